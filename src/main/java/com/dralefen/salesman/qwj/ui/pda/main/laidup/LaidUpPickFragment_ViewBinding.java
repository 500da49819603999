/*
 * Looks up three views of a fragment's inflated layout by id and stores them in the fragment's
 * fields: the RecyclerView list, the SpringView refreshLayout and the EditText inputEdt.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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
 * Binds LaidUpPickFragment's fields to its views; unbind() clears them again and may run only once.
 */
public class LaidUpPickFragment_ViewBinding implements Unbinder {
  private LaidUpPickFragment target;

  /**
   * Binding runs on the UI thread, with source being the root view the fragment inflated.
   */
  @UiThread
  public LaidUpPickFragment_ViewBinding(LaidUpPickFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming field 'list', if R.id.list is absent from source or is
    // not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaidUpPickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;
    target.inputEdt = null;
  }
}
