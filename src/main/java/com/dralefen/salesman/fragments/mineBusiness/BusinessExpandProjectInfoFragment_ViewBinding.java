/*
 * Binds the two text views and the history list of a BusinessExpandProjectInfoFragment by resource
 * id and class. It throws at construction if the layout lacks one of them or a type differs. It
 * nulls them on unbind, which may run only once.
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

public class BusinessExpandProjectInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private BusinessExpandProjectInfoFragment target;

  @UiThread
  public BusinessExpandProjectInfoFragment_ViewBinding(BusinessExpandProjectInfoFragment target,
      View source) {
    this.target = target;

    target.expandBrand = Utils.findRequiredViewAsType(source, R.id.expand_brand, "field 'expandBrand'", TextView.class);
    target.expandCategory = Utils.findRequiredViewAsType(source, R.id.expand_category, "field 'expandCategory'", TextView.class);
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessExpandProjectInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields, so a repeat call fails the check above.
    this.target = null;

    target.expandBrand = null;
    target.expandCategory = null;
    target.recyclerHistory = null;
  }
}
