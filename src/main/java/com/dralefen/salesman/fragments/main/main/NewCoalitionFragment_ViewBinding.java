/*
 * Connects a NewCoalitionFragment to the views under a given root, then disconnects it again. The
 * constructor looks up each required view, assigns it into a field of the fragment, and attaches
 * debounced click listeners to seventeen views. Ten of those listeners forward to the fragment's
 * onClick and seven to its onDataClick. Each clickable view is also kept in a private field of
 * this object so that unbind can detach its listener later. unbind may run once after
 * construction: it nulls the fragment's view fields and the stored views, and throws if the
 * bindings were already cleared.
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
 * One instance links one fragment to one view hierarchy; after unbind the instance holds nothing,
 * and a second unbind on it throws.
 */
public class NewCoalitionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where null marks the bindings as cleared. The
     * listeners built in the constructor capture the constructor parameter, not this field, so
     * clearing it alone does not release the fragment.
     */
    private NewCoalitionFragment target;

    /**
     * Each of these seventeen fields keeps one view that got a click listener in the constructor.
     * unbind reads every one of them to reset its listener, so each must have been assigned by a
     * completed constructor.
     */
    private View view2131296829;
    private View view2131296831;
    private View view2131296830;
    private View view2131296727;
    private View view2131296729;
    private View view2131296731;
    private View view2131296732;
    private View view2131297014;
    private View view2131297016;
    private View view2131297018;
    private View view2131296753;
    private View view2131296755;
    private View view2131296757;
    private View view2131296761;
    private View view2131296763;
    private View view2131296741;
    private View view2131296745;

    /**
     * Runs on the main thread because it reads and changes views. source is the root searched for
     * each id, and target receives the results. If an id has no view, or the view has another
     * type, an IllegalStateException is thrown whose message includes the quoted field
     * description, so the layout must contain every id used below.
     */
    @UiThread
    public NewCoalitionFragment_ViewBinding(final NewCoalitionFragment target, View source) {
        this.target = target;

        // Plain bindings: these views are only assigned into fragment fields, with no listener, so
        // nothing about them needs to be kept for unbind.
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
        target.tvMainChangeStock = Utils.findRequiredViewAsType(source, R.id.tv_main_change_stock, "field 'tvMainChangeStock'", TextView.class);
        target.tvMainChangeStockMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_stock_month, "field 'tvMainChangeStockMonth'", TextView.class);
        target.tvMainChangeGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit, "field 'tvMainChangeGrossProfit'", TextView.class);
        target.tvMainChangeGrossProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_month, "field 'tvMainChangeGrossProfitMonth'", TextView.class);
        target.tvMainChangeGrossProfitYear = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_year, "field 'tvMainChangeGrossProfitYear'", TextView.class);
        target.tvMainChangeOrderSKU = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku, "field 'tvMainChangeOrderSKU'", TextView.class);
        target.tvMainChangeOrderSKUMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_month, "field 'tvMainChangeOrderSKUMonth'", TextView.class);
        target.tvMainChangeOrderSKUYear = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_year, "field 'tvMainChangeOrderSKUYear'", TextView.class);
        target.layoutMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.layout_main_change_date_show, "field 'layoutMainChangeDateShow'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", NestedScrollView.class);
        // Reused scratch variable: each clickable view is looked up once as a plain View, then
        // cast for its field where there is one, stored, and registered for clicks.
        View view;
        // Lookup and cast are split so that the same View object goes both into the RadioButton
        // field and into view2131296829. The description names both the field and the method
        // because a missing view breaks both.
        view = Utils.findRequiredView(source, R.id.view_sales_day, "field 'salesDayView' and method 'onClick'");
        // castView throws if the view found under this id is not a RadioButton.
        target.salesDayView = Utils.castView(view, R.id.view_sales_day, "field 'salesDayView'", RadioButton.class);
        view2131296829 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick. The
        // clicked view is handed on as the only argument, and it is the only thing that tells the
        // fragment's handler which of the ten onClick views fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter rather than this.target, so
                // this call would still reach the fragment after unbind cleared the field; only
                // removing the listener in unbind stops it.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sales_month, "field 'salesMonthView' and method 'onClick'");
        target.salesMonthView = Utils.castView(view, R.id.view_sales_month, "field 'salesMonthView'", RadioButton.class);
        view2131296831 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sales_year, "field 'salesYearView' and method 'onClick'");
        target.salesYearView = Utils.castView(view, R.id.view_sales_year, "field 'salesYearView'", RadioButton.class);
        view2131296830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The brand and classify radio buttons follow the same pattern and share onClick with the
        // three sales buttons.
        view = Utils.findRequiredView(source, R.id.view_brand_month, "field 'brandMonthView' and method 'onClick'");
        target.brandMonthView = Utils.castView(view, R.id.view_brand_month, "field 'brandMonthView'", RadioButton.class);
        view2131296727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_brand_year, "field 'brandYearView' and method 'onClick'");
        target.brandYearView = Utils.castView(view, R.id.view_brand_year, "field 'brandYearView'", RadioButton.class);
        view2131296729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_classify_month, "field 'classifyMonthView' and method 'onClick'");
        target.classifyMonthView = Utils.castView(view, R.id.view_classify_month, "field 'classifyMonthView'", RadioButton.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_classify_year, "field 'classifyYearView' and method 'onClick'");
        target.classifyYearView = Utils.castView(view, R.id.view_classify_year, "field 'classifyYearView'", RadioButton.class);
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // More plain bindings, including three RecyclerViews, a bar chart and two line charts.
        // Their order relative to the click setup only decides which missing view is reported
        // first.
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
        // These three views get no fragment field, only a click handler, so the description names
        // just the method. The stored reference here is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.txt_sales_more, "method 'onClick'");
        view2131297014 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_brand_more, "method 'onClick'");
        view2131297016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_classify_more, "method 'onClick'");
        view2131297018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The seven layouts from here on forward to onDataClick instead of onClick, so their
        // clicks are handled apart from the radio buttons and the three text views.
        view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onDataClick'");
        view2131296753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // As with onClick, the passed view is what distinguishes the seven layouts from
                // one another inside onDataClick.
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ck, "method 'onDataClick'");
        view2131296755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onDataClick'");
        view2131296757 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_customer, "method 'onDataClick'");
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_profit, "method 'onDataClick'");
        view2131296763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_money2, "method 'onDataClick'");
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDataClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_money3, "method 'onDataClick'");
        view2131296745 = view;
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
        // Copied to a local so the field can be cleared at once while the fragment itself stays
        // reachable for the nulling below.
        NewCoalitionFragment target = this.target;
        // A second call finds the field already null and fails here, so callers must not unbind
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a failure later in this method still leaves the
        // binding marked as cleared.
        this.target = null;

        // Nulls the same forty-five fields the constructor filled, so the fragment holds no view
        // references afterwards. Code in the fragment that touches them after this point gets a
        // NullPointerException.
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
        target.tvMainChangeStock = null;
        target.tvMainChangeStockMonth = null;
        target.tvMainChangeGrossProfit = null;
        target.tvMainChangeGrossProfitMonth = null;
        target.tvMainChangeGrossProfitYear = null;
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

        // Removes each listener before dropping the stored view. The anonymous listeners hold the
        // fragment, so a view that outlives this binding would otherwise keep the fragment
        // reachable and keep delivering clicks to it.
        view2131296829.setOnClickListener(null);
        view2131296829 = null;
        view2131296831.setOnClickListener(null);
        view2131296831 = null;
        view2131296830.setOnClickListener(null);
        view2131296830 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131296729.setOnClickListener(null);
        view2131296729 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131297014.setOnClickListener(null);
        view2131297014 = null;
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131297018.setOnClickListener(null);
        view2131297018 = null;
        view2131296753.setOnClickListener(null);
        view2131296753 = null;
        view2131296755.setOnClickListener(null);
        view2131296755 = null;
        view2131296757.setOnClickListener(null);
        view2131296757 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296763.setOnClickListener(null);
        view2131296763 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        // Last of the seventeen stored views. Each one is dereferenced without a null check, which
        // relies on the constructor having completed.
        view2131296745.setOnClickListener(null);
        view2131296745 = null;
    }
}
