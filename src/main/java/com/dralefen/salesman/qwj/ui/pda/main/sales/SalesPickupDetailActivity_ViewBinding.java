/*
 * Connects SalesPickupDetailActivity to its layout: twelve views are looked up by id into the
 * activity's fields, and clicks on img, img_main and img_scan are routed to its onClick. unbind
 * clears both, so neither the activity's fields nor the listeners keep the views.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class SalesPickupDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how unbind detects a second call.
   */
  private SalesPickupDetailActivity target;

  private View view2131296848;

  private View view2131296922;

  private View view2131296951;

  @UiThread
  public SalesPickupDetailActivity_ViewBinding(SalesPickupDetailActivity target) {
    // Without an explicit root, the search starts at the window's decor view and so covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPickupDetailActivity_ViewBinding(final SalesPickupDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of another class fails at bind
    // time rather than on first use.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    // Kept in a field so unbind can remove this view's listener.
    view2131296848 = view;
    // Debounced listener: a tap that follows another immediately is dropped, so finish, the main
    // screen or the scanner is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view2131296951 = view;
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
    SalesPickupDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to these views after unbinding.
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.ordersnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.storeTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;
    target.checkTxt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
