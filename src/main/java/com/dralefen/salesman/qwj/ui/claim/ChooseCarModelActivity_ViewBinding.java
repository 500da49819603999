/*
 * Binds ChooseCarModelActivity's titleView field to the view_title view and clears it again on
 * unbind(), following the same one-shot pattern as the other view bindings.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ChooseCarModelActivity_ViewBinding implements Unbinder {
  private ChooseCarModelActivity target;

  @UiThread
  public ChooseCarModelActivity_ViewBinding(ChooseCarModelActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarModelActivity_ViewBinding(ChooseCarModelActivity target, View source) {
    this.target = target;

    // Throws if view_title is missing or is not a MyTitleBar.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarModelActivity target = this.target;
    // Calling unbind() a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
