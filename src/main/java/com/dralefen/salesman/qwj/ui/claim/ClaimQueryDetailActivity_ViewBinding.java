/*
 * Connects ClaimQueryDetailActivity to its layout: each annotated field of the activity is filled
 * with the view of the matching id found under a source view, cast to the field's type. The two
 * clickable ids are wired to the activity's onClick through debouncing listeners. unbind reverses
 * all of it, nulling every view field and detaching both listeners, and may run only once per
 * binding. The field list here must stay in step with the @BindView fields and ids in the
 * activity.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ClaimQueryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null in unbind, and that null marks the binding as already
   * cleared.
   */
  private ClaimQueryDetailActivity target;

  /**
   * The two click views are kept so that unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View lookView;
  private View printerView;

  @UiThread
  public ClaimQueryDetailActivity_ViewBinding(ClaimQueryDetailActivity target) {
    // Binding against the window's decor view covers the whole activity layout, which must already
    // be set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimQueryDetailActivity_ViewBinding(final ClaimQueryDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is absent from the layout or
    // the view has another type. The quoted description names the field in that message, so every
    // id listed here must exist in the layout.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.customerNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'customerNameTxt'", TextView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'areaTxt'", TextView.class);
    target.goodsNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'goodsNameTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.goodsCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'goodsCountTxt'", TextView.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
    target.ldTxt = Utils.findRequiredViewAsType(source, R.id.txt_ld, "field 'ldTxt'", TextView.class);
    target.salesProgressTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_progress, "field 'salesProgressTxt'", TextView.class);
    target.checkProgressTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_progress, "field 'checkProgressTxt'", TextView.class);
    target.salesSnTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_sn, "field 'salesSnTxt'", TextView.class);
    target.bxsnTxt = Utils.findRequiredViewAsType(source, R.id.txt_bxsn, "field 'bxsnTxt'", TextView.class);
    target.storeCheckTxt = Utils.findRequiredViewAsType(source, R.id.txt_stroe_check, "field 'storeCheckTxt'", TextView.class);
    target.ispeifuTxt = Utils.findRequiredViewAsType(source, R.id.txt_ispeifu, "field 'ispeifuTxt'", TextView.class);
    target.warehouseAgressTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_agress, "field 'warehouseAgressTxt'", TextView.class);
    target.warehouseRefuseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_refuse, "field 'warehouseRefuseTxt'", TextView.class);
    target.warehouseWaitTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_wait, "field 'warehouseWaitTxt'", TextView.class);
    target.factoryAgressTxt = Utils.findRequiredViewAsType(source, R.id.txt_factory_agress, "field 'factoryAgressTxt'", TextView.class);
    target.factoryRefuseTxt = Utils.findRequiredViewAsType(source, R.id.txt_factory_refuse, "field 'factoryRefuseTxt'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'timeLayout'", LinearLayout.class);
    target.salesApplyAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_sales_apply_at, "field 'salesApplyAtLayout'", LinearLayout.class);
    target.salesApplyAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_apply_at, "field 'salesApplyAtTxt'", TextView.class);
    target.salesCheckApplyAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_store_check_apply_at, "field 'salesCheckApplyAtLayout'", LinearLayout.class);
    target.salesCheckApplyAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_check_apply_at, "field 'salesCheckApplyAtTxt'", TextView.class);
    target.salesCheckAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_store_check_at, "field 'salesCheckAtLayout'", LinearLayout.class);
    target.salesCheckAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_check_at, "field 'salesCheckAtTxt'", TextView.class);
    target.sendAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_send_at, "field 'sendAtLayout'", LinearLayout.class);
    target.sendAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_send_at, "field 'sendAtTxt'", TextView.class);
    target.warehouseAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_warehouse_at, "field 'warehouseAtLayout'", LinearLayout.class);
    target.warehouseAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_at, "field 'warehouseAtTxt'", TextView.class);
    target.warehouseCheckAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_warehouse_check_at, "field 'warehouseCheckAtLayout'", LinearLayout.class);
    target.warehouseCheckAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_check_at, "field 'warehouseCheckAtTxt'", TextView.class);
    target.warehouseReturnAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_warehouse_return_at, "field 'warehouseReturnAtLayout'", LinearLayout.class);
    target.warehouseReturnAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_return_at, "field 'warehouseReturnAtTxt'", TextView.class);
    target.checkFinishAtLayout = Utils.findRequiredViewAsType(source, R.id.layout_check_finish_at, "field 'checkFinishAtLayout'", LinearLayout.class);
    target.checkFinishAtTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_finish_at, "field 'checkFinishAtTxt'", TextView.class);
    // The same local variable is reused for both click views. Each view is stored in its field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.txt_look, "method 'onClick'");
    lookView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not print twice or open the detail screen twice. Both listeners
    // forward the clicked view, and the activity's onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_printer, "method 'onClick'");
    printerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local and the field is nulled first. A second unbind therefore
    // finds null and throws, instead of clearing fields twice.
    ClaimQueryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity keeps no view references
    // after unbinding. Any later access, such as loadData, would throw a NullPointerException.
    target.titleView = null;
    target.customerNameTxt = null;
    target.storeNameTxt = null;
    target.areaTxt = null;
    target.goodsNameTxt = null;
    target.goodsCodeTxt = null;
    target.goodsCountTxt = null;
    target.goodsTypeTxt = null;
    target.ldTxt = null;
    target.salesProgressTxt = null;
    target.checkProgressTxt = null;
    target.salesSnTxt = null;
    target.bxsnTxt = null;
    target.storeCheckTxt = null;
    target.ispeifuTxt = null;
    target.warehouseAgressTxt = null;
    target.warehouseRefuseTxt = null;
    target.warehouseWaitTxt = null;
    target.factoryAgressTxt = null;
    target.factoryRefuseTxt = null;
    target.timeLayout = null;
    target.salesApplyAtLayout = null;
    target.salesApplyAtTxt = null;
    target.salesCheckApplyAtLayout = null;
    target.salesCheckApplyAtTxt = null;
    target.salesCheckAtLayout = null;
    target.salesCheckAtTxt = null;
    target.sendAtLayout = null;
    target.sendAtTxt = null;
    target.warehouseAtLayout = null;
    target.warehouseAtTxt = null;
    target.warehouseCheckAtLayout = null;
    target.warehouseCheckAtTxt = null;
    target.warehouseReturnAtLayout = null;
    target.warehouseReturnAtTxt = null;
    target.checkFinishAtLayout = null;
    target.checkFinishAtTxt = null;

    // The anonymous listeners capture the activity, so detaching them from the views keeps those
    // views from holding on to it.
    lookView.setOnClickListener(null);
    lookView = null;
    printerView.setOnClickListener(null);
    printerView = null;
  }
}
