/*
 * Connects the list activity's layout to its fields and the apply entry's tap. Each required view
 * is looked up by id in the source and stored in the activity. The apply layout serves both as a
 * field and as the click source for onClick. unbind clears the fields and the listener, and throws
 * if called again.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class IouTransferManagerActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    private IouTransferManagerActivity target;

    /**
     * Kept so that unbind can remove the click listener from the apply layout.
     */
    private View view2131297162;

    @UiThread
    public IouTransferManagerActivity_ViewBinding(IouTransferManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IouTransferManagerActivity_ViewBinding(final IouTransferManagerActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // A single lookup serves both uses. castView then checks the view's type before it is
        // stored as applyLayout.
        view = Utils.findRequiredView(source, R.id.layout_apply, "field 'applyLayout' and method 'onClick'");
        target.applyLayout = Utils.castView(view, R.id.layout_apply, "field 'applyLayout'", LinearLayout.class);
        view2131297162 = view;
        // The debouncing listener drops rapid repeat taps, so one double tap opens one
        // choose-customer screen.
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
        IouTransferManagerActivity target = this.target;
        // A second call fails fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.inputEdt = null;
        target.refreshLayout = null;
        target.list = null;
        target.applyLayout = null;

        view2131297162.setOnClickListener(null);
        view2131297162 = null;
    }
}
