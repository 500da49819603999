/*
 * Connects GoodsDetailActivity to its layout. The constructor looks up each required view under a
 * root view, casts it and stores it in the matching activity field. Seven views also get a
 * debounced click listener that forwards to the activity's onClick or onRadioClick. Those seven
 * views are kept in this object's own fields so unbind can detach them later. unbind reverses the
 * binding and may run only once: it nulls the activity's view fields, removes the listeners and
 * drops the target, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * This field and the six below keep each view that received a click listener, so unbind can call
   * setOnClickListener(null) on exactly those views.
   */
  private View stockLayoutClick;

  private View goodsLevelClick;

  private View goodsWebClick;

  private View goodsBuyClick;

  private View feedClick;

  private View goodsAddClick;

  private View carmodelClick;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted text names the field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.goodsImgView = Utils.findRequiredViewAsType(source, R.id.view_goods_img, "field 'goodsImgView'", ViewPager.class);
    target.currentTxt = Utils.findRequiredViewAsType(source, R.id.txt_current, "field 'currentTxt'", TextView.class);
    target.sizeTxt = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'sizeTxt'", TextView.class);
    target.goodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.goodsTenantnoneTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_tenantnone, "field 'goodsTenantnoneTxt'", TextView.class);
    target.goodsPriceTenTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_priceten, "field 'goodsPriceTenTxt'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'priceLayout'", LinearLayout.class);
    target.goodsLastTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_last, "field 'goodsLastTxt'", TextView.class);
    target.goodsNormalTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_normal, "field 'goodsNormalTxt'", TextView.class);
    // The view is fetched once and used both for the field cast and for the click listener, and
    // the error text names both so a missing id points at either use.
    view = Utils.findRequiredView(source, R.id.layout_stock, "field 'stockLayout' and method 'onClick'");
    target.stockLayout = Utils.castView(view, R.id.layout_stock, "field 'stockLayout'", LinearLayout.class);
    // Saved so unbind can remove this listener.
    stockLayoutClick = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled clicks,
    // so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged, so one activity handler serves stockLayout,
        // goodsBuyTxt, txt_feed, txt_goods_add and layout_carmodel.
        target.onClick(p0);
      }
    });
    target.goodsCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'goodsCountTxt'", TextView.class);
    target.goodsBdcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_bdcount, "field 'goodsBdcountTxt'", TextView.class);
    target.goodsGxcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_gxcount, "field 'goodsGxcountTxt'", TextView.class);
    target.goodsFgscountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_fgscount, "field 'goodsFgscountTxt'", TextView.class);
    target.goodsZbcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_zbcount, "field 'goodsZbcountTxt'", TextView.class);
    target.goodsPartnoneLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods_partnone, "field 'goodsPartnoneLayout'", LinearLayout.class);
    target.goodsPartLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods_part, "field 'goodsPartLayout'", LinearLayout.class);
    target.goodsThcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_thcount, "field 'goodsThcountTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // goodsLevelView and goodsWebView both route to onRadioClick, which receives whichever button
    // was tapped.
    view = Utils.findRequiredView(source, R.id.view_goods_level, "field 'goodsLevelView' and method 'onRadioClick'");
    target.goodsLevelView = Utils.castView(view, R.id.view_goods_level, "field 'goodsLevelView'", RadioButton.class);
    goodsLevelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton for onRadioClick's parameter and throws
        // with the method names in the message if the cast fails.
        target.onRadioClick(Utils.castParam(p0, "doClick", 0, "onRadioClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_goods_web, "field 'goodsWebView' and method 'onRadioClick'");
    target.goodsWebView = Utils.castView(view, R.id.view_goods_web, "field 'goodsWebView'", RadioButton.class);
    goodsWebClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioClick(Utils.castParam(p0, "doClick", 0, "onRadioClick", 0, RadioButton.class));
      }
    });
    target.priceWebLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_web, "field 'priceWebLayout'", LinearLayout.class);
    target.goodsPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'goodsPriceTxt'", TextView.class);
    target.price2Txt = Utils.findRequiredViewAsType(source, R.id.txt_price2, "field 'price2Txt'", TextView.class);
    target.price3Txt = Utils.findRequiredViewAsType(source, R.id.txt_price3, "field 'price3Txt'", TextView.class);
    target.priceLevelLayout = Utils.findRequiredViewAsType(source, R.id.layout_price_level, "field 'priceLevelLayout'", LinearLayout.class);
    target.goodsPricemaxTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_pricemax, "field 'goodsPricemaxTxt'", TextView.class);
    target.goodsPricenormalTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_pricenormal, "field 'goodsPricenormalTxt'", TextView.class);
    target.goodsPriceminTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_pricemin, "field 'goodsPriceminTxt'", TextView.class);
    target.goodsNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'goodsNameTxt'", TextView.class);
    target.goodsModelTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_model, "field 'goodsModelTxt'", TextView.class);
    target.goodsNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_number, "field 'goodsNumberTxt'", TextView.class);
    target.goodsNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_num, "field 'goodsNumTxt'", TextView.class);
    target.goodsBrandTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_brand, "field 'goodsBrandTxt'", TextView.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
    target.goodsOecodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_oecode, "field 'goodsOecodeTxt'", TextView.class);
    target.goodsCramodelTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_carmodel, "field 'goodsCramodelTxt'", TextView.class);
    target.goodsUnitTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_unit, "field 'goodsUnitTxt'", TextView.class);
    target.goodsSpecTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_spec, "field 'goodsSpecTxt'", TextView.class);
    target.goodsCarTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_car, "field 'goodsCarTxt'", TextView.class);
    // goodsBuyTxt is bound as BorderTextView, so the view at txt_goods_buy must be that class or
    // the cast throws.
    view = Utils.findRequiredView(source, R.id.txt_goods_buy, "field 'goodsBuyTxt' and method 'onClick'");
    target.goodsBuyTxt = Utils.castView(view, R.id.txt_goods_buy, "field 'goodsBuyTxt'", BorderTextView.class);
    goodsBuyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutGoodsFgscount = Utils.findRequiredViewAsType(source, R.id.layout_goods_fgscount, "field 'layoutGoodsFgscount'", LinearLayout.class);
    target.specList = Utils.findRequiredViewAsType(source, R.id.list_spec, "field 'specList'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // txt_feed has no field in the activity; it is bound only to receive clicks, so the local
    // feedClick is its only reference here.
    view = Utils.findRequiredView(source, R.id.txt_feed, "method 'onClick'");
    feedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like txt_feed, txt_goods_add is bound only for its click.
    view = Utils.findRequiredView(source, R.id.txt_goods_add, "method 'onClick'");
    goodsAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_carmodel is also bound only for its click and shares the onClick handler.
    view = Utils.findRequiredView(source, R.id.layout_carmodel, "method 'onClick'");
    carmodelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Calling unbind a second time lands here because the first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local first, then cleared, so the rest of the method still has the
    // activity while the binding is already marked cleared.
    this.target = null;

    // Every bound view field is set back to null, so activity code running after unbind must not
    // use these fields.
    target.titleView = null;
    target.goodsImgView = null;
    target.currentTxt = null;
    target.sizeTxt = null;
    target.goodsTitleTxt = null;
    target.goodsCodeTxt = null;
    target.goodsTenantnoneTxt = null;
    target.goodsPriceTenTxt = null;
    target.priceLayout = null;
    target.goodsLastTxt = null;
    target.goodsNormalTxt = null;
    target.stockLayout = null;
    target.goodsCountTxt = null;
    target.goodsBdcountTxt = null;
    target.goodsGxcountTxt = null;
    target.goodsFgscountTxt = null;
    target.goodsZbcountTxt = null;
    target.goodsPartnoneLayout = null;
    target.goodsPartLayout = null;
    target.goodsThcountTxt = null;
    target.list = null;
    target.goodsLevelView = null;
    target.goodsWebView = null;
    target.priceWebLayout = null;
    target.goodsPriceTxt = null;
    target.price2Txt = null;
    target.price3Txt = null;
    target.priceLevelLayout = null;
    target.goodsPricemaxTxt = null;
    target.goodsPricenormalTxt = null;
    target.goodsPriceminTxt = null;
    target.goodsNameTxt = null;
    target.goodsModelTxt = null;
    target.goodsNumberTxt = null;
    target.goodsNumTxt = null;
    target.goodsBrandTxt = null;
    target.goodsTypeTxt = null;
    target.goodsOecodeTxt = null;
    target.goodsCramodelTxt = null;
    target.goodsUnitTxt = null;
    target.goodsSpecTxt = null;
    target.goodsCarTxt = null;
    target.goodsBuyTxt = null;
    target.layoutGoodsFgscount = null;
    target.specList = null;
    target.bottomLayout = null;

    // The listeners hold the activity through the captured target, so each one is removed and its
    // view reference dropped.
    stockLayoutClick.setOnClickListener(null);
    stockLayoutClick = null;
    goodsLevelClick.setOnClickListener(null);
    goodsLevelClick = null;
    goodsWebClick.setOnClickListener(null);
    goodsWebClick = null;
    goodsBuyClick.setOnClickListener(null);
    goodsBuyClick = null;
    feedClick.setOnClickListener(null);
    feedClick = null;
    goodsAddClick.setOnClickListener(null);
    goodsAddClick = null;
    carmodelClick.setOnClickListener(null);
    carmodelClick = null;
  }
}
