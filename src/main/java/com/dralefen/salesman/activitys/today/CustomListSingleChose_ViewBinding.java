/*
 * Connects a CustomListSingleChose activity to its layout by finding the title bar, search box,
 * list and SpringView by id and storing them in the activity's fields. The one-argument
 * constructor looks them up in the window's decor view. unbind clears the same fields and may run
 * only once, because a second call throws IllegalStateException.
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

public class CustomListSingleChose_ViewBinding implements Unbinder {
  private CustomListSingleChose target;

  @UiThread
  public CustomListSingleChose_ViewBinding(CustomListSingleChose target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomListSingleChose_ViewBinding(CustomListSingleChose target, View source) {
    this.target = target;

    // findRequiredViewAsType locates each view by id and checks its type, and the quoted field
    // name identifies the field if the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.recyclerCustom = Utils.findRequiredViewAsType(source, R.id.recycler_custom, "field 'recyclerCustom'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomListSingleChose target = this.target;
    // The target is cleared before the fields are, so a repeated unbind fails here rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editKey = null;
    target.recyclerCustom = null;
    target.mSpringView = null;
  }
}
