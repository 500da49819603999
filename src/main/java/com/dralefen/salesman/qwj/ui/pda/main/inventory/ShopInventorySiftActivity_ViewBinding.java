/*
 * Binds the views of a ShopInventorySiftActivity to its fields and connects its click handlers,
 * then undoes both on request. The constructor looks up each required id in a source view, which
 * defaults to the activity's window decor view. It casts the views that become activity fields.
 * For each of the five clickable views it keeps the view in a private field and installs a
 * debouncing listener that forwards to target.onClick. unbind may run only once: it nulls the
 * activity's fields and detaches every stored listener.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class ShopInventorySiftActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ShopInventorySiftActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the four fields below serve
   * the same purpose for their views.
   */
  private View view2131299675;

  private View view2131299674;

  private View view2131297146;

  private View view2131299208;

  private View view2131299143;

  @UiThread
  public ShopInventorySiftActivity_ViewBinding(ShopInventorySiftActivity target) {
    // Uses the decor view so that ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInventorySiftActivity_ViewBinding(final ShopInventorySiftActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    view2131299675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views with no click handler are only cast and assigned, so unbind just nulls their fields.
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.unpickView = Utils.findRequiredViewAsType(source, R.id.view_unpick, "field 'unpickView'", CheckBox.class);
    target.pickingView = Utils.findRequiredViewAsType(source, R.id.view_picking, "field 'pickingView'", CheckBox.class);
    target.pickedView = Utils.findRequiredViewAsType(source, R.id.view_picked, "field 'pickedView'", CheckBox.class);
    // This view gets a click handler but no activity field, so it is reachable only through its
    // private field.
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
    ShopInventorySiftActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.statusTxt = null;
    target.unpickView = null;
    target.pickingView = null;
    target.pickedView = null;

    // Removing each listener stops the bound views from calling back into an unbound activity.
    view2131299675.setOnClickListener(null);
    view2131299675 = null;
    view2131299674.setOnClickListener(null);
    view2131299674 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
  }
}
