/*
 * Ties PackBoxListActivity's annotated fields to the views in its layout and routes taps on the
 * independent-package and add-box buttons to the activity's onClick. The one-argument constructor
 * uses the window's decor view as the root for every lookup. unbind clears the fields and both
 * click listeners, and it may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PackBoxListActivity_ViewBinding implements Unbinder {
    private PackBoxListActivity target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners.
     */
    private View view2131299605;
    private View view2131299135;

    @UiThread
    public PackBoxListActivity_ViewBinding(PackBoxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackBoxListActivity_ViewBinding(final PackBoxListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the id to exist with the given type; the quoted text names the
        // field in the error if it doesn't.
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
        target.boxsList = Utils.findRequiredViewAsType(source, R.id.list_boxs, "field 'boxsList'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_single, "method 'onClick'");
        view2131299605 = view;
        // DebouncingOnClickListener blocks further clicks until a posted re-enable runs, so a
        // quick double tap doesn't send the add request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_addbox, "method 'onClick'");
        view2131299135 = view;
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
        PackBoxListActivity target = this.target;
        // target is nulled just below on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.boxsList = null;
        target.bottomLayout = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        view2131299605.setOnClickListener(null);
        view2131299605 = null;
        view2131299135.setOnClickListener(null);
        view2131299135 = null;
    }
}
