/*
 * Binds the delivery-mode screen's six views to the activity's fields. The constructors look them
 * up under a given root view, or under the window's decor view. unbind nulls those fields and this
 * binding's own reference to the activity. The ids used here have to match the layout the activity
 * sets as its content view.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryModeActivity_ViewBinding implements Unbinder {
  private DeliveryModeActivity target;

  @UiThread
  public DeliveryModeActivity_ViewBinding(DeliveryModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryModeActivity_ViewBinding(DeliveryModeActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, fails here with an exception that names the
    // field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDeliveryMode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tvDeliveryMode'", TextView.class);
    target.tvDeliveryPeople = Utils.findRequiredViewAsType(source, R.id.tv_delivery_people, "field 'tvDeliveryPeople'", TextView.class);
    target.tvTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_delivery_time, "field 'tvTvDeliveryTime'", TextView.class);
    target.etDeliveryOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_delivery_order_number, "field 'etDeliveryOrderNumber'", EditText.class);
    target.etDeliveryRemark = Utils.findRequiredViewAsType(source, R.id.et_delivery_remark, "field 'etDeliveryRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryModeActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDeliveryMode = null;
    target.tvDeliveryPeople = null;
    target.tvTvDeliveryTime = null;
    target.etDeliveryOrderNumber = null;
    target.etDeliveryRemark = null;
  }
}
