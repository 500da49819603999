/*
 * Shows goods types as check boxes that are checked when their code is a key in a caller-supplied
 * map. Only the presence of the key counts, so the stored string value never affects the state.
 * Taps on a row's container go to the item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.OperateGoodsTypeBean;

import java.util.List;
import java.util.Map;

public class PartsTwoComponentAdapter extends BaseQuickAdapter<OperateGoodsTypeBean, BaseViewHolder> {
    /**
     * Only the keys are read here, and a null map leaves every box unchecked.
     */
    private Map<String,String> mCheckMap;

    public Map<String, String> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, String> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    public PartsTwoComponentAdapter(int layoutResId, @Nullable List<OperateGoodsTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OperateGoodsTypeBean item) {
        CheckBox tv_name=helper.getView(R.id.tv_item_name);
        tv_name.setText(item.getName());
        // Each box is cleared first, so a recycled check box starts unchecked and only matching
        // codes turn on.
        tv_name.setChecked(false);
        if (getCheckMap()!=null){
            if (getCheckMap().containsKey(item.getCode())) {
                tv_name.setChecked(true);
            }
        }
        helper.addOnClickListener(R.id.layout_item_popup_name);
    }
}
