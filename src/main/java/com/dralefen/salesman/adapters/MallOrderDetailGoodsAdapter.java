/*
 * Shows the read-only goods lines of an order. Each item is bound into
 * item_mall_order_detail_goods with its part text, unit price, quantity, and the supplied count
 * and amount labelled 供货. The adapter is untyped, so convert casts each item to
 * MallCarBean.ListBean, and any other item type fails with a ClassCastException.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class MallOrderDetailGoodsAdapter extends BaseQuickAdapter {
    public MallOrderDetailGoodsAdapter() {
        super(R.layout.item_mall_order_detail_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        MallCarBean.ListBean bean = (MallCarBean.ListBean) item;
        helper.setText(R.id.txt_goods_name, bean.getParts_top())
                .setText(R.id.txt_goods_name, bean.getParts_top())
                .setText(R.id.txt_goods_price, "¥ " + bean.getBuy_price())
                .setText(R.id.txt_goods_count, "x" + bean.getBuy_count())
                .setText(R.id.txt_goods_fh, "供货 " + CommonUtils.getNumber(bean.getFinal_count()))
                .setText(R.id.txt_goods_fh_amount, "供货 " + bean.getFinal_price_sum())
                .setText(R.id.txt_goods_code, bean.getParts_bottom());

    }
}
