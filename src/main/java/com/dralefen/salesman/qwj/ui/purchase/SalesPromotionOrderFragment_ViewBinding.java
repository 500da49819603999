/*
 * Connects a fragment's RecyclerView list and SpringView refreshLayout to the views with ids list
 * and layout_refresh in its inflated layout.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds SalesPromotionOrderFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class SalesPromotionOrderFragment_ViewBinding implements Unbinder {
  private SalesPromotionOrderFragment target;

  /**
   * Runs on the UI thread; source is the fragment's root view, and both ids must resolve to views
   * of the expected class or IllegalStateException is thrown.
   */
  @UiThread
  public SalesPromotionOrderFragment_ViewBinding(SalesPromotionOrderFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reached only after this.target is cleared, so a repeated unbind() never gets here.
    target.list = null;
    target.refreshLayout = null;
  }
}
