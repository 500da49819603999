/*
 * Sets the activity's titleBar and recyclerView fields to the views found under a source view, and
 * unbind() sets both back to null. A second unbind() throws IllegalStateException, because target
 * is already null by then.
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
 * Binds MineCustomerChannelActivity's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class MineCustomerChannelActivity_ViewBinding implements Unbinder {
  private MineCustomerChannelActivity target;

  @UiThread
  public MineCustomerChannelActivity_ViewBinding(MineCustomerChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerChannelActivity_ViewBinding(MineCustomerChannelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is of a
    // different class; the quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomerChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind() fails at the null check
    // above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
