/*
 * Connects the two view fields of CustomContactsFragment to views found in the fragment's layout,
 * and clears them again on unbind.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class CustomContactsFragment_ViewBinding implements Unbinder {
  private CustomContactsFragment target;

  @UiThread
  public CustomContactsFragment_ViewBinding(CustomContactsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddCustomerContract = Utils.findRequiredViewAsType(source, R.id.tv_add_customer_contract, "field 'tvAddCustomerContract'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomContactsFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddCustomerContract = null;
  }
}
