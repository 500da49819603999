/*
 * Wires the order-detail layout to SalesPromotionOrderDetailActivity. The constructor looks up
 * fifteen required views and stores them in the activity's fields. It also attaches debounced
 * click listeners to five views, and each one forwards to the activity's single onClick, which
 * switches on the view id. The clickable views are also kept here, so unbind can detach their
 * listeners after it has nulled every field. Construction must come after the content view is set,
 * and unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

public class SalesPromotionOrderDetailActivity_ViewBinding implements Unbinder {
  private SalesPromotionOrderDetailActivity target;

  /**
   * References kept only so unbind can remove the listeners; most of these views have no field on
   * the activity.
   */
  private View orderLookView;
  private View orderCopyView;
  private View statusDeleteView;
  private View statusSubmitView;
  private View statusWriteView;

  @UiThread
  public SalesPromotionOrderDetailActivity_ViewBinding(SalesPromotionOrderDetailActivity target) {
    // The one-argument form searches the window's decor view, so every id in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionOrderDetailActivity_ViewBinding(final SalesPromotionOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.orderIngLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_ing, "field 'orderIngLayout'", LinearLayout.class);
    target.orderTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_title, "field 'orderTitleTxt'", TextView.class);
    target.orderTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_time, "field 'orderTimeTxt'", TextView.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'giftLayout'", LinearLayout.class);
    target.orderGiftList = Utils.findRequiredViewAsType(source, R.id.list_order_gift, "field 'orderGiftList'", RecyclerView.class);
    target.orderGoodsList = Utils.findRequiredViewAsType(source, R.id.list_order_goods, "field 'orderGoodsList'", CustomExpandableListView.class);
    target.orderNumTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'orderNumTxt'", TextView.class);
    target.orderXdtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xdtime, "field 'orderXdtimeTxt'", TextView.class);
    target.orderStorehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_storehouse, "field 'orderStorehouseTxt'", TextView.class);
    target.orderNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_number, "field 'orderNumberTxt'", TextView.class);
    // This view is both a bound field and a click target, so it is found once and then cast. The
    // description string names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.txt_order_look, "field 'orderLookTxt' and method 'onClick'");
    target.orderLookTxt = Utils.castView(view, R.id.txt_order_look, "field 'orderLookTxt'", TextView.class);
    orderLookView = view;
    // The debouncing listener drops further clicks until the current one has been handled, which
    // keeps a double tap from opening a screen or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'statusLayout'", LinearLayout.class);
    // The copy, delete, submit and write views have no activity field; they are looked up only so
    // their clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onClick'");
    orderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_dlete, "method 'onClick'");
    statusDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_submit, "method 'onClick'");
    statusSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status_write, "method 'onClick'");
    statusWriteView = view;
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
    SalesPromotionOrderDetailActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call fails at this check instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.orderIngLayout = null;
    target.orderTitleTxt = null;
    target.orderTimeTxt = null;
    target.giftLayout = null;
    target.orderGiftList = null;
    target.orderGoodsList = null;
    target.orderNumTxt = null;
    target.orderXdtimeTxt = null;
    target.orderStorehouseTxt = null;
    target.orderNumberTxt = null;
    target.orderLookTxt = null;
    target.statusLayout = null;

    // Listeners are removed from the stored views, not through target, because the activity's
    // fields were nulled just above and only orderLookTxt ever had one.
    orderLookView.setOnClickListener(null);
    orderLookView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    statusDeleteView.setOnClickListener(null);
    statusDeleteView = null;
    statusSubmitView.setOnClickListener(null);
    statusSubmitView = null;
    statusWriteView.setOnClickListener(null);
    statusWriteView = null;
  }
}
