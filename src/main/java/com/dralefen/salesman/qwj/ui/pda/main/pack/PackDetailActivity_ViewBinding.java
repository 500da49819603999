/*
 * Ties PackDetailActivity's bound fields to views found by id under a source view, and sends
 * clicks on the finish and add-box views to its onClick. The one-argument constructor uses the
 * window's decor view as the source. unbind nulls the activity's view fields and removes both
 * click listeners. A second unbind throws IllegalStateException, because target is cleared on the
 * first call.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; null marks that unbind has already run.
     */
    private PackDetailActivity target;

    /**
     * The two clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131299293;
    private View view2131299135;

    @UiThread
    public PackDetailActivity_ViewBinding(PackDetailActivity target) {
        // The decor view is the root of the whole window, so every id is looked up across the full
        // screen.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackDetailActivity_ViewBinding(final PackDetailActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type; the quoted field name is used in the
        // exception thrown when it cannot.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
        target.outwarehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_outwarehouse, "field 'outwarehouseTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
        target.boxsList = Utils.findRequiredViewAsType(source, R.id.list_boxs, "field 'boxsList'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        view2131299293 = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
        // The debouncing listener ignores a click that arrives during the debounce window of an
        // earlier one, so a quick double tap sends finish or add-box only once.
        view2131299293.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131299135 = Utils.findRequiredView(source, R.id.txt_addbox, "method 'onClick'");
        view2131299135.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PackDetailActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call fails at the guard instead of
        // working on stale state.
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.statusTxt = null;
        target.ordersnTxt = null;
        target.typeTxt = null;
        target.dateTxt = null;
        target.storeTxt = null;
        target.outwarehouseTxt = null;
        target.countTxt = null;
        target.numTxt = null;
        target.inputEdt = null;
        target.goodsList = null;
        target.boxsList = null;
        target.bottomLayout = null;

        // Removing the listeners drops the anonymous listeners that hold the activity, then the
        // stored views are released.
        view2131299293.setOnClickListener(null);
        view2131299293 = null;
        view2131299135.setOnClickListener(null);
        view2131299135 = null;
    }
}
