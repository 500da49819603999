/*
 * Binds the views of DeliverySignActivity by id into its annotated fields and wires the confirm
 * button to the activity's onClick through a debouncing listener, which drops taps that follow
 * another too closely. The button view is kept in tvOkView so unbind can remove the listener
 * before dropping the reference. Each lookup throws if the id is missing or the view has a
 * different type. unbind clears every field and throws if called twice.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliverySignActivity_ViewBinding implements Unbinder {
  private DeliverySignActivity target;

  private View tvOkView;

  @UiThread
  public DeliverySignActivity_ViewBinding(DeliverySignActivity target) {
    // The window's decor view is the root that every lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySignActivity_ViewBinding(final DeliverySignActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDeliverySignSku = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sign_sku, "field 'tvDeliverySignSku'", TextView.class);
    target.tvDeliverySignDifferenceSku = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sign_difference_sku, "field 'tvDeliverySignDifferenceSku'", TextView.class);
    target.tvDeliverySignCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sign_count, "field 'tvDeliverySignCount'", TextView.class);
    target.tvDeliverySignDifferenceCount = Utils.findRequiredViewAsType(source, R.id.tv_delivery_sign_difference_count, "field 'tvDeliverySignDifferenceCount'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.yeTxt = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'yeTxt'", AutoRightEditText.class);
    target.kyyeTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyye, "field 'kyyeTxt'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'amountTxt'", AutoRightEditText.class);
    // The untyped lookup and castView are separate steps because the raw view is also needed for
    // the listener and for tvOkView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", BorderTextView.class);
    tvOkView = view;
    // Clicks are forwarded to the activity's onClick, whose switch on the view id reaches the
    // confirm branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.onlinePayLayout = Utils.findRequiredViewAsType(source, R.id.layout_online_pay, "field 'onlinePayLayout'", LinearLayout.class);
    target.layoutPayAccount = Utils.findRequiredViewAsType(source, R.id.layout_pay_account, "field 'layoutPayAccount'", LinearLayout.class);
    target.layout_ok = Utils.findRequiredViewAsType(source, R.id.layout_ok, "field 'layout_ok'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverySignActivity target = this.target;
    // A second unbind throws, and target is nulled first so that rule holds even if clearing the
    // fields fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDeliverySignSku = null;
    target.tvDeliverySignDifferenceSku = null;
    target.tvDeliverySignCount = null;
    target.tvDeliverySignDifferenceCount = null;
    target.moneyTxt = null;
    target.yeTxt = null;
    target.kyyeTxt = null;
    target.amountTxt = null;
    target.tvOk = null;
    target.onlinePayLayout = null;
    target.layoutPayAccount = null;
    target.layout_ok = null;

    // Detaching the listener stops the button from calling back into the activity after unbind.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
