/*
 * ButterKnife binding for DispatchCheckDetailActivity. The constructor looks up each view by id in
 * the given root and assigns it to the matching activity field. unbind sets those fields back to
 * null. It holds only the target activity and registers no listeners.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DispatchCheckDetailActivity_ViewBinding implements Unbinder {
  private DispatchCheckDetailActivity target;

  @UiThread
  public DispatchCheckDetailActivity_ViewBinding(DispatchCheckDetailActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchCheckDetailActivity_ViewBinding(DispatchCheckDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted field name only labels that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.plateTxt = Utils.findRequiredViewAsType(source, R.id.txt_plate, "field 'plateTxt'", TextView.class);
    target.deliverTxt = Utils.findRequiredViewAsType(source, R.id.txt_deliver, "field 'deliverTxt'", TextView.class);
    target.carmodelTxt = Utils.findRequiredViewAsType(source, R.id.txt_carmodel, "field 'carmodelTxt'", TextView.class);
    target.cartypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_cartype, "field 'cartypeTxt'", TextView.class);
    target.caruseTxt = Utils.findRequiredViewAsType(source, R.id.txt_caruse, "field 'caruseTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.mileageTxt = Utils.findRequiredViewAsType(source, R.id.txt_mileage, "field 'mileageTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.optintTxt = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'optintTxt'", TextView.class);
    target.checkBeforeTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_before, "field 'checkBeforeTxt'", TextView.class);
    target.checkAfterTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_after, "field 'checkAfterTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchCheckDetailActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity even though the fields
    // are reset afterwards.
    this.target = null;

    target.titleView = null;
    target.plateTxt = null;
    target.deliverTxt = null;
    target.carmodelTxt = null;
    target.cartypeTxt = null;
    target.caruseTxt = null;
    target.dateTxt = null;
    target.mileageTxt = null;
    target.moneyTxt = null;
    target.optintTxt = null;
    target.checkBeforeTxt = null;
    target.checkAfterTxt = null;
  }
}
