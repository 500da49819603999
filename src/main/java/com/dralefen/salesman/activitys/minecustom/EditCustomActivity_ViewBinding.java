/*
 * Connects the edit-customer activity's fields, including a tab strip, a pager and two layouts, to
 * views found by id, and clears them again. The one-argument constructor roots the search at the
 * window's decor view and delegates to the two-argument one, which does the lookups. unbind may
 * run once per binding and nulls the eight fields the constructor assigned.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EditCustomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  private EditCustomActivity target;

  @UiThread
  public EditCustomActivity_ViewBinding(EditCustomActivity target) {
    // The activity's content view must already be set for these lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCustomActivity_ViewBinding(EditCustomActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.customShortName = Utils.findRequiredViewAsType(source, R.id.custom_shortName, "field 'customShortName'", EditText.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", EditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.quickCreate = Utils.findRequiredViewAsType(source, R.id.quick_create, "field 'quickCreate'", AutoLinearLayout.class);
    target.authenticationCreate = Utils.findRequiredViewAsType(source, R.id.authentication_create, "field 'authenticationCreate'", AutoLinearLayout.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCustomActivity target = this.target;
    // Guards against calling unbind twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so later calls fail the check above.
    this.target = null;

    target.titleBar = null;
    target.customShortName = null;
    target.customName = null;
    target.tablayout = null;
    target.viewPager = null;
    target.quickCreate = null;
    target.authenticationCreate = null;
    target.tvAuthentication = null;
  }
}
