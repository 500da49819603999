/*
 * Fills a DealCustomerCateBrandFragment's view fields by looking up ids under a given root view,
 * and wires the profit, sales, sku and count layouts so that a tap calls the fragment's onClick
 * with the tapped view. The constructor does all the binding in one pass. unbind must come after
 * it: it clears the fragment's fields and detaches the four listeners, and a second unbind throws
 * because target is already null.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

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

public class DealCustomerCateBrandFragment_ViewBinding implements Unbinder {
    private DealCustomerCateBrandFragment target;

    /**
     * These views carry click listeners and are held here so unbind can detach them; only the
     * profit layout is also stored in a fragment field, while the other three exist on the
     * fragment only as click sources.
     */
    private View profitLayoutView;
    private View salesLayoutView;
    private View skuLayoutView;
    private View countLayoutView;

    @UiThread
    public DealCustomerCateBrandFragment_ViewBinding(final DealCustomerCateBrandFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // given class, and the quoted string names the field in that error.
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
        target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
        target.sales1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sales1, "field 'sales1Txt'", TextView.class);
        target.sku1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku1, "field 'sku1Txt'", TextView.class);
        target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
        target.profitTxt = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'profitTxt'", TextView.class);
        // The profit layout is both a field and a click source, so it is found once as a plain
        // View, then cast for the field and kept uncast for the listener.
        view = Utils.findRequiredView(source, R.id.layout_profit, "field 'profitLayout' and method 'onClick'");
        target.profitLayout = Utils.castView(view, R.id.layout_profit, "field 'profitLayout'", LinearLayout.class);
        profitLayoutView = view;
        // Every listener forwards to the same target.onClick, which tells the layouts apart by
        // view id; the debouncing base drops a click that arrives before the previous debounced
        // click has been cleared on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onClick'");
        salesLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onClick'");
        skuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_count, "method 'onClick'");
        countLayoutView = view;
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
        // Reading target into a local and nulling the field first makes any later unbind fail fast
        // with IllegalStateException instead of touching cleared views.
        DealCustomerCateBrandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerTxt = null;
        target.salesTxt = null;
        target.skuTxt = null;
        target.countTxt = null;
        target.nameTxt = null;
        target.sales1Txt = null;
        target.sku1Txt = null;
        target.count1Txt = null;
        target.profitTxt = null;
        target.profitLayout = null;
        target.refreshLayout = null;
        target.list = null;

        // Each anonymous listener captures the fragment, so removing them keeps a view that
        // outlives the binding from holding the fragment reachable.
        profitLayoutView.setOnClickListener(null);
        profitLayoutView = null;
        salesLayoutView.setOnClickListener(null);
        salesLayoutView = null;
        skuLayoutView.setOnClickListener(null);
        skuLayoutView = null;
        countLayoutView.setOnClickListener(null);
        countLayoutView = null;
    }
}
