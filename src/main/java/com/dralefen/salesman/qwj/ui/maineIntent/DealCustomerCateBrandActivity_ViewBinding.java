/*
 * Binds DealCustomerCateBrandActivity's title bar, tab strip and pager by id, and releases them
 * again. With only the activity given, the lookup runs over its window's decor view.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DealCustomerCateBrandActivity_ViewBinding implements Unbinder {
    private DealCustomerCateBrandActivity target;

    @UiThread
    public DealCustomerCateBrandActivity_ViewBinding(DealCustomerCateBrandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealCustomerCateBrandActivity_ViewBinding(DealCustomerCateBrandActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has a different type, so the
        // layout must contain all three.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealCustomerCateBrandActivity target = this.target;
        // The target is nulled first, so only the first unbind call succeeds and later calls
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tabView = null;
        target.viewPager = null;
    }
}
