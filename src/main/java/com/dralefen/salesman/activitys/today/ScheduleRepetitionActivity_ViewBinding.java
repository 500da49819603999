/*
 * Binds the activity's six annotated view fields to views found by id and clears them again on
 * unbind. The constructor that takes a source view does the lookups, and unbind may run only once.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleRepetitionActivity_ViewBinding implements Unbinder {
  private ScheduleRepetitionActivity target;

  @UiThread
  public ScheduleRepetitionActivity_ViewBinding(ScheduleRepetitionActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleRepetitionActivity_ViewBinding(ScheduleRepetitionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.weekRepetition = Utils.findRequiredViewAsType(source, R.id.week_repetition, "field 'weekRepetition'", RadioButton.class);
    target.monthRepetition = Utils.findRequiredViewAsType(source, R.id.month_repetition, "field 'monthRepetition'", RadioButton.class);
    target.weekRecycler = Utils.findRequiredViewAsType(source, R.id.week_recycler, "field 'weekRecycler'", RecyclerView.class);
    target.monthRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'monthRecycler'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleRepetitionActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.weekRepetition = null;
    target.monthRepetition = null;
    target.weekRecycler = null;
    target.monthRecycler = null;
    target.radioGroup = null;
  }
}
