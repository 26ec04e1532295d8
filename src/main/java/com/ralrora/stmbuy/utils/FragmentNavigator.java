/*
 * Switches pages in one container by adding each page at most once and afterwards only hiding and
 * showing it, so pages keep their state between switches. The adapter supplies the page count, one
 * tag per position and a factory that runs only the first time a position is shown.
 */
package com.ralrora.stmbuy.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * 底部导航的页面切换：同一容器里各页只建一次（按 tag 找回），切换时显示当前页、隐藏其它页。
 */
public class FragmentNavigator {
    private final FragmentManager fragmentManager;
    private final FragmentNavigatorAdapter adapter;
    private final int containerViewId;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, int containerViewId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerViewId = containerViewId;
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            String tag = adapter.getTag(i);
            // Lookup by tag also finds pages the FragmentManager restored after recreation, so
            // they are reused rather than added twice; tags must be unique and stable per
            // position.
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(containerViewId, adapter.onCreateFragment(i), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss keeps a switch after onSaveInstanceState from throwing, though such
        // a switch may not survive a restore.
        transaction.commitAllowingStateLoss();
        // Runs the transaction now, so a quick second call already finds the page this one added.
        fragmentManager.executePendingTransactions();
    }

    public interface FragmentNavigatorAdapter {
        Fragment onCreateFragment(int position);

        String getTag(int position);

        int getCount();
    }
}
