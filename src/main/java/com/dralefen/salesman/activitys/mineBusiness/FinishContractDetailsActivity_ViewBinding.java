/*
 * Fills the nine view fields of FinishContractDetailsActivity from its layout and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor accepts any root view and throws as soon as one id is missing or has the wrong type,
 * leaving later fields unset. unbind may run once per binding.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class FinishContractDetailsActivity_ViewBinding implements Unbinder {
  private FinishContractDetailsActivity target;

  @UiThread
  public FinishContractDetailsActivity_ViewBinding(FinishContractDetailsActivity target) {
    // Binding against the decor view covers the whole window, so every id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishContractDetailsActivity_ViewBinding(FinishContractDetailsActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvFinishContractsDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_name, "field 'tvFinishContractsDetailsName'", TextView.class);
    target.tvFinishContractsDetailsMoneyFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_money_finish, "field 'tvFinishContractsDetailsMoneyFinish'", TextView.class);
    // This id is bound as a ProgressBar and must stay that type in the layout, or the lookup
    // throws.
    target.tvFinishContractsDetailsProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_progressBar, "field 'tvFinishContractsDetailsProgressBar'", ProgressBar.class);
    target.tvFinishContractsDetailsAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_amount_total, "field 'tvFinishContractsDetailsAmountTotal'", TextView.class);
    target.tvFinishContractsDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_start_time, "field 'tvFinishContractsDetailsStartTime'", TextView.class);
    target.tvFinishContractsDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_contracts_details_end_time, "field 'tvFinishContractsDetailsEndTime'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvFinishContractsDetailsName = null;
    target.tvFinishContractsDetailsMoneyFinish = null;
    target.tvFinishContractsDetailsProgressBar = null;
    target.tvFinishContractsDetailsAmountTotal = null;
    target.tvFinishContractsDetailsStartTime = null;
    target.tvFinishContractsDetailsEndTime = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
