/*
 * Copies eight views of a TodayUnsignFragment's layout into its fields and later clears them
 * again. The constructor looks each view up by resource id and casts it to the field's type, so a
 * layout that lacks one of these ids, or holds a different view type under it, fails at
 * construction rather than at first use. unbind nulls every field and drops the target, so it
 * works once per binding.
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

public class TodayUnsignFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value afterwards marks the binding as
   * spent.
   */
  private TodayUnsignFragment target;

  @UiThread
  public TodayUnsignFragment_ViewBinding(TodayUnsignFragment target, View source) {
    this.target = target;

    target.recyclerVisit = Utils.findRequiredViewAsType(source, R.id.recycler_visit, "field 'recyclerVisit'", RecyclerView.class);
    target.recyclerTask = Utils.findRequiredViewAsType(source, R.id.recycler_task, "field 'recyclerTask'", RecyclerView.class);
    target.recyclerConference = Utils.findRequiredViewAsType(source, R.id.recycler_conference, "field 'recyclerConference'", RecyclerView.class);
    target.recyclerTrain = Utils.findRequiredViewAsType(source, R.id.recycler_train, "field 'recyclerTrain'", RecyclerView.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvMeetingNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_num, "field 'tvMeetingNum'", TextView.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayUnsignFragment target = this.target;
    // A second unbind call ends here and throws instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerVisit = null;
    target.recyclerTask = null;
    target.recyclerConference = null;
    target.recyclerTrain = null;
    target.tvVisitNum = null;
    target.tvTaskNum = null;
    target.tvMeetingNum = null;
    target.tvTrainNum = null;
  }
}
