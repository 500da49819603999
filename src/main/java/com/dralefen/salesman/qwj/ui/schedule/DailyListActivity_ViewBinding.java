/*
 * Assigns the title bar, tab strip and pager of the DailyListActivity layout to its fields, and
 * clears them again in unbind. The single-argument constructor searches the whole window, so the
 * content view must already be set. unbind nulls target before clearing the fields, so a second
 * call throws.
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

public class DailyListActivity_ViewBinding implements Unbinder {
    private DailyListActivity target;

    @UiThread
    public DailyListActivity_ViewBinding(DailyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyListActivity_ViewBinding(DailyListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.tabView = null;
        target.viewPager = null;
    }
}
