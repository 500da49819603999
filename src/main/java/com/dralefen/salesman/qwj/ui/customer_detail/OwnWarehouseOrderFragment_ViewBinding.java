/*
 * Binds the fragment's three @BindView fields to views in its inflated layout and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if an id is missing or the view has the
 * wrong type. unbind works once: a second call throws because target is already null. After
 * unbind, the fragment's null checks on refreshLayout guard late callbacks.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class OwnWarehouseOrderFragment_ViewBinding implements Unbinder {
  private OwnWarehouseOrderFragment target;

  @UiThread
  public OwnWarehouseOrderFragment_ViewBinding(OwnWarehouseOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnWarehouseOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
    target.bottomLayout = null;
  }
}
