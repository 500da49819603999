/*
 * ButterKnife binder that fills the activity's @BindView fields from its view hierarchy and routes
 * taps on the pay button to onClick. unbind clears those fields and detaches the listener, and it
 * can run only once per binder.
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
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class MineOrderPayActivity_ViewBinding implements Unbinder {
  private MineOrderPayActivity target;

  /**
   * Pay button kept so unbind can remove its listener.
   */
  private View view7f090cb3;

  @UiThread
  public MineOrderPayActivity_ViewBinding(MineOrderPayActivity target) {
    // Binds against the window's decor view, so every listed id must exist in the layout that the
    // activity sets.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderPayActivity_ViewBinding(final MineOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.yeTxt = Utils.findRequiredViewAsType(source, R.id.txt_ye, "field 'yeTxt'", AutoRightEditText.class);
    target.kyyeTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyye, "field 'kyyeTxt'", TextView.class);
    target.edTxt = Utils.findRequiredViewAsType(source, R.id.txt_ed, "field 'edTxt'", AutoRightEditText.class);
    target.kyedTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyed, "field 'kyedTxt'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'amountTxt'", AutoRightEditText.class);
    target.onlinePayLayout = Utils.findRequiredViewAsType(source, R.id.layout_online_pay, "field 'onlinePayLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    view7f090cb3 = view;
    // DebouncingOnClickListener drops repeated taps that arrive close together, which limits
    // duplicate pay requests.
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
    MineOrderPayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.yeTxt = null;
    target.kyyeTxt = null;
    target.edTxt = null;
    target.kyedTxt = null;
    target.amountTxt = null;
    target.onlinePayLayout = null;

    view7f090cb3.setOnClickListener(null);
    view7f090cb3 = null;
  }
}
