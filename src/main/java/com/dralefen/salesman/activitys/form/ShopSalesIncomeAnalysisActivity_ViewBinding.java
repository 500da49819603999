/*
 * Binds ShopSalesIncomeAnalysisActivity's title bar, date label and list to views in its window
 * and nulls them again on unbind, under ButterKnife's Unbinder contract. Lookups all run at
 * construction, and unbind may run only once because it clears target first.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ShopSalesIncomeAnalysisActivity_ViewBinding implements Unbinder {
  private ShopSalesIncomeAnalysisActivity target;

  @UiThread
  public ShopSalesIncomeAnalysisActivity_ViewBinding(ShopSalesIncomeAnalysisActivity target) {
    // Searches the whole window through its decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSalesIncomeAnalysisActivity_ViewBinding(ShopSalesIncomeAnalysisActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view has the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvShopSalesAlsTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales_als_time, "field 'tvShopSalesAlsTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSalesIncomeAnalysisActivity target = this.target;
    // Reached on a second unbind, after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvShopSalesAlsTime = null;
    target.recyclerView = null;
  }
}
