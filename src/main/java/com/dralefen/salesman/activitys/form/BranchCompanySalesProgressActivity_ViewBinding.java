/*
 * Connects the branch-company sales progress screen's views to the fields of its activity, and
 * later disconnects them. The constructor looks up each view by resource id under a root view,
 * checks its type, and assigns it to the matching activity field. unbind() nulls every one of
 * those fields again. Each binding object can be unbound only once.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * @desc 分公司销售进度分析
 */
public class BranchCompanySalesProgressActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this object fills. It is set to null in unbind(), and that null is
     * the marker that the bindings have been cleared.
     */
    private BranchCompanySalesProgressActivity target;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
     * The activity's content view must already be set when this runs, or the required lookups
     * cannot find their views.
     */
    @UiThread
    public BranchCompanySalesProgressActivity_ViewBinding(BranchCompanySalesProgressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BranchCompanySalesProgressActivity_ViewBinding(BranchCompanySalesProgressActivity target,
                                                          View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class; the quoted
        // field description identifies the failing field if a view is absent or of another type.
        // The ids here must match the activity's layout.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.rbBranchCompanyToday = Utils.findRequiredViewAsType(source, R.id.rb_branch_company_today, "field 'rbBranchCompanyToday'", RadioButton.class);
        target.rbBranchCompanyMonth = Utils.findRequiredViewAsType(source, R.id.rb_branch_company_month, "field 'rbBranchCompanyMonth'", RadioButton.class);
        target.rbBranchCompanyYear = Utils.findRequiredViewAsType(source, R.id.rb_branch_company_year, "field 'rbBranchCompanyYear'", RadioButton.class);
        target.rbBranchCompanyDate = Utils.findRequiredViewAsType(source, R.id.rb_branch_company_date, "field 'rbBranchCompanyDate'", RadioButton.class);
        target.rgBranchCompanyGroup = Utils.findRequiredViewAsType(source, R.id.rg_branch_company_group, "field 'rgBranchCompanyGroup'", RadioGroup.class);
        target.tvBranchCompanyOrg = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_org, "field 'tvBranchCompanyOrg'", TextView.class);
        target.tvBranchCompanyCusCount = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_cus_count, "field 'tvBranchCompanyCusCount'", TextView.class);
        target.tvBranchCompanyCusTotal = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_cus_total, "field 'tvBranchCompanyCusTotal'", TextView.class);
        target.tvBranchCompanySalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_sales_amount, "field 'tvBranchCompanySalesAmount'", TextView.class);
        target.tvBranchCompanySkuCount = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_sku_count, "field 'tvBranchCompanySkuCount'", TextView.class);
        target.tvBranchCompanyProfitAmount = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_profit_amount, "field 'tvBranchCompanyProfitAmount'", TextView.class);
        target.tvBranchCompanyProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_branch_company_profit_rate, "field 'tvBranchCompanyProfitRate'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Clears this.target before touching the fields, so a second unbind() hits the null check and
     * throws IllegalStateException instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BranchCompanySalesProgressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views it no longer shows; code
        // that reads these fields after unbind() will see null.
        target.titleBar = null;
        target.rbBranchCompanyToday = null;
        target.rbBranchCompanyMonth = null;
        target.rbBranchCompanyYear = null;
        target.rbBranchCompanyDate = null;
        target.rgBranchCompanyGroup = null;
        target.tvBranchCompanyOrg = null;
        target.tvBranchCompanyCusCount = null;
        target.tvBranchCompanyCusTotal = null;
        target.tvBranchCompanySalesAmount = null;
        target.tvBranchCompanySkuCount = null;
        target.tvBranchCompanyProfitAmount = null;
        target.tvBranchCompanyProfitRate = null;
        target.recyclerView = null;
    }
}
