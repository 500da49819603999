/*
 * Shows each shop manager as a CheckBox labelled with its name, whose tick mirrors the item's
 * isChecked flag.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DMSShopManagerBean;

import java.util.List;

public class DmsMallShopManagerAdapter extends BaseQuickAdapter<DMSShopManagerBean, BaseViewHolder> {


    public DmsMallShopManagerAdapter(int layoutResId, @Nullable List<DMSShopManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMSShopManagerBean item) {

        CheckBox mCurrentCb = helper.getView(R.id.item_tv_dms_mall_manager_name);
        mCurrentCb.setText(item.getName());

        // Both branches set the state, so a recycled checkbox never keeps the tick from the row it
        // showed before.
        if (item.isChecked()){
            mCurrentCb.setChecked(true);
        }else {
            mCurrentCb.setChecked(false);
        }
    }
}
