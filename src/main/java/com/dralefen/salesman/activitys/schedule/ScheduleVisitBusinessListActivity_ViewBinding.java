/*
 * Connects the four @BindView fields of ScheduleVisitBusinessListActivity to views. The
 * constructor looks each id up under a source view, which is the window's decor view when the
 * one-argument form is used, and assigns it to the field. unbind clears the fields again.
 * findRequiredViewAsType throws when an id is missing or its view has another type, and the
 * message names the field.
 */
package com.dralefen.salesman.activitys.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleVisitBusinessListActivity_ViewBinding implements Unbinder {
  private ScheduleVisitBusinessListActivity target;

  @UiThread
  public ScheduleVisitBusinessListActivity_ViewBinding(ScheduleVisitBusinessListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleVisitBusinessListActivity_ViewBinding(ScheduleVisitBusinessListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.layoutInputOperateBg = Utils.findRequiredViewAsType(source, R.id.layout_input_operate_bg, "field 'layoutInputOperateBg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleVisitBusinessListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etInput = null;
    target.layoutInputOperateBg = null;
    target.recyclerView = null;
  }
}
