/*
 * Connects the six view fields of EditOpenANewActivity to their views by id and clears them on
 * unbind. Construction writes each view it finds into the activity's package-level field. unbind
 * drops the activity reference first and then nulls every field.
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

public class EditOpenANewActivity_ViewBinding implements Unbinder {
  private EditOpenANewActivity target;

  @UiThread
  public EditOpenANewActivity_ViewBinding(EditOpenANewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOpenANewActivity_ViewBinding(EditOpenANewActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view has another type.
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
    EditOpenANewActivity target = this.target;
    // Guards against a second unbind, which finds the reference already cleared.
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
