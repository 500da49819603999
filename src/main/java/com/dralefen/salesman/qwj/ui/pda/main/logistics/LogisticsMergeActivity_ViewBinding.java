/*
 * Assigns LogisticsMergeActivity's four view fields from a root view by id, and clears them in
 * unbind. No listeners are attached here; the activity sets its own in setListener. A second
 * unbind call throws IllegalStateException because target has already been cleared.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LogisticsMergeActivity_ViewBinding implements Unbinder {
  private LogisticsMergeActivity target;

  @UiThread
  public LogisticsMergeActivity_ViewBinding(LogisticsMergeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMergeActivity_ViewBinding(LogisticsMergeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.mergeTxt = Utils.findRequiredViewAsType(source, R.id.txt_merge, "field 'mergeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMergeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.list = null;
    target.totalTxt = null;
    target.mergeTxt = null;
  }
}
