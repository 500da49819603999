/*
 * Attaches the four views of WechatPayActivity's layout to its fields, and detaches them again.
 * The one-argument constructor searches the activity's window decor view. Each lookup throws if
 * the id is missing or the view has a different type. unbind must come after construction and may
 * run only once: it clears target first, so a second call throws.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class WechatPayActivity_ViewBinding implements Unbinder {
  private WechatPayActivity target;

  @UiThread
  public WechatPayActivity_ViewBinding(WechatPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatPayActivity_ViewBinding(WechatPayActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatPayActivity target = this.target;
    // A null target means unbind already ran, and throwing here stops the fields from being
    // cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyTxt = null;
    target.img = null;
    target.shareLayout = null;
  }
}
