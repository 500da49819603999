/*
 * Connects the activity's view fields to the views in its layout and later releases them. The
 * constructor looks up each id under a root view (the window's decor view by default) and assigns
 * the cast view to the matching field. unbind clears the target reference and every field.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class VisitCircuitDetailsActivity_ViewBinding implements Unbinder {
  private VisitCircuitDetailsActivity target;

  @UiThread
  public VisitCircuitDetailsActivity_ViewBinding(VisitCircuitDetailsActivity target) {
    // Uses the activity window's decor view as the search root, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitCircuitDetailsActivity_ViewBinding(VisitCircuitDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name identifies the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.circuitName = Utils.findRequiredViewAsType(source, R.id.circuit_name, "field 'circuitName'", TextView.class);
    target.executeName = Utils.findRequiredViewAsType(source, R.id.execute_name, "field 'executeName'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.scheduleRepetition = Utils.findRequiredViewAsType(source, R.id.schedule_repetition, "field 'scheduleRepetition'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.choseCustom = Utils.findRequiredViewAsType(source, R.id.chose_custom, "field 'choseCustom'", TextView.class);
    target.scheduleDescribe = Utils.findRequiredViewAsType(source, R.id.schedule_describe, "field 'scheduleDescribe'", TextView.class);
    target.listCustomNum = Utils.findRequiredViewAsType(source, R.id.list_customNum, "field 'listCustomNum'", TextView.class);
    target.customList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customList'", RecyclerView.class);
    target.linearCustom = Utils.findRequiredViewAsType(source, R.id.linear_custom, "field 'linearCustom'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCircuitDetailsActivity target = this.target;
    // The target reference doubles as a bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be touched, for example by a
    // late network callback.
    target.titleBar = null;
    target.circuitName = null;
    target.executeName = null;
    target.startDate = null;
    target.scheduleRepetition = null;
    target.endDate = null;
    target.choseCustom = null;
    target.scheduleDescribe = null;
    target.listCustomNum = null;
    target.customList = null;
    target.linearCustom = null;
  }
}
