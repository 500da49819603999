/*
 * Looks up every view the goods detail screen needs in an inflated view tree and stores each one
 * in the activity's package-visible fields, failing at once if any id is missing or has the wrong
 * type. Four of the views also get debounced click listeners that all forward to the same
 * target.onClick, and this object keeps those four views in its own fields. unbind reverses both
 * steps: it nulls the activity's view fields and detaches the four listeners, and it may run only
 * once per binding.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class MallGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what makes a second unbind throw.
   */
  private MallGoodsDetailActivity target;

  /**
   * Each view that carries a click listener is kept here, apart from the activity's fields, so
   * unbind can still reach it to remove the listener; goodsAddTxt and carModelLayout have no
   * activity field at all.
   */
  private View stockLayoutView;

  private View goodsBuyTxtView;

  private View goodsAddTxtView;

  private View carModelLayoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsDetailActivity_ViewBinding(final MallGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call searches source for the id and throws IllegalStateException
    // naming the quoted field if the view is absent or not of the given class, so binding stops at
    // the first bad view and later fields stay unset.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.goodsImgView = Utils.findRequiredViewAsType(source, R.id.view_goods_img, "field 'goodsImgView'", ViewPager.class);
    target.currentTxt = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'currentTxt'", TextView.class);
    target.sizeTxt = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'sizeTxt'", TextView.class);
    target.goodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.goodsTenantnoneTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_tenantnone, "field 'goodsTenantnoneTxt'", TextView.class);
    target.goodsPriceTenTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_priceten, "field 'goodsPriceTenTxt'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.layout_stock, "field 'stockLayout' and method 'onClick'");
    target.stockLayout = Utils.castView(view, R.id.layout_stock, "field 'stockLayout'", LinearLayout.class);
    stockLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more
    // after a click, so a quick double tap reaches onClick once; onClick receives the raw View and
    // must tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsBdcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_bdcount, "field 'goodsBdcountTxt'", TextView.class);
    target.goodsGxcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_gxcount, "field 'goodsGxcountTxt'", TextView.class);
    target.goodsZbcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_zbcount, "field 'goodsZbcountTxt'", TextView.class);
    target.goodsPartnoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods_partnone, "field 'goodsPartnoneLayout'", LinearLayout.class);
    target.goodsPartLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods_part, "field 'goodsPartLayout'", LinearLayout.class);
    target.goodsThcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_thcount, "field 'goodsThcountTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.goodsNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'goodsNameTxt'", TextView.class);
    target.goodsModelTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_model, "field 'goodsModelTxt'", TextView.class);
    target.goodsNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_number, "field 'goodsNumberTxt'", TextView.class);
    target.goodsNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_num, "field 'goodsNumTxt'", TextView.class);
    target.goodsBrandTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_brand, "field 'goodsBrandTxt'", TextView.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
    target.goodsOecodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_oecode, "field 'goodsOecodeTxt'", TextView.class);
    target.goodsUnitTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_unit, "field 'goodsUnitTxt'", TextView.class);
    target.goodsSpecTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_spec, "field 'goodsSpecTxt'", TextView.class);
    target.goodsCarTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_car, "field 'goodsCarTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_goods_buy, "field 'goodsBuyTxt' and method 'onClick'");
    target.goodsBuyTxt = Utils.castView(view, R.id.txt_goods_buy, "field 'goodsBuyTxt'", BorderTextView.class);
    goodsBuyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.specList = Utils.findRequiredViewAsType(source, R.id.list_spec, "field 'specList'", RecyclerView.class);
    // Only a listener is bound here; the activity keeps no field for this view, so goodsAddTxtView
    // is the only reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.txt_goods_add, "method 'onClick'");
    goodsAddTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_carmodel, "method 'onClick'");
    carModelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read and cleared first, so a second call finds null and throws instead of
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree.
    target.titleView = null;
    target.goodsImgView = null;
    target.currentTxt = null;
    target.sizeTxt = null;
    target.goodsTitleTxt = null;
    target.goodsCodeTxt = null;
    target.goodsTenantnoneTxt = null;
    target.goodsPriceTenTxt = null;
    target.stockLayout = null;
    target.goodsBdcountTxt = null;
    target.goodsGxcountTxt = null;
    target.goodsZbcountTxt = null;
    target.goodsPartnoneLayout = null;
    target.goodsPartLayout = null;
    target.goodsThcountTxt = null;
    target.list = null;
    target.goodsNameTxt = null;
    target.goodsModelTxt = null;
    target.goodsNumberTxt = null;
    target.goodsNumTxt = null;
    target.goodsBrandTxt = null;
    target.goodsTypeTxt = null;
    target.goodsOecodeTxt = null;
    target.goodsUnitTxt = null;
    target.goodsSpecTxt = null;
    target.goodsCarTxt = null;
    target.goodsBuyTxt = null;
    target.specList = null;

    // The anonymous listeners capture the target activity, so removing them breaks the link from
    // these views back to the activity.
    stockLayoutView.setOnClickListener(null);
    stockLayoutView = null;
    goodsBuyTxtView.setOnClickListener(null);
    goodsBuyTxtView = null;
    goodsAddTxtView.setOnClickListener(null);
    goodsAddTxtView = null;
    carModelLayoutView.setOnClickListener(null);
    carModelLayoutView = null;
  }
}
