/*
 * Binds the add-order screen's views to the activity's fields and clears them again. The
 * one-argument constructor searches under the activity window's decor view. The two-argument
 * constructor takes any root view, assigns all sixteen fields in turn, and keeps the activity so
 * that unbind can null the same fields later. unbind may be called only once per binding object.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a second
   * unbind is detected.
   */
  private AddOrderActivity target;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // The decor view is the window's root, so every view of the inflated layout lies under it; the
    // content view therefore has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that carries the quoted field description when the id is
    // absent under source, and the class argument casts the result, so removing or retyping one of
    // these views in the layout fails here at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.txtStoreName = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'txtStoreName'", TextView.class);
    target.imgStoreTel = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'imgStoreTel'", ImageView.class);
    target.txtStorePurchase = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'txtStorePurchase'", TextView.class);
    target.txtStoreReceive = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'txtStoreReceive'", TextView.class);
    target.txtStoreCredit = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'txtStoreCredit'", TextView.class);
    target.txtStoreAccount = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'txtStoreAccount'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_total, "field 'tvAmountTotal'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    // The tv_bottom_left view is cast to LinearLayout, so the activity's field must keep that
    // type.
    target.tvBottomLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottom_left, "field 'tvBottomLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrderActivity target = this.target;
    // The activity is read into a local and the field is cleared first, so a repeated unbind
    // throws rather than clearing the same activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once the binding is
    // released.
    target.titleBar = null;
    target.txtStoreName = null;
    target.imgStoreTel = null;
    target.txtStorePurchase = null;
    target.txtStoreReceive = null;
    target.txtStoreCredit = null;
    target.txtStoreAccount = null;
    target.img = null;
    target.layoutContent = null;
    target.etInput = null;
    target.recyclerView = null;
    target.tvAmountTotal = null;
    target.tvCount = null;
    target.tvSubmit = null;
    target.springView = null;
    target.tvBottomLeft = null;
  }
}
