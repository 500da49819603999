/*
 * Connects ContactsRolesActivity's title bar and role tag layout to their views and releases them
 * on unbind. The layout must hold both ids with the expected types, or binding throws.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContactsRolesActivity_ViewBinding implements Unbinder {
  private ContactsRolesActivity target;

  @UiThread
  public ContactsRolesActivity_ViewBinding(ContactsRolesActivity target) {
    // The one-argument form binds against the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsRolesActivity_ViewBinding(ContactsRolesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_role, "field 'flowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsRolesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a repeat unbind throw the error above.
    this.target = null;

    target.titleBar = null;
    target.flowLayout = null;
  }
}
