/*
 * Binds recyclerProduct and recyclerHistory of BusinessProjectInfoFragment from its layout and
 * clears them on unbind. Each lookup fails loudly if the id is missing or has the wrong type.
 * After the first unbind the binding has no target, so unbinding again throws.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class BusinessProjectInfoFragment_ViewBinding implements Unbinder {
    private BusinessProjectInfoFragment target;

    @UiThread
    public BusinessProjectInfoFragment_ViewBinding(BusinessProjectInfoFragment target, View source) {
        this.target = target;

        target.recyclerProduct = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerProduct'", RecyclerView.class);
        target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessProjectInfoFragment target = this.target;
        // A null target means unbind already ran. Throwing here keeps the view fields from being
        // cleared twice unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerProduct = null;
        target.recyclerHistory = null;
    }
}
