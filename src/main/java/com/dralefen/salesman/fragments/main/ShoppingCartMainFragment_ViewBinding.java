/*
 * Binds the tab bar's RadioGroup and three of its RadioButtons from the inflated layout to the
 * fragment's fields, and nulls them on unbind; a second unbind throws.
 */
package com.dralefen.salesman.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class ShoppingCartMainFragment_ViewBinding implements Unbinder {
  private ShoppingCartMainFragment target;

  @UiThread
  public ShoppingCartMainFragment_ViewBinding(ShoppingCartMainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the id is missing or not of
    // the given type.
    target.rgShoppingCart = Utils.findRequiredViewAsType(source, R.id.rg_shopping_cart, "field 'rgShoppingCart'", RadioGroup.class);
    target.rbShoppingCart = Utils.findRequiredViewAsType(source, R.id.rb_shopping_cart, "field 'rbShoppingCart'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbOrderAll = Utils.findRequiredViewAsType(source, R.id.rb_order_all, "field 'rbOrderAll'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartMainFragment target = this.target;
    // The stored fragment is cleared before the fields, so a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgShoppingCart = null;
    target.rbShoppingCart = null;
    target.rbOrder = null;
    target.rbOrderAll = null;
  }
}
