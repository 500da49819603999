/*
 * Binds the project-type screen's title bar, two text views and web view by id, and nulls them in
 * unbind. Lookups are required and typed, so a layout lacking one of these ids, or holding a view
 * of another class there, makes binding throw. The one-argument constructor searches from the
 * window's decor view.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

public class BusinessEditProjectTypeDetailsActivity_ViewBinding implements Unbinder {
  private BusinessEditProjectTypeDetailsActivity target;

  @UiThread
  public BusinessEditProjectTypeDetailsActivity_ViewBinding(
      BusinessEditProjectTypeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEditProjectTypeDetailsActivity_ViewBinding(
      BusinessEditProjectTypeDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEditProjectTypeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvContractType = null;
    target.tvValidity = null;
    target.webView = null;
  }
}
