/*
 * Connects the views of a TodaySignFragment layout to that fragment's fields and later releases
 * them. The constructor looks up eleven views by id in the source view (four RecyclerViews and
 * seven TextViews) and assigns each to its matching field. unbind clears those same fields and
 * drops the stored fragment reference, so the fragment no longer holds the views.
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

public class TodaySignFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private TodaySignFragment target;

  @UiThread
  public TodaySignFragment_ViewBinding(TodaySignFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view has another class, the
    // call throws rather than leaving the field null, and the quoted text names the field in that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_visit, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewTask = Utils.findRequiredViewAsType(source, R.id.recycler_task, "field 'recyclerViewTask'", RecyclerView.class);
    target.recyclerViewMeeting = Utils.findRequiredViewAsType(source, R.id.recycler_conference, "field 'recyclerViewMeeting'", RecyclerView.class);
    target.recyclerViewTrain = Utils.findRequiredViewAsType(source, R.id.recycler_train, "field 'recyclerViewTrain'", RecyclerView.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvMeetingNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_num, "field 'tvMeetingNum'", TextView.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
    target.tvSignKpi = Utils.findRequiredViewAsType(source, R.id.tv_sign_kpi, "field 'tvSignKpi'", TextView.class);
    target.tvSignSales = Utils.findRequiredViewAsType(source, R.id.tv_sign_sales, "field 'tvSignSales'", TextView.class);
    target.tvSignBack = Utils.findRequiredViewAsType(source, R.id.tv_sign_back, "field 'tvSignBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaySignFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its views without keeping them reachable.
    target.recyclerView = null;
    target.recyclerViewTask = null;
    target.recyclerViewMeeting = null;
    target.recyclerViewTrain = null;
    target.tvVisitNum = null;
    target.tvTaskNum = null;
    target.tvMeetingNum = null;
    target.tvTrainNum = null;
    target.tvSignKpi = null;
    target.tvSignSales = null;
    target.tvSignBack = null;
  }
}
