/*
 * Connects the list screen's view fields to the views in its layout and clears them again. The
 * constructors look up each field by its id in the given root, and the one-argument form uses the
 * window's decor view. findRequiredViewAsType throws, naming the field, when a view is missing or
 * has another type. unbind nulls every field and the stored target, which is why the activity
 * checks refreshLayout for null before using it in late replies.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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

public class ShelfAssignmentListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ShelfAssignmentListActivity target;

  @UiThread
  public ShelfAssignmentListActivity_ViewBinding(ShelfAssignmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignmentListActivity_ViewBinding(ShelfAssignmentListActivity target, View source) {
    this.target = target;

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
    ShelfAssignmentListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
