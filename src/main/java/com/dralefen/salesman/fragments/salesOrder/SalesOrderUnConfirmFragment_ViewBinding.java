/*
 * Attaches a SalesOrderUnConfirmFragment's RecyclerView and SpringView: the constructor finds each
 * by id in the source view and assigns it to the matching fragment field. unbind clears the stored
 * target first and then nulls both fields.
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

public class SalesOrderUnConfirmFragment_ViewBinding implements Unbinder {
  private SalesOrderUnConfirmFragment target;

  @UiThread
  public SalesOrderUnConfirmFragment_ViewBinding(SalesOrderUnConfirmFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderUnConfirmFragment target = this.target;
    // Because the target is dropped on the first call, a repeated unbind throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
