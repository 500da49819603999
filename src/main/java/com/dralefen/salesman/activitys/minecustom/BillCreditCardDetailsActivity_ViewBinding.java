/*
 * Connects the activity's view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root passed in, filling the same fields of the target activity. unbind sets every
 * bound field back to null and rejects a second call instead of repeating it.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BillCreditCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BillCreditCardDetailsActivity target;

  @UiThread
  public BillCreditCardDetailsActivity_ViewBinding(BillCreditCardDetailsActivity target) {
    // Uses the whole window content as the search root, so it must run after setContentView has
    // put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillCreditCardDetailsActivity_ViewBinding(BillCreditCardDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has a different type, so binding stops at the first field whose view cannot be matched.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvBillDetailsCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_customerName, "field 'tvBillDetailsCustomerName'", TextView.class);
    target.tvBillDetailsStartEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_start_end_time, "field 'tvBillDetailsStartEndTime'", TextView.class);
    target.tvBillDetailsSettleDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_settleDay, "field 'tvBillDetailsSettleDay'", TextView.class);
    target.tvBillDetailsPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_pay_amount, "field 'tvBillDetailsPayAmount'", TextView.class);
    target.tvBillDetailsSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_settle_amount, "field 'tvBillDetailsSettleAmount'", TextView.class);
    target.tvBillDetailsUnSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_unSettle_amount, "field 'tvBillDetailsUnSettleAmount'", TextView.class);
    target.tvBillDetailsPurchaseCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_purchase_count, "field 'tvBillDetailsPurchaseCount'", TextView.class);
    target.tvBillDetailsPurchaseTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_purchase_total_amount, "field 'tvBillDetailsPurchaseTotalAmount'", TextView.class);
    target.tvBillDetailsPurchaseSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_purchase_settle_amount, "field 'tvBillDetailsPurchaseSettleAmount'", TextView.class);
    target.tvBillDetailsPurchaseUnSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_purchase_unSettle_amount, "field 'tvBillDetailsPurchaseUnSettleAmount'", TextView.class);
    target.tvBillDetailsReturnGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_return_goods_count, "field 'tvBillDetailsReturnGoodsCount'", TextView.class);
    target.tvBillDetailsReturnGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_return_goods_total_amount, "field 'tvBillDetailsReturnGoodsTotalAmount'", TextView.class);
    target.tvBillDetailsReturnGoodsSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_return_goods_settle_amount, "field 'tvBillDetailsReturnGoodsSettleAmount'", TextView.class);
    target.tvBillDetailsReturnGoodsUnSettleAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_details_return_goods_unSettle_amount, "field 'tvBillDetailsReturnGoodsUnSettleAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the check and the nulling below act on the same reference after
    // the field is cleared.
    BillCreditCardDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views means any later unbind reaches the exception above.
    this.target = null;

    // Dropping these references lets the views be released with the activity; activity code must
    // not use these fields after this point.
    target.titleBar = null;
    target.tvBillDetailsCustomerName = null;
    target.tvBillDetailsStartEndTime = null;
    target.tvBillDetailsSettleDay = null;
    target.tvBillDetailsPayAmount = null;
    target.tvBillDetailsSettleAmount = null;
    target.tvBillDetailsUnSettleAmount = null;
    target.tvBillDetailsPurchaseCount = null;
    target.tvBillDetailsPurchaseTotalAmount = null;
    target.tvBillDetailsPurchaseSettleAmount = null;
    target.tvBillDetailsPurchaseUnSettleAmount = null;
    target.tvBillDetailsReturnGoodsCount = null;
    target.tvBillDetailsReturnGoodsTotalAmount = null;
    target.tvBillDetailsReturnGoodsSettleAmount = null;
    target.tvBillDetailsReturnGoodsUnSettleAmount = null;
    target.recyclerView = null;
  }
}
