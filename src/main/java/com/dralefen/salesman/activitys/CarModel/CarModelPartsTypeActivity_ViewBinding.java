/*
 * Connects CarModelPartsTypeActivity's annotated fields to views found under a root view, and
 * routes clicks on the two option rows to its onViewClicked. The constructor must run after the
 * layout is set. unbind then nulls every field and detaches both click listeners, after which the
 * binding cannot be used again.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class CarModelPartsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to reject a second call.
   */
  private CarModelPartsTypeActivity target;

  /**
   * The two clickable rows are held here so unbind can remove their listeners.
   */
  private View linearPartsType01View;
  private View linearPartsType02View;

  @UiThread
  public CarModelPartsTypeActivity_ViewBinding(CarModelPartsTypeActivity target) {
    // With no root given, views are searched under the activity window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelPartsTypeActivity_ViewBinding(final CarModelPartsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is missing or the
    // view has another type, instead of leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvCarModelName = Utils.findRequiredViewAsType(source, R.id.tv_carModel_name, "field 'tvCarModelName'", TextView.class);
    target.tvPartsTypeCarYear = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carYear, "field 'tvPartsTypeCarYear'", TextView.class);
    target.tvPartsTypeCarSalesName = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carSalesName, "field 'tvPartsTypeCarSalesName'", TextView.class);
    target.tvPartsTypeCarChassisNumber = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carChassisNumber, "field 'tvPartsTypeCarChassisNumber'", TextView.class);
    target.tvPartsTypeCarVariator = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carVariator, "field 'tvPartsTypeCarVariator'", TextView.class);
    target.tvPartsTypeCarGearNumber = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carGearNumber, "field 'tvPartsTypeCarGearNumber'", TextView.class);
    target.tvPartsTypeCarYearStartStop = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carYearStart_stop, "field 'tvPartsTypeCarYearStartStop'", TextView.class);
    target.tvPartsTypeCarFuelType = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carFuelType, "field 'tvPartsTypeCarFuelType'", TextView.class);
    target.tvPartsTypeCarEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carEngineNumber, "field 'tvPartsTypeCarEngineNumber'", TextView.class);
    target.tvPartsTypeCarMAXPower = Utils.findRequiredViewAsType(source, R.id.tv_parts_type_carMAXPower, "field 'tvPartsTypeCarMAXPower'", TextView.class);
    // The row is found as a plain View first, so the same reference can both be cast into the
    // field and take the click listener.
    view = Utils.findRequiredView(source, R.id.linear_parts_type_01, "field 'linearPartsType01' and method 'onViewClicked'");
    target.linearPartsType01 = Utils.castView(view, R.id.linear_parts_type_01, "field 'linearPartsType01'", AutoLinearLayout.class);
    linearPartsType01View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_parts_type_02, "field 'linearPartsType02' and method 'onViewClicked'");
    target.linearPartsType02 = Utils.castView(view, R.id.linear_parts_type_02, "field 'linearPartsType02'", AutoLinearLayout.class);
    linearPartsType02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelPartsTypeActivity target = this.target;
    // A second unbind fails here rather than touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCarModelName = null;
    target.tvPartsTypeCarYear = null;
    target.tvPartsTypeCarSalesName = null;
    target.tvPartsTypeCarChassisNumber = null;
    target.tvPartsTypeCarVariator = null;
    target.tvPartsTypeCarGearNumber = null;
    target.tvPartsTypeCarYearStartStop = null;
    target.tvPartsTypeCarFuelType = null;
    target.tvPartsTypeCarEngineNumber = null;
    target.tvPartsTypeCarMAXPower = null;
    target.linearPartsType01 = null;
    target.linearPartsType02 = null;

    // Removing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    linearPartsType01View.setOnClickListener(null);
    linearPartsType01View = null;
    linearPartsType02View.setOnClickListener(null);
    linearPartsType02View = null;
  }
}
