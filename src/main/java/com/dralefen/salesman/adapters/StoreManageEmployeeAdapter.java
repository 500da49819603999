/*
 * Lists salespeople by name and marks one row as selected with green text and a visible underline
 * view; setSelectId moves the mark and redraws all rows.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesManagerBean;

import java.util.List;

public class StoreManageEmployeeAdapter extends BaseQuickAdapter<SalesManagerBean.SalerBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; as an int field it starts at 0, so the first row is
     * marked before setSelectId is called.
     */
    private int selectId;

    public StoreManageEmployeeAdapter(int layoutResId, @Nullable List<SalesManagerBean.SalerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManagerBean.SalerBean item) {
        helper.setText(R.id.tv_title, item.getRealname());
        if (helper.getLayoutPosition() == selectId) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.green));
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.view_line, false);
        }
    }

    public void setSelectId(int position) {
        this.selectId = position;
        notifyDataSetChanged();
    }
}
