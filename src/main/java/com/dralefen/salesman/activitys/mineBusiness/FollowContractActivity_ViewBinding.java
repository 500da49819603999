/*
 * Connects the activity's view fields to the views in its layout for Butter Knife. The constructor
 * looks up each required view by id inside source, checks its type and assigns it to the matching
 * field on the activity. unbind sets every one of those fields to null and clears the target, so
 * calling it a second time throws.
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
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class FollowContractActivity_ViewBinding implements Unbinder {
  private FollowContractActivity target;

  @UiThread
  public FollowContractActivity_ViewBinding(FollowContractActivity target) {
    // Uses the window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowContractActivity_ViewBinding(FollowContractActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the field name in its message, if the id is missing or
    // the view is not of the class given.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", AutoLinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", AutoLinearLayout.class);
    target.followExplain = Utils.findRequiredViewAsType(source, R.id.follow_explain, "field 'followExplain'", EditText.class);
    target.layoutFollowExplain = Utils.findRequiredViewAsType(source, R.id.layout_follow_explain, "field 'layoutFollowExplain'", AutoLinearLayout.class);
    target.policy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'policy'", EditText.class);
    target.layoutPolicy = Utils.findRequiredViewAsType(source, R.id.layout_policy, "field 'layoutPolicy'", AutoLinearLayout.class);
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", MyGridView.class);
    target.stageTrue = Utils.findRequiredViewAsType(source, R.id.stage_true, "field 'stageTrue'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowContractActivity target = this.target;
    // The target is cleared first, so any later call to unbind throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.followStage = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
    target.tvStartDate = null;
    target.startDate = null;
    target.tvEndDate = null;
    target.endDate = null;
    target.followExplain = null;
    target.layoutFollowExplain = null;
    target.policy = null;
    target.layoutPolicy = null;
    target.uploadImg = null;
    target.stageTrue = null;
  }
}
