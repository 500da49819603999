/*
 * Binds the seven view fields of CreditCardFragment for ButterKnife. The constructor resolves them
 * by id under the root, and unbind nulls the same fields and marks the binding as released. Every
 * id must exist in the fragment's layout with the declared type.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CreditCardFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a repeated unbind detectable.
   */
  private CreditCardFragment target;

  @UiThread
  public CreditCardFragment_ViewBinding(CreditCardFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException
    // naming the field.
    target.tvBillCreditMonth = Utils.findRequiredViewAsType(source, R.id.tv_bill_credit_month, "field 'tvBillCreditMonth'", TextView.class);
    target.tvBillCreditAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_credit_amount, "field 'tvBillCreditAmount'", TextView.class);
    target.tvBillCreditDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_credit_day, "field 'tvBillCreditDay'", TextView.class);
    target.tvBillCreditDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_credit_date, "field 'tvBillCreditDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutBillCredit = Utils.findRequiredViewAsType(source, R.id.layout_bill_credit, "field 'layoutBillCredit'", AutoLinearLayout.class);
    target.layoutRecyclerViewShow = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView_show, "field 'layoutRecyclerViewShow'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the fields set in the constructor, so the fragment keeps no views after
    // unbinding.
    target.tvBillCreditMonth = null;
    target.tvBillCreditAmount = null;
    target.tvBillCreditDay = null;
    target.tvBillCreditDate = null;
    target.recyclerView = null;
    target.layoutBillCredit = null;
    target.layoutRecyclerViewShow = null;
  }
}
