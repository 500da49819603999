/*
 * Renders one row of a location stock-count list and picks the date and counts to show by status
 * code. Statuses "1" and "2" show the creation time and the raw expected location and SKU counts.
 * Every other status shows the first end time and the gap between expected and scanned counts,
 * worked out with BigDecimal.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryListObject;

import java.math.BigDecimal;

public class LocationInventoryAdapter extends BaseQuickAdapter {
    public LocationInventoryAdapter() {
        super(R.layout.item_location_inventory);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LocationInventoryListObject bean = (LocationInventoryListObject) item;
        String status = bean.getStatus();
        // The label is "明" only when type is exactly "1"; any other type gives "暗". The last field
        // reads scanned over expected parts, for example 8/10.
        helper.setText(R.id.txt_ordersn, bean.getOrder_sn())
                .setText(R.id.txt_hide, bean.getType().equals("1")?"明":"暗")
                .setText(R.id.txt_status,bean.getStatusTxt())
                .setText(R.id.txt_location,bean.getWarehouse_name()+" " + bean.getReservoir_name())
                .setText(R.id.txt_all,bean.getS_parts_count()+"/"+bean.getY_parts_count());
        if (status.equals("1") || status.equals("2")){
            helper.setText(R.id.txt_date,bean.getCreated_at())
                    .setText(R.id.txt_count1,bean.getY_location_num())
                    .setText(R.id.txt_count2,bean.getY_kind());
        }else {
            // BigDecimal keeps decimal strings exact: expected "120" minus scanned "95" gives 25,
            // and "3.5" minus "1" gives 2.5; a non-numeric string makes the constructor throw
            // NumberFormatException.
            BigDecimal countBig = new BigDecimal(bean.getY_location_num());
            BigDecimal countSmall = new BigDecimal(bean.getS_location_num());
            BigDecimal count1 = countBig.subtract(countSmall);
            BigDecimal skuBig = new BigDecimal(bean.getY_kind());
            BigDecimal skuSmall = new BigDecimal(bean.getS_kind());
            BigDecimal count2 = skuBig.subtract(skuSmall);
            helper.setText(R.id.txt_date,bean.getFirat_etime())
                    .setText(R.id.txt_count1, count1 + "")
                    .setText(R.id.txt_count2,count2+"");
        }
    }
}
