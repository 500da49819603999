/*
 * Binds ReturnApplyManagerActivity's title bar, search box, refresh container and list by id, and
 * sends taps on txt_add to its no-argument onClick. Views are found under the given root, or under
 * the decor view when only the activity is passed, and a missing or mistyped id throws. unbind
 * nulls those fields, detaches the txt_add listener, and throws if called again.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ReturnApplyManagerActivity_ViewBinding implements Unbinder {
    private ReturnApplyManagerActivity target;

    /**
     * Kept only for unbind, since the activity has no field for txt_add.
     */
    private View txtAddView;

    @UiThread
    public ReturnApplyManagerActivity_ViewBinding(ReturnApplyManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnApplyManagerActivity_ViewBinding(final ReturnApplyManagerActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
        txtAddView = view;
        // Repeated taps in quick succession reach onClick once, so one tap opens the customer
        // picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnApplyManagerActivity target = this.target;
        // After the first unbind, target is null, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.inputEdt = null;
        target.refreshLayout = null;
        target.list = null;

        txtAddView.setOnClickListener(null);
        txtAddView = null;
    }
}
