/*
 * Wires the sales-order settle screen's views into the SalesOrderSettleActivity fields and sends
 * their taps to its handlers. The constructor looks up every required view under the source root
 * and fills ten widget fields. It attaches debouncing click listeners: six views call onClick and
 * two call onPayCodeClick. Each clickable view is also kept in its own field so that unbind can
 * detach its listener later. unbind works once: it nulls the target's fields and listeners, and
 * any later call throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesOrderSettleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value is how unbind knows the bindings were
   * already cleared.
   */
  private SalesOrderSettleActivity target;

  /**
   * This field and the seven like it below each keep one clickable view, so that unbind can remove
   * its listener without another lookup.
   */
  private View view2131297490;

  private View view2131297165;

  private View view2131297234;

  private View view2131297196;

  private View view2131299170;

  private View view2131299507;

  private View view2131297161;

  private View view2131297585;

  @UiThread
  public SalesOrderSettleActivity_ViewBinding(SalesOrderSettleActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderSettleActivity_ViewBinding(SalesOrderSettleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'balanceTxt'", TextView.class);
    target.creditTxt = Utils.findRequiredViewAsType(source, R.id.txt_credit, "field 'creditTxt'", TextView.class);
    target.cashTxt = Utils.findRequiredViewAsType(source, R.id.txt_cash, "field 'cashTxt'", TextView.class);
    target.scanTxt = Utils.findRequiredViewAsType(source, R.id.txt_scan, "field 'scanTxt'", TextView.class);
    target.balanceAvaiableTxt = Utils.findRequiredViewAsType(source, R.id.txt_balance_avaiable, "field 'balanceAvaiableTxt'", TextView.class);
    target.creditAcaiableTxt = Utils.findRequiredViewAsType(source, R.id.txt_creadit_avaiable, "field 'creditAcaiableTxt'", TextView.class);
    // layout_scan both fills scanLayout and gets a click listener, so it is found once with
    // findRequiredView and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.layout_scan, "field 'scanLayout' and method 'onClick'");
    target.scanLayout = Utils.castView(view, R.id.layout_scan, "field 'scanLayout'", LinearLayout.class);
    view2131297490 = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesPayLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'salesPayLayout'", LinearLayout.class);
    // The balance, credit and cash layouts and the cancel and pay texts all share onClick, so that
    // handler has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.layout_balance, "method 'onClick'");
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "method 'onClick'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cash, "method 'onClick'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    view2131299507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both pay-code layouts go to onPayCodeClick instead, which receives the tapped view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.layout_apliy, "method 'onPayCodeClick'");
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCodeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onPayCodeClick'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCodeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderSettleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind fails at the guard above instead
    // of touching views again.
    this.target = null;

    target.titleView = null;
    target.totalTxt = null;
    target.balanceTxt = null;
    target.creditTxt = null;
    target.cashTxt = null;
    target.scanTxt = null;
    target.balanceAvaiableTxt = null;
    target.creditAcaiableTxt = null;
    target.scanLayout = null;
    target.salesPayLayout = null;

    // Each listener is detached before its field is nulled, so a view that outlives this binding
    // no longer calls into the activity.
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
  }
}
