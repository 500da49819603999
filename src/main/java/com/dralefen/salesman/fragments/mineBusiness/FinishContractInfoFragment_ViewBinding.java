/*
 * Binds six views of FinishContractInfoFragment from its layout: three contract text views, the
 * image grid, the product list and the policy text. It sets them to null again on unbind. Each
 * lookup requires the id to exist with the stated type and throws otherwise. The description
 * string passed with each lookup names the field in that error. unbind works only once, because it
 * drops the target reference before clearing the fields.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class FinishContractInfoFragment_ViewBinding implements Unbinder {
    private FinishContractInfoFragment target;

    @UiThread
    public FinishContractInfoFragment_ViewBinding(FinishContractInfoFragment target, View source) {
        this.target = target;

        target.tvContractsCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_contracts_customer_name, "field 'tvContractsCustomerName'", TextView.class);
        target.tvContractsFirstParty = Utils.findRequiredViewAsType(source, R.id.tv_contracts_firstParty, "field 'tvContractsFirstParty'", TextView.class);
        target.tvContractsNumber = Utils.findRequiredViewAsType(source, R.id.tv_contracts_number, "field 'tvContractsNumber'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvInfoPolicy = Utils.findRequiredViewAsType(source, R.id.tv_info_policy, "field 'tvInfoPolicy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishContractInfoFragment target = this.target;
        // A second unbind finds no target and throws, so double release of these views shows up as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContractsCustomerName = null;
        target.tvContractsFirstParty = null;
        target.tvContractsNumber = null;
        target.gridView = null;
        target.recyclerView = null;
        target.tvInfoPolicy = null;
    }
}
