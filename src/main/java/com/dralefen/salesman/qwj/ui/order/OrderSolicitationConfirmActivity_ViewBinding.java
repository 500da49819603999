/*
 * Binds the views of OrderSolicitationConfirmActivity's layout to its fields and routes taps on
 * the submit view to the activity's onClick, then undoes both in unbind. The constructor must run
 * after the activity has its content view, because every lookup is required and fails when an id
 * is missing. unbind may run only once, and afterwards the activity holds no view references.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderSolicitationConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private OrderSolicitationConfirmActivity target;

    /**
     * Kept only so that unbind can detach the click listener, which captures the activity.
     */
    private View submitView;

    @UiThread
    public OrderSolicitationConfirmActivity_ViewBinding(OrderSolicitationConfirmActivity target) {
        // Searches from the window's decor view, so an id anywhere in the activity's content is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSolicitationConfirmActivity_ViewBinding(final OrderSolicitationConfirmActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field when the id is
        // absent or the view has another type, so a layout change fails here rather than as a
        // later null.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
        target.storeTelImg = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
        target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
        target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
        target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
        target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
        submitView = view;
        // The debouncing listener ignores a click that arrives before the main thread has
        // re-enabled clicks, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSolicitationConfirmActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.storeNameTxt = null;
        target.storeTelImg = null;
        target.storePurchaseTxt = null;
        target.storeReceiveTxt = null;
        target.storeCreditTxt = null;
        target.storeAccountTxt = null;
        target.list = null;
        target.remarksEdt = null;
        target.totalTxt = null;
        target.numberTxt = null;

        // Removing the listener drops its reference to the activity, so the view can no longer
        // call into it.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
