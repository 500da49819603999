/*
 * Binds DealCustomerFragment's views by id into its fields and sends taps on the sales, sku and
 * profit header layouts to its onClick through DebouncingOnClickListener. The constructor does the
 * binding. unbind reverses it by clearing the fields and removing the listeners from the three
 * saved views.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class DealCustomerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can be detected.
   */
  private DealCustomerFragment target;

  /**
   * These fields keep the clicked views so that unbind can remove their listeners.
   */
  private View view2131297455;

  private View view2131297478;

  private View view2131297514;

  /**
   * Each lookup is required. A layout that lacks one of these ids fails when the views are bound.
   */
  @UiThread
  public DealCustomerFragment_ViewBinding(final DealCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    // layout_profit is both a bound field and a click target, so it is looked up once, then cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_profit, "field 'profitLayout' and method 'onClick'");
    target.profitLayout = Utils.castView(view, R.id.layout_profit, "field 'profitLayout'", LinearLayout.class);
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.profitTxt = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'profitTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onClick'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onClick'");
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealCustomerFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salesTxt = null;
    target.skuTxt = null;
    target.profitLayout = null;
    target.profitTxt = null;
    target.nameTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Removes the listeners so that the views no longer refer to the fragment.
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
  }
}
