/*
 * Binds ShelfAssignmentSiftActivity's input fields and text views to their layout ids, and sends
 * clicks from six views to the activity's single onClick method. The constructor looks up every id
 * under the source view and fails at once if a required view is missing or has the wrong type. The
 * view fields keep each clickable view so that unbind can detach its listener later. unbind clears
 * both the activity's fields and these listeners, and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class ShelfAssignmentSiftActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private ShelfAssignmentSiftActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other view
   * fields below.
   */
  private View warehouseView;

  private View taskView;

  private View timeView;

  private View layoutView;

  private View clearView;

  private View affirmView;

  @UiThread
  public ShelfAssignmentSiftActivity_ViewBinding(ShelfAssignmentSiftActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignmentSiftActivity_ViewBinding(final ShelfAssignmentSiftActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.ordersnEdt = Utils.findRequiredViewAsType(source, R.id.edt_ordersn, "field 'ordersnEdt'", EditText.class);
    target.userEdt = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'userEdt'", EditText.class);
    // The warehouse, task and time texts each fill an activity field and also take clicks, so the
    // found view is cast to TextView and also stored for later listener removal.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    warehouseView = view;
    // Every listener forwards to the same onClick, so that method must tell the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_task, "field 'taskTxt' and method 'onClick'");
    target.taskTxt = Utils.castView(view, R.id.txt_task, "field 'taskTxt'", TextView.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time, "field 'timeTxt' and method 'onClick'");
    target.timeTxt = Utils.castView(view, R.id.txt_time, "field 'timeTxt'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'bgLayout'", LinearLayout.class);
    // The layout, clear and affirm views are bound for clicks only; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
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
    // The check and the clearing both use this local reference, and this.target is nulled first so
    // a second call fails.
    ShelfAssignmentSiftActivity target = this.target;
    // Calling unbind twice throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersnEdt = null;
    target.userEdt = null;
    target.warehouseTxt = null;
    target.taskTxt = null;
    target.timeTxt = null;
    target.bgLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
