/*
 * Attaches the views of a salesman main screen's inflated layout to the matching fields of a
 * SalesmanMainFragment, and later detaches them, following the Butter Knife Unbinder contract. The
 * constructor looks up every field's view by resource id inside the given root view, checks its
 * type and stores it directly into the fragment. unbind() then sets each of those same fields back
 * to null and drops this object's own link to the fragment. The two methods share only the target
 * reference, so the expected order is to construct once and then unbind at most once.
 */
package com.dralefen.salesman.fragments.main.main.salesman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Holds no views of its own; every view reference lives in the fragment's fields, which is why
 * those fields must be reachable from this package rather than private.
 */
public class SalesmanMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs, and null afterwards. unbind() uses that null
   * as its marker that clearing has already happened.
   */
  private SalesmanMainFragment target;

  /**
   * Meant to run on the main thread, because it reads the view hierarchy. source must be the root
   * that contains every id listed below, usually the view the fragment has just inflated.
   */
  @UiThread
  public SalesmanMainFragment_ViewBinding(SalesmanMainFragment target, View source) {
    // Stored before any lookup, so the reference is already set even if a later lookup throws
    // partway through.
    this.target = target;

    // Each call finds the id under source and casts it to the given class. A missing id or a view
    // of another type ends in an exception whose message uses the quoted field text. For example,
    // if the layout lacked R.id.layout_title, then layout would already be set, layoutTitle and
    // every later field would stay unassigned, and the exception would name field 'layoutTitle'.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.dataTxt = Utils.findRequiredViewAsType(source, R.id.txt_data, "field 'dataTxt'", TextView.class);
    target.tvMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.tv_main_change_date_show, "field 'tvMainChangeDateShow'", TextView.class);
    target.tvMainChangeSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount, "field 'tvMainChangeSalesAmount'", TextView.class);
    target.tvMainChangeSalesAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_month, "field 'tvMainChangeSalesAmountMonth'", TextView.class);
    target.tvMainChangeSalesAmountAffrim = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_amount_affrim, "field 'tvMainChangeSalesAmountAffrim'", TextView.class);
    target.tvMainChangeSalesOzwxAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ozwx_amount, "field 'tvMainChangeSalesOzwxAmount'", TextView.class);
    target.tvMainChangeSalesOzwxAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_ozwx_month, "field 'tvMainChangeSalesOzwxAmountMonth'", TextView.class);
    target.tvMainChangeGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit, "field 'tvMainChangeGrossProfit'", TextView.class);
    target.tvMainChangeGrossProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross_profit_month, "field 'tvMainChangeGrossProfitMonth'", TextView.class);
    target.tvMainChangeCustomerAmount = Utils.findRequiredViewAsType(source, R.id.tv_main_change_customer_amount, "field 'tvMainChangeCustomerAmount'", TextView.class);
    target.tvMainChangeSalesCustomerMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_sales_customer_month, "field 'tvMainChangeSalesCustomerMonth'", TextView.class);
    target.tvMainChangeOrderSKU = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku, "field 'tvMainChangeOrderSKU'", TextView.class);
    target.tvMainChangeOrderSKUMonth = Utils.findRequiredViewAsType(source, R.id.tv_main_change_order_sku_month, "field 'tvMainChangeOrderSKUMonth'", TextView.class);
    target.tvMainChangeKa = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ka, "field 'tvMainChangeKa'", TextView.class);
    target.tvMainChangeKaAffrim = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ka_affrim, "field 'tvMainChangeKaAffrim'", TextView.class);
    target.tvMainChangekapre = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre, "field 'tvMainChangekapre'", TextView.class);
    target.tvMainChangekapre2 = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre2, "field 'tvMainChangekapre2'", TextView.class);
    target.tvMainChangekapre3 = Utils.findRequiredViewAsType(source, R.id.tv_main_change_kapre3, "field 'tvMainChangekapre3'", TextView.class);
    target.mainSalesKaTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_sales_ka, "field 'mainSalesKaTxt'", TextView.class);
    target.mainChangeGrossTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_change_gross, "field 'mainChangeGrossTxt'", TextView.class);
    target.mainChangeOzwxRateTxt = Utils.findRequiredViewAsType(source, R.id.tv_main_change_ozwx_rate, "field 'mainChangeOzwxRateTxt'", TextView.class);
    // The views from here through customerLayout are containers, typed as LinearLayout, that group
    // the figure texts above. A layout that changed any of them to another ViewGroup type would
    // fail the cast.
    target.layoutMainChangeDateShow = Utils.findRequiredViewAsType(source, R.id.layout_main_change_date_show, "field 'layoutMainChangeDateShow'", LinearLayout.class);
    target.salesLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_sales, "field 'salesLayout'", LinearLayout.class);
    target.ozwxSalesLayout = Utils.findRequiredViewAsType(source, R.id.layout_ozwx_sales, "field 'ozwxSalesLayout'", LinearLayout.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.layout_main_customer, "field 'customerLayout'", LinearLayout.class);
    // The fragment has two RecyclerView fields bound to different ids, scheduleList here and
    // recyclerView at the end. Changes to either must keep the id and the field paired as written.
    target.scheduleList = Utils.findRequiredViewAsType(source, R.id.list_schedule, "field 'scheduleList'", RecyclerView.class);
    // Bound as the third-party SpringView widget, so the view at R.id.layout_refresh in the layout
    // must be that class or a subclass of it.
    target.springView = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'springView'", SpringView.class);
    // Requires the app's own MyGridView at R.id.grid_view; a plain GridView there would fail the
    // type check.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    // This is the first of two input fields. etInputMain uses R.id.et_input_main, while etInput
    // further down uses R.id.et_input, so the two ids must stay distinct in the layout.
    target.etInputMain = Utils.findRequiredViewAsType(source, R.id.et_input_main, "field 'etInputMain'", EditText.class);
    target.layoutMainVin = Utils.findRequiredViewAsType(source, R.id.layout_main_vin, "field 'layoutMainVin'", LinearLayout.class);
    target.layoutMainSchedule = Utils.findRequiredViewAsType(source, R.id.layout_main_schedule, "field 'layoutMainSchedule'", RelativeLayout.class);
    target.layoutMainInfo = Utils.findRequiredViewAsType(source, R.id.layout_main_info, "field 'layoutMainInfo'", LinearLayout.class);
    target.layoutTxtData = Utils.findRequiredViewAsType(source, R.id.layout_txt_data, "field 'layoutTxtData'", LinearLayout.class);
    target.tvPartsInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_info_count, "field 'tvPartsInfoCount'", TextView.class);
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.layout_task, "field 'taskLayout'", LinearLayout.class);
    target.taskCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_task_count, "field 'taskCountTxt'", TextView.class);
    target.taskMarkTxt = Utils.findRequiredViewAsType(source, R.id.txt_task_mark, "field 'taskMarkTxt'", TextView.class);
    target.countTelTxt = Utils.findRequiredViewAsType(source, R.id.txt_count_tel, "field 'countTelTxt'", TextView.class);
    target.countSiteTxt = Utils.findRequiredViewAsType(source, R.id.txt_count_site, "field 'countSiteTxt'", TextView.class);
    target.lookAllTxt = Utils.findRequiredViewAsType(source, R.id.txt_look_all, "field 'lookAllTxt'", TextView.class);
    target.addScheduleImg = Utils.findRequiredViewAsType(source, R.id.img_add_schedule, "field 'addScheduleImg'", ImageView.class);
    target.tvCancelQuery = Utils.findRequiredViewAsType(source, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
    // The two radio buttons and the group at R.id.rg_search_group are bound as separate fields,
    // and each must exist on its own under source.
    target.rbSearchChildLately = Utils.findRequiredViewAsType(source, R.id.rb_search_child_lately, "field 'rbSearchChildLately'", RadioButton.class);
    target.rbSearchChildNearby = Utils.findRequiredViewAsType(source, R.id.rb_search_child_nearby, "field 'rbSearchChildNearby'", RadioButton.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.rgSearchGroup = Utils.findRequiredViewAsType(source, R.id.rg_search_group, "field 'rgSearchGroup'", RadioGroup.class);
    target.tvSearchAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_search_add_customer, "field 'tvSearchAddCustomer'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    // This is the last lookup. Only when it succeeds have all fifty-one fields been assigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Subclasses that override this method must still call it, or the fragment keeps its view
   * references after the views are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    SalesmanMainFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Calling unbind twice is therefore an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the state check above also fails for any later call.
    this.target = null;

    // Each field assigned in the constructor is set back to null, in the same order, so the
    // fragment no longer holds views from a destroyed layout. Any field added to the constructor
    // needs a matching line here.
    target.layout = null;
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
    target.tvMainChangeCustomerAmount = null;
    target.tvMainChangeSalesCustomerMonth = null;
    target.tvMainChangeOrderSKU = null;
    target.tvMainChangeOrderSKUMonth = null;
    target.tvMainChangeKa = null;
    target.tvMainChangeKaAffrim = null;
    target.tvMainChangekapre = null;
    target.tvMainChangekapre2 = null;
    target.tvMainChangekapre3 = null;
    target.mainSalesKaTxt = null;
    target.mainChangeGrossTxt = null;
    target.mainChangeOzwxRateTxt = null;
    target.layoutMainChangeDateShow = null;
    target.salesLayout = null;
    target.ozwxSalesLayout = null;
    target.customerLayout = null;
    target.scheduleList = null;
    target.springView = null;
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
    target.countTelTxt = null;
    target.countSiteTxt = null;
    target.lookAllTxt = null;
    target.addScheduleImg = null;
    target.tvCancelQuery = null;
    target.rbSearchChildLately = null;
    target.rbSearchChildNearby = null;
    target.etInput = null;
    target.rgSearchGroup = null;
    target.tvSearchAddCustomer = null;
    target.layoutSearch = null;
    // After this line the fragment's bound fields are all null. Code that reads them after unbind
    // must check for null or bind again with a new instance.
    target.recyclerView = null;
  }
}
