/*
 * Connects StockCheckRecordFragment's annotated fields to views in its layout and sends clicks on
 * the date label to the fragment's onClick. The constructor looks up each required view by id, and
 * unbind releases them; a null target marks bindings already cleared.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class StockCheckRecordFragment_ViewBinding implements Unbinder {
  private StockCheckRecordFragment target;

  /**
   * Kept so unbind can detach the click listener from the date view.
   */
  private View dateView;

  @UiThread
  public StockCheckRecordFragment_ViewBinding(final StockCheckRecordFragment target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    dateView = view;
    // The debounced listener ignores rapid repeat taps, so one burst of taps opens only one date
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCheckRecordFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.dateTxt = null;
    target.refreshLayout = null;
    target.list = null;

    dateView.setOnClickListener(null);
    dateView = null;
  }
}
