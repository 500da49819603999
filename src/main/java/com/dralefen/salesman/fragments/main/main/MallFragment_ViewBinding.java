/*
 * Connects MallFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each view by its resource id under the source view, casts it to
 * the expected widget class and writes it straight into the fragment's field. unbind() sets the
 * same fields back to null. The binding holds the fragment between the two calls, and a null held
 * reference is how unbind() detects that it already ran. The constructor has to run on the UI
 * thread after the layout is inflated, and unbind() may run only once per binding.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.views.MyGridView;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set in the constructor and cleared at the
   * start of unbind(), so null here means the bindings are already gone.
   */
  private MallFragment target;

  /**
   * source is the root of the inflated layout. Each lookup throws if the id is missing or the view
   * is not of the named class. The quoted text names the field in that error, so a layout that
   * lacks one of these ids fails here, at bind time, rather than with a later NullPointerException
   * in the fragment.
   */
  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CollapsingToolbarLayout.class);
    target.etInputMain = Utils.findRequiredViewAsType(source, R.id.et_input_main, "field 'etInputMain'", EditText.class);
    target.layoutMainSchedule = Utils.findRequiredViewAsType(source, R.id.layout_main_schedule, "field 'layoutMainSchedule'", RelativeLayout.class);
    target.layoutMainVin = Utils.findRequiredViewAsType(source, R.id.layout_main_vin, "field 'layoutMainVin'", LinearLayout.class);
    target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
    target.layoutMallCart = Utils.findRequiredViewAsType(source, R.id.layout_mall_cart, "field 'layoutMallCart'", RelativeLayout.class);
    // This id must be declared as the app's MyTextView, or a subclass of it, in the layout. A
    // plain TextView with this id fails the cast and stops the whole binding.
    target.tvPartsMallCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_mall_count, "field 'tvPartsMallCount'", MyTextView.class);
    target.layoutInputOperateBg = Utils.findRequiredViewAsType(source, R.id.layout_input_operate_bg, "field 'layoutInputOperateBg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridViewCategory = Utils.findRequiredViewAsType(source, R.id.grid_view_category, "field 'gridViewCategory'", MyGridView.class);
    target.tvPartsType = Utils.findRequiredViewAsType(source, R.id.tv_parts_type, "field 'tvPartsType'", TextView.class);
    target.layoutPartsType = Utils.findRequiredViewAsType(source, R.id.layout_parts_type, "field 'layoutPartsType'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.gridViewBrand = Utils.findRequiredViewAsType(source, R.id.grid_view_brand, "field 'gridViewBrand'", MyGridView.class);
    target.layoutBrand = Utils.findRequiredViewAsType(source, R.id.layout_brand, "field 'layoutBrand'", LinearLayout.class);
    target.tvMainChangeActivitiesMore = Utils.findRequiredViewAsType(source, R.id.tv_main_change_activities_more, "field 'tvMainChangeActivitiesMore'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.imgMainCart = Utils.findRequiredViewAsType(source, R.id.img_main_cart, "field 'imgMainCart'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigns is nulled here in the same set. A field added to the
    // constructor must also be added to this list, or the fragment keeps a reference to a view
    // from a destroyed layout.
    target.layoutTitle = null;
    target.etInputMain = null;
    target.layoutMainSchedule = null;
    target.layoutMainVin = null;
    target.layoutMainInfo = null;
    target.layoutMallCart = null;
    target.tvPartsMallCount = null;
    target.layoutInputOperateBg = null;
    target.banner = null;
    target.gridViewCategory = null;
    target.tvPartsType = null;
    target.layoutPartsType = null;
    target.tvBrand = null;
    target.gridViewBrand = null;
    target.layoutBrand = null;
    target.tvMainChangeActivitiesMore = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.springView = null;
    target.imgMainCart = null;
    target.toolbar = null;
  }
}
