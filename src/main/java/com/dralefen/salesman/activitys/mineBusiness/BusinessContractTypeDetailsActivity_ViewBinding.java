/*
 * Binds the views of BusinessContractTypeDetailsActivity. The constructor finds the title bar, the
 * contract-type and validity TextViews, the RecyclerView and the ProgressWebView in a root view,
 * and stores each one in the activity's field; unbind sets them back to null. The one-argument
 * form uses the window's decor view as the root. A missing id or a wrong view type throws, with
 * the quoted field name in the message.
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

public class BusinessContractTypeDetailsActivity_ViewBinding implements Unbinder {
  private BusinessContractTypeDetailsActivity target;

  @UiThread
  public BusinessContractTypeDetailsActivity_ViewBinding(
      BusinessContractTypeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessContractTypeDetailsActivity_ViewBinding(BusinessContractTypeDetailsActivity target,
      View source) {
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
    BusinessContractTypeDetailsActivity target = this.target;
    // Unbinding twice throws, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContractType = null;
    target.tvValidity = null;
    target.recyclerView = null;
    target.webView = null;
  }
}
