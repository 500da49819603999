/*
 * Binds OrderSolicitationFragment's search box, status label, refresh container and list from a
 * given view, and clears them in unbind. Only the constructor that takes a source view exists, so
 * the caller must pass the fragment's inflated view. After the single allowed unbind these fields
 * are null, which is why the fragment null-checks refreshLayout in its callbacks.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class OrderSolicitationFragment_ViewBinding implements Unbinder {
    private OrderSolicitationFragment target;

    @UiThread
    public OrderSolicitationFragment_ViewBinding(OrderSolicitationFragment target, View source) {
        this.target = target;

        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSolicitationFragment target = this.target;
        // A second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEdt = null;
        target.statusTxt = null;
        target.refreshLayout = null;
        target.list = null;
    }
}
