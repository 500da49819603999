/*
 * Looks up the title bar, tab layout and pager of ScheduleVisitActivity by id, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.dralefen.salesman.activitys.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleVisitActivity_ViewBinding implements Unbinder {
  private ScheduleVisitActivity target;

  @UiThread
  public ScheduleVisitActivity_ViewBinding(ScheduleVisitActivity target) {
    // Without an explicit root, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleVisitActivity_ViewBinding(ScheduleVisitActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name appears in the
    // failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleVisitActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
