/*
 * Shows goods types as check boxes whose checked state comes from a caller-supplied map keyed by
 * type code. Taps on a row's container go to the item-child click listener. The adapter never
 * changes the map itself, so a box's state changes only when the map changes and the row is bound
 * again.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.OperateGoodsTypeBean;

import java.util.HashMap;
import java.util.List;

public class PartsOneComponentAdapter extends BaseQuickAdapter<OperateGoodsTypeBean, BaseViewHolder> {
    /**
     * Maps each type code to its selected flag. It must be set before binding and must hold every
     * shown code, because convert unboxes the value directly.
     */
    private HashMap<String, Boolean> mCheckMap;

    public HashMap<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(HashMap<String, Boolean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    public PartsOneComponentAdapter(int layoutResId, @Nullable List<OperateGoodsTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OperateGoodsTypeBean item) {
        CheckBox tv_name=helper.getView(R.id.tv_item_name);
        tv_name.setText(item.getName());
        // Both branches set the state, so a recycled check box never keeps another row's check.
        if (getCheckMap().get(item.getCode())) {
            tv_name.setChecked(true);
        } else {
            tv_name.setChecked(false);
        }
        helper.addOnClickListener(R.id.layout_item_popup_name);
    }
}
