/*
 * Binds promotion activities to cards: a rounded cover image loaded through GlideRoundImageUtils,
 * a state tag and a distance tag, the title and the rules text. Either tag is hidden when its text
 * is empty. The state text also picks the state tag's background color, and only the ongoing and
 * not-started states give the distance tag its own translucent background.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

/**
 * 井喷会活动adapter
 */

public class CoalitionActivitiesAdapter extends BaseQuickAdapter<CoalitionHomeStatisticsPromotionBean.ListBean, BaseViewHolder> {

    public CoalitionActivitiesAdapter(int layoutResId, @Nullable List<CoalitionHomeStatisticsPromotionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoalitionHomeStatisticsPromotionBean.ListBean item) {
        GlideRoundImageUtils.setRoundImage(mContext, 10, 0, item.getApp_image(), (ImageView) helper.getView(R.id.item_img_coalition_activities));
        TextView tv_activities_state = helper.getView(R.id.item_tv_activities_state);
        TextView tv_activities_day = helper.getView(R.id.item_tv_activities_day);
        tv_activities_state.setText(item.getTimeTxt());
        tv_activities_day.setText(item.getDistanceTxt());
        // Testing the text read back from the view also covers a null value, since TextView stores
        // a null text as empty.
        if (tv_activities_state.getText().toString().isEmpty()) {
            tv_activities_state.setVisibility(View.GONE);
        } else {
            tv_activities_state.setVisibility(View.VISIBLE);
        }
        if (tv_activities_day.getText().toString().isEmpty()) {
            tv_activities_day.setVisibility(View.GONE);
        } else {
            tv_activities_day.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_tv_coalition_activities_content, item.getTitle());
        helper.setText(R.id.item_tv_coalition_activities_gift, item.getRules_introductions());
        boolean isGone = false;
        int color;
        // A switch on a String calls hashCode on it, so a null time text throws
        // NullPointerException here even though the tag above was only hidden.
        switch (item.getTimeTxt()) {
            case "进行中":
                color = mContext.getResources().getColor(R.color.color_F19D01);
                break;
            case "未开始":
                color = mContext.getResources().getColor(R.color.green);
                break;
            case "已结束":
                // Ended and any unrecognised state set isGone, which skips styling the distance
                // tag below.
                isGone = true;
                color = mContext.getResources().getColor(R.color.color_C3C2C2);
                break;
            default:
                isGone = true;
                color = mContext.getResources().getColor(R.color.translucent);
                break;
        }
        CommonUtils.shapeSolid(tv_activities_state, color, 0, 0, 10, 0, 10, 0);
        if (!isGone) {
            CommonUtils.shapeSolid(tv_activities_day, mContext.getResources().getColor(R.color.translucent), 0, 0,
                    12, 0, 0, 12);
        }
    }

}
