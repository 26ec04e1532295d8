/*
 * Page transformer that shrinks pages slightly around their centre and shifts them sideways as the
 * ViewPager scrolls. CycleViewPager installs it when a nonzero page margin is set.
 */
package com.ralrora.stmbuy.view.cycle;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.99f;
    private static final float MIN_ALPHA = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        if (position >= -1 || position <= 1) {
            // Modify the default slide transition to shrink the page as well
            //获取当前控件的高度和宽度
            float h = page.getHeight();
            float w = page.getWidth();
            // The scale is 1 - |position| but never below 0.99, so only pages within 0.01 of
            // centre are drawn larger. Example: with w 1000, h 500 and position 0.5, the scale is
            // 0.99, horzMargin is 5 and vertMargin is 2.5, so the translation is -3.75.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // 留出左右各(1-scaleFactor)/2部分距离用于平移缩放后的view
            float vertMargin = h * (1 - scaleFactor) / 2;
            float horzMargin = w * (1 - scaleFactor) / 2;
            page.setPivotY(0.5f * h);
            page.setPivotX(0.5f * w);

            if (position < 0) {
                // 右页在右侧的左边边缘滑动到左边中央

                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                //  右页左边中央 滑动到左侧中央边缘
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            //透明度变化
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
