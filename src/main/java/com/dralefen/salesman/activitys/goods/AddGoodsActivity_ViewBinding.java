/*
 * Looks up AddGoodsActivity's four view fields by id under a root view and nulls them again on
 * unbind.
 */
package com.dralefen.salesman.activitys.goods;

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

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // This constructor searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target, View source) {
    this.target = target;

    // If the view is missing or has the wrong type, the lookup fails and names the field in its
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerViewGoodsManagement = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewGoodsManagement'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    // Unbinding works once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etContent = null;
    target.recyclerViewGoodsManagement = null;
    target.springView = null;
  }
}
