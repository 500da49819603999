/*
 * Binds the eleven views BillListFragment declares with @BindView to the views with matching ids
 * inside a given root view, and clears them again on unbind. The constructor must run before the
 * fragment touches any of these fields, and unbind may be called only once per binding.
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

public class BillListFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as cleared.
     */
    private BillListFragment target;

    @UiThread
    public BillListFragment_ViewBinding(BillListFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in its message if source has no view with
        // that id, or if the view is not of the given class. A layout missing any of these ids
        // therefore fails here instead of later.
        target.tvBillListMonth = Utils.findRequiredViewAsType(source, R.id.tv_bill_list_month, "field 'tvBillListMonth'", TextView.class);
        target.tvBillListAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_list_amount, "field 'tvBillListAmount'", TextView.class);
        target.tvBillListDay = Utils.findRequiredViewAsType(source, R.id.tv_bill_list_day, "field 'tvBillListDay'", TextView.class);
        target.tvBillListDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_list_date, "field 'tvBillListDate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvDillDateDay = Utils.findRequiredViewAsType(source, R.id.tv_dill_date_day, "field 'tvDillDateDay'", TextView.class);
        target.tvDillFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_dill_finish_date, "field 'tvDillFinishDate'", TextView.class);
        target.tvBillPayable = Utils.findRequiredViewAsType(source, R.id.tv_bill_payable, "field 'tvBillPayable'", TextView.class);
        target.tvBillPaid = Utils.findRequiredViewAsType(source, R.id.tv_bill_paid, "field 'tvBillPaid'", TextView.class);
        target.tvBillUnpaid = Utils.findRequiredViewAsType(source, R.id.tv_bill_Unpaid, "field 'tvBillUnpaid'", TextView.class);
        target.layoutBill = Utils.findRequiredViewAsType(source, R.id.layout_bill, "field 'layoutBill'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillListFragment target = this.target;
        // A second unbind hits this check and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the view tree, so the views can be
        // collected while the fragment object lives on.
        target.tvBillListMonth = null;
        target.tvBillListAmount = null;
        target.tvBillListDay = null;
        target.tvBillListDate = null;
        target.recyclerView = null;
        target.tvDillDateDay = null;
        target.tvDillFinishDate = null;
        target.tvBillPayable = null;
        target.tvBillPaid = null;
        target.tvBillUnpaid = null;
        target.layoutBill = null;
    }
}
