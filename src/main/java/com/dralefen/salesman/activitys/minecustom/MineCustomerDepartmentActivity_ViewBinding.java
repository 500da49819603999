/*
 * Assigns the department activity's titleBar and recyclerView from views looked up by id, and
 * clears both in unbind(). The view lookup runs during construction, and the null target after
 * unbind() blocks any repeat call.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Binds MineCustomerDepartmentActivity's fields to its views; unbind() clears them again and may
 * run only once.
 */
public class MineCustomerDepartmentActivity_ViewBinding implements Unbinder {
  private MineCustomerDepartmentActivity target;

  @UiThread
  public MineCustomerDepartmentActivity_ViewBinding(MineCustomerDepartmentActivity target) {
    // This form searches the activity's whole window through its decor view, so the content view
    // must already be set for both ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerDepartmentActivity_ViewBinding(MineCustomerDepartmentActivity target,
        View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of the wrong class throws here instead of
    // leaving a field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
