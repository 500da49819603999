/*
 * Connects AboutActivity's layout to the activity: it fills titleView and routes clicks on the two
 * agreement links to onClick. The link views are kept in their own fields only so unbind can
 * detach their listeners later.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View pricacyView;
  private View agreeView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // For an activity, the window's decor view is used as the root that all ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_pricacy, "method 'onClick'");
    pricacyView = view;
    // The debouncing listener drops rapid repeat taps. Both links forward to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Unbinding twice throws. After the first call the title field and both click listeners are
    // cleared, so views no longer hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    pricacyView.setOnClickListener(null);
    pricacyView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
