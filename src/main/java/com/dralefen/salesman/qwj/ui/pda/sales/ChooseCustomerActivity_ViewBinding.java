/*
 * Connects ChooseCustomerActivity's annotated fields to views in its layout and routes clicks on
 * txt_warehouse and img to its onClick. The one-argument constructor searches the window's decor
 * view, and findRequiredView fails when an id is absent. unbind undoes this work: it sets the
 * activity's fields to null and removes both listeners, and it throws if it is called a second
 * time.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  /**
   * Kept so that unbind can remove the click listener from the warehouse text view.
   */
  private View view2131299713;

  /**
   * Holds the img view for the same reason.
   */
  private View view2131296848;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    view2131299713 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it forwards the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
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
    ChooseCustomerActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are set to null here, which is why the activity checks refreshLayout for null
    // in its callbacks.
    target.warehouseTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131299713.setOnClickListener(null);
    view2131299713 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
