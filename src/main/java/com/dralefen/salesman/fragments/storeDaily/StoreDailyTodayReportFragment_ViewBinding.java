/*
 * Looks up StoreDailyTodayReportFragment's text input and submit label in the given root, and
 * nulls both in unbind.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds StoreDailyTodayReportFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class StoreDailyTodayReportFragment_ViewBinding implements Unbinder {
  private StoreDailyTodayReportFragment target;

  @UiThread
  public StoreDailyTodayReportFragment_ViewBinding(StoreDailyTodayReportFragment target,
        View source) {
    this.target = target;

    // The input must be an EditText and the submit view a TextView; a missing id or other type
    // throws and leaves later fields unset.
    target.etDailyReport = Utils.findRequiredViewAsType(source, R.id.et_daily_report, "field 'etDailyReport'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDailyTodayReportFragment target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDailyReport = null;
    target.tvSubmit = null;
  }
}
