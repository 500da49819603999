/*
 * Connects SalesPickupSiftActivity's fields to views in its layout and sends clicks on six views
 * to the activity's onClick, then undoes both in unbind. Three views (the two date fields and the
 * queue field) are both fields and click targets, so they are looked up once and then cast. The
 * checkboxes and the backdrop layout are fields only, and the close area, clear and confirm are
 * click targets only. unbind may run only once, because the cleared target makes a second call
 * throw.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class SalesPickupSiftActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null marks the binding as already released.
   */
  private SalesPickupSiftActivity target;

  /**
   * The six view fields exist only so unbind can remove each listener; they are never read for
   * anything else.
   */
  private View view2131297146;

  private View view2131299208;

  private View view2131299539;

  private View view2131299674;

  private View view2131299143;

  private View view2131299675;

  @UiThread
  public SalesPickupSiftActivity_ViewBinding(SalesPickupSiftActivity target) {
    // Searches the activity's decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPickupSiftActivity_ViewBinding(final SalesPickupSiftActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. The message names both uses, so a missing
    // or wrongly typed view reports each of them.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    view2131299675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, whose switch on p0's id picks the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
    target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
    view2131299674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_queue, "field 'queueTxt' and method 'onClick'");
    target.queueTxt = Utils.castView(view, R.id.txt_queue, "field 'queueTxt'", TextView.class);
    view2131299539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views take no click listener, so they have no matching view field to clear in
    // unbind.
    target.unpickView = Utils.findRequiredViewAsType(source, R.id.view_unpick, "field 'unpickView'", CheckBox.class);
    target.pickingView = Utils.findRequiredViewAsType(source, R.id.view_picking, "field 'pickingView'", CheckBox.class);
    target.pickedView = Utils.findRequiredViewAsType(source, R.id.view_picked, "field 'pickedView'", CheckBox.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'bgLayout'", LinearLayout.class);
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
    SalesPickupSiftActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.queueTxt = null;
    target.unpickView = null;
    target.pickingView = null;
    target.pickedView = null;
    target.bgLayout = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through the
    // captured final target.
    view2131299675.setOnClickListener(null);
    view2131299675 = null;
    view2131299674.setOnClickListener(null);
    view2131299674 = null;
    view2131299539.setOnClickListener(null);
    view2131299539 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
  }
}
