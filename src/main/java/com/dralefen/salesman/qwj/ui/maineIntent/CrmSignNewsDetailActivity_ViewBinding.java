/*
 * Looks up CrmSignNewsDetailActivity's title bar, four TextViews and RoundImageView by ID and
 * stores them in the activity's fields, and unbind sets all six back to null. Created with only
 * the activity, it searches the decor view of the activity's window.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CrmSignNewsDetailActivity_ViewBinding implements Unbinder {
  private CrmSignNewsDetailActivity target;

  @UiThread
  public CrmSignNewsDetailActivity_ViewBinding(CrmSignNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmSignNewsDetailActivity_ViewBinding(CrmSignNewsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the layout lacks the ID or holds
    // another view class there, e.g. a plain ImageView at R.id.img, which is not a RoundImageView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressTxt'", TextView.class);
    target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmSignNewsDetailActivity target = this.target;
    // A null target means unbind has already run, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.userTxt = null;
    target.timeTxt = null;
    target.addressTxt = null;
    target.remarksTxt = null;
    target.img = null;
  }
}
