/*
 * Looks up the title bar, the two action texts, the stage text, the remark field and the OK button
 * of ScheduleVisitAddBusinessActivity by id, assigns them to its fields, and clears them again on
 * unbind.
 */
package com.dralefen.salesman.activitys.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleVisitAddBusinessActivity_ViewBinding implements Unbinder {
  private ScheduleVisitAddBusinessActivity target;

  @UiThread
  public ScheduleVisitAddBusinessActivity_ViewBinding(ScheduleVisitAddBusinessActivity target) {
    // With no root given, the lookups run in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleVisitAddBusinessActivity_ViewBinding(ScheduleVisitAddBusinessActivity target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name is used in the
    // failure message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tvVisitActionKey = Utils.findRequiredViewAsType(source, R.id.tv_visit_action_key, "field 'tvVisitActionKey'", TextView.class);
    target.tvVisitActionValue = Utils.findRequiredViewAsType(source, R.id.tv_visit_action_value, "field 'tvVisitActionValue'", TextView.class);
    target.tvVisitStage = Utils.findRequiredViewAsType(source, R.id.tv_visit_stage, "field 'tvVisitStage'", TextView.class);
    target.etVisitContent = Utils.findRequiredViewAsType(source, R.id.et_visit_content, "field 'etVisitContent'", EditText.class);
    target.tvVisitOk = Utils.findRequiredViewAsType(source, R.id.tv_visit_ok, "field 'tvVisitOk'", BorderTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleVisitAddBusinessActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any code that reads them afterwards
    // must check for null.
    target.titleBar = null;
    target.tvVisitActionKey = null;
    target.tvVisitActionValue = null;
    target.tvVisitStage = null;
    target.etVisitContent = null;
    target.tvVisitOk = null;
  }
}
