/*
 * Binds each string in the list to the popup_tv view of the given layout, with BaseQuickAdapter
 * handling inflation and holder reuse.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.List;

public class MyPopupBusinessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyPopupBusinessAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.popup_tv, item);
    }
}
