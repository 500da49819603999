/*
 * Binds OperateFormDetailActivity's view fields from a root view and sends clicks on the save and
 * submit views to the activity's onClick. Lookups happen once, in the constructor. The
 * one-argument constructor needs the activity's layout to be set already. unbind() reverses the
 * binding: it nulls every field and detaches both click listeners, and it may run only once.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OperateFormDetailActivity_ViewBinding implements Unbinder {
    private OperateFormDetailActivity target;

    /**
     * These two fields keep the save and submit views so unbind can remove their listeners after
     * the activity's fields are cleared.
     */
    private View view2131299582;
    private View view2131299645;

    @UiThread
    public OperateFormDetailActivity_ViewBinding(OperateFormDetailActivity target) {
        // Uses the window's decor view as the search root, so it must be called after
        // setContentView, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OperateFormDetailActivity_ViewBinding(final OperateFormDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
        target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        view2131299582 = view;
        // The debouncing listener ignores rapid repeat taps, so one tap on save cannot reach
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
        view2131299645 = view;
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
        OperateFormDetailActivity target = this.target;
        // this.target is nulled right after the check, so a second unbind call throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.timeTxt = null;
        target.statusTxt = null;
        target.orgTxt = null;
        target.userTxt = null;
        target.list = null;
        target.bottomLayout = null;

        // Detaching the listeners drops the anonymous objects that hold a reference to the
        // activity.
        view2131299582.setOnClickListener(null);
        view2131299582 = null;
        view2131299645.setOnClickListener(null);
        view2131299645 = null;
    }
}
