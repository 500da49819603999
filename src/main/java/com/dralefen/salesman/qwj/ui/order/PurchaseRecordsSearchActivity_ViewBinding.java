/*
 * Binds the four annotated views of PurchaseRecordsSearchActivity by looking up their ids under a
 * root view and assigning them to the activity's fields. unbind sets those fields to null and can
 * run only once.
 */
package com.dralefen.salesman.qwj.ui.order;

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

public class PurchaseRecordsSearchActivity_ViewBinding implements Unbinder {
  private PurchaseRecordsSearchActivity target;

  @UiThread
  public PurchaseRecordsSearchActivity_ViewBinding(PurchaseRecordsSearchActivity target) {
    // With no root given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRecordsSearchActivity_ViewBinding(PurchaseRecordsSearchActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: an id that is missing from the layout, or a view of another type,
    // makes binding fail instead of leaving the field null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordsSearchActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.goodsList = null;
  }
}
