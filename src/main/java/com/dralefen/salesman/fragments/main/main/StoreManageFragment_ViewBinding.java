/*
 * Wires the @BindView fields of StoreManageFragment to views inside a root view, and clears those
 * fields again on unbind. The constructor looks up each id in the source view with
 * Utils.findRequiredViewAsType, which checks both that the view exists and that it has the
 * expected type. unbind first takes target, then sets it to null, then nulls every bound field. A
 * second unbind call therefore finds target null and throws.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;

public class StoreManageFragment_ViewBinding implements Unbinder {
  private StoreManageFragment target;

  @UiThread
  public StoreManageFragment_ViewBinding(StoreManageFragment target, View source) {
    this.target = target;

    // Each assignment writes directly into the fragment's package-visible field, which is why the
    // bound fields in StoreManageFragment are not private.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.employeeRecycler = Utils.findRequiredViewAsType(source, R.id.employee_recycler, "field 'employeeRecycler'", RecyclerView.class);
    target.tvMarginIndex = Utils.findRequiredViewAsType(source, R.id.tv_margin_index, "field 'tvMarginIndex'", TextView.class);
    target.tvMarginCompleteMoney = Utils.findRequiredViewAsType(source, R.id.tv_margin_complete_money, "field 'tvMarginCompleteMoney'", TextView.class);
    target.tvMarginCompletePlan = Utils.findRequiredViewAsType(source, R.id.tv_margin_complete_plan, "field 'tvMarginCompletePlan'", TextView.class);
    target.tvMarginCompletePerCapita = Utils.findRequiredViewAsType(source, R.id.tv_margin_complete_per_capita, "field 'tvMarginCompletePerCapita'", TextView.class);
    target.tvSaleIndex = Utils.findRequiredViewAsType(source, R.id.tv_sale_index, "field 'tvSaleIndex'", TextView.class);
    target.tvSaleCompleteMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_complete_money, "field 'tvSaleCompleteMoney'", TextView.class);
    target.tvSaleCompletePlan = Utils.findRequiredViewAsType(source, R.id.tv_sale_complete_plan, "field 'tvSaleCompletePlan'", TextView.class);
    target.tvSaleCompletePerCapita = Utils.findRequiredViewAsType(source, R.id.tv_sale_complete_per_capita, "field 'tvSaleCompletePerCapita'", TextView.class);
    target.tvOldDebt = Utils.findRequiredViewAsType(source, R.id.tv_old_debt, "field 'tvOldDebt'", TextView.class);
    target.tvNewDebt = Utils.findRequiredViewAsType(source, R.id.tv_new_debt, "field 'tvNewDebt'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAllFollow = Utils.findRequiredViewAsType(source, R.id.tv_all_follow, "field 'tvAllFollow'", TextView.class);
    target.tvVisitFollow = Utils.findRequiredViewAsType(source, R.id.tv_visit_follow, "field 'tvVisitFollow'", TextView.class);
    target.tvMeetingFollow = Utils.findRequiredViewAsType(source, R.id.tv_meeting_follow, "field 'tvMeetingFollow'", TextView.class);
    target.tvTaskFollow = Utils.findRequiredViewAsType(source, R.id.tv_task_follow, "field 'tvTaskFollow'", TextView.class);
    target.tvTrainFollow = Utils.findRequiredViewAsType(source, R.id.tv_train_follow, "field 'tvTrainFollow'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreManageFragment target = this.target;
    // Guards against a repeated unbind: after the first call target is null, so the second call
    // throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that runs later must
    // not touch them, such as request callbacks that set text.
    target.banner = null;
    target.gridView = null;
    target.imgReduce = null;
    target.tvTime = null;
    target.imgAdd = null;
    target.employeeRecycler = null;
    target.tvMarginIndex = null;
    target.tvMarginCompleteMoney = null;
    target.tvMarginCompletePlan = null;
    target.tvMarginCompletePerCapita = null;
    target.tvSaleIndex = null;
    target.tvSaleCompleteMoney = null;
    target.tvSaleCompletePlan = null;
    target.tvSaleCompletePerCapita = null;
    target.tvOldDebt = null;
    target.tvNewDebt = null;
    target.tvBalance = null;
    target.tvAllFollow = null;
    target.tvVisitFollow = null;
    target.tvMeetingFollow = null;
    target.tvTaskFollow = null;
    target.tvTrainFollow = null;
    target.scrollView = null;
  }
}
