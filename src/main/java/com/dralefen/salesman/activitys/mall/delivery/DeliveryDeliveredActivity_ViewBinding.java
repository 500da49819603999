/*
 * Finds each view of the delivered-delivery screen inside a root view and stores it in the
 * matching field of DeliveryDeliveredActivity, and clears those fields again on unbind. All
 * lookups happen at once in the constructor, so every listed id must exist in the layout with a
 * compatible type, or Utils.findRequiredViewAsType throws and binding fails. After construction,
 * unbind may be called once; a second call throws.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyRadioGroup;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryDeliveredActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private DeliveryDeliveredActivity target;

  @UiThread
  public DeliveryDeliveredActivity_ViewBinding(DeliveryDeliveredActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs; otherwise the required lookups find nothing and throw.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDeliveredActivity_ViewBinding(DeliveryDeliveredActivity target,
      View source) {
    // Stored first so that unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Each call searches source for the id and casts the view to the given class. It throws with
    // the quoted field name in its message if the view is missing or of another type. The
    // assignments do not depend on each other, so their order does not matter.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvDeliveredMethod = Utils.findRequiredViewAsType(source, R.id.tv_delivered_method, "field 'tvDeliveredMethod'", TextView.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_car_info, "field 'carInfoLayout'", LinearLayout.class);
    target.carInfoTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_info, "field 'carInfoTxt'", TextView.class);
    target.tvDeliveredName = Utils.findRequiredViewAsType(source, R.id.tv_delivered_name, "field 'tvDeliveredName'", TextView.class);
    target.tvDeliveredDistributor = Utils.findRequiredViewAsType(source, R.id.tv_delivered_distributor, "field 'tvDeliveredDistributor'", TextView.class);
    target.tvDeliveredTime = Utils.findRequiredViewAsType(source, R.id.tv_delivered_time, "field 'tvDeliveredTime'", TextView.class);
    target.tvDeliveredFrequency = Utils.findRequiredViewAsType(source, R.id.tv_delivered_frequency, "field 'tvDeliveredFrequency'", TextView.class);
    target.etDeliveredOrder = Utils.findRequiredViewAsType(source, R.id.et_delivered_order, "field 'etDeliveredOrder'", EditText.class);
    target.etDeliveredAmount = Utils.findRequiredViewAsType(source, R.id.et_delivered_amount, "field 'etDeliveredAmount'", EditText.class);
    // cls.cast is applied, so the view behind rg_pay_mode must really be a MyRadioGroup or a
    // subclass of it, not a plain RadioGroup.
    target.rgPayMode = Utils.findRequiredViewAsType(source, R.id.rg_pay_mode, "field 'rgPayMode'", MyRadioGroup.class);
    target.etDeliveredAddress = Utils.findRequiredViewAsType(source, R.id.et_delivered_address, "field 'etDeliveredAddress'", EditText.class);
    target.etDeliveredAddressName = Utils.findRequiredViewAsType(source, R.id.et_delivered_address_name, "field 'etDeliveredAddressName'", EditText.class);
    target.etDeliveredAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_delivered_address_phone, "field 'etDeliveredAddressPhone'", EditText.class);
    target.etDeliveredRemark = Utils.findRequiredViewAsType(source, R.id.et_delivered_remark, "field 'etDeliveredRemark'", EditText.class);
    target.tvDeliveredOk = Utils.findRequiredViewAsType(source, R.id.tv_delivered_ok, "field 'tvDeliveredOk'", BorderTextView.class);
    target.layoutPayMethod = Utils.findRequiredViewAsType(source, R.id.layout_pay_method, "field 'layoutPayMethod'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDeliveredActivity target = this.target;
    // After the first unbind, target is null, so a second call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field means the activity no longer refers to views of a torn-down layout;
    // code that reads these fields afterwards sees null.
    target.titleBar = null;
    target.tvDeliveredMethod = null;
    target.carInfoLayout = null;
    target.carInfoTxt = null;
    target.tvDeliveredName = null;
    target.tvDeliveredDistributor = null;
    target.tvDeliveredTime = null;
    target.tvDeliveredFrequency = null;
    target.etDeliveredOrder = null;
    target.etDeliveredAmount = null;
    target.rgPayMode = null;
    target.etDeliveredAddress = null;
    target.etDeliveredAddressName = null;
    target.etDeliveredAddressPhone = null;
    target.etDeliveredRemark = null;
    target.tvDeliveredOk = null;
    target.layoutPayMethod = null;
  }
}
