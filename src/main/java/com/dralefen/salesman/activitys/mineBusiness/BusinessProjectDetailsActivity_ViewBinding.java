/*
 * Connects the activity's annotated view fields to the views found by their ids and clears them
 * again on unbind. The one-argument constructor looks up views in the activity window's decor
 * view, while the two-argument one looks them up under any given root. Every field is required, so
 * a layout without one of these ids fails while binding.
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

public class BusinessProjectDetailsActivity_ViewBinding implements Unbinder {
  private BusinessProjectDetailsActivity target;

  @UiThread
  public BusinessProjectDetailsActivity_ViewBinding(BusinessProjectDetailsActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessProjectDetailsActivity_ViewBinding(BusinessProjectDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view has the named
    // type; the quoted field name appears in the failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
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
    BusinessProjectDetailsActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; code that runs after unbind must not use them.
    target.titleBar = null;
    target.tvName = null;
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
