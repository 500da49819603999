/*
 * Fills the view fields of CustomEssentialInfoFragment from an inflated layout and releases them
 * later. The constructor finds each view by its resource id under the given root view, checks that
 * it exists and has the expected class, and stores it on the fragment. unbind clears the same
 * fields in the same order. The constructor needs the layout to be inflated already, and unbind
 * can succeed only once per binding object.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

/**
 * Each binding object serves one fragment instance and keeps a reference to it only until unbind.
 */
public class CustomEssentialInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; after that, null marks the binding as already
   * cleared.
   */
  private CustomEssentialInfoFragment target;

  /**
   * source is the root of the inflated layout. A missing id or a view of the wrong class raises an
   * exception that uses the quoted field description, so the layout ids and these lookups must
   * stay in step.
   */
  @UiThread
  public CustomEssentialInfoFragment_ViewBinding(CustomEssentialInfoFragment target,
      View source) {
    this.target = target;

    // Text views for the customer's naming and classification fields; only the views are bound
    // here, and no text is set.
    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tv_short_name, "field 'tvShortName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameCode = Utils.findRequiredViewAsType(source, R.id.tv_name_code, "field 'tvNameCode'", TextView.class);
    target.tvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'tvCustomType'", TextView.class);
    target.tvCustomGrade = Utils.findRequiredViewAsType(source, R.id.tv_custom_grade, "field 'tvCustomGrade'", TextView.class);
    target.tvCustomPriceLevel = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_level, "field 'tvCustomPriceLevel'", TextView.class);
    // The field name and the id do not match (channleTxt and txt_channel); the lookup goes by the
    // id alone.
    target.channleTxt = Utils.findRequiredViewAsType(source, R.id.txt_channel, "field 'channleTxt'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvCustomCode = Utils.findRequiredViewAsType(source, R.id.tv_custom_code, "field 'tvCustomCode'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Personal detail text views; each field must be declared on the fragment with a type that
    // accepts a TextView.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // MyGridView is the project's own view class, so the layout must use that class at this id or
    // the type check fails.
    target.gvPersomIdCard = Utils.findRequiredViewAsType(source, R.id.gv_persom_idCard, "field 'gvPersomIdCard'", MyGridView.class);
    target.gvPersomDrivingLicence = Utils.findRequiredViewAsType(source, R.id.gv_persom_driving_licence, "field 'gvPersomDrivingLicence'", MyGridView.class);
    target.tvIsGroup = Utils.findRequiredViewAsType(source, R.id.tv_isGroup, "field 'tvIsGroup'", TextView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvParentCompany = Utils.findRequiredViewAsType(source, R.id.tv_parent_company, "field 'tvParentCompany'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.gvCoba = Utils.findRequiredViewAsType(source, R.id.gv_coba, "field 'gvCoba'", MyGridView.class);
    target.tvLicneseNo = Utils.findRequiredViewAsType(source, R.id.tv_licnese_no, "field 'tvLicneseNo'", TextView.class);
    target.tvQuality = Utils.findRequiredViewAsType(source, R.id.tv_quality, "field 'tvQuality'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvStations = Utils.findRequiredViewAsType(source, R.id.tv_stations, "field 'tvStations'", TextView.class);
    target.tvEmployees = Utils.findRequiredViewAsType(source, R.id.tv_employees, "field 'tvEmployees'", TextView.class);
    target.gvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.gv_business_license, "field 'gvBusinessLicense'", MyGridView.class);
    target.tvMajorCar = Utils.findRequiredViewAsType(source, R.id.tv_major_car, "field 'tvMajorCar'", TextView.class);
    // The date fields and tvChoseRepetition are also TextView lookups; nothing in this class sets
    // what they show.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvChoseRepetition = Utils.findRequiredViewAsType(source, R.id.tv_chose_repetition, "field 'tvChoseRepetition'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // A shipping address list and its add control. The add control is looked up as a
    // RelativeLayout despite its tv prefix, so its field type must accept a RelativeLayout.
    target.recyclerViewShippingAddress = Utils.findRequiredViewAsType(source, R.id.recyclerView_shipping_address, "field 'recyclerViewShippingAddress'", RecyclerView.class);
    target.tvAddShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_shipping_address, "field 'tvAddShippingAddress'", RelativeLayout.class);
    // Billing info follows the same pattern: a RecyclerView plus a RelativeLayout add control.
    target.recyclerViewBillingInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_billing_info, "field 'recyclerViewBillingInfo'", RecyclerView.class);
    target.tvAddBillingInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_billing_info, "field 'tvAddBillingInfo'", RelativeLayout.class);
    // More info has a list, but no add control is bound here.
    target.recyclerViewMoreInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_more_info, "field 'recyclerViewMoreInfo'", RecyclerView.class);
    // From here several fields use ids that differ from their names; for example, tvArea uses
    // tv_custom_price_area and pricePeople uses tv_custom_price_people.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_area, "field 'tvArea'", TextView.class);
    target.pricePeople = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_people, "field 'pricePeople'", TextView.class);
    target.cutomerStateTxt = Utils.findRequiredViewAsType(source, R.id.txt_cutomer_state, "field 'cutomerStateTxt'", TextView.class);
    target.peopleType = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_people_type, "field 'peopleType'", TextView.class);
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_people_phone, "field 'tvPeoplePhone'", TextView.class);
    // The id keeps its double underscore and must match the layout resource name exactly.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_custom_price_people__email, "field 'tvEmail'", TextView.class);
    target.tvCustomArea = Utils.findRequiredViewAsType(source, R.id.tv_custom_area, "field 'tvCustomArea'", TextView.class);
    target.tvCustomAddress = Utils.findRequiredViewAsType(source, R.id.tv_custom_address, "field 'tvCustomAddress'", TextView.class);
    // From here the layout is bound as pairs, one TextView header and one LinearLayout body per
    // details section. The sections run basic, authentication, enterprise, business, visit,
    // address, invoice and customize, with scrollView and layout_update_customer bound between the
    // first two.
    target.tvCustomerDetailsBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_basicInfo, "field 'tvCustomerDetailsBasicInfo'", TextView.class);
    target.layoutCustomerDetailsBasicInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_basicInfo, "field 'layoutCustomerDetailsBasicInfo'", LinearLayout.class);
    // scrollView is a support NestedScrollView, so the layout must use that class at this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // layout_update_customer is looked up as a RelativeLayout.
    target.layout_update_customer = Utils.findRequiredViewAsType(source, R.id.layout_update_customer, "field 'layout_update_customer'", RelativeLayout.class);
    target.tvCustomerDetailsAuthenticationInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_authenticationInfo, "field 'tvCustomerDetailsAuthenticationInfo'", TextView.class);
    target.layoutCustomerDetailsAuthenticationInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_authenticationInfo, "field 'layoutCustomerDetailsAuthenticationInfo'", LinearLayout.class);
    target.tvCustomerDetailsEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_enterpriseInfo, "field 'tvCustomerDetailsEnterpriseInfo'", TextView.class);
    target.layoutCustomerDetailsEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_enterpriseInfo, "field 'layoutCustomerDetailsEnterpriseInfo'", LinearLayout.class);
    target.tvCustomerDetailsBusinessInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_businessInfo, "field 'tvCustomerDetailsBusinessInfo'", TextView.class);
    target.layoutCustomerDetailsBusinessInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_businessInfo, "field 'layoutCustomerDetailsBusinessInfo'", LinearLayout.class);
    target.tvCustomerDetailsVisitInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_visitInfo, "field 'tvCustomerDetailsVisitInfo'", TextView.class);
    target.layoutCustomerDetailsVisitInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_visitInfo, "field 'layoutCustomerDetailsVisitInfo'", LinearLayout.class);
    target.tvCustomerDetailsAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_addressInfo, "field 'tvCustomerDetailsAddressInfo'", TextView.class);
    target.layoutCustomerDetailsAddressInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_addressInfo, "field 'layoutCustomerDetailsAddressInfo'", LinearLayout.class);
    target.tvCustomerDetailsInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_invoiceInfo, "field 'tvCustomerDetailsInvoiceInfo'", TextView.class);
    target.layoutCustomerDetailsInvoiceInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_invoiceInfo, "field 'layoutCustomerDetailsInvoiceInfo'", LinearLayout.class);
    target.tvCustomerDetailsCustomizeInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_customizeInfo, "field 'tvCustomerDetailsCustomizeInfo'", TextView.class);
    target.layoutCustomerDetailsCustomizeInfo = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_customizeInfo, "field 'layoutCustomerDetailsCustomizeInfo'", LinearLayout.class);
    // The contacts section pairs a TextView header and a LinearLayout body, plus a RelativeLayout
    // add control and a RecyclerView list; these fields use underscore names.
    target.tv_customer_details_contacts = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_contacts, "field 'tv_customer_details_contacts'", TextView.class);
    target.tv_add_shipping_contacts = Utils.findRequiredViewAsType(source, R.id.tv_add_shipping_contacts, "field 'tv_add_shipping_contacts'", RelativeLayout.class);
    target.layout_customer_details_contacts = Utils.findRequiredViewAsType(source, R.id.layout_customer_details_contacts, "field 'layout_customer_details_contacts'", LinearLayout.class);
    target.recyclerView_shipping_contacts = Utils.findRequiredViewAsType(source, R.id.recyclerView_shipping_contacts, "field 'recyclerView_shipping_contacts'", RecyclerView.class);
  }

  /**
   * Clears every bound field so the fragment holds no views afterwards; a second call is refused.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomEssentialInfoFragment target = this.target;
    // Throws on a second call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the fragment once unbind has started.
    this.target = null;

    // Each field assigned in the constructor is reset to null here in the same order; a field
    // added to one list must be added to the other.
    target.tvShortName = null;
    target.tvName = null;
    target.tvNameCode = null;
    target.tvCustomType = null;
    target.tvCustomGrade = null;
    target.tvCustomPriceLevel = null;
    target.channleTxt = null;
    target.tvOrganization = null;
    target.tvDepartment = null;
    target.tvCustomCode = null;
    target.tvRemark = null;
    target.tvPhone = null;
    target.tvCarNo = null;
    target.tvCarVin = null;
    target.tvIdCard = null;
    // Grid views are dropped just like the text views; only the references are nulled, and the
    // views themselves are left unchanged.
    target.gvPersomIdCard = null;
    target.gvPersomDrivingLicence = null;
    target.tvIsGroup = null;
    target.tvGroupName = null;
    target.tvParentCompany = null;
    target.tvAddress = null;
    target.gvCoba = null;
    target.tvLicneseNo = null;
    target.tvQuality = null;
    target.tvTotalSales = null;
    target.tvStations = null;
    target.tvEmployees = null;
    target.gvBusinessLicense = null;
    target.tvMajorCar = null;
    target.tvStartDate = null;
    target.tvChoseRepetition = null;
    target.tvEndDate = null;
    // The list and add-control fields are cleared alongside the others; any adapter already set on
    // the lists is not touched here.
    target.recyclerViewShippingAddress = null;
    target.tvAddShippingAddress = null;
    target.recyclerViewBillingInfo = null;
    target.tvAddBillingInfo = null;
    target.recyclerViewMoreInfo = null;
    target.tvArea = null;
    target.pricePeople = null;
    target.cutomerStateTxt = null;
    target.peopleType = null;
    target.tvPeoplePhone = null;
    target.tvEmail = null;
    target.tvCustomArea = null;
    target.tvCustomAddress = null;
    // The section header and body pairs are cleared in the same order in which they were bound.
    target.tvCustomerDetailsBasicInfo = null;
    target.layoutCustomerDetailsBasicInfo = null;
    target.scrollView = null;
    target.layout_update_customer = null;
    target.tvCustomerDetailsAuthenticationInfo = null;
    target.layoutCustomerDetailsAuthenticationInfo = null;
    target.tvCustomerDetailsEnterpriseInfo = null;
    target.layoutCustomerDetailsEnterpriseInfo = null;
    target.tvCustomerDetailsBusinessInfo = null;
    target.layoutCustomerDetailsBusinessInfo = null;
    target.tvCustomerDetailsVisitInfo = null;
    target.layoutCustomerDetailsVisitInfo = null;
    target.tvCustomerDetailsAddressInfo = null;
    target.layoutCustomerDetailsAddressInfo = null;
    target.tvCustomerDetailsInvoiceInfo = null;
    target.layoutCustomerDetailsInvoiceInfo = null;
    target.tvCustomerDetailsCustomizeInfo = null;
    target.layoutCustomerDetailsCustomizeInfo = null;
    // The last four are the contacts section views, which are also the final fields bound in the
    // constructor.
    target.tv_customer_details_contacts = null;
    target.tv_add_shipping_contacts = null;
    target.layout_customer_details_contacts = null;
    target.recyclerView_shipping_contacts = null;
  }
}
