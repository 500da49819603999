/*
 * Wires ChangeShopActivity's title bar, search box and list fields to their layout views by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.dralefen.salesman.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ChangeShopActivity_ViewBinding implements Unbinder {
  private ChangeShopActivity target;

  @UiThread
  public ChangeShopActivity_ViewBinding(ChangeShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopActivity_ViewBinding(ChangeShopActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the view is missing or has another type, naming the field
    // in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etContent = null;
    target.recyclerView = null;
  }
}
