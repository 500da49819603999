/*
 * Draws a vertical timeline of business change log entries: each row shows the content and a
 * reformatted time, with connector views above and below. The first row hides its top connector
 * and the last row its bottom one, and the list passed to the constructor tells which position is
 * last.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class ContractBusinessInfoAdapter extends BaseQuickAdapter<BusinessChangeLogsBean.ListBean, BaseViewHolder> {

    public ContractBusinessInfoAdapter(int layoutResId, @Nullable List<BusinessChangeLogsBean.ListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    /**
     * Same reference as the one given to BaseQuickAdapter; it is only read for its size.
     */
    private List<BusinessChangeLogsBean.ListBean> list;

    @Override
    protected void convert(BaseViewHolder helper, BusinessChangeLogsBean.ListBean item) {
        if (helper.getLayoutPosition() == 0) {
            // setVisible(false) makes the view INVISIBLE, so it keeps its space and rows stay
            // aligned; a single-entry list hides both connectors of its only row.
            helper.setVisible(R.id.tv_view_top, false);
        } else {
            helper.setVisible(R.id.tv_view_top, true);
        }

        if (helper.getLayoutPosition() == (list.size() - 1)) {
            helper.setVisible(R.id.tv_view_bottom, false);
        } else {
            helper.setVisible(R.id.tv_view_bottom, true);
        }

        helper.setText(R.id.tv_content, item.getContent());
        // A time that fails to parse is logged and the time text is cleared.
        try {
            helper.setText(R.id.tv_time, DateUtils.DateToDate(item.getCreated_at(), "yyyy-MM-dd HH:mm:SS",
                    "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            helper.setText(R.id.tv_time, "");
            e.printStackTrace();
        }
    }
}
