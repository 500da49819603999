/*
 * Connects AllSellOrderFragment's annotated fields to views found under a root view, and routes
 * taps on the status label to its onClick. The constructor must run before those fields are used.
 * unbind clears the fields and the listener, and it can be called only once.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;

public class AllSellOrderFragment_ViewBinding implements Unbinder {
  private AllSellOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f090d24;

  @UiThread
  public AllSellOrderFragment_ViewBinding(final AllSellOrderFragment target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
    // The status label is looked up once and serves both as the bound field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.txt_status, "field 'statusTxt' and method 'onClick'");
    target.statusTxt = Utils.castView(view, R.id.txt_status, "field 'statusTxt'", TextView.class);
    view7f090d24 = view;
    // Forwards taps to onClick through a debouncing listener, which drops repeated taps that come
    // in quick succession.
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
    AllSellOrderFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.tabView = null;
    target.viewPager = null;
    target.statusTxt = null;

    view7f090d24.setOnClickListener(null);
    view7f090d24 = null;
  }
}
