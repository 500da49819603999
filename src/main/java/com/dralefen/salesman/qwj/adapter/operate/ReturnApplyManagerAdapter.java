/*
 * Binds rows of the return-application manager list: buyer organisation, status text, order
 * number, creation time, an SKU line and a total count prefixed with "总数量：".
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerItemObject;

public class ReturnApplyManagerAdapter extends BaseQuickAdapter {

    public ReturnApplyManagerAdapter(){
        super(R.layout.item_return_apply_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        ReturnApplyManagerItemObject object=(ReturnApplyManagerItemObject)item;

        // Each setForegroundColor applies to the text appended just before it. The label "SKU数："
        // is drawn in color_3C3C3C and the kind value in color_FF4F00, and create() joins the
        // pieces into one styled CharSequence.
        SpanUtils noticeSpanUtils = new SpanUtils()
                .append("SKU数：")
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append(object.getKind())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00));

        holder.setText(R.id.txt_customer,object.getBuy_org_name())
                .setText(R.id.txt_state,object.getStatusTxt())
                .setText(R.id.txt_sn,object.getOrder_sn())
                .setText(R.id.txt_date,object.getCreated_at())
                .setText(R.id.txt_sku,noticeSpanUtils.create())
                .setText(R.id.txt_count,"总数量："+object.getCount());

    }
}
