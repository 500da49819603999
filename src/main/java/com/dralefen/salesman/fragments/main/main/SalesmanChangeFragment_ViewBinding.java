/*
 * Binds views from an inflated layout into the fields of a SalesmanChangeFragment and later
 * releases them, following the ButterKnife Unbinder contract. The constructor looks up each view
 * by resource id under the given source view, checks it against the expected widget class, and
 * stores it in the matching fragment field. unbind sets every one of those fields back to null and
 * drops the stored target. The target field is the state both methods share, so the constructor
 * must run first, and unbind may succeed only once.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

public class SalesmanChangeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose view fields this binding fills; it is non-null from construction until the
     * first unbind, and that null check is how a repeated unbind is detected.
     */
    private SalesmanChangeFragment target;

    /**
     * Must run on the main thread, with source being the root of a layout that contains every id
     * below. Each lookup is a required one, so a missing id or a view of another class throws at
     * that line, leaving earlier fields assigned and later ones still unset.
     */
    @UiThread
    public SalesmanChangeFragment_ViewBinding(SalesmanChangeFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the exception message when the lookup fails;
        // it does not affect which view is found.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.dataTxt = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'dataTxt'", TextView.class);
        target.tvMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.tv_main_change_date_show, "field 'tvMainChangeDateShow'", TextView.class);
        target.tvMainChangeSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount, "field 'tvMainChangeSalesAmount'", TextView.class);
        target.tvMainChangeSalesAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_month, "field 'tvMainChangeSalesAmountMonth'", TextView.class);
        target.tvMainChangeSalesAmountAffrim = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_affrim, "field 'tvMainChangeSalesAmountAffrim'", TextView.class);
        // The id and field names diverge here (tv_main_change_ozwx_amount feeds
        // tvMainChangeSalesOzwxAmount), so renaming either side means editing this line by id, not
        // by field name.
        target.tvMainChangeSalesOzwxAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ozwx_amount, "field 'tvMainChangeSalesOzwxAmount'", TextView.class);
        target.tvMainChangeSalesOzwxAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_ozwx_month, "field 'tvMainChangeSalesOzwxAmountMonth'", TextView.class);
        target.tvMainChangeGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit, "field 'tvMainChangeGrossProfit'", TextView.class);
        target.tvMainChangeGrossProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_month, "field 'tvMainChangeGrossProfitMonth'", TextView.class);
        // This field and tvMainChangeKa on the next line read different ids (tv_main_sales_ka
        // versus tv_main_change_ka) and so hold distinct views.
        target.mainSalesKaTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_sales_ka, "field 'mainSalesKaTxt'", TextView.class);
        target.tvMainChangeKa = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ka, "field 'tvMainChangeKa'", TextView.class);
        target.tvMainChangeKaAffrim = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ka_affrim, "field 'tvMainChangeKaAffrim'", TextView.class);
        target.tvMainChangekapre = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre, "field 'tvMainChangekapre'", TextView.class);
        target.tvMainChangekapre2 = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre2, "field 'tvMainChangekapre2'", TextView.class);
        target.tvMainChangekapre3 = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre3, "field 'tvMainChangekapre3'", TextView.class);
        target.mainChangeGrossTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross, "field 'mainChangeGrossTxt'", TextView.class);
        target.mainChangeOzwxRateTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ozwx_rate, "field 'mainChangeOzwxRateTxt'", TextView.class);
        target.tvMainChangeCustomerAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_customer_amount, "field 'tvMainChangeCustomerAmount'", TextView.class);
        target.tvMainChangeSalesCustomerMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_customer_month, "field 'tvMainChangeSalesCustomerMonth'", TextView.class);
        target.tvMainChangeOrderSKU = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku, "field 'tvMainChangeOrderSKU'", TextView.class);
        target.tvMainChangeOrderSKUMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_month, "field 'tvMainChangeOrderSKUMonth'", TextView.class);
        target.layoutMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.layout_main_change_date_show, "field 'layoutMainChangeDateShow'", LinearLayout.class);
        target.salesLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_sales, "field 'salesLayout'", LinearLayout.class);
        target.ozwxSalesLayout = Utils.findRequiredViewAsType(source, R.id.layout_ozwx_sales, "field 'ozwxSalesLayout'", LinearLayout.class);
        target.customerLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_customer, "field 'customerLayout'", LinearLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.rgSearchGroup = Utils.findRequiredViewAsType(source, R.id.rg_search_group, "field 'rgSearchGroup'", RadioGroup.class);
        target.tvSearchAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_search_add_customer, "field 'tvSearchAddCustomer'", TextView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        // The id here is the camel-case recyclerView, unlike the snake-case ids around it, so the
        // layout must declare it with exactly that spelling.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name and id differ: springView is bound from layout_refresh, and that view
        // must be a SpringView or a subclass.
        target.springView = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'springView'", SpringView.class);
        target.tvCancelQuery = Utils.findRequiredViewAsType(source, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
        target.rbSearchChildLately = Utils.findRequiredViewAsType(source, R.id.rb_search_child_lately, "field 'rbSearchChildLately'", RadioButton.class);
        target.rbSearchChildNearby = Utils.findRequiredViewAsType(source, R.id.rb_search_child_nearby, "field 'rbSearchChildNearby'", RadioButton.class);
        // The typed lookup requires the view at grid_view to be a MyGridView; a plain GridView in
        // the layout would fail the class check and throw.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
        target.etInputMain = Utils.findRequiredViewAsType(source, R.id.et_input_main, "field 'etInputMain'", EditText.class);
        target.layoutMainVin = Utils.findRequiredViewAsType(source, R.id.layout_main_vin, "field 'layoutMainVin'", LinearLayout.class);
        // Unlike the other layout_main_* containers bound as LinearLayout, this one is bound as
        // RelativeLayout, so changing its tag in the layout requires changing the class here and
        // the field type in the fragment.
        target.layoutMainSchedule = Utils.findRequiredViewAsType(source, R.id.layout_main_schedule, "field 'layoutMainSchedule'", RelativeLayout.class);
        target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
        target.layoutTxtData = Utils.findRequiredViewAsType(source, R.id.layout_txt_data, "field 'layoutTxtData'", LinearLayout.class);
        target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
        target.taskLayout = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'taskLayout'", LinearLayout.class);
        target.taskCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_task_count, "field 'taskCountTxt'", TextView.class);
        target.taskMarkTxt = Utils.findRequiredViewAsType(source, R.id.txt_task_mark, "field 'taskMarkTxt'", TextView.class);
        target.addScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_add_schedule, "field 'addScheduleImg'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this implementation so these fields are still
     * cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Held in a local so the fields can still be cleared after this.target is set to null.
        SalesmanChangeFragment target = this.target;
        // A second call, or a call after a failed clear, finds target already null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means this binding no longer keeps the fragment reachable,
        // even if a later assignment threw.
        this.target = null;

        // Clearing each field releases the views so the old view hierarchy can be collected while
        // the fragment itself may live on. After this, fragment code that reads these fields gets
        // null until a new binding is created. The list must mirror the constructor: a field bound
        // above but missing here keeps its view alive.
        target.layoutTitle = null;
        target.dataTxt = null;
        target.tvMainChangeDateShow = null;
        target.tvMainChangeSalesAmount = null;
        target.tvMainChangeSalesAmountMonth = null;
        target.tvMainChangeSalesAmountAffrim = null;
        target.tvMainChangeSalesOzwxAmount = null;
        target.tvMainChangeSalesOzwxAmountMonth = null;
        target.tvMainChangeGrossProfit = null;
        target.tvMainChangeGrossProfitMonth = null;
        target.mainSalesKaTxt = null;
        target.tvMainChangeKa = null;
        target.tvMainChangeKaAffrim = null;
        target.tvMainChangekapre = null;
        target.tvMainChangekapre2 = null;
        target.tvMainChangekapre3 = null;
        target.mainChangeGrossTxt = null;
        target.mainChangeOzwxRateTxt = null;
        target.tvMainChangeCustomerAmount = null;
        target.tvMainChangeSalesCustomerMonth = null;
        target.tvMainChangeOrderSKU = null;
        target.tvMainChangeOrderSKUMonth = null;
        target.layoutMainChangeDateShow = null;
        target.salesLayout = null;
        target.ozwxSalesLayout = null;
        target.customerLayout = null;
        target.etInput = null;
        target.rgSearchGroup = null;
        target.tvSearchAddCustomer = null;
        target.layoutSearch = null;
        // Nulling only the field does not detach the RecyclerView's adapter or listeners; any
        // cleanup of those has to happen in the fragment before unbind.
        target.recyclerView = null;
        target.springView = null;
        target.tvCancelQuery = null;
        target.rbSearchChildLately = null;
        target.rbSearchChildNearby = null;
        target.gridView = null;
        target.etInputMain = null;
        target.layoutMainVin = null;
        target.layoutMainSchedule = null;
        target.layoutMainInfo = null;
        target.layoutTxtData = null;
        target.tvPartsInfoCount = null;
        target.taskLayout = null;
        target.taskCountTxt = null;
        target.taskMarkTxt = null;
        // Last field cleared; any view field added to the constructor needs a matching null
        // assignment here.
        target.addScheduleImg = null;
    }
}
