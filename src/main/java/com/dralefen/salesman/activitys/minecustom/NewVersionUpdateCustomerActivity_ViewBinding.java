/*
 * Binds the update-customer screen's views to fields of NewVersionUpdateCustomerActivity and
 * clears them again on unbind. Construction searches a root view for each resource id, casts the
 * result to the field's type and writes it into the activity, keeping the activity in target.
 * unbind drops target and nulls the same fields in the same order. It uses the same ids and field
 * names as the add-customer binding up to the customer address, and binds none of the invoice,
 * company or count fields.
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
 * Unbinder implementation: the holder of this object calls unbind once to release the bound views.
 */
public class NewVersionUpdateCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being filled. It becomes null on unbind and doubles as the already-cleared
   * flag.
   */
  private NewVersionUpdateCustomerActivity target;

  /**
   * Searches the activity window's decor view. The content view must be set before this runs, or
   * the required lookups throw.
   */
  @UiThread
  public NewVersionUpdateCustomerActivity_ViewBinding(NewVersionUpdateCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root passed as source decides where ids are searched; any id outside that subtree counts
   * as missing.
   */
  @UiThread
  public NewVersionUpdateCustomerActivity_ViewBinding(NewVersionUpdateCustomerActivity target,
      View source) {
    // Assigned before the lookups, so a failure midway leaves target set and the earlier fields
    // populated.
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the description such as "field
    // 'titleBar'", when the id is absent or the view cannot be cast to the given class. Every
    // listed id is therefore mandatory in this screen's layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etCustomerShortName = Utils.findRequiredViewAsType(source, R.id.et_customer_short_name, "field 'etCustomerShortName'", EditText.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.customGrade = Utils.findRequiredViewAsType(source, R.id.custom_grade, "field 'customGrade'", TextView.class);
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
    // Bound as CheckBox, so the layout widget for this id must be a CheckBox or a subclass of it.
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
    target.switchAddContactsMain = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_main, "field 'switchAddContactsMain'", Switch.class);
    target.switchAddContactsCharge = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_charge, "field 'switchAddContactsCharge'", Switch.class);
    target.tvAddMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_moreInfo, "field 'tvAddMoreInfo'", TextView.class);
    // Located only; no adapter or layout manager is attached here, so the activity must set both
    // before the list shows content.
    target.recyclerViewMoreInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_moreInfo, "field 'recyclerViewMoreInfo'", RecyclerView.class);
    target.quickCreate = Utils.findRequiredViewAsType(source, R.id.quick_create, "field 'quickCreate'", AutoLinearLayout.class);
    target.authenticationCreate = Utils.findRequiredViewAsType(source, R.id.authentication_create, "field 'authenticationCreate'", AutoLinearLayout.class);
    target.tvCustomerArea = Utils.findRequiredViewAsType(source, R.id.tv_customer_area, "field 'tvCustomerArea'", TextView.class);
    // The last lookup. Adding a field means adding a line here and a matching null assignment in
    // unbind.
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields can still be reached.
    NewVersionUpdateCustomerActivity target = this.target;
    // A second unbind finds target null and fails loudly, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the activity first stops this binding from keeping it reachable.
    this.target = null;

    // Each field set to null lets the views be collected even while the activity object remains.
    // Code in the activity that runs after unbind must expect these fields to be null.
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
  }
}
