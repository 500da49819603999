/*
 * Binds twelve views from a root view into a TodayPlanFragment's fields when constructed, and sets
 * those fields back to null in unbind. The target is held between the two calls. Unbind may run
 * only once per instance.
 */
package com.dralefen.salesman.fragments.main.main.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.week_calendar.WeekCalendarView;
import com.zhy.autolayout.AutoLinearLayout;

public class TodayPlanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private TodayPlanFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if the id is missing from source or the view has
   * another type; the quoted field name goes into that error message.
   */
  @UiThread
  public TodayPlanFragment_ViewBinding(TodayPlanFragment target, View source) {
    this.target = target;

    target.recyclerVisit = Utils.findRequiredViewAsType(source, R.id.recycler_visit, "field 'recyclerVisit'", RecyclerView.class);
    target.recyclerTask = Utils.findRequiredViewAsType(source, R.id.recycler_task, "field 'recyclerTask'", RecyclerView.class);
    target.recyclerConference = Utils.findRequiredViewAsType(source, R.id.recycler_conference, "field 'recyclerConference'", RecyclerView.class);
    target.recyclerTrain = Utils.findRequiredViewAsType(source, R.id.recycler_train, "field 'recyclerTrain'", RecyclerView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendarView.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvMeetingNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_num, "field 'tvMeetingNum'", TextView.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
    target.layoutSaleNum = Utils.findRequiredViewAsType(source, R.id.layout_sale_num, "field 'layoutSaleNum'", AutoLinearLayout.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
  }

  /**
   * Overrides must call super. The target is read and checked before this.target is nulled, so a
   * second call throws IllegalStateException instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TodayPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every reference lets the fragment stop holding views from a layout that is gone.
    target.recyclerVisit = null;
    target.recyclerTask = null;
    target.recyclerConference = null;
    target.recyclerTrain = null;
    target.weekCalendar = null;
    target.titleDate = null;
    target.tvVisitNum = null;
    target.tvTaskNum = null;
    target.tvMeetingNum = null;
    target.tvTrainNum = null;
    target.layoutSaleNum = null;
    target.tvSaleNum = null;
  }
}
