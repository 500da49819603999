/*
 * Connects CourAuthFragment's view fields to views of a given root view by id, and releases them
 * on unbind. The constructor fills the fields in layout order. It starts with location and
 * address, customer source, and the business-license and business-detail inputs. Then come several
 * MyGridView picture grids and the contact and identity inputs, followed by the text views,
 * containers and the auth-error area. unbind clears the same fields and leaves the binding
 * unusable, so it must be the last call on this object.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourAuthFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it as the guard against clearing twice.
     */
    private CourAuthFragment target;

    /**
     * Must run on the UI thread. Every lookup is required, so source has to contain all these ids,
     * or construction stops at the first missing one with an exception naming that field.
     */
    @UiThread
    public CourAuthFragment_ViewBinding(CourAuthFragment target, View source) {
        this.target = target;

        // Location row: its clickable container, the label that shows the chosen place, and the
        // editable detailed address.
        target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layoutLocation'", AutoLinearLayout.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.detailedAddress = Utils.findRequiredViewAsType(source, R.id.detailed_address, "field 'detailedAddress'", EditText.class);
        // Customer source label and its container.
        target.tvCustomSource = Utils.findRequiredViewAsType(source, R.id.tv_custom_source, "field 'tvCustomSource'", TextView.class);
        target.layoutCustomSource = Utils.findRequiredViewAsType(source, R.id.layout_custom_source, "field 'layoutCustomSource'", AutoLinearLayout.class);
        // Business license pictures are bound as MyGridView, the same type used by the other
        // picture grids below.
        target.gvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.gv_business_license, "field 'gvBusinessLicense'", MyGridView.class);
        // Business scope and license number are inputs; the aptitude label and its container
        // follow.
        target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
        target.etBusinessLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_business_license_num, "field 'etBusinessLicenseNum'", EditText.class);
        target.tvAptitude = Utils.findRequiredViewAsType(source, R.id.tv_aptitude, "field 'tvAptitude'", TextView.class);
        target.layoutAptitude = Utils.findRequiredViewAsType(source, R.id.layout_aptitude, "field 'layoutAptitude'", AutoLinearLayout.class);
        // Workstation, employee scope and main business scope are plain EditText fields.
        target.etWorkstation = Utils.findRequiredViewAsType(source, R.id.et_workstation, "field 'etWorkstation'", EditText.class);
        target.etEmployeeScope = Utils.findRequiredViewAsType(source, R.id.et_employee_scope, "field 'etEmployeeScope'", EditText.class);
        target.etMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_main_business_scope, "field 'etMainBusinessScope'", EditText.class);
        // Head, name card, showing, car room, storage, agreement and other-file pictures each get
        // their own grid.
        target.gvHead = Utils.findRequiredViewAsType(source, R.id.gv_head, "field 'gvHead'", MyGridView.class);
        target.gvNameCard = Utils.findRequiredViewAsType(source, R.id.gv_name_card, "field 'gvNameCard'", MyGridView.class);
        target.gvShowing = Utils.findRequiredViewAsType(source, R.id.gv_showing, "field 'gvShowing'", MyGridView.class);
        target.gvCarRoom = Utils.findRequiredViewAsType(source, R.id.gv_car_room, "field 'gvCarRoom'", MyGridView.class);
        target.gvStorage = Utils.findRequiredViewAsType(source, R.id.gv_storage, "field 'gvStorage'", MyGridView.class);
        // The field name gvArgment differs from its id gv_agreement; the message string uses the
        // field name, which is what an error would report.
        target.gvArgment = Utils.findRequiredViewAsType(source, R.id.gv_agreement, "field 'gvArgment'", MyGridView.class);
        target.gvPersonOtherFile = Utils.findRequiredViewAsType(source, R.id.gv_person_other_file, "field 'gvPersonOtherFile'", MyGridView.class);
        // etLinek is bound to et_id_linekd and etCodeNumber to et_group_code_number; field names
        // and ids are matched only through these calls.
        target.etLinek = Utils.findRequiredViewAsType(source, R.id.et_id_linekd, "field 'etLinek'", EditText.class);
        target.etUpGroup = Utils.findRequiredViewAsType(source, R.id.et_up_group, "field 'etUpGroup'", EditText.class);
        target.etCodeNumber = Utils.findRequiredViewAsType(source, R.id.et_group_code_number, "field 'etCodeNumber'", EditText.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.etPersonId = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'etPersonId'", EditText.class);
        // tvCompEx and allComp pair a text view with a plain LinearLayout, while allGs and
        // allPhoto below are AutoLinearLayout. Each declared field type must match the class
        // passed here.
        target.tvCompEx = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_comp_auth, "field 'tvCompEx'", TextView.class);
        target.allComp = Utils.findRequiredViewAsType(source, R.id.all_auth_new_message, "field 'allComp'", LinearLayout.class);
        target.tvGsMessage = Utils.findRequiredViewAsType(source, R.id.tv_gs_message, "field 'tvGsMessage'", TextView.class);
        target.allGs = Utils.findRequiredViewAsType(source, R.id.all_gs_message, "field 'allGs'", AutoLinearLayout.class);
        target.tvPhoeoMessage = Utils.findRequiredViewAsType(source, R.id.tv_photos_message, "field 'tvPhoeoMessage'", TextView.class);
        target.allPhoto = Utils.findRequiredViewAsType(source, R.id.all_photos_message, "field 'allPhoto'", AutoLinearLayout.class);
        target.tvCusType = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvCusType'", TextView.class);
        // Personal and company variants of the info and photo areas are bound as separate
        // LinearLayouts.
        target.layoutInfoPersonal = Utils.findRequiredViewAsType(source, R.id.layout_info_personal, "field 'layoutInfoPersonal'", LinearLayout.class);
        target.layoutInfoCompany = Utils.findRequiredViewAsType(source, R.id.layout_info_company, "field 'layoutInfoCompany'", LinearLayout.class);
        target.allCompEx = Utils.findRequiredViewAsType(source, R.id.all_comp_ex, "field 'allCompEx'", AutoLinearLayout.class);
        target.layoutPhotoPersonal = Utils.findRequiredViewAsType(source, R.id.layout_photo_personal, "field 'layoutPhotoPersonal'", LinearLayout.class);
        target.layoutPhotoCompany = Utils.findRequiredViewAsType(source, R.id.layout_photo_company, "field 'layoutPhotoCompany'", LinearLayout.class);
        // The auth-error text and its container are bound last.
        target.tvAuthErrorContent = Utils.findRequiredViewAsType(source, R.id.tv_auth_error_content, "field 'tvAuthErrorContent'", TextView.class);
        target.layoutAuthError = Utils.findRequiredViewAsType(source, R.id.layout_auth_error, "field 'layoutAuthError'", LinearLayout.class);
    }

    /**
     * Clears the binding in two steps: first the target reference, then every field the
     * constructor set.
     */
    @Override
    @CallSuper
    public void unbind() {
        CourAuthFragment target = this.target;
        // Calling unbind a second time finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy lets the fields be cleared after this.target is already null.
        this.target = null;

        // Each field set by the constructor is nulled here, so the fragment no longer holds views
        // from the old root.
        target.layoutLocation = null;
        target.tvLocation = null;
        target.detailedAddress = null;
        target.tvCustomSource = null;
        target.layoutCustomSource = null;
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
        target.etLinek = null;
        target.etUpGroup = null;
        target.etCodeNumber = null;
        target.etPersonPhone = null;
        target.etPersonId = null;
        target.tvCompEx = null;
        target.allComp = null;
        target.tvGsMessage = null;
        target.allGs = null;
        target.tvPhoeoMessage = null;
        target.allPhoto = null;
        target.tvCusType = null;
        target.layoutInfoPersonal = null;
        target.layoutInfoCompany = null;
        target.allCompEx = null;
        target.layoutPhotoPersonal = null;
        target.layoutPhotoCompany = null;
        target.tvAuthErrorContent = null;
        target.layoutAuthError = null;
    }
}
