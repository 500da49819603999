/*
 * Fills each of TakeStockListActivity's thirteen @BindView fields by looking up its id in a source
 * view, checking that the view is present and has the expected type, and sets the same fields back
 * to null in unbind. The one-argument constructor uses the window's decor view as the source, so
 * the activity's layout must already be set when it runs. unbind works once per binding, because
 * it clears target before clearing the fields.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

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
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class TakeStockListActivity_ViewBinding implements Unbinder {
  private TakeStockListActivity target;

  @UiThread
  public TakeStockListActivity_ViewBinding(TakeStockListActivity target) {
    // Looks up the views in the activity's whole window, through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeStockListActivity_ViewBinding(TakeStockListActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing from the layout or
    // the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", BorderTextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.hideTxt = Utils.findRequiredViewAsType(source, R.id.txt_hide, "field 'hideTxt'", TextView.class);
    target.lockTxt = Utils.findRequiredViewAsType(source, R.id.txt_lock, "field 'lockTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeStockListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field on the activity is null, so any later code that uses them
    // must handle null.
    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.typeTxt = null;
    target.warehouseTxt = null;
    target.dateTxt = null;
    target.hideTxt = null;
    target.lockTxt = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;
    target.pickTxt = null;
  }
}
