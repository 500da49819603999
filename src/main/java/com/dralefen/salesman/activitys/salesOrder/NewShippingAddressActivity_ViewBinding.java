/*
 * Binds the nine view fields of NewShippingAddressActivity to the views with matching ids, and
 * clears them again on unbind. Construction looks up and casts each view under a root, failing
 * with an exception that names the field if a view is absent or of the wrong type. unbind drops
 * the activity reference first, so a second call throws.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class NewShippingAddressActivity_ViewBinding implements Unbinder {
  private NewShippingAddressActivity target;

  @UiThread
  public NewShippingAddressActivity_ViewBinding(NewShippingAddressActivity target) {
    // Searches the window's decor view, so the activity needs its content view set first, as its
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShippingAddressActivity_ViewBinding(NewShippingAddressActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    target.layoutChoseAddress = Utils.findRequiredViewAsType(source, R.id.layout_chose_address, "field 'layoutChoseAddress'", AutoLinearLayout.class);
    target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
    // The checked state read for the is_default parameter comes from this view.
    target.cbSetDefault = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'cbSetDefault'", CheckBox.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's nine assignments; every field bound above must be cleared here.
    target.titleBar = null;
    target.etConsignee = null;
    target.etPhone = null;
    target.etPostcode = null;
    target.layoutChoseAddress = null;
    target.etDetailedAddress = null;
    target.cbSetDefault = null;
    target.tvAddress = null;
    target.etName = null;
  }
}
