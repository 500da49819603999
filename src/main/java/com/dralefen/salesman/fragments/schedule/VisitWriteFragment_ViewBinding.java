/*
 * Fills five fields of VisitWriteFragment from one root: the tag flow, the list, the grid and two
 * bordered texts. unbind nulls all five.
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

/**
 * Binds VisitWriteFragment's fields to its views; unbind() clears them again and may run only once.
 */
public class VisitWriteFragment_ViewBinding implements Unbinder {
  private VisitWriteFragment target;

  @UiThread
  public VisitWriteFragment_ViewBinding(VisitWriteFragment target, View source) {
    this.target = target;

    // The tag flow, grid and two text fields are looked up as their custom classes, so the layout
    // must declare those ids with exactly these types.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    // tvVisitTime and tvVisitSubmit are typed as BorderTextView; a plain TextView under those ids
    // makes binding throw.
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", BorderTextView.class);
    target.tvVisitSubmit = Utils.findRequiredViewAsType(source, R.id.tv_visit_submit, "field 'tvVisitSubmit'", BorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitWriteFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.recyclerView = null;
    target.gridView = null;
    target.tvVisitTime = null;
    target.tvVisitSubmit = null;
  }
}
