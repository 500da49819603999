/*
 * Looks up fourteen views of LaidPickListActivity by resource id under a root view and assigns
 * each to the activity's matching field, checking each one's type as it goes. unbind later sets
 * all of those fields to null.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Holds the activity between binding and unbind, so unbind can both clear its fields and detect a
 * second call.
 */
public class LaidPickListActivity_ViewBinding implements Unbinder {
  private LaidPickListActivity target;

  @UiThread
  public LaidPickListActivity_ViewBinding(LaidPickListActivity target) {
    // With no root given, lookups start at the window's decor view, so the whole content hierarchy
    // is searched and setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaidPickListActivity_ViewBinding(LaidPickListActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name in the message if the id is absent
    // from the layout or the view is not of the given class, so a layout change fails here rather
    // than as a null later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.laidupsnTxt = Utils.findRequiredViewAsType(source, R.id.txt_laidupsn, "field 'laidupsnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_take_warehouse, "field 'warehouseTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaidPickListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the activity even though the clearing follows.
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.laidupsnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.ordersnTxt = null;
    target.storeTxt = null;
    target.warehouseTxt = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;
    target.pickTxt = null;
  }
}
