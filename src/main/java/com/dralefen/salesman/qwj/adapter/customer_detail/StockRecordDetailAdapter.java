/*
 * Binds the lines of one stock record, showing brand, name and codes on one line, followed by one
 * of two quantity layouts. With type "0", the default, the row shows the counting block of actual
 * stock, counted quantity and their difference. Any other type hides that block and shows only an
 * "x" plus quantity text.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockRecordDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class StockRecordDetailAdapter extends BaseQuickAdapter {
    private String type = "0";

    public StockRecordDetailAdapter() {
        super(R.layout.item_stock_record_detail);
    }

    /**
     * Should be set before the list is filled; rows bound earlier keep their old layout until they
     * are bound again.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        StockRecordDetailObject info = (StockRecordDetailObject) o;

        helper.setText(R.id.txt_name, info.getBrand_name() + "  " + info.getName_cn() + " " + info.getCode() + " " + info.getFactory_code());
        TextView txtCount = helper.getView(R.id.txt_count);
        LinearLayout layout_pd = helper.getView(R.id.layout_pd);
        // Both views get their visibility set in each branch, so a recycled row never shows the
        // other layout.
        if (type.equals("0")) {
            txtCount.setVisibility(View.GONE);
            layout_pd.setVisibility(View.VISIBLE);
            helper.setText(R.id.txt_sjkc, "实际库存 " + CommonUtils.getNumber(info.getStock_quantity()))
                    .setText(R.id.txt_pdsl, "实盘数量 " + CommonUtils.getNumber(info.getCheck_quantity()))
                    .setText(R.id.txt_yksl, CommonUtils.getNumber(info.getProfit_loss_quantity()));
        } else {
            txtCount.setVisibility(View.VISIBLE);
            layout_pd.setVisibility(View.GONE);
            // For example, a quantity of 3 displays as "x3".
            txtCount.setText("x" + CommonUtils.getNumber(info.getQuantity()));
        }

    }
}
