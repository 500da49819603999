/*
 * Connects StockQuerySearchActivity's input, refresh layout and list fields to its layout, and
 * routes taps on the cancel text to the activity's onClick. unbind clears the fields and the
 * listener. Each lookup is required, so a missing id fails as soon as the binding is built.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class StockQuerySearchActivity_ViewBinding implements Unbinder {
  private StockQuerySearchActivity target;

  /**
   * Kept only so unbind can detach the cancel listener.
   */
  private View view7f090b62;

  @UiThread
  public StockQuerySearchActivity_ViewBinding(StockQuerySearchActivity target) {
    // Uses the window's decor view as the root that lookups search from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockQuerySearchActivity_ViewBinding(final StockQuerySearchActivity target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view7f090b62 = view;
    // The debouncing listener ignores rapid repeat taps, so closing the page is requested once.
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
    StockQuerySearchActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    view7f090b62.setOnClickListener(null);
    view7f090b62 = null;
  }
}
