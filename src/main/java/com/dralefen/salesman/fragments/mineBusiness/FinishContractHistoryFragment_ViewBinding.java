/*
 * Binds the RecyclerView and SpringView of FinishContractHistoryFragment from its layout and nulls
 * them on unbind. Each required lookup throws if the id is absent or has a different type. The
 * binding keeps its target only until the first unbind.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class FinishContractHistoryFragment_ViewBinding implements Unbinder {
    private FinishContractHistoryFragment target;

    @UiThread
    public FinishContractHistoryFragment_ViewBinding(FinishContractHistoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishContractHistoryFragment target = this.target;
        // The target was nulled by the first unbind, so a repeated call is reported as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.springView = null;
    }
}
