/*
 * ButterKnife binding for DispatchCheckRegisterActivity. The constructor assigns each bound view
 * to its activity field and attaches click listeners to the date text and the bottom layout. Both
 * listeners forward to the activity's onClick, which tells them apart by view id. The two
 * clickable views are kept in this binding, so unbind can detach their listeners after clearing
 * the activity fields.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DispatchCheckRegisterActivity_ViewBinding implements Unbinder {
  private DispatchCheckRegisterActivity target;

  /**
   * The date text view, kept so unbind can remove its listener.
   */
  private View view2131299252;

  /**
   * The bottom layout, kept for the same reason; the activity has no field for it.
   */
  private View view2131297174;

  @UiThread
  public DispatchCheckRegisterActivity_ViewBinding(DispatchCheckRegisterActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchCheckRegisterActivity_ViewBinding(final DispatchCheckRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.plateTxt = Utils.findRequiredViewAsType(source, R.id.txt_plate, "field 'plateTxt'", TextView.class);
    target.deliverTxt = Utils.findRequiredViewAsType(source, R.id.txt_deliver, "field 'deliverTxt'", TextView.class);
    target.carmodelTxt = Utils.findRequiredViewAsType(source, R.id.txt_carmodel, "field 'carmodelTxt'", TextView.class);
    target.cartypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_cartype, "field 'cartypeTxt'", TextView.class);
    target.caruseTxt = Utils.findRequiredViewAsType(source, R.id.txt_caruse, "field 'caruseTxt'", TextView.class);
    // The date view is both a field and a click target, so it is found once as a plain View and
    // then cast, instead of going through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    view2131299252 = view;
    // The debouncing listener drops clicks that arrive while a previous debounced click is still
    // pending, guarding the pickers and the submit against rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mileageTxt = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'mileageTxt'", TextView.class);
    target.mileageEdt = Utils.findRequiredViewAsType(source, R.id.edt_mileage, "field 'mileageEdt'", EditText.class);
    target.beforeLayout = Utils.findRequiredViewAsType(source, R.id.layout_before, "field 'beforeLayout'", LinearLayout.class);
    target.checkEdt = Utils.findRequiredViewAsType(source, R.id.edt_check, "field 'checkEdt'", EditText.class);
    target.optionLayout = Utils.findRequiredViewAsType(source, R.id.layout_option, "field 'optionLayout'", LinearLayout.class);
    target.optintEdt = Utils.findRequiredViewAsType(source, R.id.edt_option, "field 'optintEdt'", EditText.class);
    target.returnLayout = Utils.findRequiredViewAsType(source, R.id.layout_return, "field 'returnLayout'", LinearLayout.class);
    target.mileage1Edt = Utils.findRequiredViewAsType(source, R.id.edt_mileage1, "field 'mileage1Edt'", EditText.class);
    target.money1Edt = Utils.findRequiredViewAsType(source, R.id.edt_money1, "field 'money1Edt'", EditText.class);
    target.money2Edt = Utils.findRequiredViewAsType(source, R.id.edt_money2, "field 'money2Edt'", EditText.class);
    target.afterLayout = Utils.findRequiredViewAsType(source, R.id.layout_after, "field 'afterLayout'", LinearLayout.class);
    target.checkAfterEdt = Utils.findRequiredViewAsType(source, R.id.edt_check_after, "field 'checkAfterEdt'", EditText.class);
    // Looked up only to attach the listener; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.layout_bottom, "method 'onClick'");
    view2131297174 = view;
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
    DispatchCheckRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above.
    this.target = null;

    target.titleView = null;
    target.plateTxt = null;
    target.deliverTxt = null;
    target.carmodelTxt = null;
    target.cartypeTxt = null;
    target.caruseTxt = null;
    target.dateTxt = null;
    target.mileageTxt = null;
    target.mileageEdt = null;
    target.beforeLayout = null;
    target.checkEdt = null;
    target.optionLayout = null;
    target.optintEdt = null;
    target.returnLayout = null;
    target.mileage1Edt = null;
    target.money1Edt = null;
    target.money2Edt = null;
    target.afterLayout = null;
    target.checkAfterEdt = null;

    // Removing the listeners drops the views' path back to the activity through the anonymous
    // listener classes.
    view2131299252.setOnClickListener(null);
    view2131299252 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
