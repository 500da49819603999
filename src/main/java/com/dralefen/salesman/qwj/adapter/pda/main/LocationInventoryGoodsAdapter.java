/*
 * Binds a counted part row. The first line joins name, code and factory code with "|". The second
 * line sets the part id and brand name four spaces apart, and the count reads scanned over
 * expected, such as "7/10".
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;

public class LocationInventoryGoodsAdapter extends BaseQuickAdapter {
    public LocationInventoryGoodsAdapter() {
        super(R.layout.item_location_inventory_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LocationInventoryGoodsObject bean = (LocationInventoryGoodsObject) item;
        helper.setText(R.id.txt_brand,bean.getParts_name() + "|" + bean.getParts_code()
                + "|" + bean.getParts_factory_code())
                .setText(R.id.txt_title,bean.getParts_id() + "    " + bean.getBrand_name())
                .setText(R.id.txt_count,bean.getPda_count() + "/" + bean.getCount());
    }
}
