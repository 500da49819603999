/*
 * Binds SellWellCategoryBrandFragment's five view fields and sends clicks on the sales and sku
 * header layouts to its onClick, which picks the sort column by view id. unbind nulls the fields,
 * detaches both listeners, and throws if it is called again.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class SellWellCategoryBrandFragment_ViewBinding implements Unbinder {
  private SellWellCategoryBrandFragment target;

  /**
   * The header views are kept only so unbind can remove their listeners; they are not assigned to
   * fragment fields.
   */
  private View layoutSalesClick;

  private View layoutSkuClick;

  @UiThread
  public SellWellCategoryBrandFragment_ViewBinding(final SellWellCategoryBrandFragment target,
      View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onClick'");
    layoutSalesClick = view;
    // The listener is debounced so a quick double tap reaches onClick once. Otherwise sortBy would
    // see the same column twice and flip the direction back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onClick'");
    layoutSkuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call fails with IllegalStateException instead of
   * touching the already cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellWellCategoryBrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.salesTxt = null;
    target.skuTxt = null;
    target.refreshLayout = null;
    target.list = null;

    layoutSalesClick.setOnClickListener(null);
    layoutSalesClick = null;
    layoutSkuClick.setOnClickListener(null);
    layoutSkuClick = null;
  }
}
