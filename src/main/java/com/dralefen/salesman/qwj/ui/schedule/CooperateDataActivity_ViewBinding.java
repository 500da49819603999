/*
 * Binds CooperateDataActivity's title bar, tab layout and ViewPager to their views by resource id,
 * and clears them again. The one-argument constructor searches from the activity window's decor
 * view. Each lookup checks the view's type and names the field when it fails. unbind may be called
 * only once.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CooperateDataActivity_ViewBinding implements Unbinder {
    private CooperateDataActivity target;

    @UiThread
    public CooperateDataActivity_ViewBinding(CooperateDataActivity target) {
        // Uses the window's decor view as the root, so the ids are found anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CooperateDataActivity_ViewBinding(CooperateDataActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperateDataActivity target = this.target;
        // Guards against a double unbind: target is nulled on the first call, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the views prevents the activity from keeping references to views it no longer
        // shows.
        target.titleView = null;
        target.tabView = null;
        target.viewPager = null;
    }
}
