/*
 * Binds the new-invoice screen's nine views to the activity's fields by id and clears them again
 * in unbind. Lookups use findRequiredViewAsType, which fails when an id is missing from the layout
 * or has another type.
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
import com.zhy.autolayout.AutoLinearLayout;

public class NewInvoiceActivity_ViewBinding implements Unbinder {
    private NewInvoiceActivity target;

    @UiThread
    public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target) {
        // Roots the lookups at the window's decor view, so the content view has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.layoutInvoiceType = Utils.findRequiredViewAsType(source, R.id.layout_invoice_type, "field 'layoutInvoiceType'", AutoLinearLayout.class);
        target.etRise = Utils.findRequiredViewAsType(source, R.id.et_rise, "field 'etRise'", EditText.class);
        target.etDutyParagraph = Utils.findRequiredViewAsType(source, R.id.et_duty_paragraph, "field 'etDutyParagraph'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewInvoiceActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled here, so the activity no longer holds its
        // views.
        target.titleBar = null;
        target.tvInvoiceType = null;
        target.layoutInvoiceType = null;
        target.etRise = null;
        target.etDutyParagraph = null;
        target.etPhone = null;
        target.etAddress = null;
        target.etBank = null;
        target.etBankNum = null;
    }
}
