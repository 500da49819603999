/*
 * Connects AdvancePaymentMethodActivity's annotated fields to views found in a layout and sends
 * clicks from four views to its onClick; unbind reverses all of it. Each click target is wrapped
 * in butterknife's DebouncingOnClickListener, which forwards the clicks it accepts to
 * target.onClick.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class AdvancePaymentMethodActivity_ViewBinding implements Unbinder {
    private AdvancePaymentMethodActivity target;

    /**
     * These fields keep the four click-target views so unbind can detach their listeners.
     */
    private View view2131299142;
    private View view2131297160;
    private View view2131297585;
    private View view2131299507;

    @UiThread
    public AdvancePaymentMethodActivity_ViewBinding(AdvancePaymentMethodActivity target) {
        // The single-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvancePaymentMethodActivity_ViewBinding(final AdvancePaymentMethodActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.moneyEdt = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'moneyEdt'", AutoRightEditText.class);
        // txt_advance is both a bound field and a click target, so it is found once, kept for
        // unbind and cast to TextView.
        view = Utils.findRequiredView(source, R.id.txt_advance, "field 'advanceTxt' and method 'onClick'");
        target.advanceTxt = Utils.castView(view, R.id.txt_advance, "field 'advanceTxt'", TextView.class);
        view2131299142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.alipayCheckView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'alipayCheckView'", CheckBox.class);
        target.checkWechatView = Utils.findRequiredViewAsType(source, R.id.view_check_wechat, "field 'checkWechatView'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
        view2131297160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
        view2131299507 = view;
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
        AdvancePaymentMethodActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.moneyEdt = null;
        target.advanceTxt = null;
        target.alipayCheckView = null;
        target.checkWechatView = null;

        // Listeners are removed so the views no longer reach the activity through them once
        // unbound.
        view2131299142.setOnClickListener(null);
        view2131299142 = null;
        view2131297160.setOnClickListener(null);
        view2131297160 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131299507.setOnClickListener(null);
        view2131299507 = null;
    }
}
