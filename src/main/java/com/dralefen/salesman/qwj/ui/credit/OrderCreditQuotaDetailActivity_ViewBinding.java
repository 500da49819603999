/*
 * Wires OrderCreditQuotaDetailActivity's annotated fields and click handler to its views. The
 * constructor looks up each id in a source view, casts it and stores it in the activity. The
 * refuse and pass views get debouncing listeners that both forward to the activity's onClick.
 * unbind reverses all of this once: it nulls the fields, detaches both listeners and drops the
 * activity reference.
 */
package com.dralefen.salesman.qwj.ui.credit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderCreditQuotaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private OrderCreditQuotaDetailActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View refuseView;

  private View passView;

  @UiThread
  public OrderCreditQuotaDetailActivity_ViewBinding(OrderCreditQuotaDetailActivity target) {
    // Binding from an activity searches its whole decor view, so every id must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCreditQuotaDetailActivity_ViewBinding(final OrderCreditQuotaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout that drops one of these ids fails at bind time.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
    target.quotaTxt = Utils.findRequiredViewAsType(source, R.id.txt_quota, "field 'quotaTxt'", TextView.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'dayTxt'", TextView.class);
    target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksTxt'", TextView.class);
    target.verifyLayout = Utils.findRequiredViewAsType(source, R.id.layout_verify, "field 'verifyLayout'", LinearLayout.class);
    target.verifyDateTxt = Utils.findRequiredViewAsType(source, R.id.txt_verify_date, "field 'verifyDateTxt'", TextView.class);
    target.verifyStatusTxt = Utils.findRequiredViewAsType(source, R.id.txt_verify_status, "field 'verifyStatusTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_refuse, "method 'onClick'");
    refuseView = view;
    // The debouncing listener filters out rapid repeat taps, so one tap opens one confirmation
    // dialog; onClick tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pass, "method 'onClick'");
    passView = view;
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
    OrderCreditQuotaDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.customerTxt = null;
    target.orgTxt = null;
    target.quotaTxt = null;
    target.dayTxt = null;
    target.remarksTxt = null;
    target.verifyLayout = null;
    target.verifyDateTxt = null;
    target.verifyStatusTxt = null;
    target.ordersnTxt = null;
    target.moneyTxt = null;
    target.list = null;
    target.bottomLayout = null;

    // Removing the listeners drops their references to the activity.
    refuseView.setOnClickListener(null);
    refuseView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
