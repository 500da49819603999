/*
 * Binds the 22 view fields of CreateCustomEssentialInfoFragment for ButterKnife, including text
 * views, edit texts, a RecyclerView and a CheckBox. The constructor resolves each field by id
 * under the inflated root. unbind clears exactly the same fields and marks the binding as
 * released, so the two lists must be changed together.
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
 * Implements ButterKnife's Unbinder, so the views can be released through that interface.
 */
public class CreateCustomEssentialInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null value then serves as the "already released" marker.
   */
  private CreateCustomEssentialInfoFragment target;

  /**
   * Runs on the main thread, as the annotation states. Each lookup searches below source by
   * resource id.
   */
  @UiThread
  public CreateCustomEssentialInfoFragment_ViewBinding(
      CreateCustomEssentialInfoFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class than the one given, makes the lookup throw
    // IllegalStateException that names the field. The fragment's layout therefore has to contain
    // all 22 ids with matching types.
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
    // Cast to RecyclerView, so the layout must use that widget at this id. Setting up its layout
    // manager and adapter is left to the fragment.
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
    CreateCustomEssentialInfoFragment target = this.target;
    // Reading the field into a local first lets this check detect a second unbind and throw
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field. Any field read after this point is null.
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
