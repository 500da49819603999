/*
 * Binds the title bar, the tab strip and the view pager of MineErrorCorrectionActivity by ID, and
 * clears them again on unbind(). The single-argument constructor searches from the window's decor
 * view. Each lookup throws if its view is missing or of the wrong class.
 */
package com.dralefen.salesman.activitys.error;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MineErrorCorrectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind(). The null check in unbind() relies on this.
   */
  private MineErrorCorrectionActivity target;

  @UiThread
  public MineErrorCorrectionActivity_ViewBinding(MineErrorCorrectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineErrorCorrectionActivity_ViewBinding(MineErrorCorrectionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineErrorCorrectionActivity target = this.target;
    // A second call fails here, because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
