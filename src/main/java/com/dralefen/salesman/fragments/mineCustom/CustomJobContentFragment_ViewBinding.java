/*
 * Connects CustomJobContentFragment's view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each of the nine views by id in source and stores it on the
 * target. unbind nulls the same fields and can succeed only once per binding.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CustomJobContentFragment_ViewBinding implements Unbinder {
  private CustomJobContentFragment target;

  @UiThread
  public CustomJobContentFragment_ViewBinding(CustomJobContentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view is of another type.
    target.contractAll = Utils.findRequiredViewAsType(source, R.id.contract_all, "field 'contractAll'", AutoLinearLayout.class);
    target.projectAll = Utils.findRequiredViewAsType(source, R.id.project_all, "field 'projectAll'", AutoLinearLayout.class);
    target.dumpingTray = Utils.findRequiredViewAsType(source, R.id.dumping_tray, "field 'dumpingTray'", AutoLinearLayout.class);
    target.expanProject = Utils.findRequiredViewAsType(source, R.id.expan_project, "field 'expanProject'", AutoLinearLayout.class);
    target.openAnew = Utils.findRequiredViewAsType(source, R.id.open_Anew, "field 'openAnew'", AutoLinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.contractSuccess = Utils.findRequiredViewAsType(source, R.id.contract_success, "field 'contractSuccess'", TextView.class);
    target.projectSuccess = Utils.findRequiredViewAsType(source, R.id.project_success, "field 'projectSuccess'", TextView.class);
    target.offer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomJobContentFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding the old
    // views.
    target.contractAll = null;
    target.projectAll = null;
    target.dumpingTray = null;
    target.expanProject = null;
    target.openAnew = null;
    target.tvOrder = null;
    target.contractSuccess = null;
    target.projectSuccess = null;
    target.offer = null;
  }
}
