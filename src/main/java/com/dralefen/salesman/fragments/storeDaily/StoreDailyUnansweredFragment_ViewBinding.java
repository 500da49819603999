/*
 * Connects the fragment's RecyclerView and SpringView fields to views in the inflated layout, and
 * unbind sets both back to null. unbind sets target to null first, so a second call throws
 * IllegalStateException.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class StoreDailyUnansweredFragment_ViewBinding implements Unbinder {
  private StoreDailyUnansweredFragment target;

  @UiThread
  public StoreDailyUnansweredFragment_ViewBinding(StoreDailyUnansweredFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout must contain both views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDailyUnansweredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSpringView = null;
  }
}
