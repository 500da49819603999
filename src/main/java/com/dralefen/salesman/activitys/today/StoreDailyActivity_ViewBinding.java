/*
 * Fills StoreDailyActivity's five view fields by looking up each layout id under a root view and
 * checking its type, and clears them again in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind works once per binding; a second call throws
 * IllegalStateException.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.week_calendar_today.WeekCalendarView;

public class StoreDailyActivity_ViewBinding implements Unbinder {
  private StoreDailyActivity target;

  @UiThread
  public StoreDailyActivity_ViewBinding(StoreDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDailyActivity_ViewBinding(StoreDailyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendarView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.titleBar = null;
    target.titleDate = null;
    target.weekCalendar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
