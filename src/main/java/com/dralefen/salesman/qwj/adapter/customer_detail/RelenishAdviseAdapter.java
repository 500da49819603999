/*
 * Binds replenishment-advice rows. Each row shows brand and name, part and factory codes, agency
 * price per unit, current stock, quantity in transit (在途) and the stock-up figure.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

/**
 *补货建议
 */
public class RelenishAdviseAdapter extends BaseQuickAdapter {
    public RelenishAdviseAdapter() {
        super(R.layout.item_relenish_advise);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        RelenishAdviseObject.RelenishAdviseListObject object = (RelenishAdviseObject.RelenishAdviseListObject) item;
        // Agency price is shown as received, with only a "¥" prefix. Stock, in-transit and
        // stock-up counts go through CommonUtils.getNumber. The unit is appended after "/", for
        // example "¥12" and "/个".
        helper.setText(R.id.txt_goods_name, object.getBrand_name() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt__goods_price, "¥" + object.getAgency_price())
                .setText(R.id.txt_goods_unit, "/" + object.getUnit_txt())
                .setText(R.id.txt_goods_stock, CommonUtils.getNumber(object.getCount()))
                .setText(R.id.txt_gooos_zt, "在途" + CommonUtils.getNumber(object.getBuy_count()))
                .setText(R.id.txt_goods_count, CommonUtils.getNumber(object.getStock_up()));
    }
}
