/*
 * Binds grid cells with an icon looked up by name, a caption and, in type 0 only, a count badge.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MineBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MineGridAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    private int type;

    public MineGridAdapter(int type, int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {

        // The image name is resolved as a mipmap resource in the app's own package. getIdentifier
        // yields 0 when no resource has that name.
        helper.setBackgroundRes(R.id.img_item_img, mContext.getResources().getIdentifier(item.getImg(), "mipmap", mContext.getApplicationInfo().packageName));
        helper.setText(R.id.tv_item_content, item.getContent());

        if (type == 0) {

            // An empty count counts as 0 for this check, and counts above 99 show "99+", so 150 is
            // shown as "99+".
            if (Integer.parseInt(StringUtils.isEmpty(item.getCount()) ? "0" : item.getCount()) > 99) {
                helper.setText(R.id.tv_item_count, "99+");

            } else {
                helper.setText(R.id.tv_item_count, item.getCount());

            }

            // The cell captioned "已完成" (completed) never shows a badge. Other cells hide it when
            // the count reads "0".
            if (item.getContent().equals("已完成")) {
                helper.setGone(R.id.tv_item_count, false);
            }
            else{
                if (StringUtils.getNullOrString(item.getCount()).equals("0"))
                    helper.setGone(R.id.tv_item_count, false);
                else
                    helper.setGone(R.id.tv_item_count, true);
            }


        } else
            helper.setGone(R.id.tv_item_count, false);

    }

}
