/*
 * Binding starts from either the activity's window or a given root view. Seventeen view fields are
 * looked up by id and cast to their types, and the copy button, store phone icon and store row are
 * wired to the activity's one onClick. The three clickable views are kept in this object so
 * unbind() can detach their listeners after nulling the fields; unbind() refuses to run twice.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Binds SaleReturnOrderDetailActivity's fields and click handlers to its views; unbind() clears
 * them again and may run only once.
 */
public class SaleReturnOrderDetailActivity_ViewBinding implements Unbinder {
  private SaleReturnOrderDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the two fields below serve the same
   * purpose.
   */
  private View txtOrderCopyView;

  private View imgStoreTelView;

  private View layoutOrderStoreView;

  @UiThread
  public SaleReturnOrderDetailActivity_ViewBinding(SaleReturnOrderDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's layout lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleReturnOrderDetailActivity_ViewBinding(final SaleReturnOrderDetailActivity target,
        View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if its id is missing or the view has another type, so
    // binding fails at once rather than leaving a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.orderCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'orderCountTxt'", TextView.class);
    target.orderTotalTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_total, "field 'orderTotalTxt'", TextView.class);
    target.orderNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'orderNumberTxt'", TextView.class);
    target.orderZdtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_zdtime, "field 'orderZdtimeTxt'", TextView.class);
    target.orderReasonTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_reason, "field 'orderReasonTxt'", TextView.class);
    target.orderStorehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_storehouse, "field 'orderStorehouseTxt'", TextView.class);
    target.orderUserTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_user, "field 'orderUserTxt'", TextView.class);
    target.orderAdressTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'orderAdressTxt'", TextView.class);
    target.orderPsremarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_psremarks, "field 'orderPsremarksTxt'", TextView.class);
    target.orderXsuserTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xsuser, "field 'orderXsuserTxt'", TextView.class);
    target.orderXsremarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xsremarks, "field 'orderXsremarksTxt'", TextView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.list_order_goods, "field 'orderGoodsList'", RecyclerView.class);
    target.orderImg = Utils.findRequiredViewAsType(source, R.id.img_order, "field 'orderImg'", ImageView.class);
    // The description names the handler, so a missing copy button is reported as needed by method
    // 'onClick'.
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onClick'");
    txtOrderCopyView = view;
    // The debouncing listener drops a second click that lands before the first is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler, so onClick has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_store_tel, "method 'onClick'");
    imgStoreTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_store, "method 'onClick'");
    layoutOrderStoreView = view;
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
    SaleReturnOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second unbind() meets the null check above and throws.
    this.target = null;

    target.titleView = null;
    target.statusTxt = null;
    target.statusImg = null;
    target.orderCountTxt = null;
    target.orderTotalTxt = null;
    target.orderNumberTxt = null;
    target.orderZdtimeTxt = null;
    target.orderReasonTxt = null;
    target.orderStorehouseTxt = null;
    target.orderUserTxt = null;
    target.orderAdressTxt = null;
    target.orderPsremarksTxt = null;
    target.orderXsuserTxt = null;
    target.orderXsremarksTxt = null;
    target.storeNameTxt = null;
    target.orderGoodsList = null;
    target.orderImg = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable after unbinding.
    txtOrderCopyView.setOnClickListener(null);
    txtOrderCopyView = null;
    imgStoreTelView.setOnClickListener(null);
    imgStoreTelView = null;
    layoutOrderStoreView.setOnClickListener(null);
    layoutOrderStoreView = null;
  }
}
