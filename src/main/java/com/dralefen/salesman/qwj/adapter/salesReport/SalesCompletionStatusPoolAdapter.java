/*
 * Binds the summary cards of commission and deduction totals. loadText uses each card's position
 * to pick an icon and a pair of captions. Three counts are then filled from the
 * CompletionStatusDedctionObject: vales1 is the first, vales2 the third, and the middle one is
 * their difference.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusDedctionObject;

import java.math.BigDecimal;

//提成合计扣减合计
public class SalesCompletionStatusPoolAdapter extends BaseQuickAdapter {

    public SalesCompletionStatusPoolAdapter() {
        super(R.layout.item_sales_completion_status_pool);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CompletionStatusDedctionObject object = (CompletionStatusDedctionObject) item;
        ImageView img = helper.getView(R.id.img);
        TextView txt_title = helper.getView(R.id.txt_title);
        final TextView txt_have1 = helper.getView(R.id.txt_have1);
        final TextView txt_have2 = helper.getView(R.id.txt_have2);
        txt_title.setText(object.getVales3());
        loadText(img, txt_title, txt_have1, txt_have2, helper);
        // BigDecimal keeps decimal strings exact and throws on empty or non-numeric text; an empty
        // vales1 counts as zero.
        BigDecimal total = new BigDecimal(object.getVales2());
        BigDecimal met = new BigDecimal(TextUtils.isEmpty(object.getVales1()) ? "0" : object.getVales1());
        // The difference keeps BigDecimal scale, so "120.50" minus "45" shows as "75.50".
        BigDecimal num = total.subtract(met);
        // txt_count1 shows vales1 as given, so an empty value is blank there even though the
        // difference counts it as zero.
        helper.setText(R.id.txt_count1, object.getVales1())
                .setText(R.id.txt_count2, num + "")
                .setText(R.id.txt_count3, object.getVales2());
    }

    /**
     * Positions 2 and 3 share the same captions and differ only in icon; any position above 3
     * leaves the recycled icon and captions unchanged.
     */
    private void loadText(ImageView img, TextView txt_title, TextView txt_have1, TextView txt_have2, BaseViewHolder helper) {
        switch (helper.getLayoutPosition()) {
            case 0://提成合计
                img.setImageResource(R.mipmap.icon_tic);
                txt_have1.setText("有提成");
                txt_have2.setText("无提成");
                break;
            case 1://完成提成指标
                img.setImageResource(R.mipmap.icon_xs);
                txt_have1.setText("已完成");
                txt_have2.setText("未完成");
                break;

            case 2://扣减合计
                img.setImageResource(R.mipmap.icon_dedction);
                txt_have1.setText("已达标");
                txt_have2.setText("未达标");
                break;

            case 3://KA扣减
                img.setImageResource(R.mipmap.icon_ka);
                txt_have1.setText("已达标");
                txt_have2.setText("未达标");
                break;
        }
    }
}
