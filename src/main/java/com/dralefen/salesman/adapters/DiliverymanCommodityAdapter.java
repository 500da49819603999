/*
 * Binds the goods of a delivery order as rows with a bracketed brand and name, a two-size
 * quantity/unit span, factory code, stock order number and a gift tag. The divider under a row is
 * hidden on the final row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DiliverymanOrderBean;

import java.util.List;

public class DiliverymanCommodityAdapter extends BaseQuickAdapter<DiliverymanOrderBean.PartsListBean, BaseViewHolder> {

    public DiliverymanCommodityAdapter(int layoutResId, @Nullable List<DiliverymanOrderBean.PartsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiliverymanOrderBean.PartsListBean item) {
        helper.setText(R.id.tv_parts_name,"["+item.getParts_brand_name()+"]"+item.getParts_name());
        // Quantity and unit are styled separately. A buy count of 3 with unit "箱" shows a 14dp
        // dark "x3" followed by a 12dp grey "/箱".
        helper.setText(R.id.tv_parts_final_count,new SpanUtils().append("x"+item.getBuy_count())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C)).setFontSize(14,true)
                .append("/"+item.getParts_unit_name()).setForegroundColor(mContext.getResources().getColor(R.color.black999)).setFontSize(12,true).create());
        helper.setText(R.id.tv_parts_factory_code,item.getParts_bottom());
        helper.setText(R.id.tv_parts_code,item.getStock_order_sn());
        // setGone shows the gift tag when is_gift is "1" and hides it for any other value.
        helper.setGone(R.id.txt_goods_gift,item.getIs_gift().equals("1"));

        // The divider is hidden on the last row only
        View line = helper.getView(R.id.view_line);
        // The divider is set visible again on other rows because a recycled view may still carry
        // the hidden state from an earlier last row.
        if(helper.getLayoutPosition() == getData().size()-1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

    }
}
