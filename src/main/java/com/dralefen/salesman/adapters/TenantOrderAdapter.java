/*
 * Binds a customer order row with its order number, its amount prefixed by a yuan sign, and its
 * order date.
 */
package com.dralefen.salesman.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomDetailsBean;

public class TenantOrderAdapter extends BaseQuickAdapter {
    public TenantOrderAdapter() {
        super(R.layout.item_tenant_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be CustomOrderBean, since the raw adapter casts without checking.
        CustomDetailsBean.CustomOrderBean object = (CustomDetailsBean.CustomOrderBean) item;
        helper.setText(R.id.txt_ordersn, "订单号：" + object.getSales_order_sn())
                .setText(R.id.txt_total, "¥ " + object.getAmount())
                .setText(R.id.txt_date, "下单日期：" + object.getCreated_at());
    }
}
