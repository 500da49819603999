/*
 * Attaches RandomDrawStockWarehouseActivity's search box and list fields to its layout and routes
 * taps on the back image to its no-argument onClick through a debouncing listener. unbind clears
 * those references and detaches the listener, and throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class RandomDrawStockWarehouseActivity_ViewBinding implements Unbinder {

    private RandomDrawStockWarehouseActivity target;
    private View viewImg;

    @UiThread
    public RandomDrawStockWarehouseActivity_ViewBinding(RandomDrawStockWarehouseActivity target) {

        // Looks views up under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RandomDrawStockWarehouseActivity_ViewBinding(final RandomDrawStockWarehouseActivity target, View source) {

        this.target = target;

        View view;
        // Both lookups are required; a missing id or a view of the wrong type throws at bind time.
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        viewImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        RandomDrawStockWarehouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.inputEdt = null;
        target.list = null;
        // The listener is detached so the back image no longer calls into the activity after
        // unbinding.
        viewImg.setOnClickListener(null);
        viewImg = null;
    }
}
