/*
 * Shows each item's toString() text in one name view, so items may be of any type.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class HotizontalListItemAdapter extends BaseQuickAdapter {
    public HotizontalListItemAdapter() {
        super(R.layout.item_hotizontal_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        helper.setText(R.id.txt_name, item.toString());
    }
}
