/*
 * Looks up the three view fields of RandomDrawStockActivity and routes clicks on img, img_sift and
 * img_add to its onClick through debouncing listeners. Each clicked view is also kept in a field
 * so that unbind can detach its listener and drop the reference. Lookups use the activity's decor
 * view when only the target is given, so the content view must be set before binding, or the
 * required lookups throw an exception naming the missing field or method.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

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

public class RandomDrawStockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind finds it null and throws.
   */
  private RandomDrawStockActivity target;

  /**
   * Holds the img view, whose clicks go to onClick.
   */
  private View view2131296848;

  /**
   * Holds the img_sift view, whose clicks go to onClick.
   */
  private View view2131296955;

  /**
   * Holds the img_add view, whose clicks go to onClick.
   */
  private View view2131296851;

  @UiThread
  public RandomDrawStockActivity_ViewBinding(RandomDrawStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomDrawStockActivity_ViewBinding(final RandomDrawStockActivity target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomDrawStockActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    // Each listener is removed before its field is cleared, so the views no longer hold the
    // listeners that capture the activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
