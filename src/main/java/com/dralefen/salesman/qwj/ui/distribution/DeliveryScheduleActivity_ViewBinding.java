/*
 * Connects DeliveryScheduleActivity's five view fields to views looked up by id in a source view,
 * and clears them again on unbind. The single-argument constructor uses the activity window's
 * decor view as the source, so the layout must already be set when it runs.
 */
package com.dralefen.salesman.qwj.ui.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryScheduleActivity_ViewBinding implements Unbinder {
  private DeliveryScheduleActivity target;

  @UiThread
  public DeliveryScheduleActivity_ViewBinding(DeliveryScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryScheduleActivity_ViewBinding(DeliveryScheduleActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view has
    // another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.groupView = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'groupView'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryScheduleActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
    target.groupView = null;
  }
}
