/*
 * Connects OrderConfirmActivity's annotated fields to views found by id under a source view, the
 * window's decor view by default, and casts each one to its field type. The warehouse text, write
 * and submit views get debounced click listeners that all forward to the activity's onClick, and
 * those views are kept so unbind can detach their listeners. unbind nulls every bound field and
 * can run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private OrderConfirmActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View viewWarehouse;

  private View viewWrite;

  private View viewSubmit;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Binds against the whole window content, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or wrong view type fails here rather than later in
    // the activity.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.storeTelImg = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
    target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
    target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
    target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
    target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mRecyclerView'", RecyclerView.class);
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.warehouseLayout = Utils.findRequiredViewAsType(source, R.id.layout_warehouse, "field 'warehouseLayout'", LinearLayout.class);
    // This view is both a bound field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    viewWarehouse = view;
    // Debouncing guards against quick repeat taps; each accepted tap is passed to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_write, "method 'onClick'");
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    viewSubmit = view;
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
    OrderConfirmActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.storeNameTxt = null;
    target.storeTelImg = null;
    target.storePurchaseTxt = null;
    target.storeReceiveTxt = null;
    target.storeCreditTxt = null;
    target.storeAccountTxt = null;
    target.mRecyclerView = null;
    target.remarksEdt = null;
    target.totalTxt = null;
    target.countTxt = null;
    target.warehouseLayout = null;
    target.warehouseTxt = null;

    // Removing the listeners drops their references back to the target activity.
    viewWarehouse.setOnClickListener(null);
    viewWarehouse = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
