/*
 * Links DeliveredFragment to its list view: the constructor looks the view up in the given root,
 * and unbind undoes that.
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
 * Binds DeliveredFragment's fields to its views; unbind() clears them again and may run only once.
 */
public class DeliveredFragment_ViewBinding implements Unbinder {
  private DeliveredFragment target;

  @UiThread
  public DeliveredFragment_ViewBinding(DeliveredFragment target, View source) {
    this.target = target;

    // Throws if source holds no R.id.recyclerView or that view is not a RecyclerView, so the
    // layout must carry that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveredFragment target = this.target;
    // A null target marks the binding as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
