/*
 * Shows one row per shared warehouse with its name and usable stock count.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShareWarehouseBean;

import java.util.List;

public class ShareWarehouseAdapter extends BaseQuickAdapter<ShareWarehouseBean, BaseViewHolder> {

    public ShareWarehouseAdapter(int layoutResId, @Nullable List<ShareWarehouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareWarehouseBean item) {
        helper.setText(R.id.tv_item_shareWarehouse_name,item.getName());
        // Appending "" makes the count a String, so the text overload of setText is used; an int
        // passed directly would be read as a string resource id.
        helper.setText(R.id.tv_item_shareWarehouse_stock,item.getUseable_count() + "");
    }
}
