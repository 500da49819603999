/*
 * The one-argument constructor binds against the activity's window, the two-argument one against
 * any root view: it fills six view fields and wires the save and submit buttons to the activity's
 * single onClick. The two button views are kept here because unbind() must detach their listeners
 * as well as null the fields.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Binds SellDefiniteActivity's fields and click handlers to its views; unbind() clears them again
 * and may run only once.
 */
public class SellDefiniteActivity_ViewBinding implements Unbinder {
  private SellDefiniteActivity target;

  /**
   * Held only so unbind() can remove the listener set on it; txtSubmitView below serves the same
   * purpose.
   */
  private View txtSaveView;

  private View txtSubmitView;

  @UiThread
  public SellDefiniteActivity_ViewBinding(SellDefiniteActivity target) {
    // The decor view is the window's top view, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellDefiniteActivity_ViewBinding(final SellDefiniteActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.userinfoTxt = Utils.findRequiredViewAsType(source, R.id.txt_userinfo, "field 'userinfoTxt'", TextView.class);
    target.phnameTxt = Utils.findRequiredViewAsType(source, R.id.txt_phname, "field 'phnameTxt'", TextView.class);
    target.useraddressTxt = Utils.findRequiredViewAsType(source, R.id.txt_useraddress, "field 'useraddressTxt'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Save and submit share one handler, so onClick has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    txtSubmitView = view;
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
    SellDefiniteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTxt = null;
    target.userinfoTxt = null;
    target.phnameTxt = null;
    target.useraddressTxt = null;
    target.goodsList = null;

    // The anonymous listeners hold the activity, so clearing them stops the buttons from keeping
    // it reachable after unbinding.
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
