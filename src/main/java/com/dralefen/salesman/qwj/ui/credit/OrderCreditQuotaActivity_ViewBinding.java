/*
 * Binds the order credit-quota list screen's title bar, refresh container and RecyclerView from
 * the given root, by default the window's decor view. Each lookup throws IllegalStateException
 * naming the field if the view is missing or of the wrong type. unbind() nulls the three fields
 * and throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderCreditQuotaActivity_ViewBinding implements Unbinder {
  private OrderCreditQuotaActivity target;

  @UiThread
  public OrderCreditQuotaActivity_ViewBinding(OrderCreditQuotaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreditQuotaActivity_ViewBinding(OrderCreditQuotaActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCreditQuotaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeat unbind() fail at the null check above.
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
