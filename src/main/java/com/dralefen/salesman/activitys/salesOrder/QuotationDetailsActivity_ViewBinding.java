/*
 * Binds every @BindView field of QuotationDetailsActivity to its view and clears them again. The
 * constructor looks up each id under the given source view, by default the window's decor view,
 * and assigns the result to the matching field. unbind sets the fields back to null and can run
 * only once per binding.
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

public class QuotationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as used up.
   */
  private QuotationDetailsActivity target;

  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target) {
    // Without an explicit root, views are searched under the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationDetailsActivity_ViewBinding(QuotationDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view is of another
    // type; the quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderPay = Utils.findRequiredViewAsType(source, R.id.order_pay, "field 'orderPay'", TextView.class);
    target.tvSalesOrderDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_type, "field 'tvSalesOrderDetailsType'", TextView.class);
    target.tvSalesOrderDetailsCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_count, "field 'tvSalesOrderDetailsCount'", TextView.class);
    target.tvSalesOrderDetailsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_total_amount, "field 'tvSalesOrderDetailsTotalAmount'", TextView.class);
    target.tvSalesOrderDetailsSalesman = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_salesman, "field 'tvSalesOrderDetailsSalesman'", TextView.class);
    target.tvSalesOrderDetailsSalesmanRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_salesman_remark, "field 'tvSalesOrderDetailsSalesmanRemark'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSalesOrderDetailsAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_address_name_phone, "field 'tvSalesOrderDetailsAddressNamePhone'", TextView.class);
    target.tvSalesOrderDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_address, "field 'tvSalesOrderDetailsAddress'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.layoutOrderCustomer = Utils.findRequiredViewAsType(source, R.id.layout_order_customer, "field 'layoutOrderCustomer'", LinearLayout.class);
    target.tvSalesOrderDetailsSendMode = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendMode, "field 'tvSalesOrderDetailsSendMode'", TextView.class);
    target.tvSalesOrderDetailsSendPeople = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendPeople, "field 'tvSalesOrderDetailsSendPeople'", TextView.class);
    target.tvSalesOrderDetailsSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendNumber, "field 'tvSalesOrderDetailsSendNumber'", TextView.class);
    target.tvSalesOrderDetailsSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendTime, "field 'tvSalesOrderDetailsSendTime'", TextView.class);
    target.tvSalesOrderDetailsSendAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendAmount, "field 'tvSalesOrderDetailsSendAmount'", TextView.class);
    target.tvSalesOrderDetailsSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_details_sendRemark, "field 'tvSalesOrderDetailsSendRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationDetailsActivity target = this.target;
    // A second unbind call reaches here with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds on to
    // the activity.
    this.target = null;

    // After this the activity's view fields are null and must not be touched.
    target.titleBar = null;
    target.customName = null;
    target.orderNumber = null;
    target.orderPay = null;
    target.tvSalesOrderDetailsType = null;
    target.tvSalesOrderDetailsCount = null;
    target.tvSalesOrderDetailsTotalAmount = null;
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
  }
}
