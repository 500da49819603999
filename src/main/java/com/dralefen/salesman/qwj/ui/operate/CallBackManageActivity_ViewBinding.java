/*
 * ButterKnife binding for CallBackManageActivity. The constructor looks up each annotated view by
 * id in the source view and assigns it to the activity field of the same name. unbind clears those
 * fields again. Each lookup is required, so a missing id or a wrong view type fails at bind time
 * instead of later.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.NoScrollViewPager;

public class CallBackManageActivity_ViewBinding implements Unbinder {
  private CallBackManageActivity target;

  @UiThread
  public CallBackManageActivity_ViewBinding(CallBackManageActivity target) {
    // This form searches the whole window, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallBackManageActivity_ViewBinding(CallBackManageActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the view is missing or has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.exceedCustomerTxt = Utils.findRequiredViewAsType(source, R.id.txt_exceed_customer, "field 'exceedCustomerTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallBackManageActivity target = this.target;
    // A second unbind is rejected, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which is what makes a repeated call
    // throw.
    this.target = null;

    target.titleView = null;
    target.totalTxt = null;
    target.exceedCustomerTxt = null;
    target.customerTxt = null;
    target.tabView = null;
    target.viewPager = null;
  }
}
