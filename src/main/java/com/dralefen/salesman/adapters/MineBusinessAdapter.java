/*
 * Binds a business-opportunity row: a type label, the stage name, the customer as area plus short
 * name, the amount, and the last update time with the follow-up remark.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ChanceListBean;

import java.util.List;

/**
 * 我的商机
 */
public class MineBusinessAdapter extends BaseQuickAdapter<ChanceListBean.ListBean, BaseViewHolder> {
    public MineBusinessAdapter(int layoutResId, @Nullable List<ChanceListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChanceListBean.ListBean item) {
        String type = "";
        // Maps the chance code to its display label. A code not listed here leaves the label
        // empty.
        switch (item.getChance()) {
            case "subject":
                type = "项目";
                break;
            case "expand":
                type = "拓项";
                break;
            case "opening":
                type = "开新";
                break;
            case "overturn":
                type = "翻盘";
                break;
            case "contract":
                type = "合同";
                break;
        }
        helper.setText(R.id.type, type);
        helper.setText(R.id.stage_name,item.getStage_name());
        // The customer is shown as "[area]short name". The nested customer and follow objects must
        // be non-null or these calls throw.
        helper.setText(R.id.custom,"["+item.getCustomer().getArea_name()+"]"+item.getCustomer().getShort_name());
        helper.setText(R.id.amount,item.getAmount());
        // The update time and the follow remark are joined by one space.
        helper.setText(R.id.follow_stage,item.getUpdated_at()+" "+item.getFollow().getRemark());
    }
}
