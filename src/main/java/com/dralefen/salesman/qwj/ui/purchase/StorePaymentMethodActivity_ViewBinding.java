/*
 * Connects StorePaymentMethodActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches click listeners that all forward
 * to the activity's single onClick. unbind reverses this once: it clears the activity fields and
 * detaches the four listeners, and a second call throws. Construction must run on the UI thread
 * after the activity's content view exists, because views are looked up from the window's decor
 * view.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class StorePaymentMethodActivity_ViewBinding implements Unbinder {
  private StorePaymentMethodActivity target;

  /**
   * Clickable views are kept here as well as in the activity so that unbind can detach their
   * listeners. layout_alipay, layout_wechat and txt_pay have no activity field at all, so this is
   * the only reference to them.
   */
  private View advanceTxtView;

  private View alipayLayoutView;

  private View wechatLayoutView;

  private View payTxtView;

  @UiThread
  public StorePaymentMethodActivity_ViewBinding(StorePaymentMethodActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePaymentMethodActivity_ViewBinding(final StorePaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    // txt_advance is both a field and a click source. It is found once as a plain View and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.txt_advance, "field 'advanceTxt' and method 'onClick'");
    target.advanceTxt = Utils.castView(view, R.id.txt_advance, "field 'advanceTxt'", TextView.class);
    advanceTxtView = view;
    // Each listener debounces repeated taps and passes the tapped view on, so onClick tells the
    // four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alipayCheckView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'alipayCheckView'", CheckBox.class);
    target.checkWechatView = Utils.findRequiredViewAsType(source, R.id.view_check_wechat, "field 'checkWechatView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
    alipayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    payTxtView = view;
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
    StorePaymentMethodActivity target = this.target;
    // Clearing target first makes unbind single-use. A repeat call sees null and throws instead of
    // touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.advanceTxt = null;
    target.alipayCheckView = null;
    target.checkWechatView = null;

    advanceTxtView.setOnClickListener(null);
    advanceTxtView = null;
    alipayLayoutView.setOnClickListener(null);
    alipayLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    payTxtView.setOnClickListener(null);
    payTxtView = null;
  }
}
