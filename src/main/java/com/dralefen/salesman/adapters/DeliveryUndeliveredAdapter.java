/*
 * Binds each undelivered sales order into a row with a checkbox whose checked state is kept in an
 * external map keyed by order id. Order number, creator and time, customer, area, distance and
 * SKU/count/total/clearing text are filled in on every bind.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class DeliveryUndeliveredAdapter extends BaseQuickAdapter<DeliveryUnpaidListBean.ListBean, BaseViewHolder> {

    /**
     * Maps each order id to whether its checkbox is ticked. The row reads from this map on every
     * bind, so checked state survives view recycling as long as the caller keeps the map updated.
     */
    private LinkedHashMap<String, Boolean> mCheckMap;

    public LinkedHashMap<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    /**
     * Must be called before the first bind, and the map needs an entry for every item id shown. A
     * missing entry gives a null Boolean that cannot be unboxed in convert.
     */
    public void setCheckMap(LinkedHashMap<String, Boolean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    public DeliveryUndeliveredAdapter(int layoutResId, @Nullable List<DeliveryUnpaidListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryUnpaidListBean.ListBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_undelivered_code);
        // The checkbox is set explicitly both ways because a recycled row may still show the
        // previous order's tick.
        if (getCheckMap().get(item.getId())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The order number is written into the checkbox itself, so it serves as the box's label.
        helper.setText(R.id.cb_undelivered_code, item.getSales_order_sn())
                .setText(R.id.tv_undelivered_name_time, item.getCreated_name() + " " + item.getCreated_at())
                .setText(R.id.tv_undelivered_customer, item.getBuy_customer_short_name())
                .setText(R.id.tv_undelivered_area, item.getArea_name())
                .setText(R.id.tv_undelivered_customer, item.getBuy_customer_short_name())
                .setText(R.id.tv_undilivery_distance, StringUtils.getNullOrString(item.getCw_distance()));

        helper.setText(R.id.tv_undelivered_sku, "SKU: " + item.getFinal_kind())
                .setText(R.id.tv_undelivered_goods_count, "商品数量: " + item.getFinal_count())
                .setText(R.id.tv_undelivered_amount, "合计: " + CommonUtils.thousandSeparator(item.getFinal_total_amount()))
                .setText(R.id.tv_undelivered_pay_type, "(" + item.getClearing_methodTxt() + ")");
    }
}
