/*
 * Binds each unpaid delivery order into a row with delivered/signed counts and amounts. The
 * difference count and difference amount are formatted through setTextView, which replaces a "-"
 * placeholder with zero and colors the value by whether a difference exists.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;

import java.util.List;

public class DeliveryUnpaidAdapter extends BaseQuickAdapter<DeliveryUnpaidListBean.ListBean, BaseViewHolder> {

    public DeliveryUnpaidAdapter(int layoutResId, @Nullable List<DeliveryUnpaidListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliveryUnpaidListBean.ListBean item) {

        helper.setText(R.id.tv_unpaid_name, item.getBuy_customer_short_name())
                .setText(R.id.tv_unpaid_code, item.getSales_order_sn())
                .setText(R.id.tv_unpaid_delivery_sign_count, "配送/签收数量 " + item.getCount() + "/" + item.getSign_count())
                .setText(R.id.tv_unpaid_delivery_sign_amount, "配送/签收金额 " + item.getTotal_amount() + "/" + item.getSign_total_amount());

        TextView tvCount = helper.getView(R.id.tv_unpaid_difference_count);
        // Type 0 formats the difference as a count and type 1 as money; the type only matters when
        // the value is "-".
        setTextView(tvCount, 0, item.getCheck_count());
        TextView tvMoney = helper.getView(R.id.tv_unpaid_difference_amount);
        setTextView(tvMoney, 1, item.getCheck_money());


    }

    /**
     * A "-" becomes "0" for type 0 or "0.00" for type 1. The color check uses the raw content, so
     * "-", "0" and "0.00" stay dark grey while any other value, such as "12.50", is shown in
     * amber.
     */
    private void setTextView(TextView view, int type, String content) {
        if (content.equals("-")) {
            if (type == 0) {
                view.setText("0");
            } else {
                view.setText("0.00");
            }
        } else {
            view.setText(content);
        }

        if (content.equals("0.00") || content.equals("-") || content.equals("0")) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
    }
}
