/*
 * Connects SalesSummaryActivity to its layout by storing nine views, found by resource id under
 * the given root, in the activity's fields. Clicks on the date, group and sales-order containers
 * go through debounced listeners to the activity's onClick, whose switch on view id must cover
 * these same three ids for a tap to do anything. unbind clears the fields and listeners, and
 * throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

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
import com.dralefen.salesman.views.MyTitleBar;

public class SalesSummaryActivity_ViewBinding implements Unbinder {
  private SalesSummaryActivity target;

  /**
   * These click-bound views are held so unbind can detach their listeners; without them the
   * listeners would stay on views that outlive the binding.
   */
  private View view2131297143;

  private View view2131297335;

  private View view2131297144;

  @UiThread
  public SalesSummaryActivity_ViewBinding(SalesSummaryActivity target) {
    // Using the decor view as root means every id must be present in the activity's window once
    // its content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesSummaryActivity_ViewBinding(final SalesSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.groupTxt = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'groupTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_money, "field 'totalTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    // refreshLayout and list are required lookups, so a layout missing either id fails at bind
    // time with an exception naming the field, rather than later when the activity first uses
    // them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lauout_date, "method 'onClick'");
    view2131297143 = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been dispatched, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_sales, "method 'onClick'");
    view2131297144 = view;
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
    SalesSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of calling
    // setOnClickListener on the now-null view fields.
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.groupTxt = null;
    target.salesTxt = null;
    target.totalTxt = null;
    target.customerTxt = null;
    target.skuTxt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
