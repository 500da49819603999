/*
 * Binds the promotion-order screen's title bar, input field, tab strip and pager from the layout
 * onto fields of SalesPromotionOrderActivity, and nulls them again on unbind. Construction must
 * come after the activity's content view is set, because every lookup is required and fails when
 * its id is absent.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesPromotionOrderActivity_ViewBinding implements Unbinder {
  private SalesPromotionOrderActivity target;

  @UiThread
  public SalesPromotionOrderActivity_ViewBinding(SalesPromotionOrderActivity target) {
    // The one-argument form searches the window's decor view, so the whole activity hierarchy is
    // in scope for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionOrderActivity_ViewBinding(SalesPromotionOrderActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionOrderActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.tabView = null;
    target.viewPager = null;
  }
}
