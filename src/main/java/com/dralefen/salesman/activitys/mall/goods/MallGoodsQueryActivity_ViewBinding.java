/*
 * Looks up a fixed set of views of the goods query screen and writes each into the activity's
 * fields, throwing if any id is missing or bound to another type. No click listeners are attached
 * here, so the activity must set its own, and unbind only has to null the fields. unbind may run
 * once per binding.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class MallGoodsQueryActivity_ViewBinding implements Unbinder {
  private MallGoodsQueryActivity target;

  @UiThread
  public MallGoodsQueryActivity_ViewBinding(MallGoodsQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsQueryActivity_ViewBinding(MallGoodsQueryActivity target, View source) {
    this.target = target;

    target.layoutTitleBarBack = Utils.findRequiredViewAsType(source, R.id.layout_titleBar_back, "field 'layoutTitleBarBack'", LinearLayout.class);
    target.etPartsMallInput = Utils.findRequiredViewAsType(source, R.id.et_parts_mall_input, "field 'etPartsMallInput'", EditText.class);
    target.layoutPartsMallShoppingCart = Utils.findRequiredViewAsType(source, R.id.layout_parts_mall_shopping_cart, "field 'layoutPartsMallShoppingCart'", RelativeLayout.class);
    target.tvGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_customer, "field 'tvGoodsQueryCustomer'", TextView.class);
    target.layoutGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_customer, "field 'layoutGoodsQueryCustomer'", LinearLayout.class);
    target.tvGoodsQueryType = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_type, "field 'tvGoodsQueryType'", TextView.class);
    target.layoutGoodsQueryType = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_type, "field 'layoutGoodsQueryType'", LinearLayout.class);
    target.tvGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_brand, "field 'tvGoodsQueryBrand'", TextView.class);
    target.layoutGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_brand, "field 'layoutGoodsQueryBrand'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view at this id must be a SpringView from the com.liaoinstan.springview library, or a
    // subclass of it, for the type check to pass.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.layoutScrollTop = Utils.findRequiredViewAsType(source, R.id.layout_scroll_top, "field 'layoutScrollTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleBarBack = null;
    target.etPartsMallInput = null;
    target.layoutPartsMallShoppingCart = null;
    target.tvGoodsQueryCustomer = null;
    target.layoutGoodsQueryCustomer = null;
    target.tvGoodsQueryType = null;
    target.layoutGoodsQueryType = null;
    target.tvGoodsQueryBrand = null;
    target.layoutGoodsQueryBrand = null;
    target.recyclerView = null;
    target.springView = null;
    target.layoutScrollTop = null;
  }
}
