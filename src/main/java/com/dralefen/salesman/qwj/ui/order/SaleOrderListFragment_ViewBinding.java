/*
 * Fills the fragment's refresh container and list fields from the views with those ids under the
 * given root; unbind() releases the target first, then nulls both fields.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds SaleOrderListFragment's fields to its views; unbind() clears them again and may run only
 * once.
 */
public class SaleOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Only the first unbind() finds this set; later calls throw.
   */
  private SaleOrderListFragment target;

  @UiThread
  public SaleOrderListFragment_ViewBinding(SaleOrderListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    // Throws, naming the field, if the list id is missing or the view is not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
  }
}
