/*
 * Fills three view fields of FranchiseStoreOrderActivity, a radio group and two radio buttons. The
 * constructors look each view up by id in a source view, which is the window's decor view by
 * default, and cast it to its type. unbind later sets all three fields back to null.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class FranchiseStoreOrderActivity_ViewBinding implements Unbinder {
  private FranchiseStoreOrderActivity target;

  @UiThread
  public FranchiseStoreOrderActivity_ViewBinding(FranchiseStoreOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FranchiseStoreOrderActivity_ViewBinding(FranchiseStoreOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source view; the quoted field name
    // identifies which field could not be bound.
    target.rgShoppingCart = Utils.findRequiredViewAsType(source, R.id.rg_shopping_cart, "field 'rgShoppingCart'", RadioGroup.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rbOrderAll = Utils.findRequiredViewAsType(source, R.id.rb_order_all, "field 'rbOrderAll'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FranchiseStoreOrderActivity target = this.target;
    // A second unbind finds target already null and throws. Target is nulled before the fields are
    // cleared, so this object no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgShoppingCart = null;
    target.rbOrder = null;
    target.rbOrderAll = null;
  }
}
