/*
 * Wires a SalesCompletionStatusBarActivity to its layout. The constructor looks up six views by
 * resource id and stores them in the activity's fields. It also gives three layout containers
 * debounced click listeners, and all three forward to the activity's single onClick. unbind undoes
 * this by nulling those fields and detaching the listeners. It may run only once per instance,
 * because a second call finds target already null and throws.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesCompletionStatusBarActivity_ViewBinding implements Unbinder {
  private SalesCompletionStatusBarActivity target;

  /**
   * Click-bound views are kept in fields, not only in locals, so unbind can remove their listeners
   * later.
   */
  private View view2131297271;

  private View view2131297335;

  private View view2131297398;

  @UiThread
  public SalesCompletionStatusBarActivity_ViewBinding(SalesCompletionStatusBarActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view, so
    // every id below must already exist in the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCompletionStatusBarActivity_ViewBinding(final SalesCompletionStatusBarActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.groupTxt = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'groupTxt'", TextView.class);
    target.manageTxt = Utils.findRequiredViewAsType(source, R.id.txt_manage, "field 'manageTxt'", TextView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.view_chart, "field 'chartView'", HorizontalBarChart.class);
    // All three containers share one handler, so the activity must tell them apart by the clicked
    // view's id. DebouncingOnClickListener drops rapid repeat taps before they reach it.
    view = Utils.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage, "method 'onClick'");
    view2131297398 = view;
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
    SalesCompletionStatusBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails the check above instead of
    // touching the views again.
    this.target = null;

    target.titleView = null;
    target.list = null;
    target.dateTxt = null;
    target.groupTxt = null;
    target.manageTxt = null;
    target.chartView = null;

    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
  }
}
