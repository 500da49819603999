/*
 * Binds thirteen views of a ShoppingCarFragment's layout to its fields: three lists, a select-all
 * checkbox, several text views and two action rows. It clears them all on unbind. Each lookup uses
 * the resource id and the expected class, so a missing id or a view of another type makes
 * construction throw, and the message names the field. After unbind the fragment's fields are
 * null, so any fragment code that touches them once its view is torn down meets nulls.
 */
package com.dralefen.salesman.fragments.main.shopping_cart;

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

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means unbind has already run.
   */
  private ShoppingCarFragment target;

  @UiThread
  public ShoppingCarFragment_ViewBinding(ShoppingCarFragment target, View source) {
    this.target = target;

    target.recyclerViewCustomer = Utils.findRequiredViewAsType(source, R.id.recyclerView_customer, "field 'recyclerViewCustomer'", RecyclerView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.recyclerViewInvalid = Utils.findRequiredViewAsType(source, R.id.recyclerView_invalid, "field 'recyclerViewInvalid'", RecyclerView.class);
    // Bound as a CheckBox, so the layout element with this id must be a CheckBox or a subclass of
    // it.
    target.cbGoodsCheckedAll = Utils.findRequiredViewAsType(source, R.id.cb_goods_checked_all, "field 'cbGoodsCheckedAll'", CheckBox.class);
    target.tvShoppingCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_amount, "field 'tvShoppingCarAmount'", TextView.class);
    target.tvShoppingCarAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_add_customer, "field 'tvShoppingCarAddCustomer'", TextView.class);
    target.tvShoppingCarAddOrder = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_add_order, "field 'tvShoppingCarAddOrder'", TextView.class);
    target.tvShoppingCarCount = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_count, "field 'tvShoppingCarCount'", TextView.class);
    target.tvCartManagerText = Utils.findRequiredViewAsType(source, R.id.tv_cart_manager_text, "field 'tvCartManagerText'", TextView.class);
    target.tvCartManager = Utils.findRequiredViewAsType(source, R.id.tv_cart_manager, "field 'tvCartManager'", TextView.class);
    // The add and delete rows are both bound as LinearLayout; changing either container in the
    // layout to another type breaks this cast.
    target.layoutShoppingCarAdd = Utils.findRequiredViewAsType(source, R.id.layout_shopping_car_add, "field 'layoutShoppingCarAdd'", LinearLayout.class);
    target.tvShoppingCarDel = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_del, "field 'tvShoppingCarDel'", TextView.class);
    target.layoutShoppingCarDel = Utils.findRequiredViewAsType(source, R.id.layout_shopping_car_del, "field 'layoutShoppingCarDel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above and throws.
    this.target = null;

    target.recyclerViewCustomer = null;
    target.recyclerViewGoods = null;
    target.recyclerViewInvalid = null;
    target.cbGoodsCheckedAll = null;
    target.tvShoppingCarAmount = null;
    target.tvShoppingCarAddCustomer = null;
    target.tvShoppingCarAddOrder = null;
    target.tvShoppingCarCount = null;
    target.tvCartManagerText = null;
    target.tvCartManager = null;
    target.layoutShoppingCarAdd = null;
    target.tvShoppingCarDel = null;
    target.layoutShoppingCarDel = null;
  }
}
