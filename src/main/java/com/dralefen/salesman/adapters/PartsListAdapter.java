/*
 * Binds parts search results: a "[brand]name" title, an optional unit, a "model,factoryNumber"
 * line, a styled 4S price and a remark line. Clicks on the tv_parts_item_error and linear_left
 * views go to the caller as child clicks.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class PartsListAdapter extends BaseQuickAdapter<PartsListBean.ListBean, BaseViewHolder> {

    public PartsListAdapter(int layoutResId, @Nullable List<PartsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsListBean.ListBean item) {
        // Brand in brackets directly before the name, e.g. brand "A" and name "Filter" give
        // "[A]Filter".
        helper.setText(R.id.tv_parts_item_parts_Name_And_Brand, "[" + item.getBrand() + "]" + item.getName());
        // The unit is shown only when non-empty, wrapped in parentheses, e.g. "(件)"; otherwise it is cleared.
        if (!StringUtils.isEmpty(item.getMeasurementUnit())) {
            helper.setText(R.id.tv_parts_item_parts_unit, "(" + item.getMeasurementUnit() + ")");
        } else {
            helper.setText(R.id.tv_parts_item_parts_unit, "");
        }
        // Specification model and factory number joined by a comma, e.g. "X1,9876".
        helper.setText(R.id.tv_parts_item_model_And_code, item.getSpecificationModel() + "," + item.getFactoryNumber());
        helper.addOnClickListener(R.id.tv_parts_item_error);
        helper.addOnClickListener(R.id.linear_left);

        TextView mTv_price = helper.getView(R.id.tv_parts_item_price);
        // Three spans: the label at 12 in grey, the yuan sign at 12 in orange and the price at 18
        // in orange; the second argument true makes SpanUtils treat the sizes as dp.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("4S价格：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black666)).
               append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35)).
                append(item.getPrice()).setFontSize(18, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));
        mTv_price.setText(spanUtils.create());
        // The remark always gets the "备注：" prefix, even when the remark text is empty.
        helper.setText(R.id.tv_parts_item_remarks,"备注："+item.getModelRemark());
    }
}
