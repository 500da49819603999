/*
 * Connects each view field of NewSalesOrderActivity to the view with the matching resource id, and
 * later clears those fields again. The constructors look up every view under a root view, cast it
 * to the field's declared type and assign it straight into the activity's package-visible fields.
 * unbind sets the same fields back to null. An instance holds the activity between the two calls,
 * and unbind may run only once, because it drops that reference before it clears the fields.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class NewSalesOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind and null afterwards; the null
   * value is how a repeated unbind is detected.
   */
  private NewSalesOrderActivity target;

  @UiThread
  public NewSalesOrderActivity_ViewBinding(NewSalesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSalesOrderActivity_ViewBinding(NewSalesOrderActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the order only decides which missing view is reported first.
    // Adding a view field means adding a line here and a matching null assignment in unbind.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAddSalesOrderCustomerAreaName = Utils.findRequiredViewAsType(source, R.id.tv_add_sales_order_customer_area_name, "field 'tvAddSalesOrderCustomerAreaName'", TextView.class);
    target.tvAddSalesOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_sales_order_money, "field 'tvAddSalesOrderMoney'", TextView.class);
    target.tvAddSalesOrderType = Utils.findRequiredViewAsType(source, R.id.tv_add_sales_order_type, "field 'tvAddSalesOrderType'", TextView.class);
    target.tvAddSalesOrderTotal = Utils.findRequiredViewAsType(source, R.id.tv_add_sales_order_total, "field 'tvAddSalesOrderTotal'", TextView.class);
    target.tvAddSalesOrderSubmit = Utils.findRequiredViewAsType(source, R.id.tv_add_sales_order_submit, "field 'tvAddSalesOrderSubmit'", TextView.class);
    target.tvCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'tvCreditAmount'", TextView.class);
    target.tvCreditReceivableAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_receivable_amount, "field 'tvCreditReceivableAmount'", TextView.class);
    target.tvCreditUsableAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_usable_amount, "field 'tvCreditUsableAmount'", TextView.class);
    target.tvCreditSurplusAmount = Utils.findRequiredViewAsType(source, R.id.tv_credit_surplus_amount, "field 'tvCreditSurplusAmount'", TextView.class);
    target.tvCreditAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_credit_Account_time, "field 'tvCreditAccountTime'", TextView.class);
    target.tvCreditSettleTime = Utils.findRequiredViewAsType(source, R.id.tv_credit_settle_time, "field 'tvCreditSettleTime'", TextView.class);
    target.tvAddGoods = Utils.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    target.layoutCredit = Utils.findRequiredViewAsType(source, R.id.layout_credit, "field 'layoutCredit'", LinearLayout.class);
    target.imgCredit = Utils.findRequiredViewAsType(source, R.id.img_credit, "field 'imgCredit'", ImageView.class);
    // Containers are bound as AutoLinearLayout here, but layoutCredit and
    // layoutSalesOrderWarehouse are bound as LinearLayout. The class given must match both the
    // field and the view inflated from the layout.
    target.layoutCreditShow = Utils.findRequiredViewAsType(source, R.id.layout_credit_show, "field 'layoutCreditShow'", AutoLinearLayout.class);
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_info, "field 'layoutOrderInfo'", AutoLinearLayout.class);
    target.imgOrderInfo = Utils.findRequiredViewAsType(source, R.id.img_order_info, "field 'imgOrderInfo'", ImageView.class);
    target.layoutOrderInfoShow = Utils.findRequiredViewAsType(source, R.id.layout_order_info_show, "field 'layoutOrderInfoShow'", AutoLinearLayout.class);
    target.layoutDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.layout_delivery_address, "field 'layoutDeliveryAddress'", AutoLinearLayout.class);
    target.layoutDeliveryMode = Utils.findRequiredViewAsType(source, R.id.layout_delivery_mode, "field 'layoutDeliveryMode'", AutoLinearLayout.class);
    target.tvAddressNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_address_name_phone, "field 'tvAddressNamePhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    target.etDeliveryRemark = Utils.findRequiredViewAsType(source, R.id.et_delivery_remark, "field 'etDeliveryRemark'", EditText.class);
    target.tvSalesmanNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_salesman_name_phone, "field 'tvSalesmanNamePhone'", TextView.class);
    // tvSalesRemark is bound as an EditText, so the layout view with this id must be one.
    target.tvSalesRemark = Utils.findRequiredViewAsType(source, R.id.tv_sales_remark, "field 'tvSalesRemark'", EditText.class);
    target.tvDeliveryHint = Utils.findRequiredViewAsType(source, R.id.tv_delivery_hint, "field 'tvDeliveryHint'", TextView.class);
    target.layoutDeliveryShow = Utils.findRequiredViewAsType(source, R.id.layout_delivery_show, "field 'layoutDeliveryShow'", AutoLinearLayout.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.layoutAddressShow = Utils.findRequiredViewAsType(source, R.id.layout_address_show, "field 'layoutAddressShow'", AutoLinearLayout.class);
    target.tvSalesOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_warehouse, "field 'tvSalesOrderWarehouse'", TextView.class);
    // After this last lookup returns, every field listed above holds a view from source.
    target.layoutSalesOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.layout_sales_order_warehouse, "field 'layoutSalesOrderWarehouse'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views; call it at most once per instance.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local so the field can be cleared before the views are, and
    // every later line works on the copy.
    NewSalesOrderActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same set of fields the constructor assigned. A field left out here keeps its view
    // reachable from the activity after unbind.
    target.titleBar = null;
    target.recyclerView = null;
    target.tvAddSalesOrderCustomerAreaName = null;
    target.tvAddSalesOrderMoney = null;
    target.tvAddSalesOrderType = null;
    target.tvAddSalesOrderTotal = null;
    target.tvAddSalesOrderSubmit = null;
    target.tvCreditAmount = null;
    target.tvCreditReceivableAmount = null;
    target.tvCreditUsableAmount = null;
    target.tvCreditSurplusAmount = null;
    target.tvCreditAccountTime = null;
    target.tvCreditSettleTime = null;
    target.tvAddGoods = null;
    target.layoutCredit = null;
    target.imgCredit = null;
    target.layoutCreditShow = null;
    target.layoutOrderInfo = null;
    target.imgOrderInfo = null;
    target.layoutOrderInfoShow = null;
    target.layoutDeliveryAddress = null;
    target.layoutDeliveryMode = null;
    target.tvAddressNamePhone = null;
    target.tvAddressContent = null;
    target.tvDeliveryMode = null;
    target.etDeliveryRemark = null;
    target.tvSalesmanNamePhone = null;
    target.tvSalesRemark = null;
    target.tvDeliveryHint = null;
    target.layoutDeliveryShow = null;
    target.tvAddressHint = null;
    target.layoutAddressShow = null;
    target.tvSalesOrderWarehouse = null;
    target.layoutSalesOrderWarehouse = null;
  }
}
