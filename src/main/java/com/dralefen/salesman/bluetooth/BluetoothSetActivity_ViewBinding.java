/*
 * Connects BluetoothSetActivity's annotated fields and click handler to its view hierarchy, and
 * releases them again. The one-argument constructor uses the window's decor view as the search
 * root. The two-argument constructor looks up each required view and stores it in the activity
 * field. It also gives both add buttons a debouncing listener that forwards to the activity's
 * onClick. unbind clears those fields and listeners and may run only once per binding.
 */
package com.dralefen.salesman.bluetooth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BluetoothSetActivity_ViewBinding implements Unbinder {
  private BluetoothSetActivity target;

  private View txtAddView;
  private View txtAdd1View;

  @UiThread
  public BluetoothSetActivity_ViewBinding(BluetoothSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothSetActivity_ViewBinding(final BluetoothSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or has the
    // wrong type, so the layout must contain all four views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyLayout'", LinearLayout.class);
    target.deviceLayout = Utils.findRequiredViewAsType(source, R.id.layout_device, "field 'deviceLayout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    // Kept so unbind can remove the listener later.
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add1, "method 'onClick'");
    txtAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothSetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.emptyLayout = null;
    target.deviceLayout = null;
    target.list = null;

    txtAddView.setOnClickListener(null);
    txtAddView = null;
    txtAdd1View.setOnClickListener(null);
    txtAdd1View = null;
  }
}
