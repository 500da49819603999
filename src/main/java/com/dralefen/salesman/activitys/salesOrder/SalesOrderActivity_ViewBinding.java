/*
 * Fills SalesOrderActivity's three view fields by looking each up by its ID in a source view and
 * checking its type, then clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. A second unbind throws, because the first one nulls
 * the stored target.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesOrderActivity_ViewBinding implements Unbinder {
  private SalesOrderActivity target;

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderActivity_ViewBinding(SalesOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of the wrong class fails here, and the
    // quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesOrderActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this check and throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
