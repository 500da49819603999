/*
 * Connects PackingActivity's annotated fields to views under a root view and sends taps on the
 * scan area and the close-box and add-box buttons to target.onClick. Every lookup is required and
 * throws if a view is missing or has another type, so binding must follow setting the layout. The
 * three clickable views are kept so unbind can detach their listeners; unbind then nulls every
 * bound field and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PackingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null means the bindings were already released.
   */
  private PackingActivity target;

  /**
   * This and the next two views are held only so unbind can remove their click listeners.
   */
  private View view2131297490;

  private View view2131299214;

  private View view2131299135;

  @UiThread
  public PackingActivity_ViewBinding(PackingActivity target) {
    // Uses the window's decor view as the root, so every view of the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackingActivity_ViewBinding(final PackingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is absent or is not a
    // MyTitleBar.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.outwarehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_outwarehouse, "field 'outwarehouseTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_scan, "method 'onClick'");
    view2131297490 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onClick, on top of the
    // activity's own NoDoubleClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_closebox, "method 'onClick'");
    view2131299214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_addbox, "method 'onClick'");
    view2131299135 = view;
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
    PackingActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.ordersnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.storeTxt = null;
    target.outwarehouseTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;

    // Removing the listeners stops the clicked views from holding a reference to target.
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131299214.setOnClickListener(null);
    view2131299214 = null;
    view2131299135.setOnClickListener(null);
    view2131299135 = null;
  }
}
