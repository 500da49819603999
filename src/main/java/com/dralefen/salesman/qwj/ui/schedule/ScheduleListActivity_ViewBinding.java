/*
 * Binds the views of the schedule list screen into the activity's fields and routes nine clickable
 * views to its single onClick(View) method, then undoes all of it in unbind. The constructor looks
 * up each view under the given root and assigns the target's fields. For each click view it also
 * keeps its own reference, so the listener can be detached later. unbind must follow a successful
 * construction and may run only once, because a second call throws. Between the two calls, the
 * activity's fields point at live views.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.calendar.view.EmuiCalendar;

public class ScheduleListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ScheduleListActivity target;

  /**
   * Holds the txt_date view so unbind can remove its click listener. The other View fields below
   * do the same for one click view each.
   */
  private View view2131299252;

  private View view2131296954;

  private View view2131296873;

  private View view2131296877;

  private View view2131296851;

  private View view2131296917;

  private View view2131296952;

  private View view2131296945;

  private View view2131299600;

  @UiThread
  public ScheduleListActivity_ViewBinding(ScheduleListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The window content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleListActivity_ViewBinding(final ScheduleListActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.view_calendar, "field 'calendarView'", EmuiCalendar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'scrollView'", NestedScrollView.class);
    // txt_date is both a field and a click target, so it is looked up once as a plain View and
    // then cast to TextView for the field. A missing id or a wrong type throws, with the quoted
    // description in the message.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    view2131299252 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then calls doClick. Every click view here goes to the same target.onClick(View),
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show, "field 'showImg' and method 'onClick'");
    target.showImg = Utils.castView(view, R.id.img_show, "field 'showImg'", ImageView.class);
    view2131296954 = view;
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
    // From here on the views are click targets only and have no field on the activity, so the
    // stored View field is their only reference.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_count, "method 'onClick'");
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onClick'");
    view2131296952 = view;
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
    // The target is copied and cleared before the fields are nulled, so a second unbind fails at
    // the check instead of touching a released activity.
    ScheduleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.scrollView = null;
    target.dateTxt = null;
    target.showImg = null;
    target.salesTxt = null;
    target.rateTxt = null;
    target.targetTxt = null;
    target.customerCountTxt = null;
    target.returnMoneyTxt = null;
    target.countTelTxt = null;
    target.countSiteTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the activity.
    view2131299252.setOnClickListener(null);
    view2131299252 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
  }
}
