/*
 * Binds the ten view fields of MorePriceActivity to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * works only once the layout has been set. The two-argument constructor does the same lookups
 * against any given root view.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MorePriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; unbind nulls it to mark the bindings as cleared.
   */
  private MorePriceActivity target;

  @UiThread
  public MorePriceActivity_ViewBinding(MorePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePriceActivity_ViewBinding(MorePriceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvThreePriceHighestPrice = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_highestPrice, "field 'tvThreePriceHighestPrice'", TextView.class);
    target.tvThreePriceStandardPrice = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_standardPrice, "field 'tvThreePriceStandardPrice'", TextView.class);
    target.tvThreePriceMinimumPrice = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_minimumPrice, "field 'tvThreePriceMinimumPrice'", TextView.class);
    target.tvThreePrice_01 = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_01, "field 'tvThreePrice_01'", TextView.class);
    target.tvThreePrice_02 = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_02, "field 'tvThreePrice_02'", TextView.class);
    target.tvThreePrice_03 = Utils.findRequiredViewAsType(source, R.id.tv_threePrice_03, "field 'tvThreePrice_03'", TextView.class);
    target.tvTime01 = Utils.findRequiredViewAsType(source, R.id.tv_time_01, "field 'tvTime01'", TextView.class);
    target.tvTime02 = Utils.findRequiredViewAsType(source, R.id.tv_time_02, "field 'tvTime02'", TextView.class);
    target.tvTime03 = Utils.findRequiredViewAsType(source, R.id.tv_time_03, "field 'tvTime03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePriceActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.titleBar = null;
    target.tvThreePriceHighestPrice = null;
    target.tvThreePriceStandardPrice = null;
    target.tvThreePriceMinimumPrice = null;
    target.tvThreePrice_01 = null;
    target.tvThreePrice_02 = null;
    target.tvThreePrice_03 = null;
    target.tvTime01 = null;
    target.tvTime02 = null;
    target.tvTime03 = null;
  }
}
