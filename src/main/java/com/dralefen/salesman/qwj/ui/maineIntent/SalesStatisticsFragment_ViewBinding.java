/*
 * Wires SalesStatisticsFragment's fields to views in its inflated layout and sends clicks on the
 * area, sales, month and group layouts to the fragment's single onClick. The constructor finds
 * every view under the given root and assigns it into the target's fields. unbind reverses this by
 * nulling those fields and detaching the four click listeners it attached. The calls must come in
 * that order, and unbind may run only once, because the first call clears the target reference.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class SalesStatisticsFragment_ViewBinding implements Unbinder {
  private SalesStatisticsFragment target;

  /**
   * The clickable root views are kept here only so unbind can remove their listeners. The other
   * bound views need no such handle.
   */
  private View areaLayoutClick;

  private View salesLayoutClick;

  private View monthLayoutClick;

  private View groupLayoutClick;

  /**
   * Each required lookup throws an exception naming the field if the id is missing from source or
   * the view has a different type. A layout change that drops or retypes one of these ids
   * therefore fails here, at binding time, rather than later.
   */
  @UiThread
  public SalesStatisticsFragment_ViewBinding(final SalesStatisticsFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'checkLayout'", LinearLayout.class);
    // One local is reused for each clickable view: it is found once, cast into the target field,
    // remembered in its matching Click field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.lauout_area, "field 'areaLayout' and method 'onClick'");
    target.areaLayout = Utils.castView(view, R.id.lauout_area, "field 'areaLayout'", LinearLayout.class);
    areaLayoutClick = view;
    // The debouncing listener drops a repeat click that arrives before the previous one was
    // handled. All four clickable layouts call the same fragment onClick, which has to tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'areaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lauout_sales, "field 'salesLayout' and method 'onClick'");
    target.salesLayout = Utils.castView(view, R.id.lauout_sales, "field 'salesLayout'", LinearLayout.class);
    salesLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'monthLayout' and method 'onClick'");
    target.monthLayout = Utils.castView(view, R.id.layout_month, "field 'monthLayout'", LinearLayout.class);
    monthLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'monthTxt'", TextView.class);
    target.hideView = Utils.findRequiredViewAsType(source, R.id.view_hide, "field 'hideView'", CheckBox.class);
    target.sales1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sales1, "field 'sales1Txt'", TextView.class);
    target.profitLayout = Utils.findRequiredViewAsType(source, R.id.layout_profit, "field 'profitLayout'", LinearLayout.class);
    target.profitTxt = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'profitTxt'", TextView.class);
    target.categoryManageLayout = Utils.findRequiredViewAsType(source, R.id.layout_category_manage, "field 'categoryManageLayout'", LinearLayout.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.layout_category, "field 'categoryLayout'", LinearLayout.class);
    target.grossTxt = Utils.findRequiredViewAsType(source, R.id.txt_gross, "field 'grossTxt'", TextView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'goodsLayout'", LinearLayout.class);
    target.goodsContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_content, "field 'goodsContentTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_group, "field 'groupLayout' and method 'onClick'");
    target.groupLayout = Utils.castView(view, R.id.layout_group, "field 'groupLayout'", LinearLayout.class);
    groupLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupTxt = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'groupTxt'", TextView.class);
  }

  /**
   * Copying target into a local and clearing this.target first makes a second unbind fail with
   * IllegalStateException instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.checkLayout = null;
    target.areaLayout = null;
    target.areaTxt = null;
    target.salesLayout = null;
    target.salesTxt = null;
    target.monthLayout = null;
    target.monthTxt = null;
    target.hideView = null;
    target.sales1Txt = null;
    target.profitLayout = null;
    target.profitTxt = null;
    target.categoryManageLayout = null;
    target.categoryLayout = null;
    target.grossTxt = null;
    target.goodsLayout = null;
    target.goodsContentTxt = null;
    target.refreshLayout = null;
    target.list = null;
    target.groupLayout = null;
    target.groupTxt = null;

    // Listeners are removed through the saved views because the target's fields were just set to
    // null. Removing them also drops the anonymous listeners' references to the fragment.
    areaLayoutClick.setOnClickListener(null);
    areaLayoutClick = null;
    salesLayoutClick.setOnClickListener(null);
    salesLayoutClick = null;
    monthLayoutClick.setOnClickListener(null);
    monthLayoutClick = null;
    groupLayoutClick.setOnClickListener(null);
    groupLayoutClick = null;
  }
}
