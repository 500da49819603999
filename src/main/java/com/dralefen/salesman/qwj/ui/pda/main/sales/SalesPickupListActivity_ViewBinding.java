/*
 * Connects the activity's fields to views in its layout and sends clicks on five more views to the
 * activity's single onClick, then undoes both in unbind. The one-argument constructor searches the
 * activity's window; the two-argument one searches any given root view. Each listener view is also
 * kept in a field so that unbind can detach its listener. unbind may run only once per binding,
 * because the second call finds target cleared and throws.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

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

public class SalesPickupListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind clears it. Null here also marks the binding as already
   * unbound.
   */
  private SalesPickupListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The other four view fields do the
   * same for their own ids.
   */
  private View view2131296848;

  private View view2131296951;

  private View view2131299529;

  private View view2131299518;

  private View view2131299519;

  @UiThread
  public SalesPickupListActivity_ViewBinding(SalesPickupListActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPickupListActivity_ViewBinding(final SalesPickupListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under source or the view is not of the given class. The
    // quoted text names the field in that error.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.laidupsnTxt = Utils.findRequiredViewAsType(source, R.id.txt_laidupsn, "field 'laidupsnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // processed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives clicks from all five views, so it has to tell them apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_print, "method 'onClick'");
    view2131299529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pick, "method 'onClick'");
    view2131299518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_picksubmit, "method 'onClick'");
    view2131299519 = view;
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
    SalesPickupListActivity target = this.target;
    // target was nulled by the first call, so a repeated unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.laidupsnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;

    // Detaching the listeners releases the anonymous classes, which hold the activity through the
    // captured final target.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131299529.setOnClickListener(null);
    view2131299529 = null;
    view2131299518.setOnClickListener(null);
    view2131299518 = null;
    view2131299519.setOnClickListener(null);
    view2131299519 = null;
  }
}
