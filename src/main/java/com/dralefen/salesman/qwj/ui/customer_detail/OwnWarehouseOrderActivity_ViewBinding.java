/*
 * Binds the five views of OwnWarehouseOrderActivity by id for Butter Knife and clears them again
 * in unbind. No click handlers are bound here, since the activity sets its own listeners in
 * setListener.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OwnWarehouseOrderActivity_ViewBinding implements Unbinder {
  private OwnWarehouseOrderActivity target;

  @UiThread
  public OwnWarehouseOrderActivity_ViewBinding(OwnWarehouseOrderActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnWarehouseOrderActivity_ViewBinding(OwnWarehouseOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnWarehouseOrderActivity target = this.target;
    // Unbinding twice throws. The fields are nulled so the activity no longer holds the released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.dateTxt = null;
    target.tabView = null;
    target.viewPager = null;
  }
}
