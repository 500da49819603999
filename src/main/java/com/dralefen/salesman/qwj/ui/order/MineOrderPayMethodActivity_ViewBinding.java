/*
 * Connects MineOrderPayMethodActivity to its layout: each bound field is looked up by id under a
 * root view and cast to its declared type. The account text and three pay layouts get debouncing
 * click listeners, which ignore rapid repeat taps and call the activity's onClick methods. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.dralefen.salesman.qwj.ui.order;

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

public class MineOrderPayMethodActivity_ViewBinding implements Unbinder {
  private MineOrderPayMethodActivity target;

  private View txtAccountView;

  private View laySysView;

  private View layApliyView;

  private View layWechatView;

  @UiThread
  public MineOrderPayMethodActivity_ViewBinding(MineOrderPayMethodActivity target) {
    // With no explicit root, the window's decor view is searched, so every bound id must exist
    // anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderPayMethodActivity_ViewBinding(final MineOrderPayMethodActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.scanTxt = Utils.findRequiredViewAsType(source, R.id.txt_scan, "field 'scanTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    // The view is fetched untyped first because it is both stored as accountTxt and given a
    // listener; the cast then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_account, "field 'accountTxt' and method 'onClick'");
    target.accountTxt = Utils.castView(view, R.id.txt_account, "field 'accountTxt'", TextView.class);
    txtAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'shareLayout'", LinearLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLayout'", LinearLayout.class);
    // All three pay layouts route to onClick(View) with the clicked view, whose id the activity
    // switches on.
    view = Utils.findRequiredView(source, R.id.layout_sys, "method 'onClick'");
    laySysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apliy, "method 'onClick'");
    layApliyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    layWechatView = view;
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
    MineOrderPayMethodActivity target = this.target;
    // The target is nulled first, so a second unbind hits this check and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.scanTxt = null;
    target.moneyTxt = null;
    target.accountTxt = null;
    target.shareLayout = null;
    target.payLayout = null;

    // Listeners are removed so the views no longer reach the activity through them after
    // unbinding.
    txtAccountView.setOnClickListener(null);
    txtAccountView = null;
    laySysView.setOnClickListener(null);
    laySysView = null;
    layApliyView.setOnClickListener(null);
    layApliyView = null;
    layWechatView.setOnClickListener(null);
    layWechatView = null;
  }
}
