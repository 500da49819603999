/*
 * Binds six views of a BusinessDumpingTrayInfoFragment, five text views and the history list, into
 * its fields and nulls them on unbind. Lookups go by resource id and class, so a layout that lacks
 * any of these ids, or holds a different view type under one, makes the constructor throw.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class BusinessDumpingTrayInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private BusinessDumpingTrayInfoFragment target;

  @UiThread
  public BusinessDumpingTrayInfoFragment_ViewBinding(BusinessDumpingTrayInfoFragment target,
      View source) {
    this.target = target;

    target.contendBrand = Utils.findRequiredViewAsType(source, R.id.contend_brand, "field 'contendBrand'", TextView.class);
    target.contendCategory = Utils.findRequiredViewAsType(source, R.id.contend_category, "field 'contendCategory'", TextView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
    target.dumpingBrand = Utils.findRequiredViewAsType(source, R.id.dumping_brand, "field 'dumpingBrand'", TextView.class);
    target.dumpingCategory = Utils.findRequiredViewAsType(source, R.id.dumping_category, "field 'dumpingCategory'", TextView.class);
    // Must be a RecyclerView, because the fragment sets its layout manager and adapter.
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDumpingTrayInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.contendBrand = null;
    target.contendCategory = null;
    target.friendName = null;
    target.dumpingBrand = null;
    target.dumpingCategory = null;
    target.recyclerHistory = null;
  }
}
