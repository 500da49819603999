/*
 * Binds one row of an area sales ranking: the area name, or a placeholder when it is empty, and
 * the amount. The rank comes from the row's layout position, so the data must already be sorted.
 * The first three positions show a medal image, and later positions show a numeric rank text
 * instead.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class AreaSalesRankingAdapter extends BaseQuickAdapter<AreaSalesRankingBean.ListBean, BaseViewHolder> {

    public AreaSalesRankingAdapter(int layoutResId, @Nullable List<AreaSalesRankingBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaSalesRankingBean.ListBean item) {
        helper.setText(R.id.item_tv_area_sales_ranking_area,
                StringUtils.isEmpty(item.getArea_name()) ? "暂无" : item.getArea_name());
        helper.setText(R.id.item_tv_area_sales_ranking_amount, item.getAmount());
        // Each bind resets the row to medal visible and text hidden before the switch, because a
        // recycled row may carry the opposite state from a lower-ranked item.
        helper.setGone(R.id.item_tv_area_sales_ranking_text, false);
        helper.setGone(R.id.item_img_area_sales_ranking_logo, true);
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundRes(R.id.item_img_area_sales_ranking_logo, R.mipmap.administration_icon_no1);
                break;
            case 1:
                helper.setBackgroundRes(R.id.item_img_area_sales_ranking_logo, R.mipmap.administration_icon_no2);
                break;
            case 2:
                helper.setBackgroundRes(R.id.item_img_area_sales_ranking_logo, R.mipmap.administration_icon_no3);
                break;
            default:
                helper.setGone(R.id.item_tv_area_sales_ranking_text, true);
                helper.setGone(R.id.item_img_area_sales_ranking_logo, false);
                // The rank is the position plus one, so position 3 shows "4".
                helper.setText(R.id.item_tv_area_sales_ranking_text, helper.getLayoutPosition() + 1 + "");
                break;
        }
    }
}
