/*
 * Connects this activity's four annotated view fields to views found by id, and clears them on
 * unbind. Binding needs a root view, taken from the window by default. Each lookup is required and
 * typed, so a missing or mistyped view stops the binding.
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

public class BusinessProjectTypeDetailsActivity_ViewBinding implements Unbinder {
  private BusinessProjectTypeDetailsActivity target;

  @UiThread
  public BusinessProjectTypeDetailsActivity_ViewBinding(BusinessProjectTypeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessProjectTypeDetailsActivity_ViewBinding(BusinessProjectTypeDetailsActivity target,
      View source) {
    this.target = target;

    // Every view is found under the given source view and checked against its class, with the
    // field name used in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProjectTypeDetailsActivity target = this.target;
    // The target is cleared before the fields, so any later unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContractType = null;
    target.tvValidity = null;
    target.webView = null;
  }
}
