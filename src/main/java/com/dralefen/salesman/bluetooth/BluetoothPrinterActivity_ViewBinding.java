/*
 * Binds BluetoothPrinterActivity's annotated view fields by id from a source view and routes
 * clicks on txt_default and txt_print to the activity's onClick. unbind reverses this: it nulls
 * each field and removes the two click listeners, and it may run only once.
 */
package com.dralefen.salesman.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BluetoothPrinterActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind, which uses it to detect a second unbind.
   */
  private BluetoothPrinterActivity target;

  /**
   * The two click views are kept only so unbind can detach their listeners.
   */
  private View txtDefaultView;

  private View txtPrintView;

  @UiThread
  public BluetoothPrinterActivity_ViewBinding(BluetoothPrinterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothPrinterActivity_ViewBinding(final BluetoothPrinterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'closeLayout'", LinearLayout.class);
    target.openLayout = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'openLayout'", NestedScrollView.class);
    target.linkTxt = Utils.findRequiredViewAsType(source, R.id.txt_link, "field 'linkTxt'", TextView.class);
    target.linkList = Utils.findRequiredViewAsType(source, R.id.list_link, "field 'linkList'", RecyclerView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bluetoothLayout = Utils.findRequiredViewAsType(source, R.id.layout_bluetooth, "field 'bluetoothLayout'", LinearLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_default, "method 'onClick'");
    txtDefaultView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_print, "method 'onClick'");
    txtPrintView = view;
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
    BluetoothPrinterActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.titleView = null;
    target.closeLayout = null;
    target.openLayout = null;
    target.linkTxt = null;
    target.linkList = null;
    target.list = null;
    target.bluetoothLayout = null;
    target.nameTxt = null;

    // Removing the listeners means these views no longer hold a reference to the activity.
    txtDefaultView.setOnClickListener(null);
    txtDefaultView = null;
    txtPrintView.setOnClickListener(null);
    txtPrintView = null;
  }
}
