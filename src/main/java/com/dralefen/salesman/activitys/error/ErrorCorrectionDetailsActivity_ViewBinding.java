/*
 * Binds ErrorCorrectionDetailsActivity's fields to the views in its window through ButterKnife.
 * The constructor looks up each view by resource id and assigns it, and unbind sets every field
 * back to null. No click listeners are attached here; the activity sets its own in setListener.
 * Each binding can be unbound once, and it must be created after the content view is set, because
 * every view is required.
 */
package com.dralefen.salesman.activitys.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class ErrorCorrectionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private ErrorCorrectionDetailsActivity target;

  @UiThread
  public ErrorCorrectionDetailsActivity_ViewBinding(ErrorCorrectionDetailsActivity target) {
    // The decor view is the search root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorCorrectionDetailsActivity_ViewBinding(ErrorCorrectionDetailsActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the quoted field when the id is missing or the view
    // has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.errorCorrectionType = Utils.findRequiredViewAsType(source, R.id.errorCorrectionType, "field 'errorCorrectionType'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.layoutVin = Utils.findRequiredViewAsType(source, R.id.layout_vin, "field 'layoutVin'", AutoLinearLayout.class);
    target.carmodel = Utils.findRequiredViewAsType(source, R.id.carmodel, "field 'carmodel'", TextView.class);
    target.layoutCarmodel = Utils.findRequiredViewAsType(source, R.id.layout_carmodel, "field 'layoutCarmodel'", AutoLinearLayout.class);
    target.commodity = Utils.findRequiredViewAsType(source, R.id.commodity, "field 'commodity'", TextView.class);
    target.layoutCommodity = Utils.findRequiredViewAsType(source, R.id.layout_commodity, "field 'layoutCommodity'", AutoLinearLayout.class);
    target.errorDescription = Utils.findRequiredViewAsType(source, R.id.errorDescription, "field 'errorDescription'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.recoveryState = Utils.findRequiredViewAsType(source, R.id.recoveryState, "field 'recoveryState'", TextView.class);
    target.isuse = Utils.findRequiredViewAsType(source, R.id.isuse, "field 'isuse'", TextView.class);
    target.replySituation = Utils.findRequiredViewAsType(source, R.id.replySituation, "field 'replySituation'", TextView.class);
    // The divider lines are plain View fields, so they are looked up without a type check.
    target.lineVin = Utils.findRequiredView(source, R.id.line_vin, "field 'lineVin'");
    target.lineCarmodel = Utils.findRequiredView(source, R.id.line_carmodel, "field 'lineCarmodel'");
    target.lineCommodity = Utils.findRequiredView(source, R.id.line_commodity, "field 'lineCommodity'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCorrectionDetailsActivity target = this.target;
    // A repeated unbind throws instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.titleBar = null;
    target.createTime = null;
    target.errorCorrectionType = null;
    target.vin = null;
    target.layoutVin = null;
    target.carmodel = null;
    target.layoutCarmodel = null;
    target.commodity = null;
    target.layoutCommodity = null;
    target.errorDescription = null;
    target.gridView = null;
    target.recoveryState = null;
    target.isuse = null;
    target.replySituation = null;
    target.lineVin = null;
    target.lineCarmodel = null;
    target.lineCommodity = null;
  }
}
