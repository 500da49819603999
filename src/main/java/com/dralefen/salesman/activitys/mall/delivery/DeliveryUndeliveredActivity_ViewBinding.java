/*
 * Binds the five view fields of DeliveryUndeliveredActivity to their layout ids and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root,
 * and the two-argument one looks up each id under the given view.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryUndeliveredActivity_ViewBinding implements Unbinder {
  private DeliveryUndeliveredActivity target;

  @UiThread
  public DeliveryUndeliveredActivity_ViewBinding(DeliveryUndeliveredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryUndeliveredActivity_ViewBinding(DeliveryUndeliveredActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbGoodsCheckedAll = Utils.findRequiredViewAsType(source, R.id.cb_goods_checked_all, "field 'cbGoodsCheckedAll'", CheckBox.class);
    target.tvUndeliveredAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_undelivered_add_order, "field 'tvUndeliveredAddOrder'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryUndeliveredActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titleBar = null;
    target.recyclerView = null;
    target.cbGoodsCheckedAll = null;
    target.tvUndeliveredAddOrder = null;
    target.springView = null;
  }
}
