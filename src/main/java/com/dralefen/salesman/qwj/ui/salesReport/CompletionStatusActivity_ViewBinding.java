/*
 * Attaches the title bar, the list, the date text and three CombinedChart views of
 * CompletionStatusActivity to its fields, looking them up in the window decor view by default.
 * Each lookup throws if the id is missing or the view has another type. unbind nulls the six
 * fields once, and the null check on target makes a repeat call throw IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CompletionStatusActivity_ViewBinding implements Unbinder {
  private CompletionStatusActivity target;

  @UiThread
  public CompletionStatusActivity_ViewBinding(CompletionStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletionStatusActivity_ViewBinding(CompletionStatusActivity target, View source) {
    // target is stored first so that unbind can later find the activity whose fields it must
    // clear.
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.salesChartView = Utils.findRequiredViewAsType(source, R.id.view_sales_chart, "field 'salesChartView'", CombinedChart.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'chartView'", CombinedChart.class);
    target.chartKaView = Utils.findRequiredViewAsType(source, R.id.view_chart_ka, "field 'chartKaView'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once instead of running
    // again.
    this.target = null;

    target.titleView = null;
    target.list = null;
    target.dateTxt = null;
    target.salesChartView = null;
    target.chartView = null;
    target.chartKaView = null;
  }
}
