/*
 * Binds each annotated view field of the ranking activity by looking up its id in a source view
 * and casting it to the field's type, then clears them all on unbind. The one-argument constructor
 * uses the activity window's decor view as the source. An instance can be unbound only once; a
 * second unbind throws IllegalStateException.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerPurchasingRankingActivity_ViewBinding implements Unbinder {
  /**
   * This holds the activity whose fields were set. unbind clears it, and that is how a repeated
   * unbind is detected.
   */
  private CustomerPurchasingRankingActivity target;

  @UiThread
  public CustomerPurchasingRankingActivity_ViewBinding(CustomerPurchasingRankingActivity target) {
    // The decor view contains the whole content view, so every id set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerPurchasingRankingActivity_ViewBinding(CustomerPurchasingRankingActivity target,
      View source) {
    this.target = target;

    // Each lookup requires that the view exists and has the given type. The quoted field name is
    // used only in the error raised when it does not.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustomerArea = Utils.findRequiredViewAsType(source, R.id.tv_customer_area, "field 'tvCustomerArea'", TextView.class);
    target.layoutCustomerArea = Utils.findRequiredViewAsType(source, R.id.layout_customer_area, "field 'layoutCustomerArea'", LinearLayout.class);
    target.tvCustomerPurchaseTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_purchase_time, "field 'tvCustomerPurchaseTime'", TextView.class);
    target.layoutCustomerPurchaseTime = Utils.findRequiredViewAsType(source, R.id.layout_customer_purchase_time, "field 'layoutCustomerPurchaseTime'", LinearLayout.class);
    target.tvCustomerPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.tv_customer_purchase_order, "field 'tvCustomerPurchaseOrder'", TextView.class);
    target.layoutCustomerPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.layout_customer_purchase_order, "field 'layoutCustomerPurchaseOrder'", LinearLayout.class);
    target.tvCustomerPurchaseManager = Utils.findRequiredViewAsType(source, R.id.tv_customer_purchase_manager, "field 'tvCustomerPurchaseManager'", TextView.class);
    target.layoutCustomerPurchaseManager = Utils.findRequiredViewAsType(source, R.id.layout_customer_purchase_manager, "field 'layoutCustomerPurchaseManager'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbPurchasingAmount = Utils.findRequiredViewAsType(source, R.id.cb_purchasing_amount, "field 'cbPurchasingAmount'", CheckBox.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPurchasingRankingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the activity no longer refers to its views after
    // unbinding.
    target.titleBar = null;
    target.tvTitle = null;
    target.tvCustomerArea = null;
    target.layoutCustomerArea = null;
    target.tvCustomerPurchaseTime = null;
    target.layoutCustomerPurchaseTime = null;
    target.tvCustomerPurchaseOrder = null;
    target.layoutCustomerPurchaseOrder = null;
    target.tvCustomerPurchaseManager = null;
    target.layoutCustomerPurchaseManager = null;
    target.recyclerView = null;
    target.cbPurchasingAmount = null;
    target.springView = null;
  }
}
