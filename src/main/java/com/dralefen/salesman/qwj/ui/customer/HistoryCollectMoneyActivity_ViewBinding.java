/*
 * Binds HistoryCollectMoneyActivity's views. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches debouncing click listeners on the back image,
 * the recharge text and the sift text, all of which call the activity's onClick. unbind reverses
 * this by nulling the fields and detaching the listeners, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class HistoryCollectMoneyActivity_ViewBinding implements Unbinder {
    private HistoryCollectMoneyActivity target;

    /**
     * These keep the three click targets so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View view5543;
    private View view5070;
    private View view5088;

    @UiThread
    public HistoryCollectMoneyActivity_ViewBinding(HistoryCollectMoneyActivity target) {
        // The single-argument form searches the activity window's decor view, so ids anywhere in
        // the content layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryCollectMoneyActivity_ViewBinding(final HistoryCollectMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
        // txt_invest is both a bound field and a click target, so it is looked up once and then
        // cast, rather than being looked up twice.
        view = Utils.findRequiredView(source, R.id.txt_invest, "field 'investTxt' and method 'onClick'");
        target.investTxt = Utils.castView(view, R.id.txt_invest, "field 'investTxt'", TextView.class);
        view5088 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap cannot, for example, open
        // the sift screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.infoTxt = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'infoTxt'", TextView.class);
        target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        view5070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
        view5543 = view;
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
        HistoryCollectMoneyActivity target = this.target;
        // target doubles as the "bound" flag: it is cleared first, so any later unbind call fails
        // here instead of dereferencing nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTxt = null;
        target.investTxt = null;
        target.infoTxt = null;
        target.contentTxt = null;
        target.refreshLayout = null;
        target.list = null;

        view5088.setOnClickListener(null);
        view5088 = null;
        view5070.setOnClickListener(null);
        view5070 = null;
        view5543.setOnClickListener(null);
        view5543 = null;
    }
}
