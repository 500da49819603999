/*
 * Connects CollectMoneyResultActivity's five view fields to views found by ID under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root. Every lookup is required and typed, so a missing ID or a view of the wrong class
 * fails at bind time rather than later.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CollectMoneyResultActivity_ViewBinding implements Unbinder {
    private CollectMoneyResultActivity target;

    @UiThread
    public CollectMoneyResultActivity_ViewBinding(CollectMoneyResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMoneyResultActivity_ViewBinding(CollectMoneyResultActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.resultImg = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'resultImg'", ImageView.class);
        target.resultTxt = Utils.findRequiredViewAsType(source, R.id.txt_reslut, "field 'resultTxt'", TextView.class);
        target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
        target.payTxt = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'payTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled on the first call, so unbinding works only once; a second call
        // throws IllegalStateException instead of silently doing nothing.
        CollectMoneyResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.resultImg = null;
        target.resultTxt = null;
        target.moneyTxt = null;
        target.payTxt = null;
    }
}
