/*
 * Binds TakeStockSiftActivity's annotated fields to views from its layout and sends clicks on five
 * views to target.onClick. The constructor looks up each required view, assigns the matching field
 * or keeps the view in a field, and attaches a DebouncingOnClickListener; unbind reverses this by
 * nulling the activity's fields and removing the listeners. unbind can run once only: a second
 * call throws IllegalStateException because target is already null.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class TakeStockSiftActivity_ViewBinding implements Unbinder {
  private TakeStockSiftActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener: in
   * declaration order they hold txt_warehouse, txt_affirm, txt_task, txt_clear and layout.
   */
  private View view2131299713;

  private View view2131299143;

  private View view2131299652;

  private View view2131299208;

  private View view2131297146;

  @UiThread
  public TakeStockSiftActivity_ViewBinding(TakeStockSiftActivity target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeStockSiftActivity_ViewBinding(final TakeStockSiftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    view2131299713 = view;
    // The debouncing listener forwards to the same onClick, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'typeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_task, "field 'taskTxt' and method 'onClick'");
    target.taskTxt = Utils.castView(view, R.id.txt_task, "field 'taskTxt'", TextView.class);
    view2131299652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'bgLayout'", LinearLayout.class);
    // layout, txt_clear and txt_affirm have only click handlers, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
    view2131299208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    view2131299143 = view;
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
    TakeStockSiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a second unbind reach the exception above.
    this.target = null;

    target.warehouseTxt = null;
    target.typeLayout = null;
    target.taskTxt = null;
    target.list = null;
    target.bgLayout = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131299713.setOnClickListener(null);
    view2131299713 = null;
    view2131299652.setOnClickListener(null);
    view2131299652 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
  }
}
