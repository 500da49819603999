/*
 * Binds the management goods-detail screen's view fields to views looked up by id under a root
 * view, and releases them again. The one-argument constructor takes the activity window's decor
 * view as the root and hands off to the two-argument one, which fills all fourteen fields. unbind
 * then drops the activity reference and sets the same fourteen fields to null. The layout has to
 * be in place before construction, and each binding can be unbound only once.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodsDetailsManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private GoodsDetailsManagementActivity target;

  @UiThread
  public GoodsDetailsManagementActivity_ViewBinding(GoodsDetailsManagementActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it; the activity's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsManagementActivity_ViewBinding(GoodsDetailsManagementActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name goes into that error message, so layout ids and declared types must match
    // these lines.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.imgGoodsDetailsImage = Utils.findRequiredViewAsType(source, R.id.img_goods_details_image, "field 'imgGoodsDetailsImage'", ImageView.class);
    target.recyclerViewBasicInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_basicInfo, "field 'recyclerViewBasicInfo'", RecyclerView.class);
    target.layoutBasicInfo = Utils.findRequiredViewAsType(source, R.id.layout_basicInfo, "field 'layoutBasicInfo'", AutoLinearLayout.class);
    target.recyclerViewOE = Utils.findRequiredViewAsType(source, R.id.recyclerView_OE, "field 'recyclerViewOE'", RecyclerView.class);
    target.layoutOE = Utils.findRequiredViewAsType(source, R.id.layout_OE, "field 'layoutOE'", AutoLinearLayout.class);
    // Only this screen binds SmartTable views, one each for the specs and rank sections, each
    // wrapped by its own layout field below it.
    target.smartTableSpecs = Utils.findRequiredViewAsType(source, R.id.smartTable_specs, "field 'smartTableSpecs'", SmartTable.class);
    target.layoutSpecs = Utils.findRequiredViewAsType(source, R.id.layout_specs, "field 'layoutSpecs'", AutoLinearLayout.class);
    target.smartTableRank = Utils.findRequiredViewAsType(source, R.id.smartTable_rank, "field 'smartTableRank'", SmartTable.class);
    target.layoutRank = Utils.findRequiredViewAsType(source, R.id.layout_rank, "field 'layoutRank'", AutoLinearLayout.class);
    target.recyclerViewReplacePart = Utils.findRequiredViewAsType(source, R.id.recyclerView_replacePart, "field 'recyclerViewReplacePart'", RecyclerView.class);
    target.layoutReplacePart = Utils.findRequiredViewAsType(source, R.id.layout_replacePart, "field 'layoutReplacePart'", AutoLinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsManagementActivity target = this.target;
    // A second unbind on the same binding fails here rather than silently clearing an activity it
    // no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call reaches the
    // exception above.
    this.target = null;

    // Nulling each field releases the activity's hold on its views, and code that touches a field
    // after unbind gets a NullPointerException instead of working on a stale view.
    target.titleBar = null;
    target.tabLayout = null;
    target.imgGoodsDetailsImage = null;
    target.recyclerViewBasicInfo = null;
    target.layoutBasicInfo = null;
    target.recyclerViewOE = null;
    target.layoutOE = null;
    target.smartTableSpecs = null;
    target.layoutSpecs = null;
    target.smartTableRank = null;
    target.layoutRank = null;
    target.recyclerViewReplacePart = null;
    target.layoutReplacePart = null;
    target.scrollView = null;
  }
}
