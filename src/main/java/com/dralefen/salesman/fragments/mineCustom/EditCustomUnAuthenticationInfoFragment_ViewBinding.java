/*
 * Fills a fragment's view fields from its layout by resource id and later releases them.
 * Construction walks a fixed list of ids under the supplied root view. Each id must exist, and
 * each view must cast to the field's type, or construction throws. The lone piece of state is the
 * fragment reference. unbind() clears it first and then nulls each field, so one binding can be
 * released once only. Any code reading these fields has to run after the constructor and before
 * unbind().
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * As an Unbinder, this lets the fragment's owner drop every widget reference below through one
 * unbind() call.
 */
public class EditCustomUnAuthenticationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). Null afterwards, which is how a repeated
   * unbind() is detected.
   */
  private EditCustomUnAuthenticationInfoFragment target;

  @UiThread
  public EditCustomUnAuthenticationInfoFragment_ViewBinding(
      EditCustomUnAuthenticationInfoFragment target, View source) {
    this.target = target;

    // Assignments happen one by one in this order. A failure at, for example, the
    // rg_alliance_chain lookup leaves the earlier fields set and all later ones untouched, with
    // this.target already assigned.
    target.layoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layoutPerson'", AutoLinearLayout.class);
    target.layoutEnterprise = Utils.findRequiredViewAsType(source, R.id.layout_enterprise, "field 'layoutEnterprise'", AutoLinearLayout.class);
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    target.rbEnterprise = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterprise'", RadioButton.class);
    target.customType = Utils.findRequiredViewAsType(source, R.id.custom_type, "field 'customType'", RadioGroup.class);
    target.layoutChain = Utils.findRequiredViewAsType(source, R.id.layout_chain, "field 'layoutChain'", AutoLinearLayout.class);
    target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layoutLocation'", AutoLinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etPersonCarNo = Utils.findRequiredViewAsType(source, R.id.et_person_carNo, "field 'etPersonCarNo'", EditText.class);
    target.etPersonVinCode = Utils.findRequiredViewAsType(source, R.id.et_person_vinCode, "field 'etPersonVinCode'", EditText.class);
    target.tvCustomSource = Utils.findRequiredViewAsType(source, R.id.tv_custom_source, "field 'tvCustomSource'", TextView.class);
    target.layoutCustomSource = Utils.findRequiredViewAsType(source, R.id.layout_custom_source, "field 'layoutCustomSource'", AutoLinearLayout.class);
    target.rbAllianceYes = Utils.findRequiredViewAsType(source, R.id.rb_alliance_yes, "field 'rbAllianceYes'", RadioButton.class);
    target.rbAllianceNo = Utils.findRequiredViewAsType(source, R.id.rb_alliance_no, "field 'rbAllianceNo'", RadioButton.class);
    target.rgAllianceChain = Utils.findRequiredViewAsType(source, R.id.rg_alliance_chain, "field 'rgAllianceChain'", RadioGroup.class);
    target.etChainName = Utils.findRequiredViewAsType(source, R.id.et_chain_name, "field 'etChainName'", EditText.class);
    target.etSuperiorCompany = Utils.findRequiredViewAsType(source, R.id.et_superior_company, "field 'etSuperiorCompany'", EditText.class);
    // MyGridView is the project's own view class. The layout must declare this class or a subclass
    // at gv_business_license, gv_coba, gv_persom_idCard and gv_persom_driving_licence, or the type
    // check fails.
    target.gvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.gv_business_license, "field 'gvBusinessLicense'", MyGridView.class);
    target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_ID_card, "field 'etIDCard'", EditText.class);
    target.etBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_business_license_num, "field 'etBusinessLicenseNum'", EditText.class);
    target.tvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
    target.layoutAptitude = Utils.findRequiredViewAsType(source, R.id.layout_aptitude, "field 'layoutAptitude'", AutoLinearLayout.class);
    target.etWorkstation = Utils.findRequiredViewAsType(source, R.id.et_workstation, "field 'etWorkstation'", EditText.class);
    target.etEmployeeScope = Utils.findRequiredViewAsType(source, R.id.et_employee_scope, "field 'etEmployeeScope'", EditText.class);
    target.etMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_main_business_scope, "field 'etMainBusinessScope'", EditText.class);
    target.gvCoba = Utils.findRequiredViewAsType(source, R.id.gv_coba, "field 'gvCoba'", MyGridView.class);
    target.gvPersomIdCard = Utils.findRequiredViewAsType(source, R.id.gv_persom_idCard, "field 'gvPersomIdCard'", MyGridView.class);
    target.gvPersomDrivingLicence = Utils.findRequiredViewAsType(source, R.id.gv_persom_driving_licence, "field 'gvPersomDrivingLicence'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling this.target before clearing fields means a second call hits
    // the throw below instead of repeating the work.
    EditCustomUnAuthenticationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the fragment no longer refers to these widgets. Reads
    // after this point return null until some new binding assigns them again.
    target.layoutPerson = null;
    target.layoutEnterprise = null;
    target.rbPerson = null;
    target.rbEnterprise = null;
    target.customType = null;
    target.layoutChain = null;
    target.layoutLocation = null;
    target.tvLocation = null;
    target.detailedAddress = null;
    target.etPersonPhone = null;
    target.etPersonCarNo = null;
    target.etPersonVinCode = null;
    target.tvCustomSource = null;
    target.layoutCustomSource = null;
    target.rbAllianceYes = null;
    target.rbAllianceNo = null;
    target.rgAllianceChain = null;
    target.etChainName = null;
    target.etSuperiorCompany = null;
    target.gvBusinessLicense = null;
    target.etBusinessScope = null;
    target.etIDCard = null;
    target.etBusinessLicenseNum = null;
    target.tvAptitude = null;
    target.layoutAptitude = null;
    target.etWorkstation = null;
    target.etEmployeeScope = null;
    target.etMainBusinessScope = null;
    target.gvCoba = null;
    target.gvPersomIdCard = null;
    target.gvPersomDrivingLicence = null;
  }
}
