/*
 * Fills the title bar, tab layout and view pager fields of RelenishAdviseActivity from a source
 * view, each found by id and checked for type, and nulls them in unbind.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class RelenishAdviseActivity_ViewBinding implements Unbinder {
    private RelenishAdviseActivity target;

    @UiThread
    public RelenishAdviseActivity_ViewBinding(RelenishAdviseActivity target) {
        // Binding from the decor view needs the activity's content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RelenishAdviseActivity_ViewBinding(RelenishAdviseActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RelenishAdviseActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tabView = null;
        target.viewPager = null;
    }
}
