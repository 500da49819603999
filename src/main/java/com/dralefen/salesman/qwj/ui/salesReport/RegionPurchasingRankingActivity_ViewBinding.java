/*
 * Connects RegionPurchasingRankingActivity's view fields to its layout by id. It also routes
 * clicks on the area, month and sales containers to the activity's onClick. Each lookup fails with
 * an error naming the field or method if the id is missing or has the wrong type. The three
 * clickable views are kept so unbind can detach their listeners. unbind also clears every bound
 * field on the activity and then refuses a second call.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class RegionPurchasingRankingActivity_ViewBinding implements Unbinder {
  private RegionPurchasingRankingActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it attached.
   */
  private View areaView;

  private View monthView;

  private View salesView;

  @UiThread
  public RegionPurchasingRankingActivity_ViewBinding(RegionPurchasingRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionPurchasingRankingActivity_ViewBinding(final RegionPurchasingRankingActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'areaTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'monthTxt'", TextView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.view_hide, "field 'hideView'", CheckBox.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lauout_area, "method 'onClick'");
    areaView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // repeated dialog opens or area requests from double taps. Every accepted click goes to the
    // same onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_month, "method 'onClick'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_sales, "method 'onClick'");
    salesView = view;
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
    RegionPurchasingRankingActivity target = this.target;
    // Calling unbind again after the bindings are cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.areaTxt = null;
    target.salesTxt = null;
    target.monthTxt = null;
    target.hideView = null;
    target.refreshLayout = null;
    target.list = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    areaView.setOnClickListener(null);
    areaView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    salesView.setOnClickListener(null);
    salesView = null;
  }
}
