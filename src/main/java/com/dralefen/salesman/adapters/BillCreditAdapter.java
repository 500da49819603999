/*
 * Binds one monthly credit bill: a month title, the net amount, the credit period, the due date
 * and a settlement-state label. Amounts arrive as decimal strings and are parsed with
 * Double.parseDouble, so non-numeric order amounts throw during binding. The state label is shown
 * only when a non-zero balance remains after formatting.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BillCreditCardBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BillCreditAdapter extends BaseQuickAdapter<BillCreditCardBean, BaseViewHolder> {

    public BillCreditAdapter(int layoutResId, @Nullable List<BillCreditCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillCreditCardBean item) {

        // months is expected to start with four year digits followed by the month. For example,
        // "201903" becomes "2019年03" and then the title "2019年03月账单"; a string shorter than four
        // characters makes insert throw.
        StringBuilder stringBuilder = new StringBuilder(item.getMonths());
        stringBuilder.insert(4, "年");
        helper.setText(R.id.tv_item_bill_list_month, stringBuilder + "月账单");
        // The net amount is purchases minus returns, so "100.5" and "20" give 80.50 after
        // formatting.
        double amount = Double.parseDouble(item.getPurchase_order_amount()) - Double.parseDouble(item.getReturn_order_amount());
        helper.setText(R.id.tv_item_bill_list_amount, "¥" + new DecimalFormat("0.00").format(amount));

        // Both ends must be present. Each is parsed by DateUtils.dateToStamp2 into milliseconds
        // and shown as month and day, and a parse failure blanks the field instead of failing the
        // bind.
        if (!StringUtils.isEmpty(item.getCredit_start_time()) && !StringUtils.isEmpty(item.getCredit_end_time())) {
            try {
                String showTime = new SimpleDateFormat("MM月dd日").format(new Date(DateUtils.dateToStamp2(item.getCredit_start_time())))
                        + "-" + new SimpleDateFormat("MM月dd日").format(new Date(DateUtils.dateToStamp2(item.getCredit_end_time())));
                helper.setText(R.id.tv_item_bill_list_day, showTime);
            } catch (ParseException e) {
                helper.setText(R.id.tv_item_bill_list_day, "");
                e.printStackTrace();
            }
        }
        helper.setText(R.id.tv_item_bill_list_date, "到期日：" + item.getCredit_settle_time());

        String purchaseCheckAmountResult = StringUtils.isEmpty(item.getPurchase_check_amount()) ? "0.00" : item.getReturn_check_amount();
        double totalSettlement = Double.parseDouble(purchaseCheckAmountResult);
        String returnOrderAmountResult = StringUtils.isEmpty(item.getReturn_order_amount()) ? "0.00" : item.getReturn_order_amount();
        double totalRefund = Double.parseDouble(returnOrderAmountResult);
        // The balance is the net amount less the difference of the two checked values. With amount
        // 80.5, totalSettlement 30 and totalRefund 20, it is 80.5 - 10 = 70.50.
        double balanceAmount = amount - (totalSettlement-totalRefund);
        String balanceAmountStr = new DecimalFormat("0.00").format(balanceAmount);

        // The comparison is made on the formatted text, so any balance that rounds to "0.00" at
        // two decimals counts as settled and hides the label.
        if (balanceAmountStr.equals("0.00")) {
            helper.setGone(R.id.tv_item_bill_list_state, false);
        } else {
            String totalSettlementStr = StringUtils.isEmpty(item.getPurchase_check_amount()) ? "0.00" : item.getReturn_check_amount();
            String totalRefundStr = StringUtils.isEmpty(item.getReturn_order_amount()) ? "0.00" : item.getReturn_order_amount();
            // These are raw server strings, so only the exact text "0.00" counts as zero here; a
            // value such as "0" produces the partial-settlement label.
            if (totalSettlementStr.equals("0.00") && totalRefundStr.equals("0.00")) {
                helper.setText(R.id.tv_item_bill_list_state, "未核销");
            } else {
                helper.setText(R.id.tv_item_bill_list_state, "部分核销，剩余核销金额：¥" + balanceAmountStr);
            }
            helper.setGone(R.id.tv_item_bill_list_state, true);
        }
    }

}
