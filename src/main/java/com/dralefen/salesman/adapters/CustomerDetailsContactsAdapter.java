/*
 * Binds a customer's contacts into detail cards with name, a salutation from the sex code, role,
 * optional address and a main-person tag. Each card also has three status lines: parts assistant,
 * WeChat link and main contact. Each status field treats "0" as off, with grey text and a default
 * icon, and any other value as on, with green text and a highlighted icon. The whole row is
 * auto-sized after every view is set.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CustomerDetailsContactsAdapter extends BaseQuickAdapter<SelectContactsBean.ListBean, BaseViewHolder> {

    public CustomerDetailsContactsAdapter(int layoutResId, @Nullable List<SelectContactsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContactsBean.ListBean item) {

        helper.setText(R.id.tv_item_contacts_name, item.getName());
        // Codes "0", "1" and "2" give unknown, Mr. and Ms. labels; any other code leaves this
        // view's text unchanged.
        switch (item.getSex()) {

            case "0":
                helper.setText(R.id.tv_item_contacts_sex, "未知");
                break;
            case "1":
                helper.setText(R.id.tv_item_contacts_sex, "先生");
                break;
            case "2":
                helper.setText(R.id.tv_item_contacts_sex, "女士");
                break;
        }

        helper.setText(R.id.tv_item_contacts_role, item.getTitle());

        // The address line collapses when empty rather than leaving a blank gap in the card.
        if (!StringUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_item_contacts_address, item.getAddress());
            helper.setGone(R.id.tv_item_contacts_address, true);
        } else {
            helper.setGone(R.id.tv_item_contacts_address, false);
        }

        // Only the exact string "1" shows the main-person tag; every other value hides it.
        if (item.getIs_boss().equals("1")) {
            helper.setGone(R.id.tv_item_is_main_person, true);
        } else {
            helper.setGone(R.id.tv_item_is_main_person, false);
        }

        // Comparing with "0" picks the off style, and anything else counts as opened. Both
        // branches set text, color and left icon, so a recycled row never keeps the other state's
        // look.
        if (StringUtils.isEquals(item.getIs_helper(), "0")) {
            helper.setText(R.id.tv_item_is_parts, "未开通配件助手");
            helper.setTextColor(R.id.tv_item_is_parts, mContext.getResources().getColor(R.color.black999));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cus_icon_zs_default);
            TextView textView = helper.getView(R.id.tv_item_is_parts);
            // The 10 is raw pixels of gap between the left icon and the text.
            textView.setCompoundDrawablePadding(10);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            helper.setText(R.id.tv_item_is_parts, "已开通配件助手");
            helper.setTextColor(R.id.tv_item_is_parts, mContext.getResources().getColor(R.color.green));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cus_icon_zs_pre);
            TextView textView = helper.getView(R.id.tv_item_is_parts);
            textView.setCompoundDrawablePadding(10);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        if (StringUtils.isEquals(item.getIs_bind_wx(), "0")) {
            helper.setText(R.id.tv_item_is_weChat, "未关联微信");
            helper.setTextColor(R.id.tv_item_is_weChat, mContext.getResources().getColor(R.color.black999));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cus_icon_wx_default);
            TextView textView = helper.getView(R.id.tv_item_is_weChat);
            textView.setCompoundDrawablePadding(10);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            helper.setText(R.id.tv_item_is_weChat, "已关联微信");
            helper.setTextColor(R.id.tv_item_is_weChat, mContext.getResources().getColor(R.color.green));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cus_icon_wx_pre);
            TextView textView = helper.getView(R.id.tv_item_is_weChat);
            textView.setCompoundDrawablePadding(10);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // The off state shows a prompt to make this the main contact and clears any icon left from
        // a recycled main-contact row. The on state adds the phone icon instead.
        if (StringUtils.isEquals(item.getIs_default(), "0")) {
            helper.setText(R.id.tv_item_is_mainContract, "设为主联系人");
            helper.setTextColor(R.id.tv_item_is_mainContract, mContext.getResources().getColor(R.color.black666));
            TextView textView = helper.getView(R.id.tv_item_is_mainContract);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setText(R.id.tv_item_is_mainContract, "主联系人");
            helper.setTextColor(R.id.tv_item_is_mainContract, mContext.getResources().getColor(R.color.green));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.cus_icon_tel);
            TextView textView = helper.getView(R.id.tv_item_is_mainContract);
            textView.setCompoundDrawablePadding(10);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // Runs AutoLayout sizing over the whole item once all children are bound, so the row is
        // scaled like the rest of the layout.
        AutoUtils.autoSize(helper.itemView);
    }
}
