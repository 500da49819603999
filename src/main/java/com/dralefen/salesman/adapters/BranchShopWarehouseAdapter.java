/*
 * Fills each row of a warehouse stock list from one CompanyWarehouseBean: company name, store name
 * and stock count. The values go straight to setText with no null handling or formatting. No click
 * listeners are registered here, so any row interaction must be wired up by whoever owns the
 * adapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShopWarehouseBean;

import java.util.List;

public class BranchShopWarehouseAdapter extends BaseQuickAdapter<ShopWarehouseBean.CompanyWarehouseBean, BaseViewHolder> {
    public BranchShopWarehouseAdapter(int layoutResId, @Nullable List<ShopWarehouseBean.CompanyWarehouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopWarehouseBean.CompanyWarehouseBean item) {
        helper.setText(R.id.tv_item_shopWarehouse_company, item.getCompany_name());
        helper.setText(R.id.tv_item_shopWarehouse_name, item.getStore_name());
        helper.setText(R.id.tv_item_shopWarehouse_stock, item.getStore_count());
    }
}
