/*
 * Binds cloud-shelf goods to rows: a title combining brand, name and measurement unit, a model and
 * code line with Chinese placeholders for missing values, a styled price, and the remark. It uses
 * the blankj StringUtils rather than the app's own. Brand "B", name "N" and unit "U" give the
 * title "[B]N(U)".
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CloudGoodsBean;

import java.util.List;

/**
 * 云货架商品
 */

public class CloudGoodsAdapter extends BaseQuickAdapter<CloudGoodsBean.ListBean, BaseViewHolder> {

    public CloudGoodsAdapter(int layoutResId, @Nullable List<CloudGoodsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudGoodsBean.ListBean item) {
        helper.setText(R.id.tv_item_goods_name_brand, "[" + item.getBrand() + "]" + item.getName() + "(" + item.getMeasurementUnit() + ")");
        String model = !StringUtils.isEmpty(item.getSpecificationModel()) ? item.getSpecificationModel() : "暂无规格型号";
        String code = !StringUtils.isEmpty(item.getFactoryNumber()) ? item.getFactoryNumber() : "暂无出厂编码";
        //判空改变颜色
        if (StringUtils.isEmpty(item.getSpecificationModel())
                && StringUtils.isEmpty(item.getFactoryNumber())) {
            // The line is grey only when both values are missing; if either is present the whole
            // line turns green, so a missing model with code "X1" shows "暂无规格型号,X1" in green.
            helper.setTextColor(R.id.tv_item_goods_model_code, mContext.getResources().getColor(R.color.black666));
        } else {
            helper.setTextColor(R.id.tv_item_goods_model_code, mContext.getResources().getColor(R.color.green));
        }
        helper.setText(R.id.tv_item_goods_model_code, model + "," + code);

        // Three styled parts: the label in grey at 12sp, then the currency sign at 12sp and the
        // price at 18sp, both in orange; the true flag in setFontSize makes each size sp.
        SpannableStringBuilder builder = new SpanUtils()
                .append("4S价格：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black666))
                .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .append(item.getPrice()).setFontSize(18, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .create();
        helper.setText(R.id.tv_item_goods_price, builder);
        helper.setText(R.id.tv_item_goods_remarks, "备注：" + item.getComment());
    }
}
