/*
 * Connects the statistics activity's radio group, date label, figure text views, refresh layout
 * and list to its fields. It routes taps on the date label, close, left, right and filter views to
 * the activity's single onClick method, which tells them apart by view id. Each click listener is
 * debouncing, so rapid repeated taps are filtered. The two-argument constructor does all lookups,
 * and unbind clears the fields, detaches the five listeners and drops the target, running only
 * once.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class ScheduleStatisticsActivity_ViewBinding implements Unbinder {
  private ScheduleStatisticsActivity target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove its listener;
   * this one holds the date label.
   */
  private View view2131299252;

  private View view2131296873;

  private View view2131296917;

  private View view2131296945;

  private View view2131299600;

  @UiThread
  public ScheduleStatisticsActivity_ViewBinding(ScheduleStatisticsActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleStatisticsActivity_ViewBinding(final ScheduleStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    target.dateGroup = Utils.findRequiredViewAsType(source, R.id.group_date, "field 'dateGroup'", RadioGroup.class);
    // The date label is both a bound field and a click target, so it is fetched once as a plain
    // view, then cast, and that same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    view2131299252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.rateTxt = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'rateTxt'", TextView.class);
    target.targetTxt = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'targetTxt'", TextView.class);
    target.customerCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_count, "field 'customerCountTxt'", TextView.class);
    target.returnMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_return_money, "field 'returnMoneyTxt'", TextView.class);
    target.countTelTxt = Utils.findRequiredViewAsType(source, R.id.txt_count_tel, "field 'countTelTxt'", TextView.class);
    target.countSiteTxt = Utils.findRequiredViewAsType(source, R.id.txt_count_site, "field 'countSiteTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The close, left, right and filter views have no fields on the activity; they are found only
    // so that listeners can be attached.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "method 'onClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
    view2131299600 = view;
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
    ScheduleStatisticsActivity target = this.target;
    // Throws on a repeated call, since the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateGroup = null;
    target.dateTxt = null;
    target.salesTxt = null;
    target.rateTxt = null;
    target.targetTxt = null;
    target.customerCountTxt = null;
    target.returnMoneyTxt = null;
    target.countTelTxt = null;
    target.countSiteTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131299252.setOnClickListener(null);
    view2131299252 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
  }
}
