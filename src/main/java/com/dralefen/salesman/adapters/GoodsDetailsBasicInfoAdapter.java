/*
 * Shows a part's extended attributes as rows, writing each item's key into the key text view and
 * its value into the value text view. It keeps no state beyond the list the base adapter holds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsDetailsBean;

import java.util.List;

public class GoodsDetailsBasicInfoAdapter extends BaseQuickAdapter<PartsDetailsBean.ExtendDatasBean, BaseViewHolder> {
    public GoodsDetailsBasicInfoAdapter(int layoutResId, @Nullable List<PartsDetailsBean.ExtendDatasBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsDetailsBean.ExtendDatasBean item) {
        helper.setText(R.id.tv_item_basic_info_key, item.getKey());
        helper.setText(R.id.tv_item_basic_info_value, item.getValue());
    }
}
