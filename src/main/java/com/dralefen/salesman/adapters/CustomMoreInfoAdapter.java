/*
 * Shows extended customer info as title and trimmed content rows, each with a delete control. The
 * control's visibility follows a details flag set by the caller, and taps on it reach the
 * item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;

import java.util.List;

public class CustomMoreInfoAdapter extends BaseQuickAdapter<CustomEssentialInfoBean.extend_infos, BaseViewHolder> {

    private boolean details = false;

    public CustomMoreInfoAdapter(int layoutResId, @Nullable List<CustomEssentialInfoBean.extend_infos> data) {
        super(layoutResId, data);
    }

    public boolean isDetails() {
        return details;
    }


    /**
     * This only stores the flag, so rows already on screen keep their old delete visibility until
     * the adapter is refreshed.
     */
    public void setDetails(boolean details) {
        this.details = details;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomEssentialInfoBean.extend_infos item) {
        // In details mode the delete control is removed from layout (setGone false means gone);
        // otherwise it is shown.
        if (isDetails()) {
            helper.setGone(R.id.layout_img_del, false);
        } else {
            helper.setGone(R.id.layout_img_del, true);
        }
        helper.setText(R.id.title, item.getItem());
        helper.setText(R.id.content, item.getContent().trim());
        helper.addOnClickListener(R.id.layout_img_del);
    }
}
