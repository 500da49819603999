/*
 * Ties ManageFragment to its inflated layout. The constructor stores views found by id in the
 * fragment's fields and attaches debounced click listeners that pass taps to the fragment's
 * onClick or onDataClick. unbind() nulls those fields and detaches every listener. Each view that
 * gets a listener is also kept in a private field of this binding, because the three "more" texts
 * and the four data layouts have no field in the fragment, and unbind() needs a reference to them
 * to remove their listeners. The constructor runs once on the UI thread, and unbind() runs at most
 * once after it.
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
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

public class ManageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from the constructor until unbind(), and unbind() uses a
   * null value to reject a second call.
   */
  private ManageFragment target;

  /**
   * Each private View field below holds a view that received a click listener. It is kept only so
   * unbind() can remove that listener. There are fourteen of them: seven radio buttons, three
   * "more" texts and four layouts. Each is set once in the constructor and nulled in unbind().
   */
  private View viewSalesDay;

  private View viewSalesMonth;

  private View viewSalesYear;

  private View viewBrandMonth;

  private View viewBrandYear;

  private View viewClassifyMonth;

  private View viewClassifyYear;

  private View txtSalesMore;

  private View txtBrandMore;

  private View txtClassifyMore;

  private View layoutSales;

  private View layoutCk;

  private View layoutSku;

  private View layoutCustomer;

  /**
   * target is final because every anonymous listener below captures it and calls its methods
   * directly. Until unbind() removes the listeners, each clickable view holds a path back to the
   * fragment.
   */
  @UiThread
  public ManageFragment_ViewBinding(final ManageFragment target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent or the view has another class. The quoted
    // description names the field in that error message, so a layout change that drops or retypes
    // one of these ids fails at bind time.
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
    target.tvMainChangeCustomerAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_customer_amount, "field 'tvMainChangeCustomerAmount'", TextView.class);
    target.tvMainChangeSalesCustomerMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_customer_month, "field 'tvMainChangeSalesCustomerMonth'", TextView.class);
    target.tvMainChangeGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit, "field 'tvMainChangeGrossProfit'", TextView.class);
    target.tvMainChangeGrossProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_month, "field 'tvMainChangeGrossProfitMonth'", TextView.class);
    target.tvMainChangeOrderSKU = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku, "field 'tvMainChangeOrderSKU'", TextView.class);
    target.tvMainChangeOrderSKUMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_month, "field 'tvMainChangeOrderSKUMonth'", TextView.class);
    target.layoutMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.layout_main_change_date_show, "field 'layoutMainChangeDateShow'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", NestedScrollView.class);
    // view is reused for every clickable lookup. findRequiredView returns it untyped, so the same
    // reference can be cast into a fragment field, stored in this binding and given a listener.
    View view;
    // The description names both the field and the method, so a missing id reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.view_sales_day, "field 'salesDayView' and method 'onClick'");
    // castView checks that the view found above is a RadioButton and throws with the field name if
    // it is not.
    target.salesDayView = Utils.castView(view, R.id.view_sales_day, "field 'salesDayView'", RadioButton.class);
    viewSalesDay = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one it has just passed
    // on, and forwards the rest to doClick. The tapped view is passed through unchanged, because
    // all seven radio buttons and the three "more" texts share the one onClick, which can only
    // tell them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sales month and year, brand month and year, and classify month and year buttons repeat
    // the same steps: find, cast to RadioButton, store, attach a listener that calls onClick.
    view = Utils.findRequiredView(source, R.id.view_sales_month, "field 'salesMonthView' and method 'onClick'");
    target.salesMonthView = Utils.castView(view, R.id.view_sales_month, "field 'salesMonthView'", RadioButton.class);
    viewSalesMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sales_year, "field 'salesYearView' and method 'onClick'");
    target.salesYearView = Utils.castView(view, R.id.view_sales_year, "field 'salesYearView'", RadioButton.class);
    viewSalesYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_brand_month, "field 'brandMonthView' and method 'onClick'");
    target.brandMonthView = Utils.castView(view, R.id.view_brand_month, "field 'brandMonthView'", RadioButton.class);
    viewBrandMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_brand_year, "field 'brandYearView' and method 'onClick'");
    target.brandYearView = Utils.castView(view, R.id.view_brand_year, "field 'brandYearView'", RadioButton.class);
    viewBrandYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_classify_month, "field 'classifyMonthView' and method 'onClick'");
    target.classifyMonthView = Utils.castView(view, R.id.view_classify_month, "field 'classifyMonthView'", RadioButton.class);
    viewClassifyMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_classify_year, "field 'classifyYearView' and method 'onClick'");
    target.classifyYearView = Utils.castView(view, R.id.view_classify_year, "field 'classifyYearView'", RadioButton.class);
    viewClassifyYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lists, the chart and the image get no listener, so they are only assigned to the
    // fragment. The binding keeps no copy, and unbind() only nulls the fragment's fields for them.
    target.salesList = Utils.findRequiredViewAsType(source, R.id.list_sales, "field 'salesList'", RecyclerView.class);
    target.brandList = Utils.findRequiredViewAsType(source, R.id.list_brand, "field 'brandList'", RecyclerView.class);
    target.classifyChart = Utils.findRequiredViewAsType(source, R.id.chart_classify, "field 'classifyChart'", BarChart.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.addScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_add_schedule, "field 'addScheduleImg'", ImageView.class);
    // The "more" texts bind only a method. The fragment has no field for them, so this binding's
    // field is the only reference unbind() can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.txt_sales_more, "method 'onClick'");
    txtSalesMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_brand_more, "method 'onClick'");
    txtBrandMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_classify_more, "method 'onClick'");
    txtClassifyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four data layouts call onDataClick instead of onClick, so taps on them are handled apart
    // from the radio buttons and "more" texts. The tapped layout is passed through so one method
    // can serve all four.
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onDataClick'");
    layoutSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ck, "method 'onDataClick'");
    layoutCk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onDataClick'");
    layoutSku = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer, "method 'onDataClick'");
    layoutCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each fragment field the constructor assigned. This covers the typed lookups and the
    // seven radio buttons, not the views that exist only in this binding.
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
    target.tvMainChangeCustomerAmount = null;
    target.tvMainChangeSalesCustomerMonth = null;
    target.tvMainChangeGrossProfit = null;
    target.tvMainChangeGrossProfitMonth = null;
    target.tvMainChangeOrderSKU = null;
    target.tvMainChangeOrderSKUMonth = null;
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

    // Each stored view loses its listener before its reference is dropped. The listener captures
    // the fragment, so removing it ends the path from a view that outlives unbind() back to the
    // fragment and stops further taps from reaching onClick or onDataClick.
    viewSalesDay.setOnClickListener(null);
    viewSalesDay = null;
    viewSalesMonth.setOnClickListener(null);
    viewSalesMonth = null;
    viewSalesYear.setOnClickListener(null);
    viewSalesYear = null;
    viewBrandMonth.setOnClickListener(null);
    viewBrandMonth = null;
    viewBrandYear.setOnClickListener(null);
    viewBrandYear = null;
    viewClassifyMonth.setOnClickListener(null);
    viewClassifyMonth = null;
    viewClassifyYear.setOnClickListener(null);
    viewClassifyYear = null;
    // For the "more" texts and the data layouts, this is the only place their listeners can be
    // removed, since the fragment holds no reference to these views.
    txtSalesMore.setOnClickListener(null);
    txtSalesMore = null;
    txtBrandMore.setOnClickListener(null);
    txtBrandMore = null;
    txtClassifyMore.setOnClickListener(null);
    txtClassifyMore = null;
    layoutSales.setOnClickListener(null);
    layoutSales = null;
    layoutCk.setOnClickListener(null);
    layoutCk = null;
    layoutSku.setOnClickListener(null);
    layoutSku = null;
    layoutCustomer.setOnClickListener(null);
    layoutCustomer = null;
  }
}
