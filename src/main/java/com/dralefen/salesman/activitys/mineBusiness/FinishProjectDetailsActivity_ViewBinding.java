/*
 * Binds the views of FinishProjectDetailsActivity and later clears them again. The constructor
 * looks up each view by id under a root view, casts it to the field's type and stores it in the
 * matching activity field. unbind nulls those same fields and forgets the target, so it can run
 * only once.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class FinishProjectDetailsActivity_ViewBinding implements Unbinder {
    private FinishProjectDetailsActivity target;

    @UiThread
    public FinishProjectDetailsActivity_ViewBinding(FinishProjectDetailsActivity target) {
        // With no root given, the window's decor view is used, so the lookup searches the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinishProjectDetailsActivity_ViewBinding(FinishProjectDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted field name appears in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvFinishProjectDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_finish_project_details_name, "field 'tvFinishProjectDetailsName'", TextView.class);
        target.tvFinishProjectDetailsMoneyFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish_project_details_amount_finish, "field 'tvFinishProjectDetailsMoneyFinish'", TextView.class);
        target.tvFinishProjectDetailsProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_finish_project_details_progressBar, "field 'tvFinishProjectDetailsProgressBar'", ProgressBar.class);
        target.tvFinishProjectDetailsAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_finish_project_details_amount_total, "field 'tvFinishProjectDetailsAmountTotal'", TextView.class);
        target.tvProjectCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_project_customer_name, "field 'tvProjectCustomerName'", TextView.class);
        target.tvProjectFounder = Utils.findRequiredViewAsType(source, R.id.tv_project_founder, "field 'tvProjectFounder'", TextView.class);
        target.tvProjectFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_project_found_time, "field 'tvProjectFoundTime'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishProjectDetailsActivity target = this.target;
        // A second call finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity stops holding its
        // views.
        target.titleBar = null;
        target.tvFinishProjectDetailsName = null;
        target.tvFinishProjectDetailsMoneyFinish = null;
        target.tvFinishProjectDetailsProgressBar = null;
        target.tvFinishProjectDetailsAmountTotal = null;
        target.tvProjectCustomerName = null;
        target.tvProjectFounder = null;
        target.tvProjectFoundTime = null;
        target.recyclerView = null;
    }
}
