/*
 * Butter Knife view binding for the payment-method screen. The constructor looks up each required
 * view in source and stores it in the activity's fields. It also routes clicks on the account
 * text, the Alipay row, the WeChat row and the pay button to the activity's onClick through
 * debouncing listeners. Views that carry a click are kept in fields so unbind can detach their
 * listeners. unbind clears every reference and may run only once.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PurchaseOrderPaymentMethodActivity_ViewBinding implements Unbinder {
  private PurchaseOrderPaymentMethodActivity target;

  private View txtAccountView;

  private View layoutAlipayView;

  private View layoutWechatView;

  private View txtPayView;

  @UiThread
  public PurchaseOrderPaymentMethodActivity_ViewBinding(
      PurchaseOrderPaymentMethodActivity target) {
    // Uses the window's decor view as the lookup root, so it works only after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderPaymentMethodActivity_ViewBinding(
      final PurchaseOrderPaymentMethodActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.yeTxt = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'yeTxt'", TextView.class);
    target.kyyeTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyye, "field 'kyyeTxt'", TextView.class);
    target.edTxt = Utils.findRequiredViewAsType(source, R.id.txt_ed, "field 'edTxt'", TextView.class);
    target.kyedTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyed, "field 'kyedTxt'", TextView.class);
    // txt_account is both a field and a click target, so it is found once as a View and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.txt_account, "field 'accountTxt' and method 'onClick'");
    target.accountTxt = Utils.castView(view, R.id.txt_account, "field 'accountTxt'", TextView.class);
    txtAccountView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'amountTxt'", TextView.class);
    target.payMethodLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay_method, "field 'payMethodLayout'", LinearLayout.class);
    target.alipayCheckView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'alipayCheckView'", CheckBox.class);
    target.checkWechatView = Utils.findRequiredViewAsType(source, R.id.view_check_wechat, "field 'checkWechatView'", CheckBox.class);
    // The Alipay, WeChat and pay views have no activity field; they are kept here only so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
    layoutAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    layoutWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    txtPayView = view;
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
    PurchaseOrderPaymentMethodActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.yeTxt = null;
    target.kyyeTxt = null;
    target.edTxt = null;
    target.kyedTxt = null;
    target.accountTxt = null;
    target.amountTxt = null;
    target.payMethodLayout = null;
    target.alipayCheckView = null;
    target.checkWechatView = null;

    // Removing the listeners stops the views from holding the activity through their anonymous
    // listener classes.
    txtAccountView.setOnClickListener(null);
    txtAccountView = null;
    layoutAlipayView.setOnClickListener(null);
    layoutAlipayView = null;
    layoutWechatView.setOnClickListener(null);
    layoutWechatView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
  }
}
