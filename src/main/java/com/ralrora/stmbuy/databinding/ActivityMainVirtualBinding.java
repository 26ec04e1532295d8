/*
 * Declares the typed view fields and the bottomClick variable for the activity_main_virtual
 * layout, and provides static factories that inflate that layout or attach to an existing view.
 * Every inflate overload ends in inflateInternal with R.layout.activity_main_virtual, and both
 * bind overloads pass the same layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. A subclass supplies the eight views once through the
 * constructor and implements setBottomClick, which writes mBottomClick.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.MainBottomView;
import com.ralrora.stmbuy.view.NoScrollViewPager;
import com.ralrora.stmbuy.virtual.click.VirtualMainBottomClick;

public abstract class ActivityMainVirtualBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLlBottom;
    @NonNull
    public final MainBottomView mainMbvView1;
    @NonNull
    public final MainBottomView mainMbvView2;
    @NonNull
    public final MainBottomView mainMbvView3;
    @NonNull
    public final MainBottomView mainMbvView4;
    @NonNull
    public final MainBottomView mainMbvView5;
    @NonNull
    public final RelativeLayout mainRlRoot;
    /**
     * The content pane is typed as NoScrollViewPager here, whereas the main layout's binding casts
     * its slot 7 to FrameLayout.
     */
    @NonNull
    public final NoScrollViewPager mainVpContent;
    @Bindable
    protected VirtualMainBottomClick mBottomClick;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view fields are
     * final and are assigned only here.
     */
    protected ActivityMainVirtualBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLlBottom, MainBottomView mainMbvView1, MainBottomView mainMbvView2,
        MainBottomView mainMbvView3, MainBottomView mainMbvView4, MainBottomView mainMbvView5,
        RelativeLayout mainRlRoot, NoScrollViewPager mainVpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLlBottom = mainLlBottom;
        this.mainMbvView1 = mainMbvView1;
        this.mainMbvView2 = mainMbvView2;
        this.mainMbvView3 = mainMbvView3;
        this.mainMbvView4 = mainMbvView4;
        this.mainMbvView5 = mainMbvView5;
        this.mainRlRoot = mainRlRoot;
        this.mainVpContent = mainVpContent;
    }

    /**
     * Null is accepted. In the implementation, null clears the click listeners on the bottom views
     * at the next rebind.
     */
    public abstract void setBottomClick(@Nullable VirtualMainBottomClick BottomClick);

    @Nullable
    public VirtualMainBottomClick getBottomClick() {
        return mBottomClick;
    }

    @NonNull
    public static ActivityMainVirtualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainVirtualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root is
        // used only to build layout parameters.
        return (ActivityMainVirtualBinding)inflateInternal(inflater, R.layout.activity_main_virtual, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainVirtualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainVirtualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and no attachment, the layout is inflated with no parent.
        return (ActivityMainVirtualBinding)inflateInternal(inflater, R.layout.activity_main_virtual, null, false, bindingComponent);
    }

    public static ActivityMainVirtualBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainVirtualBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id tells the data-binding framework which binding class to create for this
        // view.
        return (ActivityMainVirtualBinding)bind(bindingComponent, view, R.layout.activity_main_virtual);
    }
}
