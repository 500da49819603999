/*
 * Binds the edit-address screen's ten views to the activity's fields and clears them again. The
 * constructors look up each id under the given root view with findRequiredViewAsType, which checks
 * that the view is present and has the expected type. unbind nulls the same fields and can succeed
 * only once.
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

public class EditShippingAddressActivity_ViewBinding implements Unbinder {
    private EditShippingAddressActivity target;

    @UiThread
    public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target) {
        // Uses the activity window's decor view as the root, so the content view must be set
        // before this constructor runs. This is why the activity calls setContentView before
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditShippingAddressActivity_ViewBinding(EditShippingAddressActivity target, View source) {
        this.target = target;

        // Each lookup passes a field description that appears in the error if the id is missing or
        // has a different type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.etConsignee = Utils.findRequiredViewAsType(source, R.id.et_consignee, "field 'etConsignee'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
        target.layoutChoseAddress = Utils.findRequiredViewAsType(source, R.id.layout_chose_address, "field 'layoutChoseAddress'", AutoLinearLayout.class);
        target.etDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'etDetailedAddress'", EditText.class);
        target.cbSetDefault = Utils.findRequiredViewAsType(source, R.id.cb_set_default, "field 'cbSetDefault'", CheckBox.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditShippingAddressActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so this binding no longer holds the activity.
        this.target = null;

        target.titleBar = null;
        target.etConsignee = null;
        target.etPhone = null;
        target.etPostcode = null;
        target.layoutChoseAddress = null;
        target.etDetailedAddress = null;
        target.cbSetDefault = null;
        target.tvAddress = null;
        target.tvDelete = null;
        target.etName=null;
    }
}
