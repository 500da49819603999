/*
 * Binds InvestMoneyActivity's views. The constructor looks up the title bar, the customer name,
 * balance, amount input and amount label by id, and attaches a debouncing click listener to the
 * confirm text that calls the activity's onClick. unbind nulls those fields and removes the
 * listener. Because target is cleared on the first call, a repeated unbind throws
 * IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class InvestMoneyActivity_ViewBinding implements Unbinder {
    private InvestMoneyActivity target;

    private View view5075;

    @UiThread
    public InvestMoneyActivity_ViewBinding(InvestMoneyActivity target) {
        // With no explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestMoneyActivity_ViewBinding(final InvestMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleView'", MyTitleBar.class);
        target.customernameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customername, "field 'customernameTxt'", TextView.class);
        target.kyTxt = Utils.findRequiredViewAsType(source, R.id.txt_ky, "field 'kyTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", AutoRightEditText.class);
        target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_affrim, "method 'onClick'");
        // The confirm view is kept only so unbind can detach its listener. It is not exposed as a
        // field on the activity.
        view5075 = view;
        // Debouncing drops rapid repeat taps, so one tap on confirm cannot start the payment flow
        // twice.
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
        InvestMoneyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.customernameTxt = null;
        target.kyTxt = null;
        target.inputEdt = null;
        target.moneyTxt = null;

        view5075.setOnClickListener(null);
        view5075 = null;
    }
}
