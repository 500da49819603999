/*
 * Binds DataCarBrandAndQueryHistoryActivity's back button, tab layout and pager by ID, and nulls
 * them on unbind. Each lookup is required, so a layout that lacks one of these IDs, or holds a
 * different view type under it, throws during construction.
 */
package com.dralefen.salesman.activitys.CarModel.change;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;

public class DataCarBrandAndQueryHistoryActivity_ViewBinding implements Unbinder {
    private DataCarBrandAndQueryHistoryActivity target;

    @UiThread
    public DataCarBrandAndQueryHistoryActivity_ViewBinding(DataCarBrandAndQueryHistoryActivity target) {
        // The decor view covers the whole window, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataCarBrandAndQueryHistoryActivity_ViewBinding(DataCarBrandAndQueryHistoryActivity target, View source) {
        this.target = target;

        target.layoutLeftBack = Utils.findRequiredViewAsType(source, R.id.layout_left_back, "field 'layoutLeftBack'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataCarBrandAndQueryHistoryActivity target = this.target;
        // Clearing target before the fields makes a second unbind call throw here instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutLeftBack = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
