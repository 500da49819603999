/*
 * Binds the contract-type screen's title bar, two text views, group list and web view by id, and
 * nulls them in unbind. Each lookup is required and typed, so a missing id or a view of another
 * class makes binding throw an exception naming the field. The one-argument constructor searches
 * from the window's decor view.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.ProgressWebView;

public class BusinessEditContractTypeDetailsActivity_ViewBinding implements Unbinder {
  private BusinessEditContractTypeDetailsActivity target;

  @UiThread
  public BusinessEditContractTypeDetailsActivity_ViewBinding(
      BusinessEditContractTypeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessEditContractTypeDetailsActivity_ViewBinding(
      BusinessEditContractTypeDetailsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvContractType = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tvContractType'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessEditContractTypeDetailsActivity target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContractType = null;
    target.tvValidity = null;
    target.recyclerView = null;
    target.webView = null;
  }
}
