/*
 * Connects a PdaSalesFragment to its root layout, refresh container and list, and sends taps on
 * the add and sift images to the fragment's onClick(View). unbind() clears those fields and both
 * listeners, and it can run only once.
 */
package com.dralefen.salesman.qwj.ui.pda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class PdaSalesFragment_ViewBinding implements Unbinder {
  private PdaSalesFragment target;

  /**
   * These keep the two tapped images so unbind can remove their listeners. The fragment has no
   * fields for them.
   */
  private View addView;
  private View siftView;

  /**
   * Every lookup is required, so a missing id or wrong widget type throws while binding. Both
   * images share one debouncing click path into onClick, which tells them apart by id.
   */
  @UiThread
  public PdaSalesFragment_ViewBinding(final PdaSalesFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    siftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call throws IllegalStateException. The listeners are
   * removed because each one captures the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PdaSalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.refreshLayout = null;
    target.list = null;

    addView.setOnClickListener(null);
    addView = null;
    siftView.setOnClickListener(null);
    siftView = null;
  }
}
