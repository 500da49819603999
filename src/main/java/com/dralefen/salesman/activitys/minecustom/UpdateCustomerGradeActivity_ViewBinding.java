/*
 * Uses ButterKnife to wire the activity's views. The constructor finds each view, assigns it to
 * the matching activity field and, for clickable views, attaches a listener that forwards the
 * click to onClick. Each clickable view is also kept in a private field so that unbind can detach
 * its listener later. unbind clears every field and listener, and it may run only once per
 * binding.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class UpdateCustomerGradeActivity_ViewBinding implements Unbinder {
  private UpdateCustomerGradeActivity target;

  /**
   * One field per clickable view, kept so unbind can remove the listener without looking the view
   * up again.
   */
  private View view2131299362;

  private View view2131299365;

  private View view2131299238;

  private View view2131299366;

  private View view2131299363;

  private View view2131299364;

  private View view2131299538;

  private View view2131297488;

  @UiThread
  public UpdateCustomerGradeActivity_ViewBinding(UpdateCustomerGradeActivity target) {
    // With no root given, the window's decor view is used, so lookups search the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCustomerGradeActivity_ViewBinding(final UpdateCustomerGradeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which must be both cast to its field type and given a
    // listener.
    View view;
    // ButterKnife's findRequired helpers throw if the id is missing from the layout or the view is
    // the wrong type, so a layout change fails at binding time, not at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    view = Utils.findRequiredView(source, R.id.txt_grade, "field 'gradeTxt' and method 'onClick'");
    target.gradeTxt = Utils.castView(view, R.id.txt_grade, "field 'gradeTxt'", TextView.class);
    view2131299362 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a double
    // tap does not open two popups or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stationsEdt = Utils.findRequiredViewAsType(source, R.id.edt_stations, "field 'stationsEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_grade_gm, "field 'gradeGmTxt' and method 'onClick'");
    target.gradeGmTxt = Utils.castView(view, R.id.txt_grade_gm, "field 'gradeGmTxt'", TextView.class);
    view2131299365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_customer_grade, "field 'customerGradeTxt' and method 'onClick'");
    target.customerGradeTxt = Utils.castView(view, R.id.txt_customer_grade, "field 'customerGradeTxt'", TextView.class);
    view2131299238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_grade_lt, "field 'gradeLyTxt' and method 'onClick'");
    target.gradeLyTxt = Utils.castView(view, R.id.txt_grade_lt, "field 'gradeLyTxt'", TextView.class);
    view2131299366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_grade_eruo, "field 'gradeEruoTxt' and method 'onClick'");
    target.gradeEruoTxt = Utils.castView(view, R.id.txt_grade_eruo, "field 'gradeEruoTxt'", TextView.class);
    view2131299363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_grade_eruoil, "field 'gradeEruoilTxt' and method 'onClick'");
    target.gradeEruoilTxt = Utils.castView(view, R.id.txt_grade_eruoil, "field 'gradeEruoilTxt'", TextView.class);
    view2131299364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_quality, "field 'qualityTxt' and method 'onClick'");
    target.qualityTxt = Utils.castView(view, R.id.txt_quality, "field 'qualityTxt'", TextView.class);
    view2131299538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.employeesEdt = Utils.findRequiredViewAsType(source, R.id.edt_employees, "field 'employeesEdt'", EditText.class);
    target.salesEdt = Utils.findRequiredViewAsType(source, R.id.edt_sales, "field 'salesEdt'", EditText.class);
    // The save layout has no field in the activity, only a click listener, so it is found without
    // a cast.
    view = Utils.findRequiredView(source, R.id.layout_save, "method 'onClick'");
    view2131297488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateCustomerGradeActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind; code that
    // touches them afterwards gets a NullPointerException.
    target.titleBar = null;
    target.gradeTxt = null;
    target.stationsEdt = null;
    target.gradeGmTxt = null;
    target.customerGradeTxt = null;
    target.gradeLyTxt = null;
    target.gradeEruoTxt = null;
    target.gradeEruoilTxt = null;
    target.qualityTxt = null;
    target.employeesEdt = null;
    target.salesEdt = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity reachable.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131299365.setOnClickListener(null);
    view2131299365 = null;
    view2131299238.setOnClickListener(null);
    view2131299238 = null;
    view2131299366.setOnClickListener(null);
    view2131299366 = null;
    view2131299363.setOnClickListener(null);
    view2131299363 = null;
    view2131299364.setOnClickListener(null);
    view2131299364 = null;
    view2131299538.setOnClickListener(null);
    view2131299538 = null;
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
  }
}
