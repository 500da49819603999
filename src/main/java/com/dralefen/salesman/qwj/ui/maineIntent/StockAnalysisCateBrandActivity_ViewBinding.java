/*
 * Butter Knife binding for StockAnalysisCateBrandActivity: the constructor finds twelve views in
 * the source view, stores them in the activity's fields, and routes clicks on the total layout to
 * target.onClick. unbind clears those fields, detaches that click listener and drops the stored
 * view. It can run only once, since the target reference is cleared at its start.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class StockAnalysisCateBrandActivity_ViewBinding implements Unbinder {
  private StockAnalysisCateBrandActivity target;

  private View layoutTotalView;

  @UiThread
  public StockAnalysisCateBrandActivity_ViewBinding(StockAnalysisCateBrandActivity target) {
    // Without an explicit root view, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAnalysisCateBrandActivity_ViewBinding(final StockAnalysisCateBrandActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyTxt'", LinearLayout.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'goodsTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.total2Txt = Utils.findRequiredViewAsType(source, R.id.txt_total2, "field 'total2Txt'", TextView.class);
    target.sku2Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku2, "field 'sku2Txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The total layout is looked up as a plain View and kept in layoutTotalView so unbind can
    // remove its listener later.
    view = Utils.findRequiredView(source, R.id.layout_total, "method 'onClick'");
    layoutTotalView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onClick once and opens the goods screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAnalysisCateBrandActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.warehouseTxt = null;
    target.goodsTxt = null;
    target.totalTxt = null;
    target.countTxt = null;
    target.skuTxt = null;
    target.total2Txt = null;
    target.sku2Txt = null;
    target.refreshLayout = null;
    target.layout = null;
    target.list = null;

    // The listener is removed because the anonymous class holds the activity through the captured
    // final target.
    layoutTotalView.setOnClickListener(null);
    layoutTotalView = null;
  }
}
