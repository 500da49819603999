/*
 * Connects the five @BindView fields of VisitSwingFragment to views found by id under the given
 * root view, and clears them again on unbind. findRequiredViewAsType throws if an id is absent or
 * a view has another type, so the layout must contain all five with matching types.
 */
package com.dralefen.salesman.fragments.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VisitSwingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its nullness records whether the bindings are already
   * cleared.
   */
  private VisitSwingFragment target;

  @UiThread
  public VisitSwingFragment_ViewBinding(VisitSwingFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", BorderTextView.class);
    target.tvVisitSubmit = Utils.findRequiredViewAsType(source, R.id.tv_visit_submit, "field 'tvVisitSubmit'", BorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitSwingFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so this binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling each field lets the fragment release its view references once its views go away.
    target.tagFlowLayout = null;
    target.recyclerView = null;
    target.gridView = null;
    target.tvVisitTime = null;
    target.tvVisitSubmit = null;
  }
}
