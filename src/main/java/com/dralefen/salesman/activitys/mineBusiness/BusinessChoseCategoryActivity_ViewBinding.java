/*
 * Binds the category screen's title bar, list and search box into its fields and nulls them on
 * unbind.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BusinessChoseCategoryActivity_ViewBinding implements Unbinder {
  private BusinessChoseCategoryActivity target;

  @UiThread
  public BusinessChoseCategoryActivity_ViewBinding(BusinessChoseCategoryActivity target) {
    // The single-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChoseCategoryActivity_ViewBinding(BusinessChoseCategoryActivity target,
      View source) {
    this.target = target;

    // Lookups cast to the declared type and fail with the quoted field description if the id is
    // missing or the view is of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChoseCategoryActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.editKey = null;
  }
}
