/*
 * Binds the daily preview activity's fields to their layout views by id and wires three of those
 * views to the activity's onViewClicked. Plain fields are set by required lookups. The three
 * clickable views (the daily flag text, the bottom layout and the day-problem text) are kept in
 * this class's own fields so that unbind can remove their listeners later. Construction must
 * happen on the UI thread, and unbind may run only once.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Unlike a plain field binding, this class keeps references to its clickable views, because the
 * activity fields pointing at them are nulled before their listeners are removed.
 */
public class PreviewDailyActivity_ViewBinding implements Unbinder {
  private PreviewDailyActivity target;

  /**
   * Each of these three fields is set alongside a click listener and cleared in unbind after the
   * listener is removed.
   */
  private View viewTvFlagDaily;
  private View viewLinearBottom;
  private View viewTvDailyDayProblem;

  @UiThread
  public PreviewDailyActivity_ViewBinding(PreviewDailyActivity target) {
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewDailyActivity_ViewBinding(final PreviewDailyActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: first looked up as a plain View, then cast to
    // the field's type, then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDailySalesPlan = Utils.findRequiredViewAsType(source, R.id.tv_daily_sales_plan, "field 'tvDailySalesPlan'", TextView.class);
    target.tvDailySalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_daily_sales_amount, "field 'tvDailySalesAmount'", TextView.class);
    target.tvDailySalesProgress = Utils.findRequiredViewAsType(source, R.id.tv_daily_salesProgress, "field 'tvDailySalesProgress'", TextView.class);
    target.tvDailyVisit = Utils.findRequiredViewAsType(source, R.id.tv_daily_visit, "field 'tvDailyVisit'", TextView.class);
    target.tvDailyTask = Utils.findRequiredViewAsType(source, R.id.tv_daily_task, "field 'tvDailyTask'", TextView.class);
    target.tvDailyMeeting = Utils.findRequiredViewAsType(source, R.id.tv_daily_meeting, "field 'tvDailyMeeting'", TextView.class);
    target.tvDailyTrain = Utils.findRequiredViewAsType(source, R.id.tv_daily_train, "field 'tvDailyTrain'", TextView.class);
    // The lookup's message names both the field and onViewClicked, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_flag_daily, "field 'tvFlagDaily' and method 'onViewClicked'");
    target.tvFlagDaily = Utils.castView(view, R.id.tv_flag_daily, "field 'tvFlagDaily'", TextView.class);
    viewTvFlagDaily = view;
    // The debouncing listener drops clicks that arrive too quickly in a row; the view is passed
    // through, so onViewClicked must tell the three sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDailyVisitPlan = Utils.findRequiredViewAsType(source, R.id.tv_daily_visit_plan, "field 'tvDailyVisitPlan'", TextView.class);
    target.tvDailyTaskPlan = Utils.findRequiredViewAsType(source, R.id.tv_daily_task_plan, "field 'tvDailyTaskPlan'", TextView.class);
    target.tvDailyMeetingPlan = Utils.findRequiredViewAsType(source, R.id.tv_daily_meeting_plan, "field 'tvDailyMeetingPlan'", TextView.class);
    target.tvDailyTrainPlan = Utils.findRequiredViewAsType(source, R.id.tv_daily_train_plan, "field 'tvDailyTrainPlan'", TextView.class);
    // The bottom layout is bound as AutoLinearLayout and uses the same onViewClicked path as the
    // other two clickable views.
    view = Utils.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom' and method 'onViewClicked'");
    target.linearBottom = Utils.castView(view, R.id.linear_bottom, "field 'linearBottom'", AutoLinearLayout.class);
    viewLinearBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDailyToAmount = Utils.findRequiredViewAsType(source, R.id.tv_daily_to_amount, "field 'tvDailyToAmount'", TextView.class);
    // Last of the three clickable views; same lookup, cast and listener pattern.
    view = Utils.findRequiredView(source, R.id.tv_daily_day_problem, "field 'tvDailyDayProblem' and method 'onViewClicked'");
    target.tvDailyDayProblem = Utils.castView(view, R.id.tv_daily_day_problem, "field 'tvDailyDayProblem'", TextView.class);
    viewTvDailyDayProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewProblem = Utils.findRequiredViewAsType(source, R.id.recyclerView_problem, "field 'recyclerViewProblem'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.recyclerViewRemark = Utils.findRequiredViewAsType(source, R.id.recyclerView_remark, "field 'recyclerViewRemark'", RecyclerView.class);
    target.etDailyRemark = Utils.findRequiredViewAsType(source, R.id.et_daily_remark, "field 'etDailyRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", AutoLinearLayout.class);
    target.layoutDailyRemark = Utils.findRequiredViewAsType(source, R.id.layout_daily_remark, "field 'layoutDailyRemark'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewDailyActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDailySalesPlan = null;
    target.tvDailySalesAmount = null;
    target.tvDailySalesProgress = null;
    target.tvDailyVisit = null;
    target.tvDailyTask = null;
    target.tvDailyMeeting = null;
    target.tvDailyTrain = null;
    target.tvFlagDaily = null;
    target.recyclerView = null;
    target.tvDailyVisitPlan = null;
    target.tvDailyTaskPlan = null;
    target.tvDailyMeetingPlan = null;
    target.tvDailyTrainPlan = null;
    target.linearBottom = null;
    target.tvDailyToAmount = null;
    target.tvDailyDayProblem = null;
    target.recyclerViewProblem = null;
    target.gridView = null;
    target.recyclerViewRemark = null;
    target.etDailyRemark = null;
    target.layoutRemark = null;
    target.layoutDailyRemark = null;

    // Listeners are removed through the saved views rather than through the activity fields, which
    // were nulled above; without this, the views would keep listeners that still hold the
    // activity.
    viewTvFlagDaily.setOnClickListener(null);
    viewTvFlagDaily = null;
    viewLinearBottom.setOnClickListener(null);
    viewLinearBottom = null;
    viewTvDailyDayProblem.setOnClickListener(null);
    viewTvDailyDayProblem = null;
  }
}
