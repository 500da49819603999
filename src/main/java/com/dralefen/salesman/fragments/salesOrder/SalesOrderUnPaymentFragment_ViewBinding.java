/*
 * Connects SalesOrderUnPaymentFragment to its inflated layout: the constructor looks up
 * recyclerView and springView by id and assigns them to the fragment's fields, and unbind sets
 * both back to null.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class SalesOrderUnPaymentFragment_ViewBinding implements Unbinder {
  private SalesOrderUnPaymentFragment target;

  @UiThread
  public SalesOrderUnPaymentFragment_ViewBinding(SalesOrderUnPaymentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderUnPaymentFragment target = this.target;
    // Clearing target first makes unbind one-shot; a second call finds null and throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
