/*
 * Binds the unmanaged goods-detail screen's view fields to views looked up by id under a root
 * view, and releases them again. The one-argument constructor takes the activity window's decor
 * view as the root and hands off to the two-argument one, which fills fourteen fields, including
 * the six header text views the detail response writes into. unbind drops the activity reference
 * and sets the same fourteen fields to null. The layout has to be set before construction, and
 * each binding can be unbound only once.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsDetailsUnManagementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which marks this binding as cleared.
   */
  private GoodsDetailsUnManagementActivity target;

  @UiThread
  public GoodsDetailsUnManagementActivity_ViewBinding(GoodsDetailsUnManagementActivity target) {
    // The window's decor view contains the whole content layout, so it works as the root for every
    // lookup; the activity's window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsUnManagementActivity_ViewBinding(GoodsDetailsUnManagementActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not of the
    // stated class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.imgGoodsDetailsImage = Utils.findRequiredViewAsType(source, R.id.img_goods_details_image, "field 'imgGoodsDetailsImage'", ImageView.class);
    target.recyclerViewBasicInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_basicInfo, "field 'recyclerViewBasicInfo'", RecyclerView.class);
    // Both section layouts are plain LinearLayouts here, matching the field types declared in the
    // activity.
    target.layoutBasicInfo = Utils.findRequiredViewAsType(source, R.id.layout_basicInfo, "field 'layoutBasicInfo'", LinearLayout.class);
    target.recyclerViewOE = Utils.findRequiredViewAsType(source, R.id.recyclerView_OE, "field 'recyclerViewOE'", RecyclerView.class);
    target.layoutOE = Utils.findRequiredViewAsType(source, R.id.layout_OE, "field 'layoutOE'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // These six text views are written directly in the success handler, so any missing id fails
    // here at bind time rather than during that callback.
    target.tvDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.tv_details_brand_name, "field 'tvDetailsBrandName'", TextView.class);
    target.tvDetailsModel = Utils.findRequiredViewAsType(source, R.id.tv_details_model, "field 'tvDetailsModel'", TextView.class);
    target.tvDetailsCode = Utils.findRequiredViewAsType(source, R.id.tv_details_code, "field 'tvDetailsCode'", TextView.class);
    target.tvDetailsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_details_specs, "field 'tvDetailsSpecs'", TextView.class);
    target.tvDetailsUnit = Utils.findRequiredViewAsType(source, R.id.tv_details_unit, "field 'tvDetailsUnit'", TextView.class);
    target.tvDetailsAmount = Utils.findRequiredViewAsType(source, R.id.tv_details_amount, "field 'tvDetailsAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsUnManagementActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind reach the exception above.
    this.target = null;

    // After unbind, each field is null, so code that still uses a view gets a NullPointerException
    // rather than a detached view.
    target.titleBar = null;
    target.tabLayout = null;
    target.imgGoodsDetailsImage = null;
    target.recyclerViewBasicInfo = null;
    target.layoutBasicInfo = null;
    target.recyclerViewOE = null;
    target.layoutOE = null;
    target.scrollView = null;
    target.tvDetailsBrandName = null;
    target.tvDetailsModel = null;
    target.tvDetailsCode = null;
    target.tvDetailsSpecs = null;
    target.tvDetailsUnit = null;
    target.tvDetailsAmount = null;
  }
}
