/*
 * Binds the contract screen's title bar, search box, list and SpringView into its fields, and
 * nulls all four on unbind.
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

public class BusinessChoseContractActivity_ViewBinding implements Unbinder {
  private BusinessChoseContractActivity target;

  @UiThread
  public BusinessChoseContractActivity_ViewBinding(BusinessChoseContractActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessChoseContractActivity_ViewBinding(BusinessChoseContractActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails, naming the quoted field, if the id is absent or the view is of
    // another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChoseContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.titleBar = null;
    target.editKey = null;
    target.recyclerView = null;
    // Nulling mSpringView here is what the activity's null checks in its response handlers guard
    // against.
    target.mSpringView = null;
  }
}
