/*
 * Shows one sales order per row. The title joins area name and buyer name with a slash, then the
 * status text, creation time, order number, x-prefixed count and ¥-prefixed total are written, and
 * the status text is recolored by status code.
 */
package com.dralefen.salesman.qwj.adapter.pda.sales;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;

public class PdaSalesListAdapter extends BaseQuickAdapter {
    public PdaSalesListAdapter() {
        super(R.layout.item_pda_sales_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        PdaSalesListObject object = (PdaSalesListObject) item;
        helper.setText(R.id.txt_title, object.getCustomer_area_name() + "/" + object.getBuy_customer_name())
                .setText(R.id.txt_status, object.getStatusTxt())
                .setText(R.id.txt_time, object.getCreated_at())
                .setText(R.id.txt_ordersn,  object.getOrder_sn())
                .setText(R.id.txt_count,  "x"+object.getCount())
                .setText(R.id.txt_money, "¥"+object.getTotal_amount());
        TextView txtS = helper.getView(R.id.txt_status);
        // Status "4" is drawn in grey and any other value in orange. Both branches set a color, so
        // a recycled row never keeps the previous order's color. A null status throws here.
        if(object.getStatus().equals("4")){
            txtS.setTextColor(mContext.getResources().getColor(R.color.black999));
        }else {
            txtS.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
    }
}
