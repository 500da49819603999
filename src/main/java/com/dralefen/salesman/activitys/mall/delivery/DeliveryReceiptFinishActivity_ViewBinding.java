/*
 * Looks up the title bar, refresh button and list of DeliveryReceiptFinishActivity by id, stores
 * them in its annotated fields, and clears them again on unbind. Each lookup throws if the id is
 * missing or the view has a different type.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryReceiptFinishActivity_ViewBinding implements Unbinder {
  private DeliveryReceiptFinishActivity target;

  @UiThread
  public DeliveryReceiptFinishActivity_ViewBinding(DeliveryReceiptFinishActivity target) {
    // The window's decor view is the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryReceiptFinishActivity_ViewBinding(DeliveryReceiptFinishActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryReceiptFinishActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, and target is nulled before the
    // fields so that rule holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.tvRefresh = null;
  }
}
