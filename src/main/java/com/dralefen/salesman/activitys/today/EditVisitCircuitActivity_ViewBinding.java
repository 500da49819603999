/*
 * Binds the views of the visit-circuit editing screen to the activity's fields, and releases them
 * again. The constructor looks up each view by resource id under a source view and assigns it to
 * the matching field of the target. unbind clears those same fields so the activity no longer
 * holds the views. Build the binding once, after the layout is set, and unbind it at most once,
 * because a second unbind throws.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EditVisitCircuitActivity_ViewBinding implements Unbinder {
  private EditVisitCircuitActivity target;

  @UiThread
  public EditVisitCircuitActivity_ViewBinding(EditVisitCircuitActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVisitCircuitActivity_ViewBinding(EditVisitCircuitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type. A layout change that drops or retypes one of these ids therefore fails here
    // at bind time, not later as a null or cast error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.circuitName = Utils.findRequiredViewAsType(source, R.id.circuit_name, "field 'circuitName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", AutoLinearLayout.class);
    target.tvChoseRepetition = Utils.findRequiredViewAsType(source, R.id.tv_chose_repetition, "field 'tvChoseRepetition'", TextView.class);
    target.choseRepetition = Utils.findRequiredViewAsType(source, R.id.chose_repetition, "field 'choseRepetition'", AutoLinearLayout.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.layoutEndDate = Utils.findRequiredViewAsType(source, R.id.layout_end_date, "field 'layoutEndDate'", AutoLinearLayout.class);
    target.numCustom = Utils.findRequiredViewAsType(source, R.id.num_custom, "field 'numCustom'", TextView.class);
    target.choseCustom = Utils.findRequiredViewAsType(source, R.id.chose_custom, "field 'choseCustom'", AutoLinearLayout.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.listCustomNum = Utils.findRequiredViewAsType(source, R.id.list_customNum, "field 'listCustomNum'", TextView.class);
    target.customList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customList'", RecyclerView.class);
    target.linearCustom = Utils.findRequiredViewAsType(source, R.id.linear_custom, "field 'linearCustom'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled first and the copy still used to
    // clear the views below.
    EditVisitCircuitActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A view added above needs a matching
    // line in this list.
    target.titleBar = null;
    target.circuitName = null;
    target.userName = null;
    target.startDate = null;
    target.tvStartDate = null;
    target.layoutStartDate = null;
    target.tvChoseRepetition = null;
    target.choseRepetition = null;
    target.endDate = null;
    target.tvEndDate = null;
    target.layoutEndDate = null;
    target.numCustom = null;
    target.choseCustom = null;
    target.etDescribe = null;
    target.listCustomNum = null;
    target.customList = null;
    target.linearCustom = null;
  }
}
