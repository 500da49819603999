/*
 * Connects the detail screen's fields to views in its layout and routes six views' clicks to its
 * onClick. The constructor looks up every field by id, failing fast on a missing or wrongly typed
 * view, and keeps each clicked view so unbind can detach its listener. unbind then clears the
 * fields and those views. The constructor must run after the layout is set and before the fields
 * are used, and unbind may run only once, after which the activity's view fields are null.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class DistributionOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private DistributionOrderDetailActivity target;

  /**
   * Views with click listeners are kept separately so unbind can remove the listeners even after
   * the activity's fields are cleared; only the edit link also has a field.
   */
  private View viewOrderWrite;

  private View viewStoreTel;

  private View viewOrderCopy;

  private View viewStatusSubmit;

  private View viewStatusWrite;

  private View viewStatusDelete;

  @UiThread
  public DistributionOrderDetailActivity_ViewBinding(DistributionOrderDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOrderDetailActivity_ViewBinding(final DistributionOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout mismatch shows up at bind time instead of as a
    // later null pointer.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.list_order_goods, "field 'orderGoodsList'", RecyclerView.class);
    // The edit link is both a field and a click source, so it is looked up once, cast separately
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_order_write, "field 'orderWriteTxt' and method 'onClick'");
    target.orderWriteTxt = Utils.castView(view, R.id.txt_order_write, "field 'orderWriteTxt'", TextView.class);
    viewOrderWrite = view;
    // Each debouncing listener forwards to the activity's single onClick, which switches on the
    // view id and also runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'goodsCountTxt'", TextView.class);
    target.orderTotalTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_total, "field 'orderTotalTxt'", TextView.class);
    target.orderNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'orderNumberTxt'", TextView.class);
    target.orderXdtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xdtime, "field 'orderXdtimeTxt'", TextView.class);
    target.orderCreateTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_create, "field 'orderCreateTxt'", TextView.class);
    target.orderCheckTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_check, "field 'orderCheckTxt'", TextView.class);
    target.orderStorehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_storehouse, "field 'orderStorehouseTxt'", TextView.class);
    target.orderUserTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_user, "field 'orderUserTxt'", TextView.class);
    target.orderAdressTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'orderAdressTxt'", TextView.class);
    target.orderDateTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_date, "field 'orderDateTxt'", TextView.class);
    target.agreementList = Utils.findRequiredViewAsType(source, R.id.list_agreement, "field 'agreementList'", MyGridView.class);
    target.orderRemarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_remarks, "field 'orderRemarksTxt'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'statusLayout'", LinearLayout.class);
    target.statusDtjLayout = Utils.findRequiredViewAsType(source, R.id.layout_status_dtj, "field 'statusDtjLayout'", LinearLayout.class);
    // The remaining click views have no field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.img_store_tel, "method 'onClick'");
    viewStoreTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onClick'");
    viewOrderCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_submit, "method 'onClick'");
    viewStatusSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_write, "method 'onClick'");
    viewStatusWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_delete, "method 'onClick'");
    viewStatusDelete = view;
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
    DistributionOrderDetailActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so code running after unbind, such as the null check on refreshLayout in
    // loadData, sees null instead of a detached view.
    target.titleView = null;
    target.refreshLayout = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.storeNameTxt = null;
    target.orderGoodsList = null;
    target.orderWriteTxt = null;
    target.goodsCountTxt = null;
    target.orderTotalTxt = null;
    target.orderNumberTxt = null;
    target.orderXdtimeTxt = null;
    target.orderCreateTxt = null;
    target.orderCheckTxt = null;
    target.orderStorehouseTxt = null;
    target.orderUserTxt = null;
    target.orderAdressTxt = null;
    target.orderDateTxt = null;
    target.agreementList = null;
    target.orderRemarksTxt = null;
    target.statusLayout = null;
    target.statusDtjLayout = null;

    // Listeners are removed so the detached views no longer call into the activity.
    viewOrderWrite.setOnClickListener(null);
    viewOrderWrite = null;
    viewStoreTel.setOnClickListener(null);
    viewStoreTel = null;
    viewOrderCopy.setOnClickListener(null);
    viewOrderCopy = null;
    viewStatusSubmit.setOnClickListener(null);
    viewStatusSubmit = null;
    viewStatusWrite.setOnClickListener(null);
    viewStatusWrite = null;
    viewStatusDelete.setOnClickListener(null);
    viewStatusDelete = null;
  }
}
