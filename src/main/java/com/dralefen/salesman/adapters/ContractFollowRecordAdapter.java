/*
 * Binds contract follow-up records into timeline rows, each showing stage name, optional remark,
 * creator and update time. The connector above the first row and the one below the last row are
 * hidden, so the timeline line stops at both ends.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContractFollowRecordBean;
import com.dralefen.salesman.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ContractFollowRecordAdapter extends BaseQuickAdapter<ContractFollowRecordBean.ListBean, BaseViewHolder> {

    /**
     * This is the same list reference passed to the base class. It is kept only to find the last
     * position when the connectors are drawn.
     */
    private List<ContractFollowRecordBean.ListBean> list;

    public ContractFollowRecordAdapter(int layoutResId, @Nullable List<ContractFollowRecordBean.ListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractFollowRecordBean.ListBean item) {
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.tv_view_top, false);
        } else {
            helper.setVisible(R.id.tv_view_top, true);
        }
        // With a single record, position 0 is both first and last, so both connectors are hidden.
        if (helper.getLayoutPosition() == list.size() - 1) {
            helper.setVisible(R.id.tv_view_bottom, false);
        } else {
            helper.setVisible(R.id.tv_view_bottom, true);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        helper.setText(R.id.tv_item_contract_record_type, item.getStage_name());
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_item_contract_record_content, item.getRemark());
            // setGone(true) shows the view and setGone(false) removes it from layout, so an empty
            // remark collapses its line.
            helper.setGone(R.id.tv_item_contract_record_content, true);
        } else {
            helper.setGone(R.id.tv_item_contract_record_content, false);
        }
        helper.setText(R.id.tv_item_contract_record_name, item.getCreated_user());
        // updated_at holds seconds since the epoch as a string. It is parsed and multiplied by
        // 1000 into milliseconds (e.g. "90" becomes 90000) and printed as month-day hour:minute in
        // the default time zone; a non-numeric value makes parseLong throw.
        helper.setText(R.id.tv_item_contract_record_time, sdf.format(new Date(Long.parseLong(item.getUpdated_at()) * 1000)));
    }
}
