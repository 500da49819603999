/*
 * Butter Knife view binding for CoalitionFragment. The constructor looks up each view by resource
 * id in the inflated source view, checks its type and writes it into the matching fragment field.
 * unbind() hands those fields back as null. Construction has to happen before the fragment reads
 * any bound field. unbind() can succeed only once, because a second call finds the target already
 * cleared and throws.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

public class CoalitionFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind(). Null afterwards, and that null is
     * how a repeated unbind() is detected.
     */
    private CoalitionFragment target;
    /**
     * Runs on the UI thread because it walks the view hierarchy of source, which must already
     * contain every id listed below.
     */
    @UiThread
    public CoalitionFragment_ViewBinding(CoalitionFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception when the id is absent or the view has
        // another type. The quoted field name only feeds that error message, so a layout change
        // shows up here at bind time rather than as a later null.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CollapsingToolbarLayout.class);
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
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // springView and banner are third-party widget types, so the layout must declare exactly
        // these classes for the type check to pass.
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
        target.addScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_add_schedule, "field 'addScheduleImg'", ImageView.class);
    }

    /**
     * Reverses the constructor. It detaches the fragment first, then nulls every field the
     * constructor set, so the fragment keeps no view references once its view is torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        CoalitionFragment target = this.target;
        // A second unbind() lands here because this.target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as spent even if a later
        // assignment were to throw.
        this.target = null;

        // These nulls match the constructor's assignments one for one. A field added there needs a
        // matching null here, or the fragment keeps a stale view.
        target.layoutTitle = null;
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
        target.appBarLayout = null;
        target.layoutTop = null;
        target.toolbar = null;
        target.springView = null;
        target.tvPartsInfoCount = null;
        target.addScheduleImg = null;
    }
}
