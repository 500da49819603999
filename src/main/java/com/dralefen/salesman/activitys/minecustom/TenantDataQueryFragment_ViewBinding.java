/*
 * Binds the fragment's two amount texts and its order list by id, and routes clicks on four
 * layouts to the fragment's onClick, which picks the screen to open from the clicked view's id.
 * The four clickable views are kept in fields so unbind can detach their listeners and null every
 * reference.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class TenantDataQueryFragment_ViewBinding implements Unbinder {
  private TenantDataQueryFragment target;

  private View cooperativeView;
  private View taskView;
  private View callView;
  private View contractView;

  @UiThread
  public TenantDataQueryFragment_ViewBinding(final TenantDataQueryFragment target, View source) {
    this.target = target;

    View view;
    target.monthSalesTxt = Utils.findRequiredViewAsType(source, R.id.txt_month_sales, "field 'monthSalesTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The quoted method name appears in the error thrown when the layout is missing.
    view = Utils.findRequiredView(source, R.id.layout_cooperative, "method 'onClick'");
    cooperativeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which keeps a
    // double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_task, "method 'onClick'");
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contract, "method 'onClick'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantDataQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthSalesTxt = null;
    target.salesTxt = null;
    target.list = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released fragment.
    cooperativeView.setOnClickListener(null);
    cooperativeView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    callView.setOnClickListener(null);
    callView = null;
    contractView.setOnClickListener(null);
    contractView = null;
  }
}
