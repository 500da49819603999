/*
 * Connects SalesBillManagerActivity's annotated fields and its bottom-bar click handler to views
 * in the layout, and releases them again. The constructor looks up each view by id under the given
 * root, or under the window's decor view, and assigns it to the activity. unbind clears those
 * references and the click listener. Construction has to follow setContentView so the views exist,
 * and unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.finances;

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

public class SalesBillManagerActivity_ViewBinding implements Unbinder {

    private SalesBillManagerActivity target;
    
    /**
     * Kept so unbind can remove the click listener from the bottom bar.
     */
    private View view2131297174;

    @UiThread
    public SalesBillManagerActivity_ViewBinding(SalesBillManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesBillManagerActivity_ViewBinding(final SalesBillManagerActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view2131297174 =  Utils.findRequiredView(source, R.id.layout_bottom, "method 'onClick'");
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not
        // start two customer-selection screens.
        view2131297174.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesBillManagerActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.inputEdt = null;
        target.refreshLayout = null;
        target.list = null;
        view2131297174.setOnClickListener(null);
        view2131297174 = null;
    }
}
