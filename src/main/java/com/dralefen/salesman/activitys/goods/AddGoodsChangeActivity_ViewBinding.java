/*
 * Binds the twelve views of the AddGoodsChangeActivity screen into that activity's fields and
 * clears them again. Either constructor looks up each view by id under a root view, casts it to
 * the field's type and stores it on the target. unbind later nulls those same fields and drops the
 * target, so the activity no longer holds the views. unbind may run only once per binding object,
 * after construction.
 */
package com.dralefen.salesman.activitys.goods;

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

public class AddGoodsChangeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddGoodsChangeActivity target;

  /**
   * Searches the whole window by passing its decor view as the root, so the activity's content
   * view must already be set or the required lookups fail.
   */
  @UiThread
  public AddGoodsChangeActivity_ViewBinding(AddGoodsChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsChangeActivity_ViewBinding(AddGoodsChangeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different type, and
    // the quoted field name goes into that error message. Fields are assigned one at a time, so a
    // failure part way leaves the earlier fields set.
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
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsChangeActivity target = this.target;
    // A second call fails here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must clear exactly the fields set in the constructor, so the activity keeps no view
    // reference after unbinding.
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
    target.springView = null;
  }
}
