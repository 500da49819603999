/*
 * Connects the goods detail screen's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up seventeen views by resource id under a root view and stores each
 * one, cast to its declared type, in a field of the target activity. unbind sets those same fields
 * back to null and drops the target. Binding and unbinding are meant to be paired one to one:
 * after unbind the activity's view fields are null, and a second unbind fails.
 */
package com.dralefen.salesman.activitys.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsQueryManagementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private GoodsQueryManagementDetailsActivity target;

  @UiThread
  public GoodsQueryManagementDetailsActivity_ViewBinding(
      GoodsQueryManagementDetailsActivity target) {
    // Uses the activity window's decor view as the root, so each id is searched across the whole
    // window; the content view must already be set, or the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsQueryManagementDetailsActivity_ViewBinding(
      GoodsQueryManagementDetailsActivity target, View source) {
    // Stored before any lookup so the binding always knows its target, even though a failed lookup
    // below ends construction with an exception.
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error, so a layout that drops or retypes any
    // of these views fails here rather than later with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.imgGoodsDetailsImage = Utils.findRequiredViewAsType(source, R.id.img_goods_details_image, "field 'imgGoodsDetailsImage'", ImageView.class);
    target.tvImgPageCount = Utils.findRequiredViewAsType(source, R.id.tv_img_page_count, "field 'tvImgPageCount'", TextView.class);
    target.layoutImgPage = Utils.findRequiredViewAsType(source, R.id.layout_img_page, "field 'layoutImgPage'", RelativeLayout.class);
    target.tvDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.tv_details_brand_name, "field 'tvDetailsBrandName'", TextView.class);
    target.tvDetailsModel = Utils.findRequiredViewAsType(source, R.id.tv_details_model, "field 'tvDetailsModel'", TextView.class);
    target.tvDetailsCode = Utils.findRequiredViewAsType(source, R.id.tv_details_code, "field 'tvDetailsCode'", TextView.class);
    target.tvDetailsPack = Utils.findRequiredViewAsType(source, R.id.tv_details_pack, "field 'tvDetailsPack'", TextView.class);
    target.tvDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_details_price, "field 'tvDetailsPrice'", TextView.class);
    target.tvDetailsQuality = Utils.findRequiredViewAsType(source, R.id.tv_details_quality, "field 'tvDetailsQuality'", TextView.class);
    target.tvDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_details_state, "field 'tvDetailsState'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewBasicInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_basicInfo, "field 'recyclerViewBasicInfo'", RecyclerView.class);
    target.layoutBasicInfo = Utils.findRequiredViewAsType(source, R.id.layout_basicInfo, "field 'layoutBasicInfo'", LinearLayout.class);
    target.recyclerViewReplacePart = Utils.findRequiredViewAsType(source, R.id.recyclerView_replacePart, "field 'recyclerViewReplacePart'", RecyclerView.class);
    target.layoutReplacePart = Utils.findRequiredViewAsType(source, R.id.layout_replacePart, "field 'layoutReplacePart'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first and the views then released through the
    // local copy.
    GoodsQueryManagementDetailsActivity target = this.target;
    // A second unbind stops here, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field bound above, in the same order, so the activity no longer holds
    // references into its old view tree.
    target.titleBar = null;
    target.imgGoodsDetailsImage = null;
    target.tvImgPageCount = null;
    target.layoutImgPage = null;
    target.tvDetailsBrandName = null;
    target.tvDetailsModel = null;
    target.tvDetailsCode = null;
    target.tvDetailsPack = null;
    target.tvDetailsPrice = null;
    target.tvDetailsQuality = null;
    target.tvDetailsState = null;
    target.tabLayout = null;
    target.recyclerViewBasicInfo = null;
    target.layoutBasicInfo = null;
    target.recyclerViewReplacePart = null;
    target.layoutReplacePart = null;
    target.scrollView = null;
  }
}
