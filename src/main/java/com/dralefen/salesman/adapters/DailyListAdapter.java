/*
 * Binds a daily timeline that mixes four kinds of entry by view type. Type 1 is a visit with its
 * own layout, and types 2, 3 and 4 are task, meeting and training entries sharing a second layout.
 * Every row first sets its connector lines by position, then fills the fields of its type.
 * Non-visit rows show an orange "未汇报" tag until report content exists. Title taps are registered
 * as child clicks for the host to handle.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.DailyListEntity;
import com.dralefen.salesman.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DailyListAdapter extends BaseMultiItemQuickAdapter<DailyListEntity, BaseViewHolder> {
    /**
     * Same list reference given to super. Only its size is read, to find the last row, so it must
     * stay the list the adapter displays.
     */
    private List<DailyListEntity> mData;
    /**
     * Context used to resolve colour resources during binding.
     */
    private Context mContext;

    public DailyListAdapter(Context context, List<DailyListEntity> data) {
        super(data);
        mData = data;
        mContext = context;
        // The entity's item type picks the layout. Types 2 to 4 share layout_daily_type_02, so
        // their branches fill the same view ids with different data.
        addItemType(1, R.layout.layout_daily_type_01);
        addItemType(2, R.layout.layout_daily_type_02);
        addItemType(3, R.layout.layout_daily_type_02);
        addItemType(4, R.layout.layout_daily_type_02);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyListEntity item) {
        // The top connector is hidden on the first row and the bottom one on the last row. A list
        // of one item hides both, since position 0 is also size-1.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tv_view_top, false);
        } else {
            helper.setVisible(R.id.tv_view_top, true);
        }
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setVisible(R.id.tv_view_bottom, false);
        } else {
            helper.setVisible(R.id.tv_view_bottom, true);
        }
        // A view type other than 1 to 4 binds nothing beyond the connectors and the final resize.
        switch (helper.getItemViewType()) {
            case 1:
                // Registers the title as a child view so taps go to the adapter's child-click
                // listener rather than the row click.
                helper.addOnClickListener(R.id.tv_item_daily_title);
                // With an area name the title reads "[A]B" for area A and short name B. Without
                // one it is the short name alone.
                if (!StringUtils.isEmpty(item.getVisitList().getCustomer().getArea_name())) {
                    helper.setText(R.id.tv_item_daily_title, "[" + item.getVisitList().getCustomer().getArea_name() + "]" + item.getVisitList().getCustomer().getShort_name());
                } else {
                    helper.setText(R.id.tv_item_daily_title, item.getVisitList().getCustomer().getShort_name());
                }
                //检查
                if (!StringUtils.isEquals(item.getVisitList().getIs_check(), "0")) {
                    // Any value other than "0" marks the step as done, giving green text on the
                    // app-coloured circle, while "0" gives gray text on white. The next four
                    // blocks apply the same rule to the Is_put, Is_talk, Is_write and Is_ask
                    // flags. Both branches set both properties because recycled rows keep earlier
                    // styling.
                    helper.setBackgroundRes(R.id.tv_item_daily_check, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_item_daily_check, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_item_daily_check, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_item_daily_check, mContext.getResources().getColor(R.color.gray));
                }

                //陈列
                if (!StringUtils.isEquals(item.getVisitList().getIs_put(), "0")) {
                    helper.setBackgroundRes(R.id.tv_item_daily_swing, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_item_daily_swing, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_item_daily_swing, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_item_daily_swing, mContext.getResources().getColor(R.color.gray));
                }

                //沟通
                if (!StringUtils.isEquals(item.getVisitList().getIs_talk(), "0")) {
                    helper.setBackgroundRes(R.id.tv_item_daily_talk, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_item_daily_talk, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_item_daily_talk, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_item_daily_talk, mContext.getResources().getColor(R.color.gray));
                }

                //填写
                if (!StringUtils.isEquals(item.getVisitList().getIs_write(), "0")) {
                    helper.setBackgroundRes(R.id.tv_item_daily_write, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_item_daily_write, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_item_daily_write, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_item_daily_write, mContext.getResources().getColor(R.color.gray));
                }

                //问题
                if (!StringUtils.isEquals(item.getVisitList().getIs_ask(), "0")) {
                    helper.setBackgroundRes(R.id.tv_item_daily_ask, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_item_daily_ask, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_item_daily_ask, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_item_daily_ask, mContext.getResources().getColor(R.color.gray));
                }

                // Keeps the text after the first space and drops the last three characters, so a
                // "yyyy-MM-dd HH:mm:ss" value becomes "HH:mm". With no space, indexOf gives -1 and
                // the cut starts at index 0.
                helper.setText(R.id.tv_item_daily_time, item.getVisitList().getSign_time().substring(item.getVisitList().getSign_time().indexOf(" ") + 1, item.getVisitList().getSign_time().length() - 3));
                break;
            case 2:
                helper.addOnClickListener(R.id.tv_item_daily_title);
                // setGone with false hides the content line for an empty remark, and with true
                // shows it. Both states are set because rows are recycled.
                if (StringUtils.isEmpty(item.getTaskList().getRemark())) {
                    helper.setGone(R.id.tv_item_daily_content, false);
                } else {
                    helper.setGone(R.id.tv_item_daily_content, true);
                    helper.setText(R.id.tv_item_daily_content, StringUtils.getNullOrString(item.getTaskList().getRemark()));
                }
                helper.setText(R.id.tv_item_daily_title, StringUtils.getNullOrString(item.getTaskList().getName()));
                helper.setText(R.id.tv_item_daily_name, StringUtils.getNullOrString(item.getTaskList().getCustomer_names()));
                // Same slicing as the visit time, turning a "yyyy-MM-dd HH:mm:ss" sign time into
                // "HH:mm".
                helper.setText(R.id.tv_item_daily_time, item.getTaskList().getSign_time().substring(item.getTaskList().getSign_time().indexOf(" ") + 1, item.getTaskList().getSign_time().length() - 3));
                helper.setBackgroundRes(R.id.tv_item_daily_type, R.drawable.bg_daily_task);
                helper.setText(R.id.tv_item_daily_type, "任务");
                TextView tv_type = helper.getView(R.id.tv_report_type);
                tv_type.setText("未汇报");
                tv_type.setTextColor(mContext.getResources().getColor(R.color.white));
                int color = mContext.getResources().getColor(R.color.color_FFA013);
                // A fresh rounded background is built on every bind: orange fill with a corner
                // radius of 6 pixels.
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setColor(color);
                bgShape.setCornerRadius(6);
                tv_type.setBackgroundDrawable(bgShape);

                // The tag disappears once report content is non-empty. Visibility is set on both
                // paths so a recycled row does not keep the previous state.
                if (!StringUtils.isEmpty(item.getTaskList().getReport_content())) {
                    tv_type.setVisibility(View.GONE);
                } else {
                    tv_type.setVisibility(View.VISIBLE);
                }
                break;
            // Same steps as the task branch, but with meeting data, the meeting badge drawable and
            // the label "会议".
            case 3:
                helper.addOnClickListener(R.id.tv_item_daily_title);
                if (StringUtils.isEmpty(item.getMeetingList().getRemark())) {
                    helper.setGone(R.id.tv_item_daily_content, false);
                } else {
                    helper.setGone(R.id.tv_item_daily_content, true);
                    helper.setText(R.id.tv_item_daily_content, StringUtils.getNullOrString(item.getMeetingList().getRemark()));
                }
                helper.setText(R.id.tv_item_daily_title, StringUtils.getNullOrString(item.getMeetingList().getName()));
                helper.setText(R.id.tv_item_daily_name, StringUtils.getNullOrString(item.getMeetingList().getCustomer_names()));
                helper.setText(R.id.tv_item_daily_time, item.getMeetingList().getSign_time().substring(item.getMeetingList().getSign_time().indexOf(" ") + 1, item.getMeetingList().getSign_time().length() - 3));
                helper.setBackgroundRes(R.id.tv_item_daily_type, R.drawable.bg_daily_meeting);
                helper.setText(R.id.tv_item_daily_type, "会议");
                TextView tvMeeting = helper.getView(R.id.tv_report_type);
                tvMeeting.setText("未汇报");
                tvMeeting.setTextColor(mContext.getResources().getColor(R.color.white));
                int colorMeeting = mContext.getResources().getColor(R.color.color_FFA013);
                GradientDrawable bgShapeMeeting = new GradientDrawable();
                bgShapeMeeting.setColor(colorMeeting);
                bgShapeMeeting.setCornerRadius(6);
                tvMeeting.setBackgroundDrawable(bgShapeMeeting);
                if (!StringUtils.isEmpty(item.getMeetingList().getReport_content())) {
                    tvMeeting.setVisibility(View.GONE);
                } else {
                    tvMeeting.setVisibility(View.VISIBLE);
                }
                break;
            // Same steps again for training data, with the training badge drawable and the label
            // "培训".
            case 4:
                helper.addOnClickListener(R.id.tv_item_daily_title);
                if (StringUtils.isEmpty(item.getTrainList().getRemark())) {
                    helper.setGone(R.id.tv_item_daily_content, false);
                } else {
                    helper.setGone(R.id.tv_item_daily_content, true);
                    helper.setText(R.id.tv_item_daily_content, StringUtils.getNullOrString(item.getTrainList().getRemark()));
                }
                helper.setText(R.id.tv_item_daily_title, StringUtils.getNullOrString(item.getTrainList().getName()));
                helper.setText(R.id.tv_item_daily_name, StringUtils.getNullOrString(item.getTrainList().getCustomer_names()));
                helper.setText(R.id.tv_item_daily_time, item.getTrainList().getSign_time().substring(item.getTrainList().getSign_time().indexOf(" ") + 1, item.getTrainList().getSign_time().length() - 3));
                helper.setBackgroundRes(R.id.tv_item_daily_type, R.drawable.bg_daily_train);
                helper.setText(R.id.tv_item_daily_type, "培训");
                TextView tvTrain = helper.getView(R.id.tv_report_type);
                tvTrain.setText("未汇报");
                tvTrain.setTextColor(mContext.getResources().getColor(R.color.white));
                int colorTrain = mContext.getResources().getColor(R.color.color_FFA013);
                GradientDrawable bgShapeTrain = new GradientDrawable();
                bgShapeTrain.setColor(colorTrain);
                bgShapeTrain.setCornerRadius(6);
                tvTrain.setBackgroundDrawable(bgShapeTrain);
                if (!StringUtils.isEmpty(item.getTrainList().getReport_content())) {
                    tvTrain.setVisibility(View.GONE);
                } else {
                    tvTrain.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Applies the AutoLayout library's size adaptation to the whole row after all fields are
        // bound.
        AutoUtils.autoSize(helper.itemView);
    }
}
