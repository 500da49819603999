/*
 * Connects DMSCustomerSurveyFormActivity's eleven view fields to views found by ID under a root
 * view, and routes clicks on the choose and confirm views to the activity's onClick. unbind
 * reverses both steps. Every lookup is required, so a missing or wrong-typed view fails when
 * binding rather than on first use. Clicks go through DebouncingOnClickListener, which passes a
 * tap on to doClick only when it is not a quick repeat, so a double tap on confirm does not submit
 * twice.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class DMSCustomerSurveyFormActivity_ViewBinding implements Unbinder {
    private DMSCustomerSurveyFormActivity target;

    /**
     * Kept only so that unbind can detach their click listeners.
     */
    private View viewTxtChoose;
    private View viewTxtAffirm;

    @UiThread
    public DMSCustomerSurveyFormActivity_ViewBinding(DMSCustomerSurveyFormActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DMSCustomerSurveyFormActivity_ViewBinding(final DMSCustomerSurveyFormActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.customerEdt = Utils.findRequiredViewAsType(source, R.id.edt_customer, "field 'customerEdt'", EditText.class);
        target.userEdt = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'userEdt'", EditText.class);
        target.telEdt = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'telEdt'", EditText.class);
        target.input1Edt = Utils.findRequiredViewAsType(source, R.id.edt_input1, "field 'input1Edt'", EditText.class);
        target.input2Edt = Utils.findRequiredViewAsType(source, R.id.edt_input2, "field 'input2Edt'", EditText.class);
        target.input3Edt = Utils.findRequiredViewAsType(source, R.id.edt_input3, "field 'input3Edt'", EditText.class);
        target.input5Edt = Utils.findRequiredViewAsType(source, R.id.edt_input5, "field 'input5Edt'", EditText.class);
        target.input6Edt = Utils.findRequiredViewAsType(source, R.id.edt_input6, "field 'input6Edt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.storeGrid = Utils.findRequiredViewAsType(source, R.id.grid_store, "field 'storeGrid'", MyGridView.class);
        // These two views are looked up without a type because they only need a listener; the
        // description names the method that the listener calls.
        view = Utils.findRequiredView(source, R.id.txt_choose, "method 'onClick'");
        viewTxtChoose = view;
        // Both views call the same target.onClick, which tells them apart by view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
        viewTxtAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled on the first call, so a second unbind throws instead of repeating
        // the cleanup.
        DMSCustomerSurveyFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.customerEdt = null;
        target.userEdt = null;
        target.telEdt = null;
        target.input1Edt = null;
        target.input2Edt = null;
        target.input3Edt = null;
        target.input5Edt = null;
        target.input6Edt = null;
        target.list = null;
        target.storeGrid = null;

        // Listeners are detached before the references are dropped, so a click after unbind can no
        // longer reach the activity whose fields were just cleared.
        viewTxtChoose.setOnClickListener(null);
        viewTxtChoose = null;
        viewTxtAffirm.setOnClickListener(null);
        viewTxtAffirm = null;
    }
}
