/*
 * Binds the cart screen's views into fields of a MallCartActivity and later clears them. The
 * two-argument constructor looks up each id under a root view and casts it to the field's type.
 * The one-argument form uses the activity window's decor view as that root. unbind() may run only
 * once per binding: it drops the target reference, then nulls the same fields the constructor
 * filled.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MallCartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind() has run, which is how a second
   * unbind() is detected.
   */
  private MallCartActivity target;

  @UiThread
  public MallCartActivity_ViewBinding(MallCartActivity target) {
    // The decor view is the window's root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCartActivity_ViewBinding(MallCartActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType fail, and the quoted field name goes into its error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.recyclerViewInvalid = Utils.findRequiredViewAsType(source, R.id.recyclerView_invalid, "field 'recyclerViewInvalid'", RecyclerView.class);
    target.cbGoodsCheckedAll = Utils.findRequiredViewAsType(source, R.id.cb_goods_checked_all, "field 'cbGoodsCheckedAll'", CheckBox.class);
    target.tvMallCartAmount = Utils.findRequiredViewAsType(source, R.id.tv_mall_cart_amount, "field 'tvMallCartAmount'", TextView.class);
    target.tvMallCartCount = Utils.findRequiredViewAsType(source, R.id.tv_mall_cart_count, "field 'tvMallCartCount'", TextView.class);
    target.tvMallCartAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_mall_cart_add_order, "field 'tvMallCartAddOrder'", TextView.class);
    target.layoutMallCartAdd = Utils.findRequiredViewAsType(source, R.id.layout_mall_cart_add, "field 'layoutMallCartAdd'", LinearLayout.class);
    target.tvMallCartDel = Utils.findRequiredViewAsType(source, R.id.tv_mall_cart_del, "field 'tvMallCartDel'", TextView.class);
    target.layoutMallCartDel = Utils.findRequiredViewAsType(source, R.id.layout_mall_cart_del, "field 'layoutMallCartDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCartActivity target = this.target;
    // Calling unbind() twice fails here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity object from keeping these views reachable after
    // unbinding.
    target.titleBar = null;
    target.recyclerViewGoods = null;
    target.recyclerViewInvalid = null;
    target.cbGoodsCheckedAll = null;
    target.tvMallCartAmount = null;
    target.tvMallCartCount = null;
    target.tvMallCartAddOrder = null;
    target.layoutMallCartAdd = null;
    target.tvMallCartDel = null;
    target.layoutMallCartDel = null;
  }
}
