/*
 * Binds a packing task row: customer, packing status text, task number and type, creation time,
 * sending warehouse and consignee warehouse. The last two fields show packed over total, first for
 * SKU kinds and then for parts, such as "4/6" and "30/45". Each value is shown as the bean gives
 * it, with no formatting.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackListObject;

public class PackAdapter extends BaseQuickAdapter {
    public PackAdapter() {
        super(R.layout.item_pack);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        PackListObject bean = (PackListObject) item;
        helper.setText(R.id.txt_customer,bean.getPurchase_org_name())
                .setText(R.id.txt_status,bean.getPda_packing_statusTxt())
                .setText(R.id.txt_ordersn,bean.getTask_sn())
                .setText(R.id.txt_type,bean.getTask_typeTxt())
                .setText(R.id.txt_date,bean.getCreated_at())
                .setText(R.id.txt_store,bean.getWarehouse_name())
                .setText(R.id.txt_outwarehouse,bean.getConsignee_warehouse_name())
                .setText(R.id.txt_count,bean.getPda_packing_sku_count()+"/"+bean.getKind_count())
                .setText(R.id.txt_num,bean.getPda_packing_good_count()+"/"+bean.getParts_count());
    }
}
