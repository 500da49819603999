/*
 * Binds the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id in the given source view and casts it to the field's type, failing when a view is
 * missing. unbind releases the activity and nulls every bound field, and it can succeed only once.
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
import com.dralefen.salesman.views.MyTitleBar;

public class StockAnalysisGoodsActivity_ViewBinding implements Unbinder {
  private StockAnalysisGoodsActivity target;

  @UiThread
  public StockAnalysisGoodsActivity_ViewBinding(StockAnalysisGoodsActivity target) {
    // Uses the whole window as the search root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAnalysisGoodsActivity_ViewBinding(StockAnalysisGoodsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, and the message names the
    // field, for example 'titleView'.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyTxt'", LinearLayout.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.total2Txt = Utils.findRequiredViewAsType(source, R.id.txt_total2, "field 'total2Txt'", TextView.class);
    target.sku2Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku2, "field 'sku2Txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAnalysisGoodsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's own null checks, such as those on refreshLayout and list, see the
    // released views as null.
    target.titleView = null;
    target.moneyTxt = null;
    target.warehouseTxt = null;
    target.categoryTxt = null;
    target.brandTxt = null;
    target.totalTxt = null;
    target.countTxt = null;
    target.skuTxt = null;
    target.total2Txt = null;
    target.sku2Txt = null;
    target.refreshLayout = null;
    target.layout = null;
    target.list = null;
  }
}
