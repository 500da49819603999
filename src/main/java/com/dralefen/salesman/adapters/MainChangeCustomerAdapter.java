/*
 * Binds one shop card in the customer-switching list: a distance label, shop name, sales and
 * credit figures, a certification badge, and navigation and phone icons. Many child views are
 * registered as child clicks, so collecting money, ordering, calling and navigating are handled by
 * the screen's child-click listener. The badge style is chosen by matching the status text against
 * fixed Chinese labels.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.List;

public class MainChangeCustomerAdapter extends BaseQuickAdapter<MainCustomerSearchBean.ListBean, BaseViewHolder> {

    private int type = 0;

    public MainChangeCustomerAdapter(int layoutResId, @Nullable List<MainCustomerSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainCustomerSearchBean.ListBean item) {
        String km = "";
        // When getNullOrString yields an empty string, km stays empty and the label is hidden
        // below.
        if (!StringUtils.getNullOrString(item.getDistance()).isEmpty()) {
            // Only distances containing a decimal point get a label, so a whole number like "5"
            // hides the view. The number (in km) is shown unchanged with "km" at 1 or more; below
            // 1 it is shown in metres, e.g. "0.35" shows "350m".
            if (item.getDistance().contains(".")) {
                if (Double.parseDouble(item.getDistance()) >= 1) {
                    km = item.getDistance() + "km";
                } else
                    km = Math.round(Double.parseDouble(item.getDistance()) * 1000) + "m";
            }
        }
        // In this adapter library, setGone(id, false) makes the view GONE and true makes it
        // VISIBLE. The label therefore takes space only when a distance string was built.
        if (km.isEmpty()) {
            helper.setGone(R.id.item_tv_main_change_km, false);
        } else
            helper.setGone(R.id.item_tv_main_change_km, true);
        helper.setText(R.id.item_tv_main_change_km, km);
        helper.setText(R.id.item_tv_main_change_shop_name, item.getName())
                .setText(R.id.item_tv_main_change_purchase_amount, item.getSales_money())
                .setText(R.id.item_tv_main_change_receivable, item.getUsed_limit())
                .setText(R.id.item_tv_main_change_credit_amount, item.getCredit_limit())
                .setText(R.id.item_tv_main_change_credit_payment_days, item.getAccount_days());
        helper.addOnClickListener(R.id.item_layout_main_change_more);
        helper.addOnClickListener(R.id.item_tv_main_change_purchase_collectmoney);
        helper.addOnClickListener(R.id.item_tv_main_change_purchase_record);
        helper.addOnClickListener(R.id.item_tv_main_change_arrange_gods);
        helper.addOnClickListener(R.id.item_tv_main_change_add_order);
        helper.addOnClickListener(R.id.item_tv_main_change_phone);
        helper.addOnClickListener(R.id.layout_shop_name);
        helper.addOnClickListener(R.id.layout_shop_count);
        helper.addOnClickListener(R.id.item_tv_main_change_navigation);
        //认证状态

        String shopName = item.getIs_checked_name();
        // The badge is made visible and given the status text on every bind, before any early
        // exit.
        BorderTextView orderStatement = helper.getView(R.id.tv_status);
        orderStatement.setText(shopName);
        orderStatement.setVisibility(View.VISIBLE);

        // An empty status ends binding here. The badge keeps its previous colours, and the
        // navigation and phone icons below are not updated for this row.
        if (StringUtils.isEmpty(shopName)) {
            return;
        }
        // Green text on a light green fill means 认证成功 (certified), and grey on white with a grey
        // stroke means 未认证 (not certified). Orange-red means 认证失败 (failed), and amber means 认证中 or
        // 待认证 (in progress or pending). Any other text keeps the badge's previous styling.
        if (shopName.equals("认证成功")) {
            orderStatement.setTextColor(mContext.getResources().getColor(R.color.green));
            orderStatement.setStrokeWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
            orderStatement.setStrokeColor(R.color.transparent);
            orderStatement.setBackgroundColor(mContext.getResources().getColor(R.color.color_EBFFF3));

        } else if (shopName.equals("未认证")) {
            orderStatement.setTextColor(mContext.getResources().getColor(R.color.black999));
            orderStatement.setStrokeWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
            orderStatement.setStrokeColor(R.color.color_DDDDDD);
            orderStatement.setContentColorResource(R.color.white);

        } else if (shopName.equals("认证失败")) {
            orderStatement.setTextColor(mContext.getResources().getColor(R.color.color_FF4F00));
            orderStatement.setContentColorResource(R.color.color_FFF3ED);
            orderStatement.setStrokeColor(R.color.transparent);

        } else if (shopName.equals("认证中") || shopName.equals("待认证")) {
            orderStatement.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
            orderStatement.setContentColorResource(R.color.color_FFF6E7);
            orderStatement.setStrokeColor(R.color.transparent);


        }


        ImageView iv_main_change_location = helper.getView(R.id.item_img_main_change_navigation);
        // The icon_dh image is used only when both coordinates are empty. If either coordinate is
        // present, daoh_def is shown instead.
        if (StringUtils.isEmpty(item.getLocation_x()) && StringUtils.isEmpty(item.getLocation_y())) {
            iv_main_change_location.setImageResource(R.mipmap.icon_dh);
        } else {
            iv_main_change_location.setImageResource(R.mipmap.daoh_def);
        }
        ImageView iv_main_change_phone = helper.getView(R.id.item_img_main_change_phone);
        // The phone icon switches to icon_dh_phone when the contact number is empty, and uses
        // phone_def otherwise.
        if (StringUtils.isEmpty(item.getContact_number())) {
            iv_main_change_phone.setImageResource(R.mipmap.icon_dh_phone);
        } else {
            iv_main_change_phone.setImageResource(R.mipmap.phone_def);
        }
    }
}
