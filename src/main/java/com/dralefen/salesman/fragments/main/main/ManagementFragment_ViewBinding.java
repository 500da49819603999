/*
 * Connects each annotated view field of ManagementFragment to the view with the matching id under
 * the given root view, and clears those fields again on unbind. The constructor does all lookups
 * at once; unbind reverses them and may run only once.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class ManagementFragment_ViewBinding implements Unbinder {
  private ManagementFragment target;

  @UiThread
  public ManagementFragment_ViewBinding(ManagementFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCustomNum = Utils.findRequiredViewAsType(source, R.id.tv_custom_num, "field 'tvCustomNum'", TextView.class);
    target.layoutCustom = Utils.findRequiredViewAsType(source, R.id.layout_custom, "field 'layoutCustom'", AutoLinearLayout.class);
    target.tvDailyNum = Utils.findRequiredViewAsType(source, R.id.tv_daily_num, "field 'tvDailyNum'", TextView.class);
    target.layoutDaily = Utils.findRequiredViewAsType(source, R.id.layout_daily, "field 'layoutDaily'", AutoLinearLayout.class);
    target.tvMeetingNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_num, "field 'tvMeetingNum'", TextView.class);
    target.layoutConference = Utils.findRequiredViewAsType(source, R.id.layout_conference, "field 'layoutConference'", AutoLinearLayout.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_train_num, "field 'tvTrainNum'", TextView.class);
    target.layoutTrain = Utils.findRequiredViewAsType(source, R.id.layout_train, "field 'layoutTrain'", AutoLinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.tvManagerSalesAmountDay = Utils.findRequiredViewAsType(source, R.id.tv_manager_sales_amount_day, "field 'tvManagerSalesAmountDay'", TextView.class);
    target.tvManagerSalesAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_manager_sales_amount_month, "field 'tvManagerSalesAmountMonth'", TextView.class);
    target.tvManagerSalesAmountYear = Utils.findRequiredViewAsType(source, R.id.tv_manager_sales_amount_year, "field 'tvManagerSalesAmountYear'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind sees null
    // and throws instead of clearing twice.
    ManagementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the binding is
    // released.
    target.banner = null;
    target.tvCustomNum = null;
    target.layoutCustom = null;
    target.tvDailyNum = null;
    target.layoutDaily = null;
    target.tvMeetingNum = null;
    target.layoutConference = null;
    target.tvTrainNum = null;
    target.layoutTrain = null;
    target.gridView = null;
    target.tvManagerSalesAmountDay = null;
    target.tvManagerSalesAmountMonth = null;
    target.tvManagerSalesAmountYear = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
