/*
 * Fills VisitPromotionFragment's recyclerView, tvAdd and layoutAdd from one root view, and
 * releases the same three in unbind.
 */
package com.dralefen.salesman.fragments.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds VisitPromotionFragment's fields to its views; unbind() clears them again and may run only
 * once.
 */
public class VisitPromotionFragment_ViewBinding implements Unbinder {
  private VisitPromotionFragment target;

  @UiThread
  public VisitPromotionFragment_ViewBinding(VisitPromotionFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, and the fields after it stay unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitPromotionFragment target = this.target;
    // target doubles as the bound flag: null means already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAdd = null;
    target.layoutAdd = null;
  }
}
