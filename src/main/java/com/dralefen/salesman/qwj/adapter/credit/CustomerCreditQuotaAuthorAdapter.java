/*
 * Shows name and value pairs as title and content rows of item_order_credit_quota_author, and
 * tints one row's content differently from the rest.
 */
package com.dralefen.salesman.qwj.adapter.credit;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyDetailItemSection;

public class CustomerCreditQuotaAuthorAdapter extends BaseQuickAdapter {

    public CustomerCreditQuotaAuthorAdapter() {
        super(R.layout.item_order_credit_quota_author);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object object) {
        DailyDetailItemSection item = (DailyDetailItemSection)object ;
        holder.setText(R.id.txt_title,item.getName())
                .setText(R.id.txt_content,item.getValue());

        TextView view = holder.getView(R.id.txt_content);
        // Layout position 3 (the fourth row when no header view comes before it) gets
        // color_FF4F00. Every other row is reset to color_3C3C3C, so a recycled row never keeps
        // the highlight.
        if (holder.getLayoutPosition() == 3){
            view.setTextColor(mContext.getResources().getColor(R.color.color_FF4F00));
        }else {
            view.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
        }

    }
}
