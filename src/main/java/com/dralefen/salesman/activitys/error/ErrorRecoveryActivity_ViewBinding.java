/*
 * Binds the views of the error-recovery screen to the fields of ErrorRecoveryActivity, following
 * Butter Knife's binder pattern. The constructor looks up each view by ID under a root view and
 * stores it in the matching field of the target activity. unbind() later sets all of those fields
 * to null and detaches the target. unbind() can be called only once per binder.
 */
package com.dralefen.salesman.activitys.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ErrorRecoveryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs. A null value here means the bindings have already been
   * cleared.
   */
  private ErrorRecoveryActivity target;

  @UiThread
  public ErrorRecoveryActivity_ViewBinding(ErrorRecoveryActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found without a separate root view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorRecoveryActivity_ViewBinding(ErrorRecoveryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the hierarchy or the view is not of the
    // requested class. The quoted field name is used only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvErrorRecoveryType = Utils.findRequiredViewAsType(source, R.id.tv_errorRecovery_type, "field 'tvErrorRecoveryType'", TextView.class);
    target.carModelLineone = Utils.findRequiredViewAsType(source, R.id.carModel_lineone, "field 'carModelLineone'", TextView.class);
    target.carModelLinetwo = Utils.findRequiredViewAsType(source, R.id.carModel_linetwo, "field 'carModelLinetwo'", TextView.class);
    target.carModelLinethree = Utils.findRequiredViewAsType(source, R.id.carModel_linethree, "field 'carModelLinethree'", TextView.class);
    target.carModelLinefour = Utils.findRequiredViewAsType(source, R.id.carModel_linefour, "field 'carModelLinefour'", TextView.class);
    target.tvProblemCategoryClassify = Utils.findRequiredViewAsType(source, R.id.tv_problem_category_classify, "field 'tvProblemCategoryClassify'", TextView.class);
    target.etExplainContent = Utils.findRequiredViewAsType(source, R.id.et_explain_content, "field 'etExplainContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", AutoLinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvErrorRecoveryVin = Utils.findRequiredViewAsType(source, R.id.tv_errorRecovery_vin, "field 'tvErrorRecoveryVin'", TextView.class);
    target.linearVin = Utils.findRequiredViewAsType(source, R.id.linear_vin, "field 'linearVin'", AutoLinearLayout.class);
    target.linearClassify = Utils.findRequiredViewAsType(source, R.id.linear_classify, "field 'linearClassify'", AutoLinearLayout.class);
    target.linearErrorRecoveryCarModel = Utils.findRequiredViewAsType(source, R.id.linear_errorRecovery_carModel, "field 'linearErrorRecoveryCarModel'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorRecoveryActivity target = this.target;
    // Rejects a second unbind() instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its target before clearing the fields, so any later call hits the guard
    // above.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views, so a stale view
    // cannot be used after teardown.
    target.titleBar = null;
    target.tvErrorRecoveryType = null;
    target.carModelLineone = null;
    target.carModelLinetwo = null;
    target.carModelLinethree = null;
    target.carModelLinefour = null;
    target.tvProblemCategoryClassify = null;
    target.etExplainContent = null;
    target.gridView = null;
    target.linearTop = null;
    target.btnSubmit = null;
    target.tvErrorRecoveryVin = null;
    target.linearVin = null;
    target.linearClassify = null;
    target.linearErrorRecoveryCarModel = null;
  }
}
