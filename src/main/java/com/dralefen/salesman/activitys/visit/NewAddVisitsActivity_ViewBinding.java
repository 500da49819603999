/*
 * Connects the remark activity's title bar, remark field and image grid to the layout views with
 * the matching ids, and clears those fields again on unbind. The required lookups fail on any
 * missing id.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class NewAddVisitsActivity_ViewBinding implements Unbinder {
  private NewAddVisitsActivity target;

  @UiThread
  public NewAddVisitsActivity_ViewBinding(NewAddVisitsActivity target) {
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddVisitsActivity_ViewBinding(NewAddVisitsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddVisitsActivity target = this.target;
    // A second unbind throws, because the first unbind already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etProblem = null;
    target.gridView = null;
  }
}
