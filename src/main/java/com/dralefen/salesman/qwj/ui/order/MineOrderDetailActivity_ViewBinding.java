/*
 * Connects a MineOrderDetailActivity to its layout. The constructor looks up each view by resource
 * id, stores it in the matching field of the activity, and attaches a click listener to nine
 * views, all of which forward to the activity's single onClick(View). Views that only carry a
 * listener are kept in this object's own fields so unbind can reach them later. unbind reverses
 * the work once: it nulls every view field on the activity, removes each listener, and throws on
 * any later call. The content view must already be set, or the required lookups throw.
 */
package com.dralefen.salesman.qwj.ui.order;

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

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MineOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private MineOrderDetailActivity target;

  /**
   * Each of these fields keeps one view that was given a click listener, including views with no
   * field on the activity, so unbind can detach the listener; nothing else reads them.
   */
  private View view2131299491;

  private View view2131299170;

  private View view2131299627;

  private View view2131299626;

  private View view2131299625;

  private View view2131297420;

  private View view2131296960;

  private View view2131299457;

  private View view2131299507;

  /**
   * Uses the window's decor view as the search root, so each id below may sit anywhere in the
   * activity's window.
   */
  @UiThread
  public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order. The first missing id or mismatched type throws, which leaves
   * the fields assigned before it set and no listeners on the views after it.
   */
  @UiThread
  public MineOrderDetailActivity_ViewBinding(final MineOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.list_order_goods, "field 'orderGoodsList'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field, stored for unbind and given its listener, so the field and the listener
    // always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.txt_order_write, "field 'orderWriteTxt' and method 'onClick'");
    target.orderWriteTxt = Utils.castView(view, R.id.txt_order_write, "field 'orderWriteTxt'", TextView.class);
    view2131299491 = view;
    // DebouncingOnClickListener passes a click on through doClick and drops clicks that arrive
    // before it re-enables itself, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick with the clicked view, so the activity tells
        // the buttons apart by the view's id.
        target.onClick(p0);
      }
    });
    target.orderPriceXdTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_price_xd, "field 'orderPriceXdTxt'", TextView.class);
    target.orderPriceSjTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_price_sj, "field 'orderPriceSjTxt'", TextView.class);
    target.orderTypeXdTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_type_xd, "field 'orderTypeXdTxt'", TextView.class);
    target.orderTypeSjTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_type_sj, "field 'orderTypeSjTxt'", TextView.class);
    target.goodsCountXdTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_count_xd, "field 'goodsCountXdTxt'", TextView.class);
    target.orderCountSjTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_count_sj, "field 'orderCountSjTxt'", TextView.class);
    target.orderNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'orderNumberTxt'", TextView.class);
    target.orderXdtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xdtime, "field 'orderXdtimeTxt'", TextView.class);
    target.orderSalerTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_saler, "field 'orderSalerTxt'", TextView.class);
    target.orderStorehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_storehouse, "field 'orderStorehouseTxt'", TextView.class);
    target.orderUserTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_user, "field 'orderUserTxt'", TextView.class);
    target.orderAdressTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'orderAdressTxt'", TextView.class);
    target.orderPsremarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_psremarks, "field 'orderPsremarksTxt'", TextView.class);
    target.orderXsremarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xsremarks, "field 'orderXsremarksTxt'", TextView.class);
    // payLayout is only a field; its pay button gets a listener separately further down.
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'cancelTxt' and method 'onClick'");
    target.cancelTxt = Utils.castView(view, R.id.txt_cancel, "field 'cancelTxt'", TextView.class);
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'statusLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_status_write, "field 'statusWriteTxt' and method 'onClick'");
    target.statusWriteTxt = Utils.castView(view, R.id.txt_status_write, "field 'statusWriteTxt'", TextView.class);
    view2131299627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_submit, "field 'submitTxt' and method 'onClick'");
    target.submitTxt = Utils.castView(view, R.id.txt_status_submit, "field 'submitTxt'", TextView.class);
    view2131299626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_recall, "field 'recallTxt' and method 'onClick'");
    target.recallTxt = Utils.castView(view, R.id.txt_status_recall, "field 'recallTxt'", TextView.class);
    view2131299625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views get only a listener and no activity field, so the description text
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.layout_order_store, "method 'onClick'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_store_tel, "method 'onClick'");
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onClick'");
    view2131299457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    view2131299507 = view;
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
    MineOrderDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from holding views of a layout it no longer uses.
    target.titleView = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.storeNameTxt = null;
    target.orderGoodsList = null;
    target.orderWriteTxt = null;
    target.orderPriceXdTxt = null;
    target.orderPriceSjTxt = null;
    target.orderTypeXdTxt = null;
    target.orderTypeSjTxt = null;
    target.goodsCountXdTxt = null;
    target.orderCountSjTxt = null;
    target.orderNumberTxt = null;
    target.orderXdtimeTxt = null;
    target.orderSalerTxt = null;
    target.orderStorehouseTxt = null;
    target.orderUserTxt = null;
    target.orderAdressTxt = null;
    target.orderPsremarksTxt = null;
    target.orderXsremarksTxt = null;
    target.payLayout = null;
    target.cancelTxt = null;
    target.statusLayout = null;
    target.statusWriteTxt = null;
    target.submitTxt = null;
    target.recallTxt = null;

    // The listeners are anonymous classes that capture target, so removing them ensures the views
    // no longer reference the activity; each stored field is then cleared as well.
    view2131299491.setOnClickListener(null);
    view2131299491 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299627.setOnClickListener(null);
    view2131299627 = null;
    view2131299626.setOnClickListener(null);
    view2131299626 = null;
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131299457.setOnClickListener(null);
    view2131299457 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
  }
}
