/*
 * Connects SetActivity's fields and click handler to the inflated views, and later releases them.
 * The one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor fills titleView and posLayout and gives each of seven rows a
 * DebouncingOnClickListener that forwards to target.onClick, keeping each row view in a field.
 * unbind releases all of this once: it drops the target, nulls the bound fields and removes every
 * listener, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private SetActivity target;

  /**
   * These row views are kept only so unbind can remove their click listeners.
   */
  private View layoutPosView;
  private View layoutChangeView;
  private View layoutSpeechView;
  private View layoutPrinterView;
  private View layoutDistributeView;
  private View layoutClaimView;
  private View layoutLoginoutView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    View view;
    // The POS row is both a field and a click source, so it is looked up once and then cast to
    // LinearLayout. The description string names both uses in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.layout_pos, "field 'posLayout' and method 'onClick'");
    target.posLayout = Utils.castView(view, R.id.layout_pos, "field 'posLayout'", LinearLayout.class);
    layoutPosView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change, "method 'onClick'");
    layoutChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_speech, "method 'onClick'");
    layoutSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_printer, "method 'onClick'");
    layoutPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_distribute, "method 'onClick'");
    layoutDistributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_claim, "method 'onClick'");
    layoutClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginout, "method 'onClick'");
    layoutLoginoutView = view;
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
    SetActivity target = this.target;
    // The target is copied to a local first, so the field can be nulled before the activity's
    // fields are cleared through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.posLayout = null;

    // Removing the listeners stops the rows from holding anonymous classes that refer to the
    // activity.
    layoutPosView.setOnClickListener(null);
    layoutPosView = null;
    layoutChangeView.setOnClickListener(null);
    layoutChangeView = null;
    layoutSpeechView.setOnClickListener(null);
    layoutSpeechView = null;
    layoutPrinterView.setOnClickListener(null);
    layoutPrinterView = null;
    layoutDistributeView.setOnClickListener(null);
    layoutDistributeView = null;
    layoutClaimView.setOnClickListener(null);
    layoutClaimView = null;
    layoutLoginoutView.setOnClickListener(null);
    layoutLoginoutView = null;
  }
}
