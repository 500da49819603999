/*
 * Connects a NewManageFragment to the views of an inflated layout and later releases them, through
 * ButterKnife's Unbinder contract. The constructor looks up each required view by resource id,
 * assigns it to a field on the fragment, and attaches click listeners that forward to the
 * fragment's onClick, onDataClick or onStoreClick handlers. The views that carry listeners are
 * also kept in this object's own fields, because unbind needs them to detach those listeners. The
 * expected order is one constructor call after the layout exists, then at most one unbind call; a
 * second unbind throws.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

/**
 * One instance serves one fragment and one view tree; a fresh instance is needed each time the
 * fragment inflates its layout again.
 */
public class NewManageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; unbind treats null as proof that the
   * bindings were already cleared.
   */
  private NewManageFragment target;

  /**
   * These seven views are the same objects as the fragment's seven RadioButton fields, stored
   * again here so unbind can remove their listeners after it has nulled the fragment's fields.
   */
  private View salesDayClickView;

  private View salesMonthClickView;

  private View salesYearClickView;

  private View brandMonthClickView;

  private View brandYearClickView;

  private View classifyMonthClickView;

  private View classifyYearClickView;

  /**
   * The three "more" views are never exposed on the fragment; this field and the next two are the
   * only references the binding keeps, so that unbind can detach their listeners.
   */
  private View salesMoreView;

  private View brandMoreView;

  private View classifyMoreView;

  /**
   * This field and the five that follow hold the views whose clicks go to onDataClick; they are
   * never assigned to the fragment.
   */
  private View salesLayoutView;

  private View ckLayoutView;

  private View skuLayoutView;

  private View customerLayoutView;

  /**
   * Only the money2 and money3 layouts are clickable here; no listener is bound for a money1
   * layout, though money1Txt is bound as a field.
   */
  private View money2LayoutView;

  private View money3LayoutView;

  /**
   * The count2 and count3 layouts go to onStoreClick instead of onDataClick; nothing is bound for
   * a count1 layout.
   */
  private View count2LayoutView;

  private View count3LayoutView;

  /**
   * Must run on the UI thread with a source view that already contains every id listed below. If
   * any id is missing, or a view has a different type, the lookup throws IllegalStateException and
   * the fragment is left partly bound with no listeners set after that point.
   */
  @UiThread
  public NewManageFragment_ViewBinding(NewManageFragment target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up into it, stored in a field and
    // given a listener before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step; the quoted string
    // only feeds the exception message, so it names the field that failed to bind.
    target.etInputMain = Utils.findRequiredViewAsType(source, R.id.et_input_main, "field 'etInputMain'", EditText.class);
    target.layoutMainVin = Utils.findRequiredViewAsType(source, R.id.layout_main_vin, "field 'layoutMainVin'", LinearLayout.class);
    target.layoutMainSchedule = Utils.findRequiredViewAsType(source, R.id.layout_main_schedule, "field 'layoutMainSchedule'", RelativeLayout.class);
    target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
    target.layoutInputOperateBg = Utils.findRequiredViewAsType(source, R.id.layout_input_operate_bg, "field 'layoutInputOperateBg'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'txtData'", TextView.class);
    target.layoutTxtData = Utils.findRequiredViewAsType(source, R.id.layout_txt_data, "field 'layoutTxtData'", LinearLayout.class);
    target.tvMainChangeSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount, "field 'tvMainChangeSalesAmount'", TextView.class);
    target.tvMainChangeSalesAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_month, "field 'tvMainChangeSalesAmountMonth'", TextView.class);
    target.tvMainChangeSalesAmountYear = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_year, "field 'tvMainChangeSalesAmountYear'", TextView.class);
    target.tvMainChangeCustomerAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_customer_amount, "field 'tvMainChangeCustomerAmount'", TextView.class);
    target.tvMainChangeSalesCustomerMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_customer_month, "field 'tvMainChangeSalesCustomerMonth'", TextView.class);
    target.tvMainChangeSalesCustomerYear = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_customer_year, "field 'tvMainChangeSalesCustomerYear'", TextView.class);
    target.tvMainChangeGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit, "field 'tvMainChangeGrossProfit'", TextView.class);
    target.tvMainChangeGrossProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_month, "field 'tvMainChangeGrossProfitMonth'", TextView.class);
    target.tvMainChangeOrderSKU = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku, "field 'tvMainChangeOrderSKU'", TextView.class);
    target.tvMainChangeOrderSKUMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_month, "field 'tvMainChangeOrderSKUMonth'", TextView.class);
    target.tvMainChangeOrderSKUYear = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_year, "field 'tvMainChangeOrderSKUYear'", TextView.class);
    target.layoutMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.layout_main_change_date_show, "field 'layoutMainChangeDateShow'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
    // The field named layout holds the NestedScrollView, not a generic container; code that
    // scrolls the fragment's content should use this field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", NestedScrollView.class);
    // For views that are both fields and click targets the lookup is split into findRequiredView
    // plus castView, so the untyped View can be kept for unbind while the fragment gets a
    // RadioButton. The message names both the field and the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.view_sales_day, "field 'salesDayView' and method 'onClick'");
    target.salesDayView = Utils.castView(view, R.id.view_sales_day, "field 'salesDayView'", RadioButton.class);
    salesDayClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the re-enable it posts after the previous click, so rapid taps on any of these views trigger
    // one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven period radio buttons and the three "more" views share one onClick, so the
        // fragment has to tell them apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sales_month, "field 'salesMonthView' and method 'onClick'");
    target.salesMonthView = Utils.castView(view, R.id.view_sales_month, "field 'salesMonthView'", RadioButton.class);
    salesMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sales group has day, month and year buttons, while the brand and classify groups below
    // have only month and year.
    view = Utils.findRequiredView(source, R.id.view_sales_year, "field 'salesYearView' and method 'onClick'");
    target.salesYearView = Utils.castView(view, R.id.view_sales_year, "field 'salesYearView'", RadioButton.class);
    salesYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_brand_month, "field 'brandMonthView' and method 'onClick'");
    target.brandMonthView = Utils.castView(view, R.id.view_brand_month, "field 'brandMonthView'", RadioButton.class);
    brandMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_brand_year, "field 'brandYearView' and method 'onClick'");
    target.brandYearView = Utils.castView(view, R.id.view_brand_year, "field 'brandYearView'", RadioButton.class);
    brandYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_classify_month, "field 'classifyMonthView' and method 'onClick'");
    target.classifyMonthView = Utils.castView(view, R.id.view_classify_month, "field 'classifyMonthView'", RadioButton.class);
    classifyMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_classify_year, "field 'classifyYearView' and method 'onClick'");
    target.classifyYearView = Utils.castView(view, R.id.view_classify_year, "field 'classifyYearView'", RadioButton.class);
    classifyYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here down to markLayout, every binding is a plain field assignment with no listener, so
    // nothing needs to be stored for unbind.
    target.salesList = Utils.findRequiredViewAsType(source, R.id.list_sales, "field 'salesList'", RecyclerView.class);
    target.brandList = Utils.findRequiredViewAsType(source, R.id.list_brand, "field 'brandList'", RecyclerView.class);
    target.classifyChart = Utils.findRequiredViewAsType(source, R.id.chart_classify, "field 'classifyChart'", BarChart.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.addScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_add_schedule, "field 'addScheduleImg'", ImageView.class);
    target.monthChart = Utils.findRequiredViewAsType(source, R.id.chart_month, "field 'monthChart'", LineChart.class);
    target.money1Txt = Utils.findRequiredViewAsType(source, R.id.txt_money1, "field 'money1Txt'", TextView.class);
    target.money2Txt = Utils.findRequiredViewAsType(source, R.id.txt_money2, "field 'money2Txt'", TextView.class);
    target.money3Txt = Utils.findRequiredViewAsType(source, R.id.txt_money3, "field 'money3Txt'", TextView.class);
    target.customerChart = Utils.findRequiredViewAsType(source, R.id.chart_customer, "field 'customerChart'", LineChart.class);
    target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
    target.count2Txt = Utils.findRequiredViewAsType(source, R.id.txt_count2, "field 'count2Txt'", TextView.class);
    target.count3Txt = Utils.findRequiredViewAsType(source, R.id.txt_count3, "field 'count3Txt'", TextView.class);
    target.storeChart = Utils.findRequiredViewAsType(source, R.id.chart_store, "field 'storeChart'", LineChart.class);
    // storeView and customerView are RadioButtons bound without listeners, unlike the period
    // buttons above; any change handling for them is set up by the fragment itself.
    target.storeView = Utils.findRequiredViewAsType(source, R.id.view_store, "field 'storeView'", RadioButton.class);
    target.customerView = Utils.findRequiredViewAsType(source, R.id.view_customer, "field 'customerView'", RadioButton.class);
    target.companyChart = Utils.findRequiredViewAsType(source, R.id.chart_company, "field 'companyChart'", BarChart.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", LinearLayout.class);
    target.markLayout = Utils.findRequiredViewAsType(source, R.id.layout_mark, "field 'markLayout'", LinearLayout.class);
    // Bound only for its click: the message names the method and no field, and the view is kept
    // solely in salesMoreView.
    view = Utils.findRequiredView(source, R.id.txt_sales_more, "method 'onClick'");
    salesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_brand_more, "method 'onClick'");
    brandMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_classify_more, "method 'onClick'");
    classifyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six layouts from here to money3 share onDataClick, so that handler dispatches on the id
    // of its argument, just as onClick does.
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onDataClick'");
    salesLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ck, "method 'onDataClick'");
    ckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onDataClick'");
    skuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer, "method 'onDataClick'");
    customerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_money2, "method 'onDataClick'");
    money2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_money3, "method 'onDataClick'");
    money3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    // count2 and count3 share onStoreClick; a new layout routed to that handler needs both a
    // listener here and a matching case in the fragment.
    view = Utils.findRequiredView(source, R.id.layout_count2, "method 'onStoreClick'");
    count2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_count3, "method 'onStoreClick'");
    count3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStoreClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the fragment can still be reached after the field is cleared on
    // the next lines.
    NewManageFragment target = this.target;
    // Guards against a double release: the first call leaves this.target null, so a second call
    // fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view tree without keeping those
    // views reachable; fragment code that runs after unbind will see null in these fields.
    target.etInputMain = null;
    target.layoutMainVin = null;
    target.layoutMainSchedule = null;
    target.layoutMainInfo = null;
    target.layoutInputOperateBg = null;
    target.banner = null;
    target.gridView = null;
    target.txtData = null;
    target.layoutTxtData = null;
    target.tvMainChangeSalesAmount = null;
    target.tvMainChangeSalesAmountMonth = null;
    target.tvMainChangeSalesAmountYear = null;
    target.tvMainChangeCustomerAmount = null;
    target.tvMainChangeSalesCustomerMonth = null;
    target.tvMainChangeSalesCustomerYear = null;
    target.tvMainChangeGrossProfit = null;
    target.tvMainChangeGrossProfitMonth = null;
    target.tvMainChangeOrderSKU = null;
    target.tvMainChangeOrderSKUMonth = null;
    target.tvMainChangeOrderSKUYear = null;
    target.layoutMainChangeDateShow = null;
    target.toolbar = null;
    target.springView = null;
    target.tvPartsInfoCount = null;
    target.layout = null;
    target.salesDayView = null;
    target.salesMonthView = null;
    target.salesYearView = null;
    target.brandMonthView = null;
    target.brandYearView = null;
    target.classifyMonthView = null;
    target.classifyYearView = null;
    target.salesList = null;
    target.brandList = null;
    target.classifyChart = null;
    target.list = null;
    target.addScheduleImg = null;
    target.monthChart = null;
    target.money1Txt = null;
    target.money2Txt = null;
    target.money3Txt = null;
    target.customerChart = null;
    target.count1Txt = null;
    target.count2Txt = null;
    target.count3Txt = null;
    target.storeChart = null;
    target.storeView = null;
    target.customerView = null;
    target.companyChart = null;
    target.emptyLayout = null;
    target.markLayout = null;

    // Each anonymous listener captured the constructor's target parameter, not this.target, so
    // clearing the field above does not release the fragment. The views still hold the listeners
    // and, through them, the fragment until each listener is replaced with null here. Every stored
    // view must be non-null at this point, which holds only because the constructor finished
    // without throwing.
    salesDayClickView.setOnClickListener(null);
    salesDayClickView = null;
    salesMonthClickView.setOnClickListener(null);
    salesMonthClickView = null;
    salesYearClickView.setOnClickListener(null);
    salesYearClickView = null;
    brandMonthClickView.setOnClickListener(null);
    brandMonthClickView = null;
    brandYearClickView.setOnClickListener(null);
    brandYearClickView = null;
    classifyMonthClickView.setOnClickListener(null);
    classifyMonthClickView = null;
    classifyYearClickView.setOnClickListener(null);
    classifyYearClickView = null;
    salesMoreView.setOnClickListener(null);
    salesMoreView = null;
    brandMoreView.setOnClickListener(null);
    brandMoreView = null;
    classifyMoreView.setOnClickListener(null);
    classifyMoreView = null;
    // The onDataClick and onStoreClick layouts are released the same way; a new clickable view
    // added in the constructor needs a matching pair of lines in this block.
    salesLayoutView.setOnClickListener(null);
    salesLayoutView = null;
    ckLayoutView.setOnClickListener(null);
    ckLayoutView = null;
    skuLayoutView.setOnClickListener(null);
    skuLayoutView = null;
    customerLayoutView.setOnClickListener(null);
    customerLayoutView = null;
    money2LayoutView.setOnClickListener(null);
    money2LayoutView = null;
    money3LayoutView.setOnClickListener(null);
    money3LayoutView = null;
    count2LayoutView.setOnClickListener(null);
    count2LayoutView = null;
    count3LayoutView.setOnClickListener(null);
    // After this final step no reference from the binding remains, and the instance cannot be
    // rebound; a new layout needs a new binding.
    count3LayoutView = null;
  }
}
