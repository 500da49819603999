/*
 * Binds the activity's annotated view fields with ButterKnife and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument one finds each
 * id under the given view and casts it to the field's type. Each lookup is required, so a layout
 * that lacks one of these ids, or holds a view of another class there, makes binding throw an
 * exception naming the field. unbind nulls every bound field so the activity no longer holds its
 * views.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

public class BusinessDumpingTrayDetailsActivity_ViewBinding implements Unbinder {
  private BusinessDumpingTrayDetailsActivity target;

  @UiThread
  public BusinessDumpingTrayDetailsActivity_ViewBinding(BusinessDumpingTrayDetailsActivity target) {
    // The decor view roots the whole window, so ids from the layout set in onCreate are reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDumpingTrayDetailsActivity_ViewBinding(BusinessDumpingTrayDetailsActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDumpingTrayName = Utils.findRequiredViewAsType(source, R.id.tv_dumpingTrayName, "field 'tvDumpingTrayName'", TextView.class);
    target.tvContentName = Utils.findRequiredViewAsType(source, R.id.tv_contentName, "field 'tvContentName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
    target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", AutoFrameLayout.class);
    target.followRecord = Utils.findRequiredViewAsType(source, R.id.follow_record, "field 'followRecord'", RadioButton.class);
    target.businessInfo = Utils.findRequiredViewAsType(source, R.id.business_info, "field 'businessInfo'", RadioButton.class);
    target.dfab = Utils.findRequiredViewAsType(source, R.id.dfab, "field 'dfab'", DragFloatActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDumpingTrayDetailsActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding object itself no longer refers to the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.tvDumpingTrayName = null;
    target.tvContentName = null;
    target.tvMoney = null;
    target.followStage = null;
    target.tvCustomName = null;
    target.rgTab = null;
    target.contentFrame = null;
    target.followRecord = null;
    target.businessInfo = null;
    target.dfab = null;
  }
}
