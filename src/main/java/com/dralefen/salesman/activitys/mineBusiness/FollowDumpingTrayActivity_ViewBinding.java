/*
 * Connects FollowDumpingTrayActivity's five @BindView fields to views in its layout and clears
 * them again. The one-argument constructor uses the activity window's decor view as the search
 * root. The two-argument constructor looks up each id in that root and casts the view to the
 * field's type. unbind nulls the fields and the stored target.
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

public class FollowDumpingTrayActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private FollowDumpingTrayActivity target;

  @UiThread
  public FollowDumpingTrayActivity_ViewBinding(FollowDumpingTrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDumpingTrayActivity_ViewBinding(FollowDumpingTrayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the id is missing from
    // source or the view is not of the requested type. Layout ids and field types must therefore
    // match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
    target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
    target.followExplain = Utils.findRequiredViewAsType(source, R.id.follow_explain, "field 'followExplain'", EditText.class);
    target.layoutFollowExplain = Utils.findRequiredViewAsType(source, R.id.layout_follow_explain, "field 'layoutFollowExplain'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowDumpingTrayActivity target = this.target;
    // A second unbind throws rather than nulling fields of an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvFollowStage = null;
    target.layoutFollowStage = null;
    target.followExplain = null;
    target.layoutFollowExplain = null;
  }
}
