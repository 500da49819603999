/*
 * Connects OrderGoodsChooseActivity to its layout. The constructor looks up twelve views by ID and
 * stores them in the activity's fields. It then attaches a click listener to six more views, and
 * every one of them forwards to the activity's single onClick method. The binding keeps the target
 * and those six click views so that unbind can clear every field it set and detach each listener.
 * Binding must happen after the activity's layout is in place, and unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderGoodsChooseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private OrderGoodsChooseActivity target;

  /**
   * Each of the six click views is held here only so unbind can remove its listener. None of them
   * is written into the activity.
   */
  private View layoutCheckView;

  private View layoutTypeView;

  private View layoutBrandView;

  private View layoutCheckAllView;

  private View layoutTotalView;

  private View txtSubmitView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public OrderGoodsChooseActivity_ViewBinding(OrderGoodsChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the ID is missing from source, naming
   * the field or method from its description. A layout change that drops any of these IDs
   * therefore fails at bind time rather than later.
   */
  @UiThread
  public OrderGoodsChooseActivity_ViewBinding(final OrderGoodsChooseActivity target,
      View source) {
    this.target = target;

    // Holds each click view in turn before it is saved in its own field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'checkImg'", ImageView.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
    target.goodsBrandTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_brand, "field 'goodsBrandTxt'", TextView.class);
    target.subregionList = Utils.findRequiredViewAsType(source, R.id.list_subregion, "field 'subregionList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.checkAllView = Utils.findRequiredViewAsType(source, R.id.view_check_all, "field 'checkAllView'", CheckBox.class);
    target.totalNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_total_number, "field 'totalNumberTxt'", TextView.class);
    target.totalImg = Utils.findRequiredViewAsType(source, R.id.img_total, "field 'totalImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
    layoutCheckView = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one is handled, so a
    // quick double tap reaches onClick once. The clicked view is passed on, so one onClick serves
    // all six sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_brand, "method 'onClick'");
    layoutBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_all, "method 'onClick'");
    layoutCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_total, "method 'onClick'");
    layoutTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all twelve view fields on the activity and detaches the six listeners, so the views no
   * longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsChooseActivity target = this.target;
    // The target is taken and nulled first, so a repeated call throws here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.checkImg = null;
    target.goodsTypeTxt = null;
    target.goodsBrandTxt = null;
    target.subregionList = null;
    target.refreshLayout = null;
    target.list = null;
    target.bottomLayout = null;
    target.checkAllView = null;
    target.totalNumberTxt = null;
    target.totalImg = null;

    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    layoutBrandView.setOnClickListener(null);
    layoutBrandView = null;
    layoutCheckAllView.setOnClickListener(null);
    layoutCheckAllView = null;
    layoutTotalView.setOnClickListener(null);
    layoutTotalView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
