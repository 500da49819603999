/*
 * Binds the title bar, list and refresh container of DeliveryUnpaidActivity to their layout ids
 * and clears them on unbind. The one-argument constructor searches from the window's decor view.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryUnpaidActivity_ViewBinding implements Unbinder {
  private DeliveryUnpaidActivity target;

  @UiThread
  public DeliveryUnpaidActivity_ViewBinding(DeliveryUnpaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryUnpaidActivity_ViewBinding(DeliveryUnpaidActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryUnpaidActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
