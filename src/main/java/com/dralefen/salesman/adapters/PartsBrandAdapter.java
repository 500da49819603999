/*
 * Shows each parts-mall brand as a checkbox row whose checked state is looked up by brand name in
 * a map handed in through setCheckMap. The adapter itself only reads the map, and a click on the
 * row layout goes to the caller as a child click, leaving updating the map and refreshing to the
 * caller.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallBrandListBean;

import java.util.HashMap;
import java.util.List;

public class PartsBrandAdapter extends BaseQuickAdapter<PartsMallBrandListBean, BaseViewHolder> {

    public PartsBrandAdapter(int layoutResId, @Nullable List<PartsMallBrandListBean> data) {
        super(layoutResId, data);
    }

    public HashMap<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(HashMap<String, Boolean> checkMap) {
        this.mCheckMap = checkMap;
    }

    /**
     * Brand name to checked state; while this is null every row is shown unchecked.
     */
    private HashMap<String,Boolean> mCheckMap;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartsMallBrandListBean item) {

        CheckBox mCheckBox = helper.getView(R.id.tv_item_name);

        mCheckBox.setText(item.getBrand());

        // Checked and unchecked are both set explicitly because a recycled CheckBox keeps the
        // state of the item it showed before.
        if (getCheckMap() != null && getCheckMap().get(item.getBrand())){
            mCheckBox.setChecked(true);
        }else {
            mCheckBox.setChecked(false);
        }

        helper.addOnClickListener(R.id.layout_item_popup_name);
    }
}
