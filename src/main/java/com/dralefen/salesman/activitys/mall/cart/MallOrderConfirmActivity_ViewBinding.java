/*
 * Binds the order-confirmation screen's views into fields of a MallOrderConfirmActivity, then
 * clears them on unbind. These cover the title bar, goods list, urgency radio buttons and group,
 * warehouse and consignee inputs, and the bottom totals bar. The two-argument constructor resolves
 * each id under the given root view and casts it to the field's type; the one-argument form uses
 * the window's decor view as root. Every field set in the constructor is nulled again in unbind(),
 * which can run only once per binding.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MallOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); this serves as the already-cleared marker.
   */
  private MallOrderConfirmActivity target;

  @UiThread
  public MallOrderConfirmActivity_ViewBinding(MallOrderConfirmActivity target) {
    // Lookups then cover the whole window rather than a single subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallOrderConfirmActivity_ViewBinding(MallOrderConfirmActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, aborts construction
    // with an error naming the quoted field. A layout edit must therefore keep all eighteen ids
    // below.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.txtWrite = Utils.findRequiredViewAsType(source, R.id.txt_write, "field 'txtWrite'", TextView.class);
    target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
    target.rbUrgentState01 = Utils.findRequiredViewAsType(source, R.id.rb_urgent_state_01, "field 'rbUrgentState01'", RadioButton.class);
    target.rbUrgentState02 = Utils.findRequiredViewAsType(source, R.id.rb_urgent_state_02, "field 'rbUrgentState02'", RadioButton.class);
    target.rbUrgentState03 = Utils.findRequiredViewAsType(source, R.id.rb_urgent_state_03, "field 'rbUrgentState03'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tvSendWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_send_warehouse, "field 'tvSendWarehouse'", TextView.class);
    target.tvGetGoodsWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_warehouse, "field 'tvGetGoodsWarehouse'", TextView.class);
    // These four tv-prefixed fields are cast to EditText, so the consignee address, name, phone
    // and remark are editable inputs. The matching activity fields must accept an EditText.
    target.tvGetGoodsAddress = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_address, "field 'tvGetGoodsAddress'", EditText.class);
    target.tvGetGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_name, "field 'tvGetGoodsName'", EditText.class);
    target.tvGetGoodsNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_name_phone, "field 'tvGetGoodsNamePhone'", EditText.class);
    target.tvGetGoodsRemark = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_remark, "field 'tvGetGoodsRemark'", EditText.class);
    target.layoutRemarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layoutRemarks'", LinearLayout.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallOrderConfirmActivity target = this.target;
    // A second unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order matches the constructor. Any field bound above needs a matching null here, or the
    // activity keeps referencing that view.
    target.titleBar = null;
    target.txtWrite = null;
    target.recyclerViewGoods = null;
    target.rbUrgentState01 = null;
    target.rbUrgentState02 = null;
    target.rbUrgentState03 = null;
    target.rgGroup = null;
    target.tvSendWarehouse = null;
    target.tvGetGoodsWarehouse = null;
    target.tvGetGoodsAddress = null;
    target.tvGetGoodsName = null;
    target.tvGetGoodsNamePhone = null;
    target.tvGetGoodsRemark = null;
    target.layoutRemarks = null;
    target.txtTotal = null;
    target.txtCount = null;
    target.txtSubmit = null;
    target.layoutBottom = null;
  }
}
