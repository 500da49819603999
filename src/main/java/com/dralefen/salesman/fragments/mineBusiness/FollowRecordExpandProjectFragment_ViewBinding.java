/*
 * Hands FollowRecordExpandProjectFragment its list view from the given root, and takes it back in
 * unbind so the fragment no longer holds it.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds FollowRecordExpandProjectFragment's fields to its views; unbind() clears them again and may
 * run only once.
 */
public class FollowRecordExpandProjectFragment_ViewBinding implements Unbinder {
  private FollowRecordExpandProjectFragment target;

  @UiThread
  public FollowRecordExpandProjectFragment_ViewBinding(FollowRecordExpandProjectFragment target,
        View source) {
    this.target = target;

    // Binding stops with an exception when R.id.recyclerView is absent or not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordExpandProjectFragment target = this.target;
    // Null here means this binding was already cleared, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
