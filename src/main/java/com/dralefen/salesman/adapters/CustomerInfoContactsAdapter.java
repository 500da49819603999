/*
 * Binds one contact card: the name, the title with the mobile number, and four indicators driven
 * by string flags. is_boss "1" shows the main-person tag. For is_helper and is_bind_wx, "0" picks
 * a grey default state and any other value a green active state with a matching icon. is_default
 * "0" hides the main-contact label. Each indicator is set on both branches, so a recycled holder
 * does not keep the previous contact's state.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CustomerInfoContactsAdapter extends BaseQuickAdapter<CustomDetailsBean.ContactsBean, BaseViewHolder> {
    public CustomerInfoContactsAdapter(int layoutResId, @Nullable List<CustomDetailsBean.ContactsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDetailsBean.ContactsBean item) {
        helper.setText(R.id.tv_item_contacts_name, item.getName());
        // Title and mobile share one text view, joined by three spaces.
        helper.setText(R.id.tv_item_contacts_sex, item.getTitle() + "   " + item.getMobile());

        // setGone(id, true) makes the view VISIBLE and false makes it GONE. getIs_boss() is called
        // on directly, so it must not be null.
        if (item.getIs_boss().equals("1")) {
            helper.setGone(R.id.tv_item_is_main_person, true);
        } else {
            helper.setGone(R.id.tv_item_is_main_person, false);
        }
        // Both branches set text, colour, padding and left icon, so a rebound holder fully
        // replaces the previous contact's parts-assistant state. The padding of 10 is in pixels,
        // not dp.
        if (StringUtils.isEquals(item.getIs_helper(), "0")) {
            helper.setText(R.id.tv_item_is_parts, "未开通配件助手");
            helper.setTextColor(R.id.tv_item_is_parts, mContext.getResources().getColor(R.color.black999));
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.cus_icon_zs_default);
            TextView partsView = helper.getView(R.id.tv_item_is_parts);
            partsView.setCompoundDrawablePadding(10);
            partsView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else {
            helper.setText(R.id.tv_item_is_parts, "已开通配件助手");
            helper.setTextColor(R.id.tv_item_is_parts, mContext.getResources().getColor(R.color.green));
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.cus_icon_zs_pre);
            TextView partsView = helper.getView(R.id.tv_item_is_parts);
            partsView.setCompoundDrawablePadding(10);
            partsView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        // The WeChat indicator follows the same two-state pattern, using the wx icons.
        if (StringUtils.isEquals(item.getIs_bind_wx(), "0")) {
            helper.setText(R.id.tv_item_is_weChat, "未关联微信");
            helper.setTextColor(R.id.tv_item_is_weChat, mContext.getResources().getColor(R.color.black999));
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.cus_icon_wx_default);
            TextView weChatView = helper.getView(R.id.tv_item_is_weChat);
            weChatView.setCompoundDrawablePadding(10);
            weChatView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else{
            helper.setText(R.id.tv_item_is_weChat, "已关联微信");
            helper.setTextColor(R.id.tv_item_is_weChat, mContext.getResources().getColor(R.color.green));
            Drawable icon = mContext.getResources().getDrawable(R.mipmap.cus_icon_wx_pre);
            TextView weChatView = helper.getView(R.id.tv_item_is_weChat);
            weChatView.setCompoundDrawablePadding(10);
            weChatView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }

        // The label is hidden when is_default is "0"; any other value shows it and sets its text
        // on every bind.
        if (StringUtils.isEquals(item.getIs_default(), "0")) {
            helper.setGone(R.id.tv_item_mainContract, false);
        } else {
            helper.setGone(R.id.tv_item_mainContract, true);
            helper.setText(R.id.tv_item_mainContract, "主联系人");
        }
    }
}
