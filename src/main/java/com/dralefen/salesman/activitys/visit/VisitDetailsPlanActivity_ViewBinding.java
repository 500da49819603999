/*
 * Connects VisitDetailsPlanActivity's view fields to views in its layout and later releases them.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root and assigns each field by id, checking its type. unbind drops every
 * reference and works once per binding.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class VisitDetailsPlanActivity_ViewBinding implements Unbinder {
  private VisitDetailsPlanActivity target;

  @UiThread
  public VisitDetailsPlanActivity_ViewBinding(VisitDetailsPlanActivity target) {
    // Uses the decor view as the root, so the activity's content must already be set, which
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailsPlanActivity_ViewBinding(VisitDetailsPlanActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to match the field's type. The quoted text names the
    // field in the error raised otherwise.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVisitDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_time, "field 'tvVisitDetailsTime'", TextView.class);
    target.tvVisitDetailsSignGo = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_sign_go, "field 'tvVisitDetailsSignGo'", TextView.class);
    target.tvVisitDetailsExplain = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_explain, "field 'tvVisitDetailsExplain'", TextView.class);
    target.linearSignUnFinish = Utils.findRequiredViewAsType(source, R.id.linear_sign_unFinish, "field 'linearSignUnFinish'", AutoLinearLayout.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", AutoLinearLayout.class);
    target.imgUnFinish = Utils.findRequiredViewAsType(source, R.id.img_unFinish, "field 'imgUnFinish'", ImageView.class);
    target.tvVisitDetailsPlanKpi = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_plan_kpi, "field 'tvVisitDetailsPlanKpi'", TextView.class);
    target.tvVisitDetailsPlanDebt = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_plan_debt, "field 'tvVisitDetailsPlanDebt'", TextView.class);
    target.tvVisitDetailsPlanActual = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_plan_actual, "field 'tvVisitDetailsPlanActual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailsPlanActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views; code that uses them after unbind sees
    // null.
    target.titleBar = null;
    target.tvNameType = null;
    target.tvName = null;
    target.tvVisitDetailsTime = null;
    target.tvVisitDetailsSignGo = null;
    target.tvVisitDetailsExplain = null;
    target.linearSignUnFinish = null;
    target.linearTitle = null;
    target.imgUnFinish = null;
    target.tvVisitDetailsPlanKpi = null;
    target.tvVisitDetailsPlanDebt = null;
    target.tvVisitDetailsPlanActual = null;
  }
}
