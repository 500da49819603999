/*
 * Binds the three views of BusinessOpenNewInfoFragment from the inflated layout and releases them
 * again. The constructor looks up each id and casts it to the field's type, and it throws if a
 * required view is missing. unbind nulls those fields and may succeed only once per binding.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class BusinessOpenNewInfoFragment_ViewBinding implements Unbinder {
    private BusinessOpenNewInfoFragment target;

    @UiThread
    public BusinessOpenNewInfoFragment_ViewBinding(BusinessOpenNewInfoFragment target, View source) {
        this.target = target;

        target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessOpenNewInfoFragment target = this.target;
        // target is cleared on the first unbind, so a second call on the same binding throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customName = null;
        target.money = null;
        target.recyclerHistory = null;
    }
}
