/*
 * Inflates item_sift for each row but binds nothing in convert, so every row shows the layout
 * exactly as it is defined.
 */
package com.dralefen.salesman.qwj.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class SiftItemAdapter extends BaseQuickAdapter {

    public SiftItemAdapter() {
        super(R.layout.item_sift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

    }
}
