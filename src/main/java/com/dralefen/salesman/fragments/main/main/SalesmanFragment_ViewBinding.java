/*
 * Connects SalesmanFragment's annotated view fields to views found by id in the inflated layout,
 * and clears them again. The constructor looks up each id in the given source view and casts the
 * result to the field's type; unbind sets every field back to null and may run only once.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;

public class SalesmanFragment_ViewBinding implements Unbinder {
  private SalesmanFragment target;

  @UiThread
  public SalesmanFragment_ViewBinding(SalesmanFragment target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is absent or the view has
    // another type. A layout that drops or retypes one of these views therefore fails here.
    target.dragFloatActionButton = Utils.findRequiredViewAsType(source, R.id.plan_fab, "field 'dragFloatActionButton'", DragFloatActionButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.rbSign = Utils.findRequiredViewAsType(source, R.id.rb_sign, "field 'rbSign'", RadioButton.class);
    target.rbUnsign = Utils.findRequiredViewAsType(source, R.id.rb_unsign, "field 'rbUnsign'", RadioButton.class);
    target.rbPlan = Utils.findRequiredViewAsType(source, R.id.rb_plan, "field 'rbPlan'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.tvPreviewDaily = Utils.findRequiredViewAsType(source, R.id.tv_preview_daily, "field 'tvPreviewDaily'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.dragFloatActionButton = null;
    target.scrollView = null;
    target.banner = null;
    target.gridView = null;
    target.rbSign = null;
    target.rbUnsign = null;
    target.rbPlan = null;
    target.rgTab = null;
    target.contentFrame = null;
    target.tvPreviewDaily = null;
  }
}
