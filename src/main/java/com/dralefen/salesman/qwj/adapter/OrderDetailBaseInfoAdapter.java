/*
 * Binds key/value rows of an order's base info into item_detail_base_info and cleans
 * slash-prefixed values for display. Only the row whose key is "订单编号" shows a copy button, and
 * tapping it passes the row's raw value to CommonUtils.copyMsg.
 */
package com.dralefen.salesman.qwj.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.OrderDetailBaseInfoObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class OrderDetailBaseInfoAdapter extends BaseQuickAdapter {

    public OrderDetailBaseInfoAdapter() {
        super(R.layout.item_detail_base_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderDetailBaseInfoObject object = (OrderDetailBaseInfoObject) item;
        String value;
        // A leading "/" causes every slash to be removed, not just the first one, so "/a/b" is
        // shown as "ab" while the copy button still copies "/a/b".
        if (object.getValue().startsWith("/"))
            value = object.getValue().replace("/", "");
        else value = object.getValue();
        helper.setText(R.id.txt_key, object.getKey())
                .setText(R.id.txt_value, value);

        TextView txt_copy = helper.getView(R.id.txt_copy);
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // previous row's button state.
        if (!StringUtils.isEmpty(object.getKey()) && object.getKey().equals("订单编号")) {
            txt_copy.setVisibility(View.VISIBLE);
        } else {
            txt_copy.setVisibility(View.GONE);
        }
        txt_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyMsg(mContext, object.getValue());
            }
        });
    }
}
