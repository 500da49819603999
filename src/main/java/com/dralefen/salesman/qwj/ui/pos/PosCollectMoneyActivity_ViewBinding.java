/*
 * Wires the POS collect-money screen's four view fields into PosCollectMoneyActivity and routes
 * its taps. The account text goes to the no-argument onClick, while the card and scan layouts go
 * to onClick(View), which switches on the view id. Each clickable view is kept in a field so that
 * unbind, which works only once, can detach its listener.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PosCollectMoneyActivity_ViewBinding implements Unbinder {
  private PosCollectMoneyActivity target;

  private View view2131299131;

  private View view2131297192;

  private View view2131297535;

  @UiThread
  public PosCollectMoneyActivity_ViewBinding(PosCollectMoneyActivity target) {
    // The decor view is the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosCollectMoneyActivity_ViewBinding(PosCollectMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    // txt_account is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.txt_account, "field 'accountTxt' and method 'onClick'");
    target.accountTxt = Utils.castView(view, R.id.txt_account, "field 'accountTxt'", TextView.class);
    view2131299131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which opens or reloads the account picker, not the pay
        // handler.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_card, "method 'onClick'");
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sweep, "method 'onClick'");
    view2131297535 = view;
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
    PosCollectMoneyActivity target = this.target;
    // A second unbind throws here, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTxt = null;
    target.moneyTxt = null;
    target.accountTxt = null;

    // Listeners are cleared before the fields are nulled, so retained views stop calling into the
    // activity.
    view2131299131.setOnClickListener(null);
    view2131299131 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
  }
}
