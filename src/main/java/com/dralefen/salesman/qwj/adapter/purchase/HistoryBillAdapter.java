/*
 * Shows payment bill history whose row layout depends on a type string set through setType. An
 * empty type shows the bank amount and receiving way and takes its status from is_check. Type "1"
 * shows the organisation name, price, related account and a paid flag derived from is_pay_name.
 * Type "2" shows price and headquarters account and leaves the status badge untouched. status()
 * recolors the badge that convert last looked up.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

public class HistoryBillAdapter extends BaseQuickAdapter {

    private String intentType;
    /**
     * Holds the badge of the row being bound. convert assigns it before calling status, so status
     * acts on the current row only while a bind is in progress.
     */
    private BorderTextView statusTxt;

    public HistoryBillAdapter() {
        super(R.layout.item_history_bill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        BillDetailObject billDetailObject = (BillDetailObject) item;
        helper.setText(R.id.txt_date, billDetailObject.getCreated_time())
                .setText(R.id.txt_user, billDetailObject.getCreated_user());
        TextView txtName = helper.getView(R.id.txt_customer_name);
        statusTxt = helper.getView(R.id.txt_status);

        if (StringUtils.isEmpty(intentType)) {
            txtName.setVisibility(View.GONE);
            helper.setText(R.id.txt_money, "¥" + CommonUtils.thousandSeparator(billDetailObject.getBank_amount()))
                    .setText(R.id.txt_name, "收款账户：" + billDetailObject.getReceivables_way_name());
            status(billDetailObject.getIs_check());

        } else if (intentType.equals("1")) {
            txtName.setVisibility(View.VISIBLE);
            txtName.setText(billDetailObject.getOrg_name());

            helper.setText(R.id.txt_money, "¥" + CommonUtils.thousandSeparator(billDetailObject.getPrice()))
                    .setText(R.id.txt_name, "收款账户：" + billDetailObject.getRelated_account_name());
            // The pay name "是" maps to "1" and any other text maps to "0", so the row shows paid
            // only for that exact text.
            status(billDetailObject.getIs_pay_name().equals("是") ? "1" : "0");

        } else if (intentType.equals("2")) {
            txtName.setVisibility(View.GONE);
            helper.setText(R.id.txt_money, "¥" + CommonUtils.thousandSeparator(billDetailObject.getPrice()))
                    .setText(R.id.txt_name, "总部账户：" + billDetailObject.getRelated_account_name());
        }
    }

    /**
     * Only "0" is shown as unpaid, with white text on orange. Every other value is shown as paid,
     * with dark text on a light grey background.
     */
    public void status(String status) {
        if (status.equals("0")) {
            statusTxt.setText("未支付");
            statusTxt.setTextColor(mContext.getResources().getColor(R.color.white));
            statusTxt.setContentColorResource(R.color.color_F19D01);
        } else {
            statusTxt.setText("已支付");
            statusTxt.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            statusTxt.setContentColorResource(R.color.color_F4F5F7);
        }
    }

    /**
     * Set this before data is bound, or refresh the list afterwards, because convert reads the
     * type again on each bind.
     */
    public void setType(String type) {
        this.intentType = type;
    }
}
