/*
 * Binds the customer-details activity's views to its fields by id and clears them again. The
 * constructor looks up every view under a source view, the window's decor view by default, and
 * assigns it to the matching field on the activity. unbind releases the activity and nulls every
 * field the constructor set, and it may run only once per binding.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class MineCustomDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private MineCustomDetailsActivity target;

  @UiThread
  public MineCustomDetailsActivity_ViewBinding(MineCustomDetailsActivity target) {
    // Without an explicit source, lookups run against the decor view, so any view in the window
    // can be found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomDetailsActivity_ViewBinding(MineCustomDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws IllegalStateException, with the quoted field
    // description in the message, when the id is missing under source or the view is not of the
    // given class, so layout and field types must change together.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
    target.checkingBill = Utils.findRequiredViewAsType(source, R.id.checking_bill, "field 'checkingBill'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.historyOrder = Utils.findRequiredViewAsType(source, R.id.history_order, "field 'historyOrder'", TextView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    target.quickAdd = Utils.findRequiredViewAsType(source, R.id.quick_add, "field 'quickAdd'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'recordLayout'", LinearLayout.class);
    // tvAuthTitle is bound as the app's BorderTextView, so the layout must use that class for this
    // id rather than a plain TextView.
    target.tvAuthTitle = Utils.findRequiredViewAsType(source, R.id.tv_auth_title, "field 'tvAuthTitle'", BorderTextView.class);
    target.layoutShopName = Utils.findRequiredViewAsType(source, R.id.layout_shop_name, "field 'layoutShopName'", LinearLayout.class);
    target.itemImgMainChangeNavigation = Utils.findRequiredViewAsType(source, R.id.item_img_main_change_navigation, "field 'itemImgMainChangeNavigation'", ImageView.class);
    // The two item_tv_main_change_* ids are bound as LinearLayout, not TextView, so their fields
    // and layout entries must be layouts that class can be cast to.
    target.itemTvMainChangeNavigation = Utils.findRequiredViewAsType(source, R.id.item_tv_main_change_navigation, "field 'itemTvMainChangeNavigation'", LinearLayout.class);
    target.itemImgMainChangePhone = Utils.findRequiredViewAsType(source, R.id.item_img_main_change_phone, "field 'itemImgMainChangePhone'", ImageView.class);
    target.itemTvMainChangePhone = Utils.findRequiredViewAsType(source, R.id.item_tv_main_change_phone, "field 'itemTvMainChangePhone'", LinearLayout.class);
    target.itemTvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_purchase_amount, "field 'itemTvPurchaseAmount'", TextView.class);
    target.itemTvReceivable = Utils.findRequiredViewAsType(source, R.id.item_tv_receivable, "field 'itemTvReceivable'", TextView.class);
    target.itemTvCreditAmount = Utils.findRequiredViewAsType(source, R.id.item_tv_credit_amount, "field 'itemTvCreditAmount'", TextView.class);
    target.itemTvCreditPaymentDays = Utils.findRequiredViewAsType(source, R.id.item_tv_credit_payment_days, "field 'itemTvCreditPaymentDays'", TextView.class);
    // The schedule block is bound as an outer layout plus a shop row and a telephone row, each a
    // layout paired with its own text view.
    target.scheduleLayout = Utils.findRequiredViewAsType(source, R.id.layout_schedule, "field 'scheduleLayout'", LinearLayout.class);
    target.scheduleShopLayout = Utils.findRequiredViewAsType(source, R.id.layout_schedule_shop, "field 'scheduleShopLayout'", LinearLayout.class);
    target.scheduleShopTxt = Utils.findRequiredViewAsType(source, R.id.txt_schedule_shop, "field 'scheduleShopTxt'", TextView.class);
    target.scheduleTelLayout = Utils.findRequiredViewAsType(source, R.id.layout_schedule_tel, "field 'scheduleTelLayout'", LinearLayout.class);
    target.scheduleTelTxt = Utils.findRequiredViewAsType(source, R.id.txt_schedule_tel, "field 'scheduleTelTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomDetailsActivity target = this.target;
    // A second unbind throws, because the first one already nulled target; each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; this list mirrors the
    // constructor's assignments, so a field bound there must also be cleared here.
    target.titleBar = null;
    target.customName = null;
    target.checkingBill = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.historyOrder = null;
    target.business = null;
    target.quickAdd = null;
    target.coordinatorLayout = null;
    target.recordLayout = null;
    target.tvAuthTitle = null;
    target.layoutShopName = null;
    target.itemImgMainChangeNavigation = null;
    target.itemTvMainChangeNavigation = null;
    target.itemImgMainChangePhone = null;
    target.itemTvMainChangePhone = null;
    target.itemTvPurchaseAmount = null;
    target.itemTvReceivable = null;
    target.itemTvCreditAmount = null;
    target.itemTvCreditPaymentDays = null;
    target.scheduleLayout = null;
    target.scheduleShopLayout = null;
    target.scheduleShopTxt = null;
    target.scheduleTelLayout = null;
    target.scheduleTelTxt = null;
  }
}
