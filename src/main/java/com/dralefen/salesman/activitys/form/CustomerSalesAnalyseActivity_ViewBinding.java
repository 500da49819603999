/*
 * Connects the customer sales analysis screen's views to the fields of its activity, and later
 * disconnects them. The constructor finds each view by resource id under a root view, checks its
 * type, and stores it in the matching activity field; unbind() nulls the same fields again and may
 * run once only.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * @desc 客户销售额分析列表
 */

public class CustomerSalesAnalyseActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; null after unbind(), which makes a repeated unbind()
     * throw.
     */
    private CustomerSalesAnalyseActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have run in the
     * activity.
     */
    @UiThread
    public CustomerSalesAnalyseActivity_ViewBinding(CustomerSalesAnalyseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerSalesAnalyseActivity_ViewBinding(CustomerSalesAnalyseActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvSmSalesAlsTime = Utils.findRequiredViewAsType(source, R.id.tv_sm_sales_als_time, "field 'tvSmSalesAlsTime'", TextView.class);
        target.imgSmSalesAlsTime = Utils.findRequiredViewAsType(source, R.id.img_sm_sales_als_time, "field 'imgSmSalesAlsTime'", ImageView.class);
        target.layoutSmSalesAlsTime = Utils.findRequiredViewAsType(source, R.id.layout_sm_sales_als_time, "field 'layoutSmSalesAlsTime'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvCtmSalesStsTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_time_show, "field 'tvCtmSalesStsTimeShow'", TextView.class);
    }

    /**
     * this.target is cleared first, so the null check rejects any later call before the fields are
     * touched.
     */
    @Override
    @CallSuper
    public void unbind() {
        CustomerSalesAnalyseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvSmSalesAlsTime = null;
        target.imgSmSalesAlsTime = null;
        target.layoutSmSalesAlsTime = null;
        target.recyclerView = null;
        target.tvCtmSalesStsTimeShow = null;
    }
}
