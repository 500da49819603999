/*
 * Binds the twelve views of the GoodsChangeQueryActivity screen into that activity's fields. They
 * include a search input, label and container pairs for the customer, type and brand filters, and
 * a list inside a pull container. Construction looks up each view under a root and stores it.
 * unbind clears the same fields and the target, and may be called only once.
 */
package com.dralefen.salesman.activitys.goods;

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

public class GoodsChangeQueryActivity_ViewBinding implements Unbinder {
  private GoodsChangeQueryActivity target;

  /**
   * Looks up views from the window's decor view, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public GoodsChangeQueryActivity_ViewBinding(GoodsChangeQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsChangeQueryActivity_ViewBinding(GoodsChangeQueryActivity target, View source) {
    this.target = target;

    // A lookup fails with an error naming the quoted field when the id is absent or the view has a
    // different type. Fields assigned before the failure keep their values.
    target.layoutTitleBarBack = Utils.findRequiredViewAsType(source, R.id.layout_titleBar_back, "field 'layoutTitleBarBack'", LinearLayout.class);
    target.etPartsMallInput = Utils.findRequiredViewAsType(source, R.id.et_parts_mall_input, "field 'etPartsMallInput'", EditText.class);
    target.layoutPartsMallShoppingCart = Utils.findRequiredViewAsType(source, R.id.layout_parts_mall_shopping_cart, "field 'layoutPartsMallShoppingCart'", RelativeLayout.class);
    // Each filter has a text label and a separate container layout, bound as two fields from two
    // ids.
    target.tvGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_customer, "field 'tvGoodsQueryCustomer'", TextView.class);
    target.layoutGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_customer, "field 'layoutGoodsQueryCustomer'", LinearLayout.class);
    target.tvGoodsQueryType = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_type, "field 'tvGoodsQueryType'", TextView.class);
    target.layoutGoodsQueryType = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_type, "field 'layoutGoodsQueryType'", LinearLayout.class);
    target.tvGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_brand, "field 'tvGoodsQueryBrand'", TextView.class);
    target.layoutGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_brand, "field 'layoutGoodsQueryBrand'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.layoutScrollTop = Utils.findRequiredViewAsType(source, R.id.layout_scroll_top, "field 'layoutScrollTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsChangeQueryActivity target = this.target;
    // Reading and clearing the target first makes a repeat call fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This block must clear exactly the fields set in the constructor, so the activity holds no
    // view after unbinding.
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
