/*
 * Looks up FollowRecordOpeningNewFragment's list view once, when the binding is built, and nulls
 * that field on unbind.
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
 * Binds FollowRecordOpeningNewFragment's fields to its views; unbind() clears them again and may
 * run only once.
 */
public class FollowRecordOpeningNewFragment_ViewBinding implements Unbinder {
  private FollowRecordOpeningNewFragment target;

  @UiThread
  public FollowRecordOpeningNewFragment_ViewBinding(FollowRecordOpeningNewFragment target,
        View source) {
    this.target = target;

    // Missing or mistyped R.id.recyclerView makes this required lookup throw.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowRecordOpeningNewFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
