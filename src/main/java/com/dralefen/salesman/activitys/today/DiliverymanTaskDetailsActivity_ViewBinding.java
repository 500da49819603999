/*
 * Fills the fifteen view fields of the task-details activity from their resource ids and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root view. An instance may be unbound only once; a second call
 * throws.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DiliverymanTaskDetailsActivity_ViewBinding implements Unbinder {
  private DiliverymanTaskDetailsActivity target;

  /**
   * getDecorView needs a window that already holds the content, so call this after the layout is
   * set.
   */
  @UiThread
  public DiliverymanTaskDetailsActivity_ViewBinding(DiliverymanTaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiliverymanTaskDetailsActivity_ViewBinding(DiliverymanTaskDetailsActivity target,
      View source) {
    // Each required lookup throws if its id is missing from source or if the view has a different
    // class. The quoted text names the field in that error. The activity's field types must match
    // the classes named here.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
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
    target.txtOrderCopy = Utils.findRequiredViewAsType(source, R.id.txt_order_copy, "field 'txtOrderCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the reference and then nulling it makes any second unbind fail at the check below.
    DiliverymanTaskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity stops holding these views.
    target.titleBar = null;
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
    target.txtOrderCopy = null;
  }
}
