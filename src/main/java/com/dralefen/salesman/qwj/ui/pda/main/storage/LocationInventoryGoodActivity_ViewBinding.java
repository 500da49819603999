/*
 * Binds LocationInventoryGoodActivity's views into its fields with Butter Knife and sends clicks
 * on the minus, add and check controls to its single onClick, which tells them apart by view id.
 * All lookups run in the constructor. unbind may be called only once; it nulls the fields and
 * removes the three listeners so the views no longer reference the activity.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class LocationInventoryGoodActivity_ViewBinding implements Unbinder {
  private LocationInventoryGoodActivity target;

  /**
   * The three click views have no activity fields; these references exist so unbind can detach
   * their listeners.
   */
  private View minusView;

  private View addView;

  private View checkView;

  @UiThread
  public LocationInventoryGoodActivity_ViewBinding(LocationInventoryGoodActivity target) {
    // Using the decor view as the root means ids are resolved across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInventoryGoodActivity_ViewBinding(final LocationInventoryGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception carrying its description string if the id is
    // missing or the view has the wrong type, so the layout and the fields must stay in step.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", CustomerEditText.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
    target.stockTxt = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'stockTxt'", TextView.class);
    target.unstockTxt = Utils.findRequiredViewAsType(source, R.id.txt_unstock, "field 'unstockTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'onClick'");
    minusView = view;
    // The debouncing listener collapses rapid repeat taps, which helps keep a fast double tap on
    // check from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_check, "method 'onClick'");
    checkView = view;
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
    LocationInventoryGoodActivity target = this.target;
    // A second unbind call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edt = null;
    target.locationTxt = null;
    target.stockTxt = null;
    target.unstockTxt = null;
    target.inputEdt = null;
    target.nameTxt = null;
    target.idTxt = null;
    target.codeTxt = null;
    target.numberTxt = null;
    target.brandTxt = null;

    // The listeners are removed as well as the references dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from its view.
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
