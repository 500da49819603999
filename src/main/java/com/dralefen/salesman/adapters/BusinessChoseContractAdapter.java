/*
 * Lists contract types for the user to choose from, writing each ListBean's name into
 * tv_contract_name. No click or selection handling is wired up here, so reacting to a choice is
 * left to whoever owns the adapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessContractTyepBean;

import java.util.List;

public class BusinessChoseContractAdapter extends BaseQuickAdapter<BusinessContractTyepBean.ListBean, BaseViewHolder> {
    public BusinessChoseContractAdapter(int layoutResId, @Nullable List<BusinessContractTyepBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessContractTyepBean.ListBean item) {
        helper.setText(R.id.tv_contract_name,item.getName());
    }
}
