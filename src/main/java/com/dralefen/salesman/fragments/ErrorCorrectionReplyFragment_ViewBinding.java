/*
 * Connects ErrorCorrectionReplyFragment to its layout. The constructor finds recyclerView and
 * springView in the inflated root and stores them in the fragment. unbind clears those fields and
 * the target.
 */
package com.dralefen.salesman.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class ErrorCorrectionReplyFragment_ViewBinding implements Unbinder {
  private ErrorCorrectionReplyFragment target;

  @UiThread
  public ErrorCorrectionReplyFragment_ViewBinding(ErrorCorrectionReplyFragment target,
      View source) {
    this.target = target;

    // Missing or wrongly typed views make findRequiredViewAsType throw, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCorrectionReplyFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
