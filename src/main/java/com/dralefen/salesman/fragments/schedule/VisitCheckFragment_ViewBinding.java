/*
 * Connects VisitCheckFragment to its inflated layout by finding eleven views by id and writing
 * them into the fragment's fields, each cast to the field's declared type. The first five ids and
 * types match the VisitAskFragment binding; the rest are a bottom layout, a
 * ChildClickableLinearLayout around the tag flow, three EditTexts and a sign layout. unbind clears
 * the fragment reference first, then nulls the same eleven fields.
 */
package com.dralefen.salesman.fragments.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.schedule.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VisitCheckFragment_ViewBinding implements Unbinder {
  private VisitCheckFragment target;

  @UiThread
  public VisitCheckFragment_ViewBinding(VisitCheckFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and the first id absent from source stops the constructor with
    // an IllegalStateException naming that field, leaving the later fields unset.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", BorderTextView.class);
    target.tvVisitSubmit = Utils.findRequiredViewAsType(source, R.id.tv_visit_submit, "field 'tvVisitSubmit'", BorderTextView.class);
    target.layoutVisitBottom = Utils.findRequiredViewAsType(source, R.id.layout_visit_bottom, "field 'layoutVisitBottom'", LinearLayout.class);
    // The tag flow container is typed as ChildClickableLinearLayout rather than a plain
    // LinearLayout, so a layout that puts another view class at layout_tag_flow fails the type
    // check.
    target.layoutTagFlow = Utils.findRequiredViewAsType(source, R.id.layout_tag_flow, "field 'layoutTagFlow'", ChildClickableLinearLayout.class);
    target.etVisitTopicContent = Utils.findRequiredViewAsType(source, R.id.et_visit_topic_content, "field 'etVisitTopicContent'", EditText.class);
    target.signLayout = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'signLayout'", LinearLayout.class);
    target.workEdt = Utils.findRequiredViewAsType(source, R.id.edt_work, "field 'workEdt'", EditText.class);
    target.helpEdt = Utils.findRequiredViewAsType(source, R.id.edt_help, "field 'helpEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitCheckFragment target = this.target;
    // A second unbind sees the null target and throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.recyclerView = null;
    target.gridView = null;
    target.tvVisitTime = null;
    target.tvVisitSubmit = null;
    target.layoutVisitBottom = null;
    target.layoutTagFlow = null;
    target.etVisitTopicContent = null;
    target.signLayout = null;
    target.workEdt = null;
    target.helpEdt = null;
  }
}
