/*
 * Finds the delivery fragment's refresh layout, list and delivering tab in a given view, and
 * routes clicks on both tabs to the fragment's onClick. Both clickable views are kept so that
 * unbind can detach their listeners as well as null the fragment's fields.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class TaskDeliverFragment_ViewBinding implements Unbinder {
  private TaskDeliverFragment target;

  /**
   * Held only so unbind can remove this tab's click listener.
   */
  private View viewDelving;

  /**
   * The accounting tab has no field in the fragment, so this reference is its only handle here.
   */
  private View viewAccounting;

  @UiThread
  public TaskDeliverFragment_ViewBinding(final TaskDeliverFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler. The description names both in the
    // error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.view_delving, "field 'delvingView' and method 'onClick'");
    target.delvingView = Utils.castView(view, R.id.view_delving, "field 'delvingView'", RadioButton.class);
    viewDelving = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to RadioButton, the parameter type onClick declares.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
    // Looked up only to attach the click handler, since no field receives it.
    view = Utils.findRequiredView(source, R.id.view_accounting, "method 'onClick'");
    viewAccounting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDeliverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.list = null;
    target.delvingView = null;

    // Detaching the listeners stops the tab views from calling back into a fragment that is no
    // longer bound.
    viewDelving.setOnClickListener(null);
    viewDelving = null;
    viewAccounting.setOnClickListener(null);
    viewAccounting = null;
  }
}
