/*
 * Fills three fields of BusinessContractInfoFragment from one root view, the time text and the
 * product and history lists, and nulls all three in unbind.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds BusinessContractInfoFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class BusinessContractInfoFragment_ViewBinding implements Unbinder {
  private BusinessContractInfoFragment target;

  @UiThread
  public BusinessContractInfoFragment_ViewBinding(BusinessContractInfoFragment target, View source) {
    this.target = target;

    // All three lookups are required and run in order: a missing id or wrong type throws and
    // leaves the fields after it unset.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerProduct'", RecyclerView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessContractInfoFragment target = this.target;
    // Only one unbind per binding; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.recyclerProduct = null;
    target.recyclerHistory = null;
  }
}
