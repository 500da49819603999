/*
 * Shows a store's stock per warehouse, reusing the shared-warehouse row view ids for the warehouse
 * name and usable count.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShopWarehouseBean;

import java.util.List;

public class ShopWarehouseAdapter extends BaseQuickAdapter<ShopWarehouseBean.StoresStockBean, BaseViewHolder> {

    public ShopWarehouseAdapter(int layoutResId, @Nullable List<ShopWarehouseBean.StoresStockBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopWarehouseBean.StoresStockBean item) {
        helper.setText(R.id.tv_item_shareWarehouse_name,item.getWarehouse_name());
        // Concatenating with "" makes the count a String, keeping setText on its text overload
        // instead of treating a number as a string resource id.
        helper.setText(R.id.tv_item_shareWarehouse_stock,item.getUseable_count() + "");
    }
}
