/*
 * Binds the add-customer screen's views to fields of NewVersionAddCustomerActivity and later
 * clears them. The constructor looks up each view by resource id under a root view, casts it to
 * the field's declared type and stores it straight into the activity's field, so those fields must
 * be reachable from this package. The binding holds the activity in target until unbind runs.
 * unbind first empties target and then sets every bound field back to null. The required order is
 * to construct once after the layout is inflated and then call unbind once; a second unbind
 * throws.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements the Butter Knife Unbinder contract: the caller keeps this object and calls unbind
 * when the views are no longer wanted.
 */
public class NewVersionAddCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private NewVersionAddCustomerActivity target;

  /**
   * Convenience entry for an activity. It searches the window's decor view, so the content view
   * must already be set or every lookup below fails.
   */
  @UiThread
  public NewVersionAddCustomerActivity_ViewBinding(NewVersionAddCustomerActivity target) {
    // Delegates to the two-argument constructor so that both entry points share one list of
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. Every id is searched under source, and the views found are written into
   * target's fields. The UiThread annotation marks it for the main thread, since it touches views.
   */
  @UiThread
  public NewVersionAddCustomerActivity_ViewBinding(NewVersionAddCustomerActivity target,
      View source) {
    // Set before any lookup. If a lookup throws part-way, target is already held and the fields
    // assigned before the failure stay assigned.
    this.target = target;

    // Each call finds the view with this id under source and casts it to the class given. If the
    // id is absent, or the view is of another type, Butter Knife throws IllegalStateException with
    // a message built from the quoted description, for example "field 'titleBar'". Because every
    // lookup is required, a layout missing any one of these ids cannot be bound at all.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etCustomerShortName = Utils.findRequiredViewAsType(source, R.id.et_customer_short_name, "field 'etCustomerShortName'", EditText.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.customGrade = Utils.findRequiredViewAsType(source, R.id.custom_grade, "field 'customGrade'", TextView.class);
    // Rows are bound as AutoLinearLayout, so the activity's field must have that type or a
    // supertype. If the layout element for this id became another kind of ViewGroup, the cast
    // would fail when binding.
    target.layoutCustomGrade = Utils.findRequiredViewAsType(source, R.id.layout_custom_grade, "field 'layoutCustomGrade'", AutoLinearLayout.class);
    target.tvPriceLevel = Utils.findRequiredViewAsType(source, R.id.tv_price_level, "field 'tvPriceLevel'", TextView.class);
    target.layoutPriceLevel = Utils.findRequiredViewAsType(source, R.id.layout_price_level, "field 'layoutPriceLevel'", AutoLinearLayout.class);
    target.channelTxt = Utils.findRequiredViewAsType(source, R.id.txt_channel, "field 'channelTxt'", TextView.class);
    target.channelLayout = Utils.findRequiredViewAsType(source, R.id.layout_channel, "field 'channelLayout'", AutoLinearLayout.class);
    target.tvBusinessArea = Utils.findRequiredViewAsType(source, R.id.tv_business_area, "field 'tvBusinessArea'", TextView.class);
    target.layoutBusinessArea = Utils.findRequiredViewAsType(source, R.id.layout_business_area, "field 'layoutBusinessArea'", AutoLinearLayout.class);
    target.tvBusinessUser = Utils.findRequiredViewAsType(source, R.id.tv_business_user, "field 'tvBusinessUser'", TextView.class);
    target.layoutBusinessUser = Utils.findRequiredViewAsType(source, R.id.layout_business_user, "field 'layoutBusinessUser'", AutoLinearLayout.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.etCustomerEmail = Utils.findRequiredViewAsType(source, R.id.et_customer_email, "field 'etCustomerEmail'", EditText.class);
    // The class passed must be the widget's own class or a superclass of it. A CheckBox in the
    // layout bound as Switch, or the reverse, fails at bind time.
    target.cbMainContact = Utils.findRequiredViewAsType(source, R.id.cb_main_contact, "field 'cbMainContact'", CheckBox.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", AutoLinearLayout.class);
    target.tvChoseRepetition = Utils.findRequiredViewAsType(source, R.id.tv_chose_repetition, "field 'tvChoseRepetition'", TextView.class);
    target.choseRepetition = Utils.findRequiredViewAsType(source, R.id.chose_repetition, "field 'choseRepetition'", AutoLinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.layoutEndDate = Utils.findRequiredViewAsType(source, R.id.layout_end_date, "field 'layoutEndDate'", AutoLinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.etContactWeChat = Utils.findRequiredViewAsType(source, R.id.et_contact_WeChat, "field 'etContactWeChat'", EditText.class);
    target.etContactTitle = Utils.findRequiredViewAsType(source, R.id.et_contact_title, "field 'etContactTitle'", EditText.class);
    // The two contact toggles are Switch widgets; the same exact-type rule applies to them.
    target.switchAddContactsMain = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_main, "field 'switchAddContactsMain'", Switch.class);
    target.switchAddContactsCharge = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_charge, "field 'switchAddContactsCharge'", Switch.class);
    target.tvAddMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_moreInfo, "field 'tvAddMoreInfo'", TextView.class);
    // The RecyclerView is only located here. This binding sets no adapter or layout manager on it,
    // so the activity has to supply both before any rows appear.
    target.recyclerViewMoreInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_moreInfo, "field 'recyclerViewMoreInfo'", RecyclerView.class);
    target.quickCreate = Utils.findRequiredViewAsType(source, R.id.quick_create, "field 'quickCreate'", AutoLinearLayout.class);
    target.authenticationCreate = Utils.findRequiredViewAsType(source, R.id.authentication_create, "field 'authenticationCreate'", AutoLinearLayout.class);
    target.tvCustomerArea = Utils.findRequiredViewAsType(source, R.id.tv_customer_area, "field 'tvCustomerArea'", TextView.class);
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    target.tvInvoiceTitleNotNull = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title_notNull, "field 'tvInvoiceTitleNotNull'", TextView.class);
    // Despite the tv prefix, this field and the other invoice value fields below are bound as
    // EditText, so the activity must declare them as EditText or a supertype. Each value field is
    // paired with a separately bound TextView whose id ends in notNull.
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
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'companyTxt'", TextView.class);
    // The last five lookups mix txt_ and edt_ ids with TextView and EditText classes. When one is
    // renamed, the id constant, the declared class and the layout must change together.
    target.countEdt = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'countEdt'", EditText.class);
    target.qualifTxt = Utils.findRequiredViewAsType(source, R.id.txt_qualif, "field 'qualifTxt'", TextView.class);
    target.userCountEdt = Utils.findRequiredViewAsType(source, R.id.edt_user_count, "field 'userCountEdt'", EditText.class);
    target.scaleEdt = Utils.findRequiredViewAsType(source, R.id.edt_scale, "field 'scaleEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fields be cleared after this.target has already been dropped.
    NewVersionAddCustomerActivity target = this.target;
    // Guards against a repeated call. After the first unbind, target is null, so a second call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this object no longer keeps the activity alive.
    this.target = null;

    // Nulling each field releases the activity's hold on the view tree. Any activity code that
    // reads these fields after unbind gets null. The list mirrors the constructor's, so a field
    // added there must also be cleared here.
    target.titleBar = null;
    target.etCustomerShortName = null;
    target.etCustomerName = null;
    target.customGrade = null;
    target.layoutCustomGrade = null;
    target.tvPriceLevel = null;
    target.layoutPriceLevel = null;
    target.channelTxt = null;
    target.channelLayout = null;
    target.tvBusinessArea = null;
    target.layoutBusinessArea = null;
    target.tvBusinessUser = null;
    target.layoutBusinessUser = null;
    target.tvCustomerType = null;
    target.etCustomerPhone = null;
    target.etCustomerEmail = null;
    target.cbMainContact = null;
    target.tvOrganization = null;
    target.tvDepartment = null;
    target.etRemark = null;
    target.tvStartDate = null;
    target.layoutStartDate = null;
    target.tvChoseRepetition = null;
    target.choseRepetition = null;
    target.tvEndDate = null;
    target.layoutEndDate = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.etContactWeChat = null;
    target.etContactTitle = null;
    target.switchAddContactsMain = null;
    target.switchAddContactsCharge = null;
    target.tvAddMoreInfo = null;
    target.recyclerViewMoreInfo = null;
    target.quickCreate = null;
    target.authenticationCreate = null;
    target.tvCustomerArea = null;
    target.etCustomerAddress = null;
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
    target.companyTxt = null;
    target.countEdt = null;
    target.qualifTxt = null;
    target.userCountEdt = null;
    target.scaleEdt = null;
  }
}
