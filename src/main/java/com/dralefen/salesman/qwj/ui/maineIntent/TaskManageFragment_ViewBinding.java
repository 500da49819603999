/*
 * Binds the four views of TaskManageFragment's layout into its fields by resource id, and unbind
 * clears them again. Each lookup is required, so a missing id or wrong type fails as soon as
 * binding runs.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class TaskManageFragment_ViewBinding implements Unbinder {
  /**
   * This reference is nulled on unbind, which makes a second unbind call detectable.
   */
  private TaskManageFragment target;

  @UiThread
  public TaskManageFragment_ViewBinding(TaskManageFragment target, View source) {
    this.target = target;

    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing. The target is then dropped before
    // its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.typeTxt = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
