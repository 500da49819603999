/*
 * Looks up the activity's title bar, refresh layout and list in a source view and writes them into
 * the activity's fields. unbind later clears those fields, and it may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleUnionListActivity_ViewBinding implements Unbinder {
  private ScheduleUnionListActivity target;

  @UiThread
  public ScheduleUnionListActivity_ViewBinding(ScheduleUnionListActivity target) {
    // Binds against the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleUnionListActivity_ViewBinding(ScheduleUnionListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when no view with this id exists or it
    // has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleUnionListActivity target = this.target;
    // target is nulled just below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
