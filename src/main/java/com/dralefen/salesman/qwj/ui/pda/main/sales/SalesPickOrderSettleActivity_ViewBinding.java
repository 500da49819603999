/*
 * Wires SalesPickOrderSettleActivity to its layout for ButterKnife. The constructor looks up every
 * @BindView view in the source view and assigns it to the activity's fields. It also attaches
 * debouncing click listeners to seven views, five routed to onClick and two to onPayCodeClick.
 * unbind reverses all of this, clearing the fields and listeners so the views stop referencing the
 * activity.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesPickOrderSettleActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private SalesPickOrderSettleActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131299507;
    private View view2131297165;
    private View view2131299170;
    private View view2131297234;
    private View view2131297196;
    private View view2131297161;
    private View view2131297585;

    @UiThread
    public SalesPickOrderSettleActivity_ViewBinding(SalesPickOrderSettleActivity target) {
        // Binds against the window's decor view, so the layout must already be set for the lookups
        // to find anything.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesPickOrderSettleActivity_ViewBinding(final SalesPickOrderSettleActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of another type, makes the lookup throw, with the quoted field
        // name in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.balanceTxt = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'balanceTxt'", TextView.class);
        target.creditTxt = Utils.findRequiredViewAsType(source, R.id.txt_credit, "field 'creditTxt'", TextView.class);
        target.cashTxt = Utils.findRequiredViewAsType(source, R.id.txt_cash, "field 'cashTxt'", TextView.class);
        target.scanTxt = Utils.findRequiredViewAsType(source, R.id.txt_scan, "field 'scanTxt'", TextView.class);
        target.balanceAvaiableTxt = Utils.findRequiredViewAsType(source, R.id.txt_balance_avaiable, "field 'balanceAvaiableTxt'", TextView.class);
        target.creditAcaiableTxt = Utils.findRequiredViewAsType(source, R.id.txt_creadit_avaiable, "field 'creditAcaiableTxt'", TextView.class);
        // The balance, credit, cash, cancel and pay views all call onClick, which tells them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.layout_balance, "method 'onClick'");
        view2131297165 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap cannot open two
        // dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_credit, "method 'onClick'");
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cash, "method 'onClick'");
        view2131297196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
        view2131299170 = view;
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
        // The two pay-code views share onPayCodeClick, which picks the pay screen by view id.
        view = Utils.findRequiredView(source, R.id.layout_apliy, "method 'onPayCodeClick'");
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayCodeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onPayCodeClick'");
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayCodeClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target is cleared on the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        SalesPickOrderSettleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.totalTxt = null;
        target.balanceTxt = null;
        target.creditTxt = null;
        target.cashTxt = null;
        target.scanTxt = null;
        target.balanceAvaiableTxt = null;
        target.creditAcaiableTxt = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity.
        view2131297165.setOnClickListener(null);
        view2131297165 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131297196.setOnClickListener(null);
        view2131297196 = null;
        view2131299170.setOnClickListener(null);
        view2131299170 = null;
        view2131299507.setOnClickListener(null);
        view2131299507 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
    }
}
