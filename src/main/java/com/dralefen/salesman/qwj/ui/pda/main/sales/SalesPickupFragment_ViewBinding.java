/*
 * Stores three views of a fragment's layout (a RecyclerView, an EditText and a SpringView) into
 * the fragment's fields on construction and removes them on unbind.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds SalesPickupFragment's fields to its views; unbind() clears them again and may run only
 * once.
 */
public class SalesPickupFragment_ViewBinding implements Unbinder {
  private SalesPickupFragment target;

  /**
   * Source must be the fragment's inflated root; every id must be found in it, or construction
   * stops with IllegalStateException at the first missing view and the later fields stay unset.
   */
  @UiThread
  public SalesPickupFragment_ViewBinding(SalesPickupFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPickupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.list = null;
    target.inputEdt = null;
    target.refreshLayout = null;
  }
}
