/*
 * Looks up the fragment's refresh container and list under the given root by id, casts each to its
 * field type and stores it; unbind() swaps the target out, then nulls both fields.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds OwnWarehouseStockFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class OwnWarehouseStockFragment_ViewBinding implements Unbinder {
  /**
   * A null target means unbind() has already run once.
   */
  private OwnWarehouseStockFragment target;

  @UiThread
  public OwnWarehouseStockFragment_ViewBinding(OwnWarehouseStockFragment target, View source) {
    this.target = target;

    // Throws, naming this field, if the id is absent under source or the view is not a SpringView.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnWarehouseStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
  }
}
