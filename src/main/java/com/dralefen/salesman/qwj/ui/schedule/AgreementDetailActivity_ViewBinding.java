/*
 * Assigns AgreementDetailActivity's title bar and eight text views from the layout by id, and
 * clears them again in unbind. It installs no click listeners, so no view needs to be kept for
 * detaching later.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AgreementDetailActivity_ViewBinding implements Unbinder {
  private AgreementDetailActivity target;

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDetailActivity_ViewBinding(AgreementDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has a different type, and the
    // string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.formworkTxt = Utils.findRequiredViewAsType(source, R.id.txt_formwork, "field 'formworkTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.targetTxt = Utils.findRequiredViewAsType(source, R.id.txt_target, "field 'targetTxt'", TextView.class);
    target.fileTxt = Utils.findRequiredViewAsType(source, R.id.txt_file, "field 'fileTxt'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'desTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDetailActivity target = this.target;
    // unbind may run only once because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the views, so they must not be used after unbind.
    target.titleView = null;
    target.numberTxt = null;
    target.customerTxt = null;
    target.dateTxt = null;
    target.formworkTxt = null;
    target.typeTxt = null;
    target.targetTxt = null;
    target.fileTxt = null;
    target.desTxt = null;
  }
}
