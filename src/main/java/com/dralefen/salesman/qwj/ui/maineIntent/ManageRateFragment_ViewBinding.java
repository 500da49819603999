/*
 * Looks up the fragment's bar chart, refresh container and list under the given root by id and
 * stores each, cast, in its fields; unbind() swaps the target out, then nulls all three.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.github.mikephil.charting.charts.BarChart;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds ManageRateFragment's fields to its views; unbind() clears them again and may run only once.
 */
public class ManageRateFragment_ViewBinding implements Unbinder {
  /**
   * Null after the first unbind(), which is how a repeated call is caught.
   */
  private ManageRateFragment target;

  @UiThread
  public ManageRateFragment_ViewBinding(ManageRateFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a BarChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
