/*
 * Binds meeting list rows in one of three modes fixed at construction: mode 0 for signed-in
 * meetings, mode 1 for meetings not yet signed in, and mode 2 for ended meetings. The base quick
 * adapter calls convert once per visible row, and convert picks its branch from the shared mType,
 * so every row in one adapter fills the same set of view ids. Each branch sets the text and
 * visibility of every view it touches, so recycled rows don't keep another meeting's state. Only
 * mode 1 registers child views for the adapter's child-click listener.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MeetingListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MeetingListAdapter extends BaseQuickAdapter<MeetingListBean.ListBean, BaseViewHolder> {

    /**
     * Mode chosen by the caller. Values other than 0, 1 or 2 leave rows unbound, because convert
     * has no default branch.
     */
    private int mType;

    /**
     * The layout resource must contain the view ids used by the branch for the chosen mode.
     */
    public MeetingListAdapter(int type, int layoutResId, @Nullable List<MeetingListBean.ListBean> data) {
        super(layoutResId, data);
        mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingListBean.ListBean item) {

        switch (mType) {
            case 0://已签到
                if (item.getSign_time() != null) {
                    // Keeps the text after the first space and drops the last three characters, so
                    // "<day> 09:30:00" shows "09:30".
                    helper.setText(R.id.sign_time, item.getSign_time().substring(item.getSign_time().indexOf(" ") + 1, item.getSign_time().length() - 3));

                } else {
                    helper.setText(R.id.sign_time, "");
                }

                helper.setText(R.id.conference_name, item.getName());
                helper.setText(R.id.store_name, item.getCustomer_names());
                // setGone with true shows the store name, so rows without customer names collapse
                // that line.
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.conference_describe, item.getRemark());
                } else {
                    helper.setText(R.id.conference_describe, "暂无会议描述");
                }
                // The report badge is rebuilt on every bind: white text on a new rounded orange
                // shape with a 6 px corner radius.
                TextView textView = helper.getView(R.id.tv_report_type);
                textView.setText("未汇报");
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
                int bgColor = mContext.getResources().getColor(R.color.color_FFA013);
                GradientDrawable bgShape = new GradientDrawable();
                bgShape.setColor(bgColor);
                bgShape.setCornerRadius(6);
                textView.setBackgroundDrawable(bgShape);
                // The badge shows only while there is no report content, and it disappears once a
                // report is filled in.
                if(StringUtils.isEmpty(item.getReport_content())){
                    textView.setVisibility(View.VISIBLE);
                }else{
                    textView.setVisibility(View.GONE);
                }
                break;
            case 1://未签到
                helper.setText(R.id.conference_name, item.getName());
                helper.setText(R.id.end_date, "结束日期：" + item.getEnd_date());
                // These three ids go to the adapter's item-child click listener, so the screen can
                // tell apart a tap on the name, the body or the sign button.
                helper.addOnClickListener(R.id.conference_name);
                helper.addOnClickListener(R.id.linear_unSign_content);
                helper.addOnClickListener(R.id.tv_sign);
                helper.setText(R.id.store_name, item.getCustomer_names());
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setText(R.id.conference_describe, item.getRemark());
                } else {
                    helper.setText(R.id.conference_describe, "暂无会议描述");
                }
                break;
            case 2://已结束
                helper.setText(R.id.conference_name, item.getName());
                helper.setText(R.id.end_date, "结束日期：" + item.getEnd_date());
                helper.setText(R.id.store_name, item.getCustomer_names());
                if (!StringUtils.isEmpty(item.getCustomer_names())) {
                    helper.setGone(R.id.store_name, true);
                } else {
                    helper.setGone(R.id.store_name, false);
                }
                // Unlike the other modes, an empty remark hides the description instead of showing
                // a placeholder.
                if (!StringUtils.isEmpty(item.getRemark())) {
                    helper.setGone(R.id.conference_describe, true);
                    helper.setText(R.id.conference_describe, item.getRemark());
                } else {
                    helper.setGone(R.id.conference_describe, false);
                }
                break;
        }
    }
}
