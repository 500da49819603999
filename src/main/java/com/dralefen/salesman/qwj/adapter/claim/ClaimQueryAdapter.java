/*
 * Binds claim query results into item_claim_query, one row per ClaimQueryObject. Part brand and
 * name share one line, and order code and factory code are joined with " | ". Serial number,
 * after-sale schedule, apply time, status name and customer name each fill their own text view.
 */
package com.dralefen.salesman.qwj.adapter.claim;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimQueryObject;

public class ClaimQueryAdapter extends BaseQuickAdapter {

    public ClaimQueryAdapter() {
        super(R.layout.item_claim_query);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ClaimQueryObject object = (ClaimQueryObject) item;
        helper.setText(R.id.txt_goods_name, object.getParts_brand() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_order_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_ordersn, object.getSn())
                .setText(R.id.txt_store, object.getAftersale_schedule())
                .setText(R.id.txt_time, object.getApply_at())
                .setText(R.id.txt_head, object.getStatus_name())
                .setText(R.id.txt_name, object.getCustomer_name());
    }
}
