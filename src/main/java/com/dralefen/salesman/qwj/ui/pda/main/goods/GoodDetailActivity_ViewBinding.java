/*
 * Connects GoodDetailActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. Each field is looked up by the same id named in its binding annotation
 * in the activity. unbind nulls the same fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.pda.main.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value means the bindings are already cleared.
   */
  private GoodDetailActivity target;

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Uses the whole window as the search root, so it can find the views only after setContentView
    // has put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so the layout and the field types must agree.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.batchLayout = Utils.findRequiredViewAsType(source, R.id.layout_batch, "field 'batchLayout'", LinearLayout.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.barcodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_barcode, "field 'barcodeTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any repeated call.
    this.target = null;

    target.titleView = null;
    target.batchLayout = null;
    target.dateTxt = null;
    target.ordersnTxt = null;
    target.nameTxt = null;
    target.idTxt = null;
    target.codeTxt = null;
    target.numberTxt = null;
    target.brandTxt = null;
    target.barcodeTxt = null;
    target.list = null;
  }
}
