/*
 * Looks up the order-details screen's views by resource id inside a root view and stores them in
 * the activity's fields, then sets those same fields back to null on unbind. The one-argument
 * constructor passes the window's decor view as the root to the two-argument constructor. The
 * two-argument constructor also keeps the activity so that unbind can clear it later. Construct it
 * only after the layout holding these ids is in place, and unbind each instance only once, because
 * a second call throws.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DiliverymanOrderDetailsActivityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. It is set to null on unbind, which is how a repeated
   * unbind is detected.
   */
  private DiliverymanOrderDetailsActivityActivity target;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content view can
   * be found. The window must already hold the inflated layout when this runs.
   */
  @UiThread
  public DiliverymanOrderDetailsActivityActivity_ViewBinding(
      DiliverymanOrderDetailsActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: if an id is absent from source, or the view found is not of
   * the named class, the ButterKnife helper throws, and the quoted description names the field in
   * that error. Each assignment needs the activity field to be non-private and of a compatible
   * type.
   */
  @UiThread
  public DiliverymanOrderDetailsActivityActivity_ViewBinding(
      DiliverymanOrderDetailsActivityActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvReceiveOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_order_time, "field 'tvReceiveOrderTime'", TextView.class);
    target.tvDistributionTime = Utils.findRequiredViewAsType(source, R.id.tv_distribution_time, "field 'tvDistributionTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvTakeStockName = Utils.findRequiredViewAsType(source, R.id.tv_take_stock_name, "field 'tvTakeStockName'", TextView.class);
    target.tvTakeStockAddress = Utils.findRequiredViewAsType(source, R.id.tv_take_stock_address, "field 'tvTakeStockAddress'", TextView.class);
    target.tvReceivingName = Utils.findRequiredViewAsType(source, R.id.tv_receiving_name, "field 'tvReceivingName'", TextView.class);
    target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvReceivingAddress'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvModeOfDistribution = Utils.findRequiredViewAsType(source, R.id.tv_mode_of_distribution, "field 'tvModeOfDistribution'", TextView.class);
    target.tvCarrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier, "field 'tvCarrier'", TextView.class);
    target.tvAging = Utils.findRequiredViewAsType(source, R.id.tv_aging, "field 'tvAging'", TextView.class);
    target.tvShippingNoteNumber = Utils.findRequiredViewAsType(source, R.id.tv_shippingNoteNumber, "field 'tvShippingNoteNumber'", TextView.class);
    target.tvLogisticsFreight = Utils.findRequiredViewAsType(source, R.id.tv_Logistics_freight, "field 'tvLogisticsFreight'", TextView.class);
    target.tvSettlementAmount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount, "field 'tvSettlementAmount'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvShippingOrder = Utils.findRequiredViewAsType(source, R.id.tv_shipping_order, "field 'tvShippingOrder'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvForwardingTime = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_time, "field 'tvForwardingTime'", TextView.class);
    target.tvConsignmentOrderCopy = Utils.findRequiredViewAsType(source, R.id.tv_consignment_order_copy, "field 'tvConsignmentOrderCopy'", TextView.class);
    target.tvDeliveryOrderCopy = Utils.findRequiredViewAsType(source, R.id.tv_delivery_order_copy, "field 'tvDeliveryOrderCopy'", TextView.class);
    target.tvDeliveryTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time_content, "field 'tvDeliveryTimeContent'", TextView.class);
    target.layoutDeliveryTimeContent = Utils.findRequiredViewAsType(source, R.id.layout_delivery_time_content, "field 'layoutDeliveryTimeContent'", LinearLayout.class);
    target.layoutForwardingTime = Utils.findRequiredViewAsType(source, R.id.layout_forwarding_time, "field 'layoutForwardingTime'", LinearLayout.class);
    // viewLine is fetched without a type check, so its field only has to accept a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryFrequency = Utils.findRequiredViewAsType(source, R.id.tv_delivery_frequency, "field 'tvDeliveryFrequency'", TextView.class);
    target.tvBusinessOrder = Utils.findRequiredViewAsType(source, R.id.tv_business_order, "field 'tvBusinessOrder'", TextView.class);
    target.tvDeliveryBusinessOrderCopy = Utils.findRequiredViewAsType(source, R.id.tv_delivery_business_order_copy, "field 'tvDeliveryBusinessOrderCopy'", TextView.class);
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSalesRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_remark, "field 'tvSalesRemark'", TextView.class);
    // customerTxt is filled from txt_customer, an id that does not follow the field name. Renaming
    // either side must keep this pairing intact.
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
  }

  /**
   * Any subclass that overrides this must call through to it, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiliverymanOrderDetailsActivityActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first arms the check above for any later call and drops this object's
    // hold on the activity.
    this.target = null;

    // Each field filled in the constructor is reset here, so the activity no longer holds
    // references to these views.
    target.titleBar = null;
    target.tvReceiveOrderTime = null;
    target.tvDistributionTime = null;
    target.tvDeliveryTime = null;
    target.tvTakeStockName = null;
    target.tvTakeStockAddress = null;
    target.tvReceivingName = null;
    target.tvReceivingAddress = null;
    target.imgPhone = null;
    target.recyclerView = null;
    target.tvModeOfDistribution = null;
    target.tvCarrier = null;
    target.tvAging = null;
    target.tvShippingNoteNumber = null;
    target.tvLogisticsFreight = null;
    target.tvSettlementAmount = null;
    target.tvRemarks = null;
    target.tvShippingOrder = null;
    target.tvOrderTime = null;
    target.tvForwardingTime = null;
    target.tvConsignmentOrderCopy = null;
    target.tvDeliveryOrderCopy = null;
    target.tvDeliveryTimeContent = null;
    target.layoutDeliveryTimeContent = null;
    target.layoutForwardingTime = null;
    target.viewLine = null;
    target.tvDeliveryName = null;
    target.tvDeliveryFrequency = null;
    target.tvBusinessOrder = null;
    target.tvDeliveryBusinessOrderCopy = null;
    target.tvSalesman = null;
    target.tvWarehouse = null;
    target.tvSalesRemark = null;
    target.customerTxt = null;
  }
}
