/*
 * Binds six views of a BusAgreementFragment into its fields and routes clicks on four layout views
 * (status, type, start time, end time) to the fragment's onClick. Each click view is also kept in
 * this object so unbind can detach its listener. Construct it once the fragment's view is
 * inflated, and call unbind when that view is destroyed. After unbind the fragment's fields are
 * null and any further unbind call throws.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class BusAgreementFragment_ViewBinding implements Unbinder {
  private BusAgreementFragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment has no fields for these views.
   */
  private View layoutStatusView;
  private View layoutTypeView;
  private View layoutStimeView;
  private View layoutNtimeView;

  @UiThread
  public BusAgreementFragment_ViewBinding(final BusAgreementFragment target, View source) {
    this.target = target;

    // Reused for each click view in turn before that view is stored in its own field.
    View view;
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.stimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_stime, "field 'stimeTxt'", TextView.class);
    target.ntimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_ntime, "field 'ntimeTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_status, "method 'onClick'");
    layoutStatusView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession, so a double
    // tap does not open two dialogs or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same onClick, which tells them apart by view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stime, "method 'onClick'");
    layoutStimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ntime, "method 'onClick'");
    layoutNtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusAgreementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTxt = null;
    target.typeTxt = null;
    target.stimeTxt = null;
    target.ntimeTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Detaching each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    layoutStimeView.setOnClickListener(null);
    layoutStimeView = null;
    layoutNtimeView.setOnClickListener(null);
    layoutNtimeView = null;
  }
}
