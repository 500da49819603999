/*
 * Connects LaidUpPickDetailActivity to its layout: each annotated field is set to the view with
 * its id, cast to the field's type. The back, home and scan images forward clicks to the
 * activity's onClick. unbind undoes all of it once, after which the activity holds no views.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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

public class LaidUpPickDetailActivity_ViewBinding implements Unbinder {
  private LaidUpPickDetailActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View view2131296848;

  private View view2131296922;

  private View view2131296951;

  @UiThread
  public LaidUpPickDetailActivity_ViewBinding(LaidUpPickDetailActivity target) {
    // With no view given, looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaidUpPickDetailActivity_ViewBinding(final LaidUpPickDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType fails with an error that names the field when the id is
    // missing from the layout or the view has the wrong type.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.laidupsnTxt = Utils.findRequiredViewAsType(source, R.id.txt_laidupsn, "field 'laidupsnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_take_warehouse, "field 'warehouseTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap does not, for example, open the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    view2131296922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LaidUpPickDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of working on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.laidupsnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.ordersnTxt = null;
    target.storeTxt = null;
    target.warehouseTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;
    target.checkTxt = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // in memory.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
