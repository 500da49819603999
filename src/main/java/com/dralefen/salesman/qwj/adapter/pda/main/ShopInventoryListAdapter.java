/*
 * Renders each shop stock-count task (a TaskDetailObject) as one row of item_shop_inventory. Each
 * row shows the customer, warehouse, date, a counted/total SKU pair and a counted/total goods
 * pair. The status text gets its color from the raw status code.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;

public class ShopInventoryListAdapter extends BaseQuickAdapter {

    public ShopInventoryListAdapter(){
        super(R.layout.item_shop_inventory);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TaskDetailObject bean = (TaskDetailObject) item;

        // The count and quantity cells read "done/total", e.g. 4 of 9 SKUs shows "4/9".
        helper.setText(R.id.txt_customer, bean.getCustomer_name())
                .setText(R.id.txt_warehouse, bean.getName())
                .setText(R.id.txt_date, bean.getQz_time())
                .setText(R.id.txt_count, bean.getInventory_sku() + "/" + bean.getSku())
                .setText(R.id.txt_num, bean.getInventory_goods() + "/" + bean.getCount());

        TextView txt = helper.getView(R.id.txt_status);
        txt.setText(bean.getInventory_statusTxt());
        // The color comes from the status code rather than from its display text: code "3" gets
        // gray, and any other code gets orange.
        if (bean.getInventory_status().equals("3")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }

        // The clear panel is reset to hidden on each bind so recycled rows start collapsed.
        LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        layout_clear.setVisibility(View.GONE);
    }
}
