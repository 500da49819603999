/*
 * Binds the views of BusinessChoseProjectActivity. The constructor finds a title bar, a search
 * EditText, a RecyclerView and a SpringView in a root view and stores each one in the activity's
 * field, and unbind clears them. The one-argument form uses the window's decor view as the root.
 * If an id is missing or a view has another type, the lookup throws, and the quoted field name
 * appears in the message.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BusinessChoseProjectActivity_ViewBinding implements Unbinder {
  private BusinessChoseProjectActivity target;

  @UiThread
  public BusinessChoseProjectActivity_ViewBinding(BusinessChoseProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChoseProjectActivity_ViewBinding(BusinessChoseProjectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: the target is set to null first, so a second call reaches the check
    // and throws.
    BusinessChoseProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editKey = null;
    target.recyclerView = null;
    target.mSpringView = null;
  }
}
