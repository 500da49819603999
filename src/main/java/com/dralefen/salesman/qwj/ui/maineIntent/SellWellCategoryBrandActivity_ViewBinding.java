/*
 * Binds SellWellCategoryBrandActivity's four annotated view fields by id and clears them on
 * unbind. No click handlers are attached.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SellWellCategoryBrandActivity_ViewBinding implements Unbinder {
  private SellWellCategoryBrandActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole layout set by
   * setContentView.
   */
  @UiThread
  public SellWellCategoryBrandActivity_ViewBinding(SellWellCategoryBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellWellCategoryBrandActivity_ViewBinding(SellWellCategoryBrandActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * A second call throws, because the first call clears target.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellWellCategoryBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.orgTxt = null;
    target.tabView = null;
    target.viewPager = null;
  }
}
