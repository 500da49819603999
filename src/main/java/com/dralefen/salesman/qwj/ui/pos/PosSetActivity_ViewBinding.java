/*
 * Wires the POS settings screen's title view and sends clicks on the print, account and record
 * rows to the activity's onClick. The row views are not stored in activity fields, only kept here
 * so their listeners can be removed later. unbind clears the title field, detaches the three
 * listeners and forgets the target, so a second call throws.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PosSetActivity_ViewBinding implements Unbinder {
  private PosSetActivity target;

  /**
   * These three references exist only so unbind can detach the listeners.
   */
  private View printView;
  private View accountView;
  private View recordView;

  @UiThread
  public PosSetActivity_ViewBinding(PosSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosSetActivity_ViewBinding(final PosSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // findRequiredView fails at bind time when the id is absent; the description names only the
    // method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.layout_print, "method 'onClick'");
    printView = view;
    // Repeated fast taps are dropped by the debouncing listener before they reach onClick, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_account, "method 'onClick'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_record, "method 'onClick'");
    recordView = view;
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
    PosSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Listeners are removed before the references are nulled, so the rows no longer keep the
    // activity reachable through the click handlers.
    printView.setOnClickListener(null);
    printView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
