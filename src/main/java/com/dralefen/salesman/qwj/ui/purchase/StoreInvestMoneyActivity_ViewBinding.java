/*
 * Binds StoreInvestMoneyActivity's annotated fields to the views found under a root view. It sends
 * clicks on the confirm button to the activity's onClick through a debouncing listener, which
 * drops rapid repeat clicks. unbind clears every bound field and detaches that listener.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class StoreInvestMoneyActivity_ViewBinding implements Unbinder {
  private StoreInvestMoneyActivity target;

  private View view2131299144;

  @UiThread
  public StoreInvestMoneyActivity_ViewBinding(StoreInvestMoneyActivity target) {
    // When only the activity is given, its window decor view is used as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreInvestMoneyActivity_ViewBinding(final StoreInvestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleView'", MyTitleBar.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'typeImg'", ImageView.class);
    target.customernameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customername, "field 'customernameTxt'", TextView.class);
    target.kyTxt = Utils.findRequiredViewAsType(source, R.id.txt_ky, "field 'kyTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", AutoRightEditText.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_affrim, "method 'onClick'");
    // The confirm view is kept so that unbind can remove its listener later.
    view2131299144 = view;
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
    StoreInvestMoneyActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.typeImg = null;
    target.customernameTxt = null;
    target.kyTxt = null;
    target.inputEdt = null;
    target.moneyTxt = null;

    view2131299144.setOnClickListener(null);
    view2131299144 = null;
  }
}
