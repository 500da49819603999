/*
 * Fills the six view fields of FollowProjectActivity by resource id and sets them back to null on
 * unbind. Each lookup goes through the ButterKnife helper, which checks that the view exists and
 * has the expected type.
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

public class FollowProjectActivity_ViewBinding implements Unbinder {
  private FollowProjectActivity target;

  @UiThread
  public FollowProjectActivity_ViewBinding(FollowProjectActivity target) {
    // With no root given, lookups search the activity's whole window starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowProjectActivity_ViewBinding(FollowProjectActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message if the id is missing or the view has
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
    target.followExplain = Utils.findRequiredViewAsType(source, R.id.follow_explain, "field 'followExplain'", EditText.class);
    target.layoutFollowExplain = Utils.findRequiredViewAsType(source, R.id.layout_follow_explain, "field 'layoutFollowExplain'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowProjectActivity target = this.target;
    // A second call to unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.followStage = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
    target.followExplain = null;
    target.layoutFollowExplain = null;
  }
}
