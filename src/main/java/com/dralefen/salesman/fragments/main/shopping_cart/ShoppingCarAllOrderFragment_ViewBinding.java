/*
 * Ties ShoppingCarAllOrderFragment's single text field to R.id.textView in the given root and
 * releases it in unbind.
 */
package com.dralefen.salesman.fragments.main.shopping_cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds ShoppingCarAllOrderFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class ShoppingCarAllOrderFragment_ViewBinding implements Unbinder {
  private ShoppingCarAllOrderFragment target;

  @UiThread
  public ShoppingCarAllOrderFragment_ViewBinding(ShoppingCarAllOrderFragment target, View source) {
    this.target = target;

    // The view must exist and be a TextView, or binding fails with an exception.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarAllOrderFragment target = this.target;
    // Throws on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
