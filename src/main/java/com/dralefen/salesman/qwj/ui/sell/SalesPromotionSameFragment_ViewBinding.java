/*
 * Connects the gift-group fragment's text, tab strip and pager to its fields and sends img_show
 * clicks to its onClick; unbind clears the fields and the listener, and may run only once.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;

public class SalesPromotionSameFragment_ViewBinding implements Unbinder {
  private SalesPromotionSameFragment target;

  private View imgShowView;

  @UiThread
  public SalesPromotionSameFragment_ViewBinding(final SalesPromotionSameFragment target,
      View source) {
    // Kept so unbind can null these fields; this throws if a view is missing.
    this.target = target;

    View view;
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_show, "method 'onClick'");
    imgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, which opens the group picker dialog.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionSameFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.tabView = null;
    target.viewPager = null;

    // Removes the listener, which captures the fragment, so the view stops holding a reference to
    // it.
    imgShowView.setOnClickListener(null);
    imgShowView = null;
  }
}
