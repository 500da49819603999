/*
 * Fills a fragment's widget fields from its layout by resource id, and clears them again when
 * asked. The constructor runs a required, type-checked lookup under the given root view for each
 * field. unbind() first drops the stored fragment reference, so the binding works only once, and
 * then nulls every field it set. Construction must come before any use of the fields, and unbind()
 * may run at most once.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Acts as the fragment's Unbinder, so its owner can release all of these view references with one
 * call.
 */
public class EditCustomEssentialInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). unbind() relies on it to detect a repeated
   * call.
   */
  private EditCustomEssentialInfoFragment target;

  /**
   * Each lookup throws IllegalStateException when the id is missing from source or the view has
   * the wrong type, and the quoted field name appears in that message. Fields assigned before a
   * failing lookup remain set on target.
   */
  @UiThread
  public EditCustomEssentialInfoFragment_ViewBinding(EditCustomEssentialInfoFragment target,
      View source) {
    this.target = target;

    target.layoutPriceLevel = Utils.findRequiredViewAsType(source, R.id.layout_price_level, "field 'layoutPriceLevel'", AutoLinearLayout.class);
    target.layoutBusinessArea = Utils.findRequiredViewAsType(source, R.id.layout_business_area, "field 'layoutBusinessArea'", AutoLinearLayout.class);
    target.layoutBusinessUser = Utils.findRequiredViewAsType(source, R.id.layout_business_user, "field 'layoutBusinessUser'", AutoLinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutStartDate = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layoutStartDate'", AutoLinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.choseRepetition = Utils.findRequiredViewAsType(source, R.id.chose_repetition, "field 'choseRepetition'", AutoLinearLayout.class);
    target.tvChoseRepetition = Utils.findRequiredViewAsType(source, R.id.tv_chose_repetition, "field 'tvChoseRepetition'", TextView.class);
    target.layoutEndDate = Utils.findRequiredViewAsType(source, R.id.layout_end_date, "field 'layoutEndDate'", AutoLinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvAddMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_moreInfo, "field 'tvAddMoreInfo'", TextView.class);
    // This field expects the support-library RecyclerView, so the layout must use that widget
    // class for the recyclerView_moreInfo id.
    target.recyclerViewMoreInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_moreInfo, "field 'recyclerViewMoreInfo'", RecyclerView.class);
    target.tvPriceLevel = Utils.findRequiredViewAsType(source, R.id.tv_price_level, "field 'tvPriceLevel'", TextView.class);
    target.tvBusinessArea = Utils.findRequiredViewAsType(source, R.id.tv_business_area, "field 'tvBusinessArea'", TextView.class);
    target.tvBusinessUser = Utils.findRequiredViewAsType(source, R.id.tv_business_user, "field 'tvBusinessUser'", TextView.class);
    target.customGrade = Utils.findRequiredViewAsType(source, R.id.custom_grade, "field 'customGrade'", TextView.class);
    target.layoutCustomGrade = Utils.findRequiredViewAsType(source, R.id.layout_custom_grade, "field 'layoutCustomGrade'", AutoLinearLayout.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.cbMainContact = Utils.findRequiredViewAsType(source, R.id.cb_main_contact, "field 'cbMainContact'", CheckBox.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCustomEssentialInfoFragment target = this.target;
    // this.target is cleared right after the check, so a second unbind() always reaches this throw
    // rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field is null. Code in the fragment that reads them afterwards
    // gets null, not the old widgets.
    target.layoutPriceLevel = null;
    target.layoutBusinessArea = null;
    target.layoutBusinessUser = null;
    target.etRemark = null;
    target.layoutStartDate = null;
    target.tvStartDate = null;
    target.choseRepetition = null;
    target.tvChoseRepetition = null;
    target.layoutEndDate = null;
    target.tvEndDate = null;
    target.tvAddMoreInfo = null;
    target.recyclerViewMoreInfo = null;
    target.tvPriceLevel = null;
    target.tvBusinessArea = null;
    target.tvBusinessUser = null;
    target.customGrade = null;
    target.layoutCustomGrade = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.cbMainContact = null;
    target.tvOrganization = null;
    target.tvDepartment = null;
  }
}
