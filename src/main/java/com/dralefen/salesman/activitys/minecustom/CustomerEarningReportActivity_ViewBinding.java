/*
 * Connects a customer earnings report screen to its layout. It looks up a title bar, three text
 * labels, a donut progress chart, four recycler lists and two row layouts by id. Each view is
 * written into a field of the activity, and unbind sets those fields back to null. Lookups run
 * once, in the constructor, and unbind may run only once.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerEarningReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CustomerEarningReportActivity target;

  @UiThread
  public CustomerEarningReportActivity_ViewBinding(CustomerEarningReportActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerEarningReportActivity_ViewBinding(CustomerEarningReportActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the named class; the
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tvEarningReportShopName = Utils.findRequiredViewAsType(source, R.id.tv_earning_report_shop_name, "field 'tvEarningReportShopName'", TextView.class);
    target.tvEarningReportArea = Utils.findRequiredViewAsType(source, R.id.tv_earning_report_area, "field 'tvEarningReportArea'", TextView.class);
    target.tvEarningReportDate = Utils.findRequiredViewAsType(source, R.id.tv_earning_report_date, "field 'tvEarningReportDate'", TextView.class);
    // Needs a DonutProgress view from the circleprogress library at this id.
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.recyclerViewSales = Utils.findRequiredViewAsType(source, R.id.recyclerView_sales, "field 'recyclerViewSales'", RecyclerView.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerView_category, "field 'recyclerViewCategory'", RecyclerView.class);
    target.recyclerViewIndex = Utils.findRequiredViewAsType(source, R.id.recyclerView_index, "field 'recyclerViewIndex'", RecyclerView.class);
    target.recyclerViewCustomer = Utils.findRequiredViewAsType(source, R.id.recyclerView_customer, "field 'recyclerViewCustomer'", RecyclerView.class);
    target.layoutDataDel = Utils.findRequiredViewAsType(source, R.id.layout_data_del, "field 'layoutDataDel'", LinearLayout.class);
    target.layoutDataAdd = Utils.findRequiredViewAsType(source, R.id.layout_data_add, "field 'layoutDataAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEarningReportActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's hold on these views.
    target.titleBar = null;
    target.tvEarningReportShopName = null;
    target.tvEarningReportArea = null;
    target.tvEarningReportDate = null;
    target.donutProgress = null;
    target.recyclerViewSales = null;
    target.recyclerViewCategory = null;
    target.recyclerViewIndex = null;
    target.recyclerViewCustomer = null;
    target.layoutDataDel = null;
    target.layoutDataAdd = null;
  }
}
