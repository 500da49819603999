/*
 * Binds the three views CrmDailyReviewActivity uses (title bar, pull-to-refresh container and
 * list) to its fields by ID, and unbind clears them again. The one-argument constructor searches
 * the activity window's decor view, while the two-argument one searches whatever root view it is
 * given.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CrmDailyReviewActivity_ViewBinding implements Unbinder {
  private CrmDailyReviewActivity target;

  @UiThread
  public CrmDailyReviewActivity_ViewBinding(CrmDailyReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrmDailyReviewActivity_ViewBinding(CrmDailyReviewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the ID is missing from the source
    // tree or the view found is of another class, so a layout without one of these views fails
    // here rather than later on a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrmDailyReviewActivity target = this.target;
    // Because target is nulled next, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
