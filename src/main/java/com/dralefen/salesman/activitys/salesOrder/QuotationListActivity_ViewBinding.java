/*
 * Binds the title bar, tab layout and ViewPager fields of QuotationListActivity by id under the
 * given root view, by default the window's decor view, and unbind nulls them again. Each lookup
 * fails if its view is missing or of another type. A second unbind throws because the target has
 * already been cleared.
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

public class QuotationListActivity_ViewBinding implements Unbinder {
  private QuotationListActivity target;

  @UiThread
  public QuotationListActivity_ViewBinding(QuotationListActivity target) {
    // Without an explicit root, views are searched under the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationListActivity_ViewBinding(QuotationListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationListActivity target = this.target;
    // A second unbind call reaches here with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's three view fields are null.
    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
