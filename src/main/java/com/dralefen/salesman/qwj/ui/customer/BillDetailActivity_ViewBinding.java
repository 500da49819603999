/*
 * Looks up the views of a bill detail screen inside a view tree, stores them in the activity's
 * fields, and sends clicks on three controls to the activity's single onClick handler; unbind
 * reverses all of this. Construction must run on the UI thread after the activity's layout is in
 * place, because every lookup is required and fails when its id is absent. The three clickable
 * views are also kept in this object, so unbind can detach their listeners without going back
 * through the activity.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private BillDetailActivity target;

  private View copyView;

  private View cancelView;

  private View payView;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.accountTxt = Utils.findRequiredViewAsType(source, R.id.txt_account, "field 'accountTxt'", TextView.class);
    target.customernameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customername, "field 'customernameTxt'", TextView.class);
    target.snTxt = Utils.findRequiredViewAsType(source, R.id.txt_sn, "field 'snTxt'", TextView.class);
    target.pushtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_pushtime, "field 'pushtimeTxt'", TextView.class);
    target.payinfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_payinfo, "field 'payinfoLayout'", LinearLayout.class);
    target.methodTxt = Utils.findRequiredViewAsType(source, R.id.txt_method, "field 'methodTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLayout'", LinearLayout.class);
    // The copy, cancel and pay controls are only wired to clicks and are not stored on the
    // activity, so their view references are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'onClick'");
    copyView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap usually reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three controls share one handler, and the activity tells them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancle, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A second unbind is an error rather than a no-op, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of a window that is going away.
    target.titleView = null;
    target.statusTxt = null;
    target.moneyTxt = null;
    target.accountTxt = null;
    target.customernameTxt = null;
    target.snTxt = null;
    target.pushtimeTxt = null;
    target.payinfoLayout = null;
    target.methodTxt = null;
    target.timeTxt = null;
    target.list = null;
    target.payLayout = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that points at the activity.
    copyView.setOnClickListener(null);
    copyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
