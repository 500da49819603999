/*
 * Connects a MultipleDetailsActivity to the views of its window with ButterKnife. The constructor
 * looks up each required view by resource id, stores it in the matching activity field, and gives
 * the sign-go and edit text views debounced click listeners that both forward to the activity's
 * onViewClicked. unbind reverses this by clearing the fields and removing the listeners, and it
 * can run only once per binding. Construction must come after setContentView, because a lookup on
 * a view that has not been inflated fails.
 */
package com.dralefen.salesman.activitys.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MultipleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MultipleDetailsActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still detach the listener after that
   * field has been cleared.
   */
  private View tvDetailsSignGoView;
  private View tvDetailsEditView;

  @UiThread
  public MultipleDetailsActivity_ViewBinding(MultipleDetailsActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleDetailsActivity_ViewBinding(final MultipleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is absent from source or the view has another type, so a layout mismatch fails here
    // instead of as a later null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_details_name, "field 'tvDetailsName'", TextView.class);
    target.tvDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_details_time, "field 'tvDetailsTime'", TextView.class);
    target.tvDetailsExecutor = Utils.findRequiredViewAsType(source, R.id.tv_details_executor, "field 'tvDetailsExecutor'", TextView.class);
    target.tvTvDetailsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_tv_details_describe, "field 'tvTvDetailsDescribe'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    target.tvDetailsAddressName = Utils.findRequiredViewAsType(source, R.id.tv_details_address_name, "field 'tvDetailsAddressName'", TextView.class);
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", TextView.class);
    target.linearSignFinish = Utils.findRequiredViewAsType(source, R.id.linear_sign_finish, "field 'linearSignFinish'", AutoLinearLayout.class);
    // The view is fetched uncast first so the same reference can be kept for unbind and given a
    // listener; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.tv_details_sign_go, "field 'tvDetailsSignGo' and method 'onViewClicked'");
    target.tvDetailsSignGo = Utils.castView(view, R.id.tv_details_sign_go, "field 'tvDetailsSignGo'", TextView.class);
    tvDetailsSignGoView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap calls onViewClicked once. It captures target, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearSignUnFinish = Utils.findRequiredViewAsType(source, R.id.linear_sign_unFinish, "field 'linearSignUnFinish'", AutoLinearLayout.class);
    target.tvDetailsSelectCustomer = Utils.findRequiredViewAsType(source, R.id.tv_details_select_customer, "field 'tvDetailsSelectCustomer'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDetailsContentReport = Utils.findRequiredViewAsType(source, R.id.tv_details_content_report, "field 'tvDetailsContentReport'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvDetailsTimeUpdate = Utils.findRequiredViewAsType(source, R.id.tv_details_time_update, "field 'tvDetailsTimeUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_details_edit, "field 'tvDetailsEdit' and method 'onViewClicked'");
    target.tvDetailsEdit = Utils.castView(view, R.id.tv_details_edit, "field 'tvDetailsEdit'", TextView.class);
    tvDetailsEditView = view;
    // Same handler as the sign-go view; the activity receives the clicked view and has to tell the
    // two apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearDetailsReport = Utils.findRequiredViewAsType(source, R.id.linear_details_report, "field 'linearDetailsReport'", AutoLinearLayout.class);
    target.linearDetailsReportContent = Utils.findRequiredViewAsType(source, R.id.linear_details_report_content, "field 'linearDetailsReportContent'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleDetailsActivity target = this.target;
    // A second unbind fails fast instead of nulling fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDetailsName = null;
    target.tvDetailsTime = null;
    target.tvDetailsExecutor = null;
    target.tvTvDetailsDescribe = null;
    target.tvSignTime = null;
    target.tvDetailsAddressName = null;
    target.tvDetailsAddress = null;
    target.linearSignFinish = null;
    target.tvDetailsSignGo = null;
    target.linearSignUnFinish = null;
    target.tvDetailsSelectCustomer = null;
    target.recyclerView = null;
    target.tvDetailsContentReport = null;
    target.gridView = null;
    target.tvDetailsTimeUpdate = null;
    target.tvDetailsEdit = null;
    target.linearDetailsReport = null;
    target.linearDetailsReportContent = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so views that
    // outlive it no longer keep it reachable.
    tvDetailsSignGoView.setOnClickListener(null);
    tvDetailsSignGoView = null;
    tvDetailsEditView.setOnClickListener(null);
    tvDetailsEditView = null;
  }
}
