/*
 * Creates rows from plain strings with the given layout; convert writes nothing, so each row shows
 * the layout exactly as inflated.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsDetailsReplacePartAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodsDetailsReplacePartAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
