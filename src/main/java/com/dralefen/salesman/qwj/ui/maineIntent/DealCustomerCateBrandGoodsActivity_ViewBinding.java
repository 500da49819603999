/*
 * Binds a DealCustomerCateBrandGoodsActivity's view fields by id and routes taps on the total,
 * sales, sku, count and profit layouts to the activity's onClick, matching the five ids its
 * @OnClick lists. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set; the two-argument form takes any root. unbind clears every
 * bound field and the five listeners, and throws if called twice.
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
import com.dralefen.salesman.views.MyTitleBar;

public class DealCustomerCateBrandGoodsActivity_ViewBinding implements Unbinder {
    private DealCustomerCateBrandGoodsActivity target;

    /**
     * Held only so unbind can detach the listeners; the total layout has no activity field and
     * exists here purely as a click source.
     */
    private View profitLayoutView;
    private View totalLayoutView;
    private View salesLayoutView;
    private View skuLayoutView;
    private View countLayoutView;

    @UiThread
    public DealCustomerCateBrandGoodsActivity_ViewBinding(DealCustomerCateBrandGoodsActivity target) {
        // Uses the decor view as the root so lookups cover the whole window, title bar included.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealCustomerCateBrandGoodsActivity_ViewBinding(final DealCustomerCateBrandGoodsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class throws here at once, naming the field in the
        // message, rather than leaving a null field to fail later.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'goodsTxt'", TextView.class);
        target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
        target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
        target.sales1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sales1, "field 'sales1Txt'", TextView.class);
        target.sku1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku1, "field 'sku1Txt'", TextView.class);
        target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
        target.profitTxt = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'profitTxt'", TextView.class);
        // The profit layout is found once as a View, cast for the activity's field, and kept
        // uncast for its click listener.
        view = Utils.findRequiredView(source, R.id.layout_profit, "field 'profitLayout' and method 'onClick'");
        target.profitLayout = Utils.castView(view, R.id.layout_profit, "field 'profitLayout'", LinearLayout.class);
        profitLayoutView = view;
        // All five listeners call the same onClick, which dispatches on the view id; the
        // debouncing base ignores repeat taps until the previous one has been cleared on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // Tapping the total layout opens the goods screen with an empty item instead of changing
        // the sort.
        view = Utils.findRequiredView(source, R.id.layout_total, "method 'onClick'");
        totalLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        DealCustomerCateBrandGoodsActivity target = this.target;
        // The local copy plus nulling the field makes a repeated unbind throw instead of clearing
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.customerTxt = null;
        target.goodsTxt = null;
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

        // Each listener captures the activity, so clearing them keeps views from holding it after
        // unbind.
        profitLayoutView.setOnClickListener(null);
        profitLayoutView = null;
        totalLayoutView.setOnClickListener(null);
        totalLayoutView = null;
        salesLayoutView.setOnClickListener(null);
        salesLayoutView = null;
        skuLayoutView.setOnClickListener(null);
        skuLayoutView = null;
        countLayoutView.setOnClickListener(null);
        countLayoutView = null;
    }
}
