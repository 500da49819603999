/*
 * Binds one staff row of the completion summary with the name, sales status, rate status and a
 * receivables line, each colored according to the text it contains.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;

public class SalesCompletionStatusAdapter extends BaseQuickAdapter {

    public SalesCompletionStatusAdapter() {
        super(R.layout.item_sales_completion_status);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CompletionStatusItemObject object = (CompletionStatusItemObject) item;
        TextView txt_sales = helper.getView(R.id.txt_sales);
        TextView txt_pre = helper.getView(R.id.txt_pre);

        int yellow = mContext.getResources().getColor(R.color.color_FF4F00);
        int black = mContext.getResources().getColor(R.color.black666);
        // Status texts containing 未 take the color held in yellow and all others take black666; a
        // null status throws in contains.
        txt_sales.setTextColor(object.getSales_status().contains("未") ? yellow : black);
        txt_pre.setTextColor(object.getRate_status().contains("未") ? yellow : black);
        // The label prefix is always black666, and rec_status is highlighted when it contains any
        // of the three listed phrases.
        SpanUtils spanUtils = new SpanUtils()
                .append("应收款分类：")
                .setForegroundColor(black)
                .append(object.getRec_status())
                .setForegroundColor(object.getRec_status().contains("不达标") || object.getRec_status().contains("未达标")
                        || object.getRec_status().contains("有超期客户") ? yellow : black);
        // txt_category receives the built span, so both of its colors survive; the other two texts
        // keep the colors set above.
        helper.setText(R.id.txt_title, object.getStaff_name())
                .setText(R.id.txt_sales, object.getSales_status())
                .setText(R.id.txt_pre, object.getRate_status())
                .setText(R.id.txt_category, spanUtils.create());

    }
}
