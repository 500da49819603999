/*
 * Fills a fragment's inputEdt, list and refreshLayout fields from the views with ids edt_input,
 * list and layout_refresh inside the layout passed as source, so the fragment can use them after
 * this constructor returns.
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
 * Binds LogisticsMegreLaidUpFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class LogisticsMegreLaidUpFragment_ViewBinding implements Unbinder {
  private LogisticsMegreLaidUpFragment target;

  @UiThread
  public LogisticsMegreLaidUpFragment_ViewBinding(LogisticsMegreLaidUpFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent or the view has another type; the fields are written directly, so they cannot be
    // private.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsMegreLaidUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
