/*
 * Connects ShopInventoryListActivity's view fields to the views in its layout. The constructor
 * looks each view up by id, casts it to the field's type and assigns it. unbind later clears those
 * same fields, so the activity no longer holds its views.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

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

public class ShopInventoryListActivity_ViewBinding implements Unbinder {
  private ShopInventoryListActivity target;

  @UiThread
  public ShopInventoryListActivity_ViewBinding(ShopInventoryListActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInventoryListActivity_ViewBinding(ShopInventoryListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // only labels that failure.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    target.imageTxt = Utils.findRequiredViewAsType(source, R.id.txt_images, "field 'imageTxt'", TextView.class);
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInventoryListActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call; after that each
    // bound field is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.warehouseTxt = null;
    target.dateTxt = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;
    target.imageTxt = null;
    target.pickTxt = null;
  }
}
