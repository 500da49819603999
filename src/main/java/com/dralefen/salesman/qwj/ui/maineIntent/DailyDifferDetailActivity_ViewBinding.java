/*
 * Connects DailyDifferDetailActivity to its layout. Ten view fields are filled from the source
 * tree by ID, and the txt_affirm view gets a click listener that forwards to the activity's
 * onClick. That view is kept in txtAffirmView so that unbind can remove the listener after nulling
 * the fields. Built from the activity alone, the binding searches the window's decor view.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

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

public class DailyDifferDetailActivity_ViewBinding implements Unbinder {
  private DailyDifferDetailActivity target;

  /**
   * Held only so unbind can detach the click listener; the activity keeps no field for this view.
   */
  private View txtAffirmView;

  @UiThread
  public DailyDifferDetailActivity_ViewBinding(DailyDifferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDifferDetailActivity_ViewBinding(final DailyDifferDetailActivity target,
      View source) {
    this.target = target;

    // Local used for the one view that is bound to a method instead of a field.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.isnormTxt = Utils.findRequiredViewAsType(source, R.id.txt_isnorm, "field 'isnormTxt'", TextView.class);
    target.differTxt = Utils.findRequiredViewAsType(source, R.id.txt_differ, "field 'differTxt'", TextView.class);
    target.normTxt = Utils.findRequiredViewAsType(source, R.id.txt_norm, "field 'normTxt'", TextView.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'totalLayout'", LinearLayout.class);
    target.desLayout = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'desLayout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The description "method 'onClick'" goes into the exception message if txt_affirm is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    txtAffirmView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not send dailyDifferAffirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so this anonymous listener can capture it; the clicked view is
        // passed on so onClick can switch on its ID.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDifferDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw instead of repeating the cleanup.
    this.target = null;

    target.titleView = null;
    target.titleTxt = null;
    target.dateTxt = null;
    target.moneyTxt = null;
    target.isnormTxt = null;
    target.differTxt = null;
    target.normTxt = null;
    target.totalLayout = null;
    target.desLayout = null;
    target.list = null;

    // Removing the listener drops its captured reference to the activity.
    txtAffirmView.setOnClickListener(null);
    txtAffirmView = null;
  }
}
