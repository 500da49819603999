/*
 * Binds one warehouse location row of a stock-count detail: the warehouse name, the location
 * number and two progress pairs written as scanned over expected, first for SKU kinds and then for
 * quantities, such as "3/5" and "12/20".
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;

public class LocationInventoryDetailAdapter extends BaseQuickAdapter {
    public LocationInventoryDetailAdapter() {
        super(R.layout.item_location_inventory_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LocationInventoryGoodsObject bean = (LocationInventoryGoodsObject) item;
        helper.setText(R.id.txt_warehouse,bean.getWarehouse_name())
                .setText(R.id.txt_location,bean.getLocation_num())
                .setText(R.id.txt_count1,bean.getPda_kind()+"/"+bean.getKind())
                .setText(R.id.txt_count2,bean.getPda_count()+"/"+bean.getCount());
    }
}
