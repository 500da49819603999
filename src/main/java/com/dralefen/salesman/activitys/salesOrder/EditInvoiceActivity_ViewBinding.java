/*
 * Connects the edit-invoice screen's ten view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view, while the two-argument form
 * searches any given root. unbind is meant to run once, when the screen is torn down.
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

public class EditInvoiceActivity_ViewBinding implements Unbinder {
  private EditInvoiceActivity target;

  @UiThread
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. A missing view or a view
    // of another type makes findRequiredViewAsType throw, and the message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.layoutInvoiceType = Utils.findRequiredViewAsType(source, R.id.layout_invoice_type, "field 'layoutInvoiceType'", AutoLinearLayout.class);
    target.etRise = Utils.findRequiredViewAsType(source, R.id.et_rise, "field 'etRise'", EditText.class);
    target.etDutyParagraph = Utils.findRequiredViewAsType(source, R.id.et_duty_paragraph, "field 'etDutyParagraph'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInvoiceActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops this object's hold on the views.
    target.titleBar = null;
    target.tvInvoiceType = null;
    target.layoutInvoiceType = null;
    target.etRise = null;
    target.etDutyParagraph = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etBank = null;
    target.etBankNum = null;
    target.tvDelete = null;
  }
}
