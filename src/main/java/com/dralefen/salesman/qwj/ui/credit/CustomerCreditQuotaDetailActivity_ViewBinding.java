/*
 * Binds the credit-quota detail screen's views to the activity's fields and wires its click
 * handling. The constructor looks up each required view under the given root, casts it to the
 * field's type and stores it on the activity. It attaches debounced click listeners to the second
 * apply-date text, the refuse button and the pass button, and all three forward to the activity's
 * single onClick(View). unbind() reverses this by nulling every field and detaching those
 * listeners, and it may run only once. The one-argument constructor searches the window's decor
 * view, so it must run after the activity's layout has been set.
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

public class CustomerCreditQuotaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the bindings as cleared, which is how a second
   * unbind() is detected.
   */
  private CustomerCreditQuotaDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the activity has a field for it
   * as applyDate2Txt.
   */
  private View applyDate2View;

  private View refuseView;

  private View passView;

  @UiThread
  public CustomerCreditQuotaDetailActivity_ViewBinding(CustomerCreditQuotaDetailActivity target) {
    // Uses the whole window as the search root, so every id below must be in the content view or
    // the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCreditQuotaDetailActivity_ViewBinding(CustomerCreditQuotaDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, if the id is
    // absent or the view is not of the given class, so a renamed id or changed widget type fails
    // here at bind time rather than later as a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'checkLayout'", LinearLayout.class);
    target.checkDateTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_date, "field 'checkDateTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.periodLayout = Utils.findRequiredViewAsType(source, R.id.layout_period, "field 'periodLayout'", LinearLayout.class);
    target.periodDaysTxt = Utils.findRequiredViewAsType(source, R.id.txt_period_days, "field 'periodDaysTxt'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'cardLayout'", LinearLayout.class);
    target.cardDaysTxt = Utils.findRequiredViewAsType(source, R.id.txt_card_days, "field 'cardDaysTxt'", TextView.class);
    target.cardSettleTxt = Utils.findRequiredViewAsType(source, R.id.txt_card_settle, "field 'cardSettleTxt'", TextView.class);
    target.cardCycleTxt = Utils.findRequiredViewAsType(source, R.id.txt_card_cycle, "field 'cardCycleTxt'", TextView.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.layout_month, "field 'monthLayout'", LinearLayout.class);
    target.monthTwoTxt = Utils.findRequiredViewAsType(source, R.id.txt_month_two, "field 'monthTwoTxt'", TextView.class);
    target.monthMaxTxt = Utils.findRequiredViewAsType(source, R.id.txt_month_max, "field 'monthMaxTxt'", TextView.class);
    target.monthMinTxt = Utils.findRequiredViewAsType(source, R.id.txt_month_min, "field 'monthMinTxt'", TextView.class);
    target.applyQuotaEdt = Utils.findRequiredViewAsType(source, R.id.edt_apply_quota, "field 'applyQuotaEdt'", TextView.class);
    target.applyQuotaTxt = Utils.findRequiredViewAsType(source, R.id.txt_apply_quota, "field 'applyQuotaTxt'", TextView.class);
    target.applyDateTxt = Utils.findRequiredViewAsType(source, R.id.txt_apply_date, "field 'applyDateTxt'", TextView.class);
    // The view is found once, then cast for the field and reused for the listener, so both refer
    // to the same view; the description names field and method so a lookup error says which
    // binding is affected.
    view = Utils.findRequiredView(source, R.id.txt_apply_date2, "field 'applyDate2Txt' and method 'onClick'");
    target.applyDate2Txt = Utils.castView(view, R.id.txt_apply_date2, "field 'applyDate2Txt'", TextView.class);
    applyDate2View = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once; the activity must tell the three senders apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the constructor parameter, not the field, so the callback still reaches the
        // activity after this.target is nulled; unbind() detaches the listener to stop that.
        target.onClick(p0);
      }
    });
    target.submitPeriodLayout = Utils.findRequiredViewAsType(source, R.id.layout_submit_period, "field 'submitPeriodLayout'", LinearLayout.class);
    target.submitPeriodDaysTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_period_days, "field 'submitPeriodDaysTxt'", TextView.class);
    target.submitCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_submit_card, "field 'submitCardLayout'", LinearLayout.class);
    target.submitCardDaysTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_card_days, "field 'submitCardDaysTxt'", TextView.class);
    target.submitCardSettleTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_card_settle, "field 'submitCardSettleTxt'", TextView.class);
    target.submitCardCycleTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_card_cycle, "field 'submitCardCycleTxt'", TextView.class);
    target.submitMonthLayout = Utils.findRequiredViewAsType(source, R.id.layout_submit_month, "field 'submitMonthLayout'", LinearLayout.class);
    target.submitMonthTwoTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_month_two, "field 'submitMonthTwoTxt'", TextView.class);
    target.submitMonthMaxTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_month_max, "field 'submitMonthMaxTxt'", TextView.class);
    target.submitMonthMinTxt = Utils.findRequiredViewAsType(source, R.id.edt_submit_month_min, "field 'submitMonthMinTxt'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // Refuse and pass have no field on the activity; only their click listener is bound, and the
    // view is kept here for unbind().
    view = Utils.findRequiredView(source, R.id.txt_refuse, "method 'onClick'");
    refuseView = view;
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
    // The field is copied and cleared before anything else, so a second unbind() hits the null
    // check and throws instead of touching views again.
    CustomerCreditQuotaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to views from the torn-down layout; code that runs
    // later must check these fields for null.
    target.titleView = null;
    target.dateTxt = null;
    target.customerTxt = null;
    target.orgTxt = null;
    target.checkLayout = null;
    target.checkDateTxt = null;
    target.statusTxt = null;
    target.list = null;
    target.periodLayout = null;
    target.periodDaysTxt = null;
    target.cardLayout = null;
    target.cardDaysTxt = null;
    target.cardSettleTxt = null;
    target.cardCycleTxt = null;
    target.monthLayout = null;
    target.monthTwoTxt = null;
    target.monthMaxTxt = null;
    target.monthMinTxt = null;
    target.applyQuotaEdt = null;
    target.applyQuotaTxt = null;
    target.applyDateTxt = null;
    target.applyDate2Txt = null;
    target.submitPeriodLayout = null;
    target.submitPeriodDaysTxt = null;
    target.submitCardLayout = null;
    target.submitCardDaysTxt = null;
    target.submitCardSettleTxt = null;
    target.submitCardCycleTxt = null;
    target.submitMonthLayout = null;
    target.submitMonthTwoTxt = null;
    target.submitMonthMaxTxt = null;
    target.submitMonthMinTxt = null;
    target.bottomLayout = null;

    // Listener removal needs the stored views, which is why they were kept as fields; they are
    // then released too.
    applyDate2View.setOnClickListener(null);
    applyDate2View = null;
    refuseView.setOnClickListener(null);
    refuseView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
