/*
 * Connects the three title, tab and pager views in the activity's layout to its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument one searches any given root.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class TaskTodoListActivity_ViewBinding implements Unbinder {
  private TaskTodoListActivity target;

  @UiThread
  public TaskTodoListActivity_ViewBinding(TaskTodoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskTodoListActivity_ViewBinding(TaskTodoListActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type; the quoted field name is only used to
    // describe the failure.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTodoListActivity target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabView = null;
    target.viewPager = null;
  }
}
