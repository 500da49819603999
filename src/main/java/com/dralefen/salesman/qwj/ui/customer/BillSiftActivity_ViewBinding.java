/*
 * Connects the bill filter screen's grid and two date fields to the activity's fields, and sends
 * clicks from five controls to its one onClick handler; unbind undoes these connections. Every
 * lookup is required, so the layout must contain each id before construction. The date fields are
 * both stored on the activity and kept here, while the back, clear and confirm controls are kept
 * only here so their listeners can be removed.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

public class BillSiftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private BillSiftActivity target;

  private View timeStartTxtView;

  private View timeEndTxtView;

  private View backView;

  private View clearView;

  private View affirmView;

  @UiThread
  public BillSiftActivity_ViewBinding(BillSiftActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillSiftActivity_ViewBinding(final BillSiftActivity target, View source) {
    this.target = target;

    View view;
    target.typeList = Utils.findRequiredViewAsType(source, R.id.list_type, "field 'typeList'", MyGridView.class);
    // One lookup serves both the field and the click binding: the view is found once and then cast
    // to TextView, and the cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    timeStartTxtView = view;
    // Every clickable view gets the same kind of debounced listener, which forwards the raw view
    // so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
    target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
    timeEndTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.layout is bound for clicks only; in the activity that click closes the screen.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    affirmView = view;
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
    BillSiftActivity target = this.target;
    // Calling unbind twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeList = null;
    target.timeStartTxt = null;
    target.timeEndTxt = null;

    // Listeners are detached from all five kept views before their references are dropped, so none
    // of them still points back at the activity.
    timeStartTxtView.setOnClickListener(null);
    timeStartTxtView = null;
    timeEndTxtView.setOnClickListener(null);
    timeEndTxtView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
