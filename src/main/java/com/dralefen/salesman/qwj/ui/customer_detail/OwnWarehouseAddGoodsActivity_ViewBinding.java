/*
 * Connects OwnWarehouseAddGoodsActivity to its layout by looking up four views by ID and storing
 * them in the activity's fields, and clears them again in unbind. No click listeners are attached
 * here.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OwnWarehouseAddGoodsActivity_ViewBinding implements Unbinder {
  private OwnWarehouseAddGoodsActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set first.
   */
  @UiThread
  public OwnWarehouseAddGoodsActivity_ViewBinding(OwnWarehouseAddGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID makes findRequiredViewAsType throw at bind time, naming the field in its message.
   */
  @UiThread
  public OwnWarehouseAddGoodsActivity_ViewBinding(OwnWarehouseAddGoodsActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnWarehouseAddGoodsActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.list = null;
    target.refreshLayout = null;
  }
}
