/*
 * Connects the view fields of NewExpandProjectActivity to views in its layout and releases them
 * again. The one-argument constructor uses the activity's decor view as the search root. The
 * two-argument constructor fills every field, and unbind sets them back to null.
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

public class NewExpandProjectActivity_ViewBinding implements Unbinder {
  private NewExpandProjectActivity target;

  @UiThread
  public NewExpandProjectActivity_ViewBinding(NewExpandProjectActivity target) {
    // The content view must already be set, because every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewExpandProjectActivity_ViewBinding(NewExpandProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.layoutCustomName = Utils.findRequiredViewAsType(source, R.id.layout_customName, "field 'layoutCustomName'", AutoLinearLayout.class);
    target.tvExpandBrand = Utils.findRequiredViewAsType(source, R.id.tv_expand_brand, "field 'tvExpandBrand'", TextView.class);
    target.layoutExpandBrand = Utils.findRequiredViewAsType(source, R.id.layout_expand_brand, "field 'layoutExpandBrand'", AutoLinearLayout.class);
    target.tvExpandCategory = Utils.findRequiredViewAsType(source, R.id.tv_expand_category, "field 'tvExpandCategory'", TextView.class);
    target.layoutExpandCategory = Utils.findRequiredViewAsType(source, R.id.layout_expand_category, "field 'layoutExpandCategory'", AutoLinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewExpandProjectActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.titleBar = null;
    target.customName = null;
    target.layoutCustomName = null;
    target.tvExpandBrand = null;
    target.layoutExpandBrand = null;
    target.tvExpandCategory = null;
    target.layoutExpandCategory = null;
    target.money = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
  }
}
