/*
 * Binds the views of a CustomerAddInvoiceActivity layout into that activity's fields and later
 * clears them. The constructor finds each view by id under a root view and assigns it to the
 * matching field on the target. It fails if a view is absent or has another type. unbind() nulls
 * the same fields so the activity stops holding view references, and it may succeed only once per
 * binding.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerAddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null here means the binding was already cleared, which unbind() checks.
   */
  private CustomerAddInvoiceActivity target;

  @UiThread
  public CustomerAddInvoiceActivity_ViewBinding(CustomerAddInvoiceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerAddInvoiceActivity_ViewBinding(CustomerAddInvoiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTitleNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_notNull, "field 'tvInvoiceTitleNotNull'", TextView.class);
    // The entry fields are EditText, while each ...NotNull view beside them is a plain TextView.
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", EditText.class);
    target.tvInvoiceTaxNumberNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxNumber_notNull, "field 'tvInvoiceTaxNumberNotNull'", TextView.class);
    target.tvInvoiceTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxNumber, "field 'tvInvoiceTaxNumber'", EditText.class);
    target.tvInvoiceAddressNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address_notNull, "field 'tvInvoiceAddressNotNull'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tv_invoice_address, "field 'tvInvoiceAddress'", EditText.class);
    target.tvInvoicePhoneNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone_notNull, "field 'tvInvoicePhoneNotNull'", TextView.class);
    target.tvInvoicePhone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tvInvoicePhone'", EditText.class);
    target.tvInvoiceBankNameNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bankName_notNull, "field 'tvInvoiceBankNameNotNull'", TextView.class);
    target.tvInvoiceBankName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bankName, "field 'tvInvoiceBankName'", EditText.class);
    target.tvInvoiceBankAccountNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bankAccount_notNull, "field 'tvInvoiceBankAccountNotNull'", TextView.class);
    target.tvInvoiceBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_bankAccount, "field 'tvInvoiceBankAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAddInvoiceActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the activity even though
    // the fields are nulled afterwards.
    this.target = null;

    target.titleBar = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTitleNotNull = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceTaxNumberNotNull = null;
    target.tvInvoiceTaxNumber = null;
    target.tvInvoiceAddressNotNull = null;
    target.tvInvoiceAddress = null;
    target.tvInvoicePhoneNotNull = null;
    target.tvInvoicePhone = null;
    target.tvInvoiceBankNameNotNull = null;
    target.tvInvoiceBankName = null;
    target.tvInvoiceBankAccountNotNull = null;
    target.tvInvoiceBankAccount = null;
  }
}
