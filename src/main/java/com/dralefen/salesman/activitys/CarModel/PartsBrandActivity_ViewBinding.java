/*
 * Binds PartsBrandActivity's title bar and tag flow layout to the views with matching ids, looking
 * them up in the window's decor view unless a root is given, and clears both fields on unbind.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PartsBrandActivity_ViewBinding implements Unbinder {
  private PartsBrandActivity target;

  @UiThread
  public PartsBrandActivity_ViewBinding(PartsBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsBrandActivity_ViewBinding(PartsBrandActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is of another class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsBrandActivity target = this.target;
    // Unbinding twice fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.flowLayout = null;
  }
}
