/*
 * Finds each view that the sales-order details screen reads or changes inside a view tree and
 * stores it in the matching field of SalesOrderDetailsActivity, and unbind() later sets all of
 * those fields back to null. The one-argument constructor passes the window's decor view to the
 * two-argument one, which does every lookup, so the layout must already be set when either
 * constructor runs. Each lookup is required: a missing id or a view of the wrong class makes the
 * constructor throw, and the quoted field name appears in that error. unbind() may be called once
 * per binding, since a second call throws.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class SalesOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here means the bindings were already cleared.
   */
  private SalesOrderDetailsActivity target;

  @UiThread
  public SalesOrderDetailsActivity_ViewBinding(SalesOrderDetailsActivity target) {
    // The decor view is the root of the whole window, so it holds whatever layout the activity set
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderDetailsActivity_ViewBinding(SalesOrderDetailsActivity target, View source) {
    // The target is stored before the lookups, but if any lookup throws the constructor fails and
    // no binding object is returned.
    this.target = target;

    // The quoted string is used only in the error message when the view is missing or has another
    // class, so it should match the field name.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.tvSalesOrderDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_type, "field 'tvSalesOrderDetailsType'", TextView.class);
    target.tvSalesOrderDetailsCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_count, "field 'tvSalesOrderDetailsCount'", TextView.class);
    target.tvSalesOrderDetailsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_total_amount, "field 'tvSalesOrderDetailsTotalAmount'", TextView.class);
    target.tvSalesOrderDetailsOutStockCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_out_stock_count, "field 'tvSalesOrderDetailsOutStockCount'", TextView.class);
    target.tvSalesOrderDetailsOutStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_out_stock_amount, "field 'tvSalesOrderDetailsOutStockAmount'", TextView.class);
    target.tvSalesOrderDetailsSalesman = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_salesman, "field 'tvSalesOrderDetailsSalesman'", TextView.class);
    target.tvSalesOrderDetailsSalesmanRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_salesman_remark, "field 'tvSalesOrderDetailsSalesmanRemark'", TextView.class);
    // The id here is camel case, unlike most ids in this class, and must match the layout exactly.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSalesOrderDetailsAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_address_name_phone, "field 'tvSalesOrderDetailsAddressNamePhone'", TextView.class);
    target.tvSalesOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_address, "field 'tvSalesOrderDetailsAddress'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // This lookup checks for LinearLayout, while layoutDetailsOrder below checks for
    // AutoLinearLayout; the view in the layout has to fit the type asked for at each lookup.
    target.layoutOrderCustomer = Utils.findRequiredViewAsType(source, R.id.layout_order_customer, "field 'layoutOrderCustomer'", LinearLayout.class);
    // The send-related ids mix underscores with camel case (sendMode, sendPeople and so on), and
    // each must match the layout's id exactly.
    target.tvSalesOrderDetailsSendMode = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendMode, "field 'tvSalesOrderDetailsSendMode'", TextView.class);
    target.tvSalesOrderDetailsSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendPeople, "field 'tvSalesOrderDetailsSendPeople'", TextView.class);
    target.tvSalesOrderDetailsSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendNumber, "field 'tvSalesOrderDetailsSendNumber'", TextView.class);
    target.tvSalesOrderDetailsSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendTime, "field 'tvSalesOrderDetailsSendTime'", TextView.class);
    target.tvSalesOrderDetailsSendAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendAmount, "field 'tvSalesOrderDetailsSendAmount'", TextView.class);
    target.tvSalesOrderDetailsSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendRemark, "field 'tvSalesOrderDetailsSendRemark'", TextView.class);
    target.tvDetailsUpdateOrder = Utils.findRequiredViewAsType(source, R.id.tv_details_update_order, "field 'tvDetailsUpdateOrder'", TextView.class);
    target.tvDetailsDelOrder = Utils.findRequiredViewAsType(source, R.id.tv_details_del_order, "field 'tvDetailsDelOrder'", TextView.class);
    target.tvDetailsCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_details_close_order, "field 'tvDetailsCloseOrder'", TextView.class);
    target.layoutDetailsOrder = Utils.findRequiredViewAsType(source, R.id.layout_details_order, "field 'layoutDetailsOrder'", AutoLinearLayout.class);
    target.tvSalesOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_warehouse, "field 'tvSalesOrderWarehouse'", TextView.class);
    target.layoutSalesOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.layout_sales_order_warehouse, "field 'layoutSalesOrderWarehouse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local first so this.target can be cleared before the fields are
    // released.
    SalesOrderDetailsActivity target = this.target;
    // A second unbind() reaches this line with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still touches one of these fields gets a
    // NullPointerException, so such code must not run after unbind().
    target.titleBar = null;
    target.customName = null;
    target.orderNumber = null;
    target.orderPay = null;
    target.tvSalesOrderDetailsType = null;
    target.tvSalesOrderDetailsCount = null;
    target.tvSalesOrderDetailsTotalAmount = null;
    target.tvSalesOrderDetailsOutStockCount = null;
    target.tvSalesOrderDetailsOutStockAmount = null;
    target.tvSalesOrderDetailsSalesman = null;
    target.tvSalesOrderDetailsSalesmanRemark = null;
    target.recyclerView = null;
    target.tvSalesOrderDetailsAddressNamePhone = null;
    target.tvSalesOrderDetailsAddress = null;
    target.tvOrderState = null;
    target.layoutOrderCustomer = null;
    target.tvSalesOrderDetailsSendMode = null;
    target.tvSalesOrderDetailsSendPeople = null;
    target.tvSalesOrderDetailsSendNumber = null;
    target.tvSalesOrderDetailsSendTime = null;
    target.tvSalesOrderDetailsSendAmount = null;
    target.tvSalesOrderDetailsSendRemark = null;
    target.tvDetailsUpdateOrder = null;
    target.tvDetailsDelOrder = null;
    target.tvDetailsCloseOrder = null;
    target.layoutDetailsOrder = null;
    target.tvSalesOrderWarehouse = null;
    target.layoutSalesOrderWarehouse = null;
  }
}
