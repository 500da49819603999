/*
 * Connects the views of PartsMallGoodsListActivity's layout to that activity's fields and later
 * disconnects them. A constructor looks up each view by resource id under a root view and stores
 * it in the matching field of the target activity. unbind() then sets every one of those fields
 * back to null and can succeed only once per binding object.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class PartsMallGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; a null here means unbind() has already run.
   */
  private PartsMallGoodsListActivity target;

  @UiThread
  public PartsMallGoodsListActivity_ViewBinding(PartsMallGoodsListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsMallGoodsListActivity_ViewBinding(PartsMallGoodsListActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not found under source or the view is
    // not of the given class, and the quoted field text goes into that error message, so any
    // layout change must keep every id listed here.
    target.layoutTitleBarBack = Utils.findRequiredViewAsType(source, R.id.layout_titleBar_back, "field 'layoutTitleBarBack'", LinearLayout.class);
    target.layoutTitleBarHome = Utils.findRequiredViewAsType(source, R.id.layout_titleBar_home, "field 'layoutTitleBarHome'", LinearLayout.class);
    target.layoutPartsMallShoppingCart = Utils.findRequiredViewAsType(source, R.id.layout_parts_mall_shopping_cart, "field 'layoutPartsMallShoppingCart'", RelativeLayout.class);
    target.imgGoodsListLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_list_logo, "field 'imgGoodsListLogo'", ImageView.class);
    target.tvGoodsListCarModel = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_car_model, "field 'tvGoodsListCarModel'", TextView.class);
    target.tvGoodsListVin = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_vin, "field 'tvGoodsListVin'", TextView.class);
    target.copyTxt = Utils.findRequiredViewAsType(source, R.id.txt_copy, "field 'copyTxt'", TextView.class);
    target.tvGoodsListCarModelDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_carModel_details, "field 'tvGoodsListCarModelDetails'", TextView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // The field names here do not follow their ids (tvGoodsListPartsName reads
    // tv_goods_query_type, tvGoodsListPartsBrand reads tv_goods_query_brand), so renaming a layout
    // id means finding it by id, not by field name.
    target.tvGoodsListPartsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_type, "field 'tvGoodsListPartsName'", TextView.class);
    target.tvGoodsListPartsBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_brand, "field 'tvGoodsListPartsBrand'", TextView.class);
    target.layoutGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_brand, "field 'layoutGoodsQueryBrand'", LinearLayout.class);
    target.tvGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_customer, "field 'tvGoodsQueryCustomer'", TextView.class);
    target.layoutGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_customer, "field 'layoutGoodsQueryCustomer'", LinearLayout.class);
      target.tvGoodsListMaintain = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_maintain, "field 'tvGoodsListMaintain'", TextView.class);
      target.tvGoodsList4S = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_4S, "field 'tvGoodsList4S'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsMallGoodsListActivity target = this.target;
    // A second unbind() on the same object fails here instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // From here on the activity's view fields are null, so code that runs after unbind() must not
    // read them; it stops the activity holding its views.
    target.layoutTitleBarBack = null;
    target.layoutTitleBarHome = null;
    target.layoutPartsMallShoppingCart = null;
    target.imgGoodsListLogo = null;
    target.tvGoodsListCarModel = null;
    target.tvGoodsListVin = null;
    target.copyTxt = null;
    target.tvGoodsListCarModelDetails = null;
    target.recyclerViewGoods = null;
    target.springView = null;
    target.tvGoodsListPartsName = null;
    target.tvGoodsListPartsBrand = null;
    target.layoutGoodsQueryBrand = null;
    target.tvGoodsQueryCustomer = null;
    target.layoutGoodsQueryCustomer = null;
      target.tvGoodsListMaintain = null;
      target.tvGoodsList4S = null;
  }
}
