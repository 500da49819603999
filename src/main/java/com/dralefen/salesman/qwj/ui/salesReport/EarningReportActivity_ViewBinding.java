/*
 * Connects an activity's MyTitleBar and RecyclerView fields to the views with ids view_title and
 * list, looked up in its window or in a given root.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Binds EarningReportActivity's fields to its views; unbind() clears them again and may run only
 * once.
 */
public class EarningReportActivity_ViewBinding implements Unbinder {
  private EarningReportActivity target;

  /**
   * Binds against the window's decor view, which holds the content view only after setContentView.
   */
  @UiThread
  public EarningReportActivity_ViewBinding(EarningReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningReportActivity_ViewBinding(EarningReportActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // The error message names field listView although the id is list; it is thrown if that view is
    // missing or not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.listView = null;
  }
}
