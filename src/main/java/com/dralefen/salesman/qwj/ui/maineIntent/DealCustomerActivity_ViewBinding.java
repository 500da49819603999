/*
 * Connects the four view fields of DealCustomerActivity to views found by id, and clears them
 * again. The one-argument constructor searches the activity's window decor view. unbind drops the
 * target and then nulls each field.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DealCustomerActivity_ViewBinding implements Unbinder {
    private DealCustomerActivity target;

    @UiThread
    public DealCustomerActivity_ViewBinding(DealCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealCustomerActivity_ViewBinding(DealCustomerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, so the
        // layout must contain all four ids with matching types.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DealCustomerActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.orgTxt = null;
        target.tabView = null;
        target.viewPager = null;
    }
}
