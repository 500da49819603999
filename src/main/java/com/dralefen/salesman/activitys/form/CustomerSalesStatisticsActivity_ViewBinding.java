/*
 * Connects CustomerSalesStatisticsActivity's view fields to the views in its layout, and later
 * detaches them. A constructor looks up each view by resource id under a root view and writes it
 * straight into the activity's package-visible field. It also keeps the activity so that unbind
 * can clear those same fields. The binding works only once: after unbind, any further call fails.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerSalesStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the bindings as already cleared.
     */
    private CustomerSalesStatisticsActivity target;

    @UiThread
    public CustomerSalesStatisticsActivity_ViewBinding(CustomerSalesStatisticsActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's current window. The activity's content view must therefore be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerSalesStatisticsActivity_ViewBinding(CustomerSalesStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup is required. Butter Knife raises an exception whose message includes the
        // quoted field description if the id is absent from source or the view is not of the given
        // class. A layout missing any of these thirteen ids fails here rather than at first use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
        target.tvCtmSalesStsTime = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_time, "field 'tvCtmSalesStsTime'", TextView.class);
        target.imgCtmSalesStsTime = Utils.findRequiredViewAsType(source, R.id.img_ctm_sales_sts_time, "field 'imgCtmSalesStsTime'", ImageView.class);
        target.layoutTvCtmSalesStsTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_ctm_sales_sts_time, "field 'layoutTvCtmSalesStsTime'", LinearLayout.class);
        target.tvCtmSalesStsArea = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_area, "field 'tvCtmSalesStsArea'", TextView.class);
        target.imgCtmSalesStsArea = Utils.findRequiredViewAsType(source, R.id.img_ctm_sales_sts_area, "field 'imgCtmSalesStsArea'", ImageView.class);
        target.layoutCtmSalesStsArea = Utils.findRequiredViewAsType(source, R.id.layout_ctm_sales_sts_area, "field 'layoutCtmSalesStsArea'", LinearLayout.class);
        target.tvCtmSalesStsSalesman = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_salesman, "field 'tvCtmSalesStsSalesman'", TextView.class);
        target.imgCtmSalesStsSalesman = Utils.findRequiredViewAsType(source, R.id.img_ctm_sales_sts_salesman, "field 'imgCtmSalesStsSalesman'", ImageView.class);
        target.layoutCtmSalesStsSalesman = Utils.findRequiredViewAsType(source, R.id.layout_ctm_sales_sts_salesman, "field 'layoutCtmSalesStsSalesman'", LinearLayout.class);
        target.tvCtmSalesStsTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_time_show, "field 'tvCtmSalesStsTimeShow'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSalesStatisticsActivity target = this.target;
        // The field is read into a local and nulled before the views are cleared, so a repeated
        // unbind throws instead of quietly running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the detached view hierarchy be released while the
        // activity object itself may live on.
        target.titleBar = null;
        target.inputContent = null;
        target.tvCtmSalesStsTime = null;
        target.imgCtmSalesStsTime = null;
        target.layoutTvCtmSalesStsTime = null;
        target.tvCtmSalesStsArea = null;
        target.imgCtmSalesStsArea = null;
        target.layoutCtmSalesStsArea = null;
        target.tvCtmSalesStsSalesman = null;
        target.imgCtmSalesStsSalesman = null;
        target.layoutCtmSalesStsSalesman = null;
        target.tvCtmSalesStsTimeShow = null;
        target.recyclerView = null;
    }
}
