/*
 * Connects the view fields of EditExpandProjectActivity to the views in its layout and clears them
 * again. Construction looks up each of the ten ids and writes the view into the matching
 * package-level field, which is why those fields have no access modifier. unbind drops the
 * activity reference and then nulls every field so the views can be released.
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

public class EditExpandProjectActivity_ViewBinding implements Unbinder {
  private EditExpandProjectActivity target;

  @UiThread
  public EditExpandProjectActivity_ViewBinding(EditExpandProjectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditExpandProjectActivity_ViewBinding(EditExpandProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so the layout and the field types must stay in step.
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
    EditExpandProjectActivity target = this.target;
    // A second unbind finds the reference already cleared and throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
