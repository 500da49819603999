/*
 * Binds views from the MineCustomNeActivity layout to that activity's fields, and releases them
 * again. The constructor looks up each view by its resource id under a root view, checks the
 * view's type and assigns it to the matching field. unbind drops the activity reference and sets
 * every bound field back to null. Calls must come in order: build the binding once, then call
 * unbind once; a second unbind throws.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Implements Unbinder so the owner can release the bound views by calling unbind once it no longer
 * needs them.
 */
public class MineCustomNeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private MineCustomNeActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs, or the lookups below fail.
     */
    @UiThread
    public MineCustomNeActivity_ViewBinding(MineCustomNeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches under source for each id and stores the result in the activity; source must already
     * hold the inflated layout.
     */
    @UiThread
    public MineCustomNeActivity_ViewBinding(MineCustomNeActivity target, View source) {
        // Stored first so that unbind can later reach the same activity.
        this.target = target;

        // Each lookup checks that the id is present and that the view has the stated class. If
        // either check fails, it throws an exception whose message uses the quoted field
        // description, so a layout missing any one of these ids stops the whole binding.
        target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
        target.rbEnterprise = Utils.findRequiredViewAsType(source, R.id.rb_enterprise, "field 'rbEnterprise'", RadioButton.class);
        target.customType = Utils.findRequiredViewAsType(source, R.id.custom_type, "field 'customType'", RadioGroup.class);
        target.myTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'myTitleBar'", MyTitleBar.class);
        target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
        target.layoutDetailedAddress = Utils.findRequiredViewAsType(source, R.id.layout_detailed_address, "field 'layoutDetailedAddress'", LinearLayout.class);
        target.tvCustomSource = Utils.findRequiredViewAsType(source, R.id.tv_custom_source, "field 'tvCustomSource'", TextView.class);
        target.layoutCustomSource = Utils.findRequiredViewAsType(source, R.id.layout_custom_source, "field 'layoutCustomSource'", LinearLayout.class);
        target.rbAllianceYes = Utils.findRequiredViewAsType(source, R.id.rb_alliance_yes, "field 'rbAllianceYes'", RadioButton.class);
        target.rbAllianceNo = Utils.findRequiredViewAsType(source, R.id.rb_alliance_no, "field 'rbAllianceNo'", RadioButton.class);
        target.rgAllianceChain = Utils.findRequiredViewAsType(source, R.id.rg_alliance_chain, "field 'rgAllianceChain'", RadioGroup.class);
        // The grid fields are typed MyGridView, so the layout must declare these ids with that
        // view class or a subclass of it, or the type check fails.
        target.gvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.gv_business_license, "field 'gvBusinessLicense'", MyGridView.class);
        target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
        target.etBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_business_license_num, "field 'etBusinessLicenseNum'", EditText.class);
        target.tvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
        target.layoutAptitude = Utils.findRequiredViewAsType(source, R.id.layout_aptitude, "field 'layoutAptitude'", LinearLayout.class);
        target.etWorkstation = Utils.findRequiredViewAsType(source, R.id.et_workstation, "field 'etWorkstation'", EditText.class);
        target.etEmployeeScope = Utils.findRequiredViewAsType(source, R.id.et_employee_scope, "field 'etEmployeeScope'", EditText.class);
        target.etMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_main_business_scope, "field 'etMainBusinessScope'", EditText.class);
        target.gvHead = Utils.findRequiredViewAsType(source, R.id.gv_head, "field 'gvHead'", MyGridView.class);
        target.gvNameCard = Utils.findRequiredViewAsType(source, R.id.gv_name_card, "field 'gvNameCard'", MyGridView.class);
        target.gvShowing = Utils.findRequiredViewAsType(source, R.id.gv_showing, "field 'gvShowing'", MyGridView.class);
        target.gvCarRoom = Utils.findRequiredViewAsType(source, R.id.gv_car_room, "field 'gvCarRoom'", MyGridView.class);
        target.gvStorage = Utils.findRequiredViewAsType(source, R.id.gv_storage, "field 'gvStorage'", MyGridView.class);
        // The field name and the resource id are spelled differently here; only the id given is
        // used for the lookup.
        target.gvArgment = Utils.findRequiredViewAsType(source, R.id.gv_agreement, "field 'gvArgment'", MyGridView.class);
        target.gvPersonOtherFile = Utils.findRequiredViewAsType(source, R.id.gv_person_other_file, "field 'gvPersonOtherFile'", MyGridView.class);
        target.gvPersonDeving = Utils.findRequiredViewAsType(source, R.id.gv_person_deving, "field 'gvPersonDeving'", MyGridView.class);
        // Typed as the general ViewGroup, so any container view under this id passes the check.
        target.submitData = Utils.findRequiredViewAsType(source, R.id.ll_commit_result, "field 'submitData'", ViewGroup.class);
        target.etUpGroup = Utils.findRequiredViewAsType(source, R.id.et_up_group, "field 'etUpGroup'", EditText.class);
        target.etCodeNumber = Utils.findRequiredViewAsType(source, R.id.et_group_code_number, "field 'etCodeNumber'", EditText.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.etPersonCarNumber = Utils.findRequiredViewAsType(source, R.id.et_person_car_number, "field 'etPersonCarNumber'", EditText.class);
        target.etPersonVIN = Utils.findRequiredViewAsType(source, R.id.et_person_vin, "field 'etPersonVIN'", EditText.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        target.layoutCustomerCompany = Utils.findRequiredViewAsType(source, R.id.layout_customer_company, "field 'layoutCustomerCompany'", LinearLayout.class);
        target.layoutCustomerPersonal = Utils.findRequiredViewAsType(source, R.id.layout_customer_personal, "field 'layoutCustomerPersonal'", LinearLayout.class);
        target.layoutMoreInfoCompany = Utils.findRequiredViewAsType(source, R.id.layout_more_info_company, "field 'layoutMoreInfoCompany'", LinearLayout.class);
        target.layoutMoreInfoPersonal = Utils.findRequiredViewAsType(source, R.id.layout_more_info_personal, "field 'layoutMoreInfoPersonal'", LinearLayout.class);
        target.layoutPhotoPersonal = Utils.findRequiredViewAsType(source, R.id.layout_photo_personal, "field 'layoutPhotoPersonal'", LinearLayout.class);
        target.layoutPhotoCompany = Utils.findRequiredViewAsType(source, R.id.layout_photo_company, "field 'layoutPhotoCompany'", LinearLayout.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
        // This field name is styled differently from the others, but it is bound the same way, by
        // the id given here.
        target.tv_yyzz = Utils.findRequiredViewAsType(source, R.id.tv_number_yyzz, "field 'tv_yyzz'", TextView.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must call this version, or the fields
     * stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineCustomNeActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops this binding's link to the activity so that it no longer keeps the activity
        // reachable.
        this.target = null;

        // Each view field is set to null so the activity stops holding the view tree; code that
        // runs after unbind must not read these fields.
        target.rbPerson = null;
        target.rbEnterprise = null;
        target.customType = null;
        target.myTitleBar = null;
        target.detailedAddress = null;
        target.layoutDetailedAddress = null;
        target.tvCustomSource = null;
        target.layoutCustomSource = null;
        target.rbAllianceYes = null;
        target.rbAllianceNo = null;
        target.rgAllianceChain = null;
        target.gvBusinessLicense = null;
        target.etBusinessScope = null;
        target.etBusinessLicenseNum = null;
        target.tvAptitude = null;
        target.layoutAptitude = null;
        target.etWorkstation = null;
        target.etEmployeeScope = null;
        target.etMainBusinessScope = null;
        target.gvHead = null;
        target.gvNameCard = null;
        target.gvShowing = null;
        target.gvCarRoom = null;
        target.gvStorage = null;
        target.gvArgment = null;
        target.gvPersonOtherFile = null;
        target.gvPersonDeving = null;
        target.submitData = null;
        target.etUpGroup = null;
        target.etCodeNumber = null;
        target.etPersonPhone = null;
        target.etPersonCarNumber = null;
        target.etPersonVIN = null;
        target.etPersonId = null;
        target.layoutCustomerCompany = null;
        target.layoutCustomerPersonal = null;
        target.layoutMoreInfoCompany = null;
        target.layoutMoreInfoPersonal = null;
        target.layoutPhotoPersonal = null;
        target.layoutPhotoCompany = null;
        target.etContactName = null;
        target.etContactPhone = null;
        target.tv_yyzz = null;
    }
}
