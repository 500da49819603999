/*
 * Connects the promotion detail activity's layout to its fields and click handler, then undoes
 * that wiring on unbind. The constructor finds each view by id under a root view and assigns it to
 * the activity, and Butter Knife's required lookups throw if a view is absent or has the wrong
 * type. Three views forward their clicks to the activity's single onClick, which tells them apart
 * by view id. Those three views are kept in this binding so that unbind can detach their listeners
 * after the activity's fields are cleared. unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;

public class SalesPromotionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; set to null on unbind, which marks the
   * binding as spent.
   */
  private SalesPromotionDetailActivity target;

  /**
   * The clickable views are kept here because the activity keeps no field for the img and txt_buy
   * views, and unbind still has to remove their listeners.
   */
  private View imgShareView;
  private View imgView;
  private View txtBuyView;

  @UiThread
  public SalesPromotionDetailActivity_ViewBinding(SalesPromotionDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionDetailActivity_ViewBinding(final SalesPromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message if the view is missing; img_share is
    // both a field and a click source, so it is found untyped first and cast separately.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'shareImg' and method 'onClick'");
    target.shareImg = Utils.castView(view, R.id.img_share, "field 'shareImg'", ImageView.class);
    imgShareView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity, and the
    // activity's onClick receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'stateTxt'", TextView.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'dayTxt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.layout_customer, "field 'customerLayout'", LinearLayout.class);
    target.customerLevelTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_level, "field 'customerLevelTxt'", TextView.class);
    target.customerTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_type, "field 'customerTypeTxt'", TextView.class);
    target.customerChannelTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_channel, "field 'customerChannelTxt'", TextView.class);
    target.explainTxt = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'explainTxt'", TextView.class);
    target.customerPresentTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_present, "field 'customerPresentTxt'", TextView.class);
    target.customerRuleTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_rule, "field 'customerRuleTxt'", TextView.class);
    target.customerPointTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_point, "field 'customerPointTxt'", TextView.class);
    target.progromImg = Utils.findRequiredViewAsType(source, R.id.img_progrom, "field 'progromImg'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // This view has no field on the activity, so it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onClick'");
    txtBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionDetailActivity target = this.target;
    // A second unbind call fails here rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.shareImg = null;
    target.layout = null;
    target.banner = null;
    target.stateTxt = null;
    target.dayTxt = null;
    target.titleTxt = null;
    target.customerLayout = null;
    target.customerLevelTxt = null;
    target.customerTypeTxt = null;
    target.customerChannelTxt = null;
    target.explainTxt = null;
    target.customerPresentTxt = null;
    target.customerRuleTxt = null;
    target.customerPointTxt = null;
    target.progromImg = null;
    target.webView = null;
    target.bottomLayout = null;

    // The anonymous listeners capture the activity, so they are detached to stop these views from
    // keeping a reference to it.
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    txtBuyView.setOnClickListener(null);
    txtBuyView = null;
  }
}
