/*
 * Binds stock-record list rows with the date and user, the record code, and a summary of kind
 * count and total quantity. The type chosen with setType decides whether a record-kind tag is
 * shown.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockCheckRecordAdapter extends BaseQuickAdapter {
    /**
     * The default "0" hides the tag on every row; any other value shows it.
     */
    private String type = "0";

    public StockCheckRecordAdapter() {
        super(R.layout.item_stock_check_record);
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        StockRecordListObject info = (StockRecordListObject) o;
        helper.setText(R.id.txt_date, info.getCreated_at() + "   " + info.getUser_name())
                .setText(R.id.txt_number, info.getCode())
                .setText(R.id.txt_total, "共选数量 " + CommonUtils.getNumber(info.getKind_count()) + "种   总数量 " + CommonUtils.getNumber(info.getParts_count()));
        TextView txtSY = helper.getView(R.id.txt_sy);
        // Visibility is set in both branches, so a recycled row never keeps the tag state of a
        // previously bound record.
        if (type.equals("0")) {
            txtSY.setVisibility(View.GONE);
        } else {
            txtSY.setVisibility(View.VISIBLE);
            // Record type "2" is labelled as a loss record, and every other value, including an
            // empty one, as an overflow record.
            if (info.getType().equals("2")) {//报损
                txtSY.setText("报损单");
            } else {
                txtSY.setText("报溢单");
            }
        }
    }
}
