/*
 * Binds EditProjectActivity's view fields for ButterKnife. The constructor finds each required
 * view by id under a source view, by default the window's decor view, and assigns it to the
 * matching field with a type check. unbind nulls every bound field and the stored target, and a
 * second call to unbind throws.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EditProjectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EditProjectActivity target;

  @UiThread
  public EditProjectActivity_ViewBinding(EditProjectActivity target) {
    // Uses the decor view, so ids are searched through the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectActivity_ViewBinding(EditProjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.layoutCustomName = Utils.findRequiredViewAsType(source, R.id.layout_customName, "field 'layoutCustomName'", AutoLinearLayout.class);
    target.projectCategory = Utils.findRequiredViewAsType(source, R.id.project_category, "field 'projectCategory'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.layoutProjectCategory = Utils.findRequiredViewAsType(source, R.id.layout_project_category, "field 'layoutProjectCategory'", AutoLinearLayout.class);
    target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.linearProduct = Utils.findRequiredViewAsType(source, R.id.linear_product, "field 'linearProduct'", AutoLinearLayout.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectActivity target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as cleared even while the
    // fields are still being nulled.
    this.target = null;

    target.titleBar = null;
    target.customName = null;
    target.layoutCustomName = null;
    target.projectCategory = null;
    target.tvDetails = null;
    target.layoutProjectCategory = null;
    target.followStage = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
    target.productList = null;
    target.linearProduct = null;
    target.totalMoney = null;
  }
}
