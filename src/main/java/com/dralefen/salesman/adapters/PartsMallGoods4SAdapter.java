/*
 * Lists goods with their 4S price, showing the name and either the price with a yuan sign or "暂无"
 * when no price is given.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GoodsList4SPrice;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class PartsMallGoods4SAdapter extends BaseQuickAdapter<GoodsList4SPrice, BaseViewHolder> {
    public PartsMallGoods4SAdapter(int layoutResId, @Nullable List<GoodsList4SPrice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsList4SPrice item) {
        // An empty showPrice shows "暂无"; otherwise the sign is prefixed, e.g. "120" becomes
        // "¥120".
        helper.setText(R.id.item_tv_name, item.getName())
                .setText(R.id.item_tv_amount, StringUtils.isEmpty(item.getShowPrice())? "暂无" :"¥" + item.getShowPrice());
    }
}
