/*
 * Draws customer channel rows with a radio-style check box whose state comes from a map of layout
 * position to checked flag; the caller owns the map and supplies it through setMap. Disabled
 * channels are greyed out and their box is not clickable. Channels with children show a next
 * arrow. Taps on the name and next areas are routed to the item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerChannelBean;

import java.util.List;
import java.util.Map;

public class CustomerChannelAdapter extends BaseQuickAdapter<CustomerChannelBean, BaseViewHolder> {

    private Map<Integer, Boolean> map;

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
    }

    public CustomerChannelAdapter(int layoutResId, @Nullable List<CustomerChannelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerChannelBean item) {
        final TextView name = helper.getView(R.id.item_tv_customer_channel_name);
        name.setText(item.getTitle());
        CheckBox checkBox = helper.getView(R.id.item_cb_customer_channel_state);
        if (item.isDisabled()) {
            checkBox.setBackgroundResource(R.mipmap.btn_radio_disable);
            checkBox.setEnabled(false);
            name.setTextColor(mContext.getResources().getColor(R.color.color_CCCCCC));
        } else {
            checkBox.setEnabled(true);
            name.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            // This is reached only for enabled rows. The map must hold an entry for this position
            // before the row binds, because a missing key unboxes null and throws.
            if (getMap().get(helper.getLayoutPosition())) {
                checkBox.setBackgroundResource(R.mipmap.btn_radio_pre);
                checkBox.setChecked(true);
            } else {
                checkBox.setBackgroundResource(R.mipmap.btn_radio_default);
                checkBox.setChecked(false);
            }
        }
        // A non-null children list, even an empty one, is enough to show the next arrow.
        if (item.getChildren() != null) {
            helper.setGone(R.id.item_layout_customer_channel_next, true);
        } else {
            helper.setGone(R.id.item_layout_customer_channel_next, false);
        }
        helper.addOnClickListener(R.id.item_layout_customer_channel_name);
        helper.addOnClickListener(R.id.item_layout_customer_channel_next);
    }
}
