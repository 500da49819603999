/*
 * Binds the eight views shown by InvestMoneyDetailActivity into its fields, and sends clicks on
 * the copy, cancel and pay views to the activity's single onClick(View). onClick(View) tells the
 * three apart by view id. unbind() clears the fields and detaches the three listeners. It must
 * follow construction and can run only once.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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

public class InvestMoneyDetailActivity_ViewBinding implements Unbinder {
  private InvestMoneyDetailActivity target;

  private View txtCopy;

  private View txtCancle;

  private View txtPay;

  @UiThread
  public InvestMoneyDetailActivity_ViewBinding(InvestMoneyDetailActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must already
    // be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestMoneyDetailActivity_ViewBinding(final InvestMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.accountTxt = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'accountTxt'", TextView.class);
    target.storenameTxt = Utils.findRequiredViewAsType(source, R.id.txt_storename, "field 'storenameTxt'", TextView.class);
    target.customernameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customername, "field 'customernameTxt'", TextView.class);
    target.snTxt = Utils.findRequiredViewAsType(source, R.id.txt_sn, "field 'snTxt'", TextView.class);
    target.yeTxt = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'yeTxt'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'onClick'");
    txtCopy = view;
    // Each debouncing listener forwards the clicked view itself, because the activity's handler
    // switches on that view's id. The debouncing also keeps a fast double tap on cancel from
    // sending two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancle, "method 'onClick'");
    txtCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    txtPay = view;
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
    InvestMoneyDetailActivity target = this.target;
    // A cleared target marks a finished unbind; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.accountTxt = null;
    target.storenameTxt = null;
    target.customernameTxt = null;
    target.snTxt = null;
    target.yeTxt = null;
    target.payLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through the views.
    txtCopy.setOnClickListener(null);
    txtCopy = null;
    txtCancle.setOnClickListener(null);
    txtCancle = null;
    txtPay.setOnClickListener(null);
    txtPay = null;
  }
}
