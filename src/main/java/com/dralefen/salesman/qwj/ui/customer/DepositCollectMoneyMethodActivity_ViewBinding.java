/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view, assigns the four fields, and attaches debouncing
 * listeners. The account text calls onClick(), and the share, scan, Alipay and WeChat rows call
 * onClick(View). unbind clears the fields and listeners and may be called only once.
 */
package com.dralefen.salesman.qwj.ui.customer;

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

public class DepositCollectMoneyMethodActivity_ViewBinding implements Unbinder {
  private DepositCollectMoneyMethodActivity target;

  /**
   * These hold the clickable views so that unbind can remove their listeners.
   */
  private View view2131299131;

  private View view2131297538;

  private View view2131297161;

  private View view2131297585;

  private View view2131297504;

  @UiThread
  public DepositCollectMoneyMethodActivity_ViewBinding(DepositCollectMoneyMethodActivity target) {
    // Binding from the activity searches its whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositCollectMoneyMethodActivity_ViewBinding(final DepositCollectMoneyMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    // accountTxt is both a field and a click target, so it is looked up once, cast, and then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.txt_account, "field 'accountTxt' and method 'onClick'");
    target.accountTxt = Utils.castView(view, R.id.txt_account, "field 'accountTxt'", TextView.class);
    view2131299131 = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'shareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_sys, "method 'onClick'");
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apliy, "method 'onClick'");
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    view2131297504 = view;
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
    DepositCollectMoneyMethodActivity target = this.target;
    // target doubles as the "still bound" flag, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.accountTxt = null;
    target.shareLayout = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    view2131299131.setOnClickListener(null);
    view2131299131 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
  }
}
