/*
 * Binds promotion rows: a rounded cover image, a state badge and a day label taken from the item's
 * time and distance text, a title and rule text. The same time text sets the badge label and, in
 * the switch below, picks the badge color and whether the day label gets its own background.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class SalesPromotionListAdapter extends BaseQuickAdapter<SalesPromotionListBean.ListBean, BaseViewHolder> {
    public SalesPromotionListAdapter(int layoutResId, @Nullable List<SalesPromotionListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesPromotionListBean.ListBean item) {
        GlideRoundImageUtils.setRoundImage(mContext, 10, 0, item.getApp_image(), (ImageView) helper.getView(R.id.item_img_coalition_activities));

        TextView tvState = helper.getView(R.id.item_tv_activities_state);
        TextView tvNum = helper.getView(R.id.item_tv_activities_day);

        // Set before the visibility checks below, which read the text back from the views.
        tvState.setText(item.getTimeTxt());
        tvNum.setText(item.getDistanceTxt());

        // Empty state or day labels are hidden; non-empty ones are shown.
        tvState.setVisibility(tvState.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        tvNum.setVisibility(tvNum.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        helper.setText(R.id.item_tv_coalition_activities_content, item.getTitle());
        helper.setText(R.id.item_tv_coalition_activities_gift, item.getRules_introductions());


        // State badge color; the day counter is only styled for running or upcoming activities
        int color = 0;
        boolean isGone = false;
        // Running and upcoming activities each get their own color and keep the day label styled.
        // Ended ones get a gray badge, and any other text, empty included, gets a translucent
        // badge; both of these skip styling the day label.
        switch (item.getTimeTxt()) {
            case "进行中":
                color = mContext.getResources().getColor(R.color.color_F19D01);
                break;
            case "未开始":
                color = mContext.getResources().getColor(R.color.green);
                break;
            case "已结束":
                color = mContext.getResources().getColor(R.color.color_C3C2C2);
                isGone = true;
                break;
            default:
                color = mContext.getResources().getColor(R.color.translucent);
                isGone = true;
                break;
        }

        CommonUtils.shapeSolid(tvState, color, 0, 0, 10, 0, 10, 0);
        // Skipped for ended or unknown states, where the day label gets no background from this
        // call.
        if (!isGone)
            CommonUtils.shapeSolid(tvNum, mContext.getResources().getColor(R.color.translucent), 0, 0, 12, 0, 0, 12);


    }
}
