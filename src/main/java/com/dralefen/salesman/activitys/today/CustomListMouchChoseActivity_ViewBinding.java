/*
 * Binds the four view fields of CustomListMouchChoseActivity from a source view, which is the
 * window's decor view for the one-argument constructor, and unbind clears them. Each lookup throws
 * if the id is absent or the view is not of the expected class, and the message names the field.
 */
package com.dralefen.salesman.activitys.today;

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

public class CustomListMouchChoseActivity_ViewBinding implements Unbinder {
  private CustomListMouchChoseActivity target;

  @UiThread
  public CustomListMouchChoseActivity_ViewBinding(CustomListMouchChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomListMouchChoseActivity_ViewBinding(CustomListMouchChoseActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.recyclerCustom = Utils.findRequiredViewAsType(source, R.id.recycler_custom, "field 'recyclerCustom'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListMouchChoseActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editKey = null;
    target.recyclerCustom = null;
    // Once mSpringView is null, the activity's null checks skip the calls that stop its refresh
    // and load indicators.
    target.mSpringView = null;
  }
}
