/*
 * Connects TenantManageActivity's annotated view fields to views in its layout and sends clicks on
 * the area, certification and mall-status labels to the activity's onClick through debouncing
 * listeners. The constructor fills the fields, and unbind later clears them and detaches the three
 * listeners.
 */
package com.dralefen.salesman.activitys.minecustom;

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
import com.dralefen.salesman.views.MyTitleBar;

public class TenantManageActivity_ViewBinding implements Unbinder {
    private TenantManageActivity target;

    /**
     * The three clickable labels are kept so unbind can remove their listeners.
     */
    private View txtAreaView;
    private View txtStatusView;
    private View txtMallStatusView;

    @UiThread
    public TenantManageActivity_ViewBinding(TenantManageActivity activity) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when binding happens.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TenantManageActivity_ViewBinding(TenantManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.txt_area, "field 'areaTxt' and method 'onClick'");
        target.areaTxt = Utils.castView(view, R.id.txt_area, "field 'areaTxt'", TextView.class);
        txtAreaView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not trigger
        // duplicate requests or dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.txt_status, "field 'statusTxt' and method 'onClick'");
        target.statusTxt = Utils.castView(view2, R.id.txt_status, "field 'statusTxt'", TextView.class);
        txtStatusView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.txt_mall_status, "field 'mallStatusTxt' and method 'onClick'");
        target.mallStatusTxt = Utils.castView(view3, R.id.txt_mall_status, "field 'mallStatusTxt'", TextView.class);
        txtMallStatusView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TenantManageActivity target = this.target;
        if (target == null) {
            // A second unbind throws because target was already cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.list = null;
        target.areaTxt = null;
        target.statusTxt = null;
        target.mallStatusTxt = null;

        txtAreaView.setOnClickListener(null);
        txtAreaView = null;
        txtStatusView.setOnClickListener(null);
        txtStatusView = null;
        txtMallStatusView.setOnClickListener(null);
        txtMallStatusView = null;
    }
}
