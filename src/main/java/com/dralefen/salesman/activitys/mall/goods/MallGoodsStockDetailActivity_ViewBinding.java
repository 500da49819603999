/*
 * Binds the stock detail screen's title bar, count texts and list into the activity's fields, and
 * attaches debounced listeners to three radio buttons. Each listener forwards to target.onClick
 * after casting the clicked view to RadioButton. The three button views are kept here so unbind
 * can remove their listeners after nulling the fields, and unbind may run only once.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MallGoodsStockDetailActivity_ViewBinding implements Unbinder {
  private MallGoodsStockDetailActivity target;

  private View bdView;

  private View gxView;

  private View fgsView;

  @UiThread
  public MallGoodsStockDetailActivity_ViewBinding(MallGoodsStockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallGoodsStockDetailActivity_ViewBinding(final MallGoodsStockDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.goodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
    target.goodsBdcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_bdcount, "field 'goodsBdcountTxt'", TextView.class);
    target.goodsGxcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_gxcount, "field 'goodsGxcountTxt'", TextView.class);
    target.goodsZbcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_zbcount, "field 'goodsZbcountTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // These buttons get no activity field, so bdView, gxView and fgsView hold the only references
    // this binding uses to detach them.
    view = Utils.findRequiredView(source, R.id.view_bd, "method 'onClick'");
    bdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick declares a RadioButton parameter, so castParam converts the clicked view and
        // throws IllegalStateException if it is some other type.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_gx, "method 'onClick'");
    gxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fgs, "method 'onClick'");
    fgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallGoodsStockDetailActivity target = this.target;
    // target was cleared by the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.goodsTitleTxt = null;
    target.goodsBdcountTxt = null;
    target.goodsGxcountTxt = null;
    target.goodsZbcountTxt = null;
    target.list = null;

    // Removing the anonymous listeners, which capture the activity, stops these views from keeping
    // it reachable.
    bdView.setOnClickListener(null);
    bdView = null;
    gxView.setOnClickListener(null);
    gxView = null;
    fgsView.setOnClickListener(null);
    fgsView = null;
  }
}
