/*
 * Binds the views of BusinessContractDetailsActivity. The constructor finds the title bar, five
 * header TextViews, the tab RadioGroup and its two RadioButtons, the fragment container and the
 * floating button in a root view, and stores each one in the activity's field of the same name;
 * unbind clears them all. The one-argument form uses the window's decor view as the root. A
 * missing id or a wrong view type makes the lookup throw, with the quoted field name in the
 * message, so the layout and the fields must stay in step.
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

public class BusinessContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private BusinessContractDetailsActivity target;

  @UiThread
  public BusinessContractDetailsActivity_ViewBinding(BusinessContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessContractDetailsActivity_ViewBinding(BusinessContractDetailsActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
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
    BusinessContractDetailsActivity target = this.target;
    // A second unbind throws here, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to its views once unbinding is done.
    target.titleBar = null;
    target.tvName = null;
    target.tvMoney = null;
    target.followStage = null;
    target.tvTime = null;
    target.tvCustomName = null;
    target.rgTab = null;
    target.contentFrame = null;
    target.followRecord = null;
    target.businessInfo = null;
    target.dfab = null;
  }
}
