/*
 * Connects the fragment's eleven annotated view fields to views looked up by id in the given
 * source view, and clears them again in unbind. The constructor must run before the fragment
 * touches those fields, and unbind may run only once per instance.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class CustomGradeInfoFragment_ViewBinding implements Unbinder {
  private CustomGradeInfoFragment target;

  @UiThread
  public CustomGradeInfoFragment_ViewBinding(CustomGradeInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.gradeTxt = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'gradeTxt'", TextView.class);
    target.stationsTxt = Utils.findRequiredViewAsType(source, R.id.txt_stations, "field 'stationsTxt'", TextView.class);
    target.gradeGmTxt = Utils.findRequiredViewAsType(source, R.id.txt_grade_gm, "field 'gradeGmTxt'", TextView.class);
    target.customerGradeTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_grade, "field 'customerGradeTxt'", TextView.class);
    target.gradeLyTxt = Utils.findRequiredViewAsType(source, R.id.txt_grade_lt, "field 'gradeLyTxt'", TextView.class);
    target.gradeEruoTxt = Utils.findRequiredViewAsType(source, R.id.txt_grade_eruo, "field 'gradeEruoTxt'", TextView.class);
    target.gradeEruoilTxt = Utils.findRequiredViewAsType(source, R.id.txt_grade_eruoil, "field 'gradeEruoilTxt'", TextView.class);
    target.qualityTxt = Utils.findRequiredViewAsType(source, R.id.txt_quality, "field 'qualityTxt'", TextView.class);
    target.employeesTxt = Utils.findRequiredViewAsType(source, R.id.txt_employees, "field 'employeesTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'updateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomGradeInfoFragment target = this.target;
    // A second unbind call fails here because the target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the instance no longer holds the fragment, even though
    // the fragment's fields are reset below.
    this.target = null;

    // Setting every field to null drops the fragment's references to the old view hierarchy, so
    // touching these fields after unbind gives a NullPointerException.
    target.gradeTxt = null;
    target.stationsTxt = null;
    target.gradeGmTxt = null;
    target.customerGradeTxt = null;
    target.gradeLyTxt = null;
    target.gradeEruoTxt = null;
    target.gradeEruoilTxt = null;
    target.qualityTxt = null;
    target.employeesTxt = null;
    target.salesTxt = null;
    target.updateLayout = null;
  }
}
