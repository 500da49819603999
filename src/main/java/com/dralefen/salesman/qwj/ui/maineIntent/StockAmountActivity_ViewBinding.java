/*
 * Looks up the activity's title bar, summary text views, layouts, refresh layout, list and table
 * container, and assigns them to its fields. Taps on the total layout go to the activity's onClick
 * through DebouncingOnClickListener. unbind clears those fields and the listener, and it may run
 * only once for each binding.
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

public class StockAmountActivity_ViewBinding implements Unbinder {
  private StockAmountActivity target;

  private View view2131297553;

  /**
   * Uses the window's decor view as the root, so every bound id must already be in the activity's
   * content view when this runs.
   */
  @UiThread
  public StockAmountActivity_ViewBinding(StockAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockAmountActivity_ViewBinding(final StockAmountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the id is absent or the view has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyLayout'", LinearLayout.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.total2Txt = Utils.findRequiredViewAsType(source, R.id.txt_total2, "field 'total2Txt'", TextView.class);
    target.sku2Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku2, "field 'sku2Txt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_total, "method 'onClick'");
    // The view is kept in a field so that unbind can remove its click listener.
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAmountActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's refreshLayout null checks in loadData and loadFail rely on this clearing.
    target.titleView = null;
    target.moneyLayout = null;
    target.totalTxt = null;
    target.skuTxt = null;
    target.total2Txt = null;
    target.sku2Txt = null;
    target.refreshLayout = null;
    target.list = null;
    target.layout = null;

    view2131297553.setOnClickListener(null);
    view2131297553 = null;
  }
}
