/*
 * Wires ShelfAssignGoodActivity's annotated fields and click handler to views in its layout
 * through ButterKnife. The constructor looks up each required view under the source root and
 * assigns it to the activity's fields. It then gives the minus, add and check views debouncing
 * listeners that all call the activity's onClick. unbind reverses this and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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

public class ShelfAssignGoodActivity_ViewBinding implements Unbinder {
  private ShelfAssignGoodActivity target;

  /**
   * Held so unbind can detach the listener from this view; the same holds for the two fields
   * below.
   */
  private View view7f0901c0;

  private View view7f0901c4;

  private View view7f0904b5;

  /**
   * Uses the window's decor view as the root, so lookups cover the activity's whole content.
   */
  @UiThread
  public ShelfAssignGoodActivity_ViewBinding(ShelfAssignGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignGoodActivity_ViewBinding(final ShelfAssignGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time rather than later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'onClick'");
    view7f0901c0 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap on
    // a button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    view7f0901c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check, "method 'onClick'");
    view7f0904b5 = view;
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
    ShelfAssignGoodActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners lets the activity be released after
    // unbinding.
    target.titleView = null;
    target.nameTxt = null;
    target.idTxt = null;
    target.codeTxt = null;
    target.numberTxt = null;
    target.locationTxt = null;
    target.inputEdt = null;
    target.contentTxt = null;

    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
  }
}
