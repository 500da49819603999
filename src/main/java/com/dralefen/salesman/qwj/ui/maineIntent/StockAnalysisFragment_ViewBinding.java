/*
 * Binds StockAnalysisFragment's annotated view fields to views found in the inflated layout by id
 * and clears them on unbind. The constructor must run before the fragment uses its fields, and
 * unbind may be called only once.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class StockAnalysisFragment_ViewBinding implements Unbinder {
  private StockAnalysisFragment target;

  @UiThread
  public StockAnalysisFragment_ViewBinding(StockAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyLayout'", LinearLayout.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.total2Txt = Utils.findRequiredViewAsType(source, R.id.txt_total2, "field 'total2Txt'", TextView.class);
    target.sku2Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku2, "field 'sku2Txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAnalysisFragment target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after unbind, so using them later
    // fails with a null reference.
    target.warehouseTxt = null;
    target.moneyLayout = null;
    target.skuTxt = null;
    target.countTxt = null;
    target.totalTxt = null;
    target.total2Txt = null;
    target.sku2Txt = null;
    target.refreshLayout = null;
    target.list = null;
    target.layout = null;
  }
}
