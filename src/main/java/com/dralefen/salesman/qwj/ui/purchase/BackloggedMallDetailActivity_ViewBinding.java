/*
 * Binds the detail screen's views to its fields and releases them. The constructor looks up each
 * view id under a root view, casts it to the field's type and assigns it to the target activity.
 * unbind() clears all those fields and drops the target so the binding cannot be used again.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Keeps the bound activity only until unbind() is called.
 */
public class BackloggedMallDetailActivity_ViewBinding implements Unbinder {
  private BackloggedMallDetailActivity target;

  @UiThread
  public BackloggedMallDetailActivity_ViewBinding(BackloggedMallDetailActivity target) {
    // Without an explicit root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackloggedMallDetailActivity_ViewBinding(BackloggedMallDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and its
    // message names the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.goodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.goodsPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_price, "field 'goodsPriceTxt'", TextView.class);
    target.goodsSalePriceTenTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_sale_price, "field 'goodsSalePriceTenTxt'", TextView.class);
    target.goodsCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'goodsCountTxt'", TextView.class);
    target.goodsStatusTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_status, "field 'goodsStatusTxt'", TextView.class);
    target.goodsFreightTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_freight, "field 'goodsFreightTxt'", TextView.class);
    target.goodsDateTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_date, "field 'goodsDateTxt'", TextView.class);
    target.goodsUnitTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_unit, "field 'goodsUnitTxt'", TextView.class);
    target.goodsSpecTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_spec, "field 'goodsSpecTxt'", TextView.class);
    target.goodsOrgTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_org, "field 'goodsOrgTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackloggedMallDetailActivity target = this.target;
    // A second unbind() call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call reaches the check
    // above.
    this.target = null;

    target.titleView = null;
    target.goodsTitleTxt = null;
    target.goodsCodeTxt = null;
    target.goodsPriceTxt = null;
    target.goodsSalePriceTenTxt = null;
    target.goodsCountTxt = null;
    target.goodsStatusTxt = null;
    target.goodsFreightTxt = null;
    target.goodsDateTxt = null;
    target.goodsUnitTxt = null;
    target.goodsSpecTxt = null;
    target.goodsOrgTxt = null;
    target.list = null;
    target.remarksEdt = null;
  }
}
