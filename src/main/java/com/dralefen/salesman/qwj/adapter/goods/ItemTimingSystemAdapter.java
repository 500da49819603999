/*
 * Binds part rows typed as SystemObject.PartItemObject, showing price, name, stock and an optional
 * remark. It also shows an installation icon, and a picture label whose color tells whether the
 * part has a picture. Taps on the picture area, the name and the installation icon go to the base
 * adapter's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class ItemTimingSystemAdapter extends BaseQuickAdapter<SystemObject.PartItemObject, BaseViewHolder> {
    private boolean isShow = false;

    public ItemTimingSystemAdapter(@Nullable ArrayList<SystemObject.PartItemObject> list) {
        super(R.layout.item_item_system, list);
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemObject.PartItemObject item) {
        helper.setText(R.id.tv_item_gearbox_money, "¥ " + item.getSales_price() )
        .setText(R.id.tv_item_gearbox_name, item.getParts_top())
        .setText(R.id.txt_qty, "库存：" + CommonUtils.getNumber(item.getStore_count()))
        .setText(R.id.txt_remarks, item.getRemark());
        // The remark line takes up space only when the remark has text.
        helper.setGone(R.id.txt_remarks, !StringUtils.isEmpty(item.getRemark()));

        // The icon shows only when the part has installation documents and is_install is "1";
        // otherwise it is invisible but keeps its space.
        if (item.getInstallDoc() != null && !item.getInstallDoc().isEmpty() && "1".equals(item.getIs_install())) {
            helper.setVisible(R.id.img_installation,true);
        } else {
            helper.setVisible(R.id.img_installation,false);
        }
        // Green marks a part with a picture URL and grey one without.
        if (!StringUtils.isEmpty(item.getPicurl())) {
            helper.setTextColor(R.id.tv_item_gearbox_img, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setTextColor(R.id.tv_item_gearbox_img, mContext.getResources().getColor(R.color.black999));
        }

        // All three views report to the same child click listener, so the handler must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.layout_item_gearbox_image);
        helper.addOnClickListener(R.id.tv_item_gearbox_name);
        helper.addOnClickListener(R.id.img_installation);
    }
}
