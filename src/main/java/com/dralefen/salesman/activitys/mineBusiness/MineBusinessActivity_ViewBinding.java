/*
 * Fills MineBusinessActivity's annotated view fields by looking up each id in a view tree, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that tree. findRequiredViewAsType throws if an id is absent or its view has a different type,
 * so every id must exist in the activity's layout. unbind works once: it drops its target, then
 * sets each bound field to null, so activity code that runs afterwards, such as the list callbacks
 * that check mSpringView, must allow for null views.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private MineBusinessActivity target;

  @UiThread
  public MineBusinessActivity_ViewBinding(MineBusinessActivity target) {
    // The lookup runs against the whole window, so the layout must already be set on the activity
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineBusinessActivity_ViewBinding(MineBusinessActivity target, View source) {
    this.target = target;

    // Each field is assigned from its layout id, and the quoted field name appears in the
    // exception when the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.imgCheckType = Utils.findRequiredViewAsType(source, R.id.img_checkType, "field 'imgCheckType'", ImageView.class);
    target.linearCheckType = Utils.findRequiredViewAsType(source, R.id.Linear_checkType, "field 'linearCheckType'", AutoLinearLayout.class);
    target.imgCheckStage = Utils.findRequiredViewAsType(source, R.id.img_checkStage, "field 'imgCheckStage'", ImageView.class);
    target.linearCheckStage = Utils.findRequiredViewAsType(source, R.id.linear_checkStage, "field 'linearCheckStage'", AutoLinearLayout.class);
    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linearSearch'", AutoLinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_checkType, "field 'tvCheckType'", TextView.class);
    target.tvCheckStage = Utils.findRequiredViewAsType(source, R.id.tv_checkStage, "field 'tvCheckStage'", TextView.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relative_search, "field 'relativeSearch'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBusinessActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the view tree.
    target.titleBar = null;
    target.imgCheckType = null;
    target.linearCheckType = null;
    target.imgCheckStage = null;
    target.linearCheckStage = null;
    target.linearSearch = null;
    target.recyclerView = null;
    target.mSpringView = null;
    target.tvCheckType = null;
    target.tvCheckStage = null;
    target.editKey = null;
    target.relativeSearch = null;
  }
}
