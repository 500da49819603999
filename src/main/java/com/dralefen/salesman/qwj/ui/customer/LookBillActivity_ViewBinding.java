/*
 * Connects LookBillActivity's annotated fields and its txt_sift click handler to views in a given
 * root view, and undoes that in unbind. The single-argument constructor uses the activity window's
 * decor view as that root. Required lookups fail at bind time if a view id is missing. unbind may
 * be called only once.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LookBillActivity_ViewBinding implements Unbinder {
  private LookBillActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View txtSiftView;

  @UiThread
  public LookBillActivity_ViewBinding(LookBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBillActivity_ViewBinding(final LookBillActivity target, View source) {
    this.target = target;

    // The field description string only appears in the error ButterKnife throws when the view is
    // missing or has the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
    txtSiftView = view;
    // A debouncing listener ignores a repeat click that arrives before it re-enables itself, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBillActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.list = null;

    // The listener is removed so the view no longer refers to the target activity through the
    // anonymous class.
    txtSiftView.setOnClickListener(null);
    txtSiftView = null;
  }
}
