/*
 * Binds one order line in a bill-details list: a time with a purchase or return label, the order
 * number, amount, due time, written-off amount and a styled remaining amount. Amounts arrive as
 * strings. They are parsed with Double.parseDouble both to pick the label and to compute what is
 * still unsettled.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BillListDetailsBean;

import java.text.DecimalFormat;
import java.util.List;

public class ItemBillDetailsAdapter extends BaseQuickAdapter<BillListDetailsBean.ListBean, BaseViewHolder> {

    public ItemBillDetailsAdapter(int layoutResId, @Nullable List<BillListDetailsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListDetailsBean.ListBean item) {

        String createdTime = item.getCreated_time();
        String time;
        if (StringUtils.isEmpty(createdTime)) {
            time = "-";
        } else {
            // For a timestamp shaped like yyyy-MM-dd HH:mm:ss, characters 11 to 15 are the HH:mm
            // part.
            time = createdTime.substring(11, 16);
        }
        boolean type = false;
        // Any amount above -1, including 0, labels the row 采购 (purchase). Only -1 or below labels
        // it 退货 (return).
        if (Double.parseDouble(item.getOrder_amount()) > -1) {
            type = true;
        }


        if (type) {
            helper.setText(R.id.tv_item_bill_item_details_time, time + " 采购");
        } else {
            helper.setText(R.id.tv_item_bill_item_details_time, time + " 退货");
        }
        helper.setText(R.id.tv_item_bill_item_details_code, item.getOrder_sn());
        helper.setText(R.id.tv_item_bill_item_details_order_amount, "订单金额：" + "¥" + item.getOrder_amount());
        helper.setText(R.id.tv_item_bill_item_details_order_expire_time, "到期时间：" + item.getCredit_end_time());
        helper.setText(R.id.tv_item_bill_item_details_settle, "已核销：" + "¥" + item.getCheck_amount());


        // Unsettled is the order amount minus the written-off amount. For example, "100" and
        // "30.5" give 69.5, which the 0.00 pattern shows as "¥69.50".
        double unsettled = Double.parseDouble(item.getOrder_amount()) - Double.parseDouble(item.getCheck_amount());
        // Both spans use 10sp text: the label in grey and the amount in orange.
        SpannableStringBuilder span = new SpanUtils()
                .append("未核销：").setFontSize(10, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + new DecimalFormat("0.00").format(unsettled)).setFontSize(10, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .create();
        helper.setText(R.id.tv_item_bill_item_details_unSettle, span);
    }
}
