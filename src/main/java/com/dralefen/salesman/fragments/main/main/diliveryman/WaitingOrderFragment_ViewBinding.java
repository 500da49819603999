/*
 * Connects WaitingOrderFragment's recyclerView to the matching view of the root passed in, then
 * drops it again in unbind.
 */
package com.dralefen.salesman.fragments.main.main.diliveryman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds WaitingOrderFragment's fields to its views; unbind() clears them again and may run only
 * once.
 */
public class WaitingOrderFragment_ViewBinding implements Unbinder {
  private WaitingOrderFragment target;

  @UiThread
  public WaitingOrderFragment_ViewBinding(WaitingOrderFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another type stops binding with an exception.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitingOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference means this binding keeps nothing alive once unbind returns.
    this.target = null;

    target.recyclerView = null;
  }
}
