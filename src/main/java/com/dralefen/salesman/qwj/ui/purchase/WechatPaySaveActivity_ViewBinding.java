/*
 * Attaches nine views of WechatPaySaveActivity's layout to its fields, and routes clicks on the
 * save text to the activity's onClick. Views are looked up in the activity's window decor view
 * unless another root is passed. unbind reverses all of this once and throws if called again.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class WechatPaySaveActivity_ViewBinding implements Unbinder {
  private WechatPaySaveActivity target;

  /**
   * Kept so unbind can remove the click listener from the save view, which has no field in the
   * activity.
   */
  private View txtSaveView;

  @UiThread
  public WechatPaySaveActivity_ViewBinding(WechatPaySaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPaySaveActivity_ViewBinding(final WechatPaySaveActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'saveLayout'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.savePayeeTxt = Utils.findRequiredViewAsType(source, R.id.txt_save_payee, "field 'savePayeeTxt'", TextView.class);
    target.saveMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_save_money, "field 'saveMoneyTxt'", TextView.class);
    target.saveImg = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'saveImg'", ImageView.class);
    target.payeeTxt = Utils.findRequiredViewAsType(source, R.id.txt_payee, "field 'payeeTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
    // Butter Knife's debouncing listener drops a click that arrives right after another, so a
    // double tap does not save the image twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatPaySaveActivity target = this.target;
    // The null check guards against a second unbind. target is cleared before the fields, so the
    // binding no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.saveLayout = null;
    target.layout = null;
    target.savePayeeTxt = null;
    target.saveMoneyTxt = null;
    target.saveImg = null;
    target.payeeTxt = null;
    target.moneyTxt = null;
    target.img = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
