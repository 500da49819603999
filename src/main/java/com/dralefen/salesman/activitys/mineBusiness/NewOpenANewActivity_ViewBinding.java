/*
 * Connects the view fields of NewOpenANewActivity to its layout's views and clears them again. The
 * one-argument constructor searches the window's decor view, and unbind sets every field back to
 * null.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class NewOpenANewActivity_ViewBinding implements Unbinder {
  private NewOpenANewActivity target;

  @UiThread
  public NewOpenANewActivity_ViewBinding(NewOpenANewActivity target) {
    // The content view must already be set, because lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOpenANewActivity_ViewBinding(NewOpenANewActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or a view has the wrong class, naming the quoted field in the
    // error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.layoutCustomName = Utils.findRequiredViewAsType(source, R.id.layout_customName, "field 'layoutCustomName'", AutoLinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOpenANewActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.customName = null;
    target.layoutCustomName = null;
    target.money = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
  }
}
