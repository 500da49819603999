/*
 * Binds tenant rows with sales, usage, credit limit and account-days figures, plus a status badge
 * styled by its status text. Navigation and phone icons change their image depending on whether
 * location and contact data exist. Both icons always register child clicks, leaving the host to
 * react to missing data.
 */
package com.dralefen.salesman.adapters;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

public class TenantAdapter extends BaseQuickAdapter {
    public TenantAdapter() {
        super(R.layout.item_tenant);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so items must be TenantListObject or this cast throws
        // ClassCastException.
        TenantObject.TenantListObject object = (TenantObject.TenantListObject) item;

        // setText returns the holder, which lets the five fields chain.
        helper.setText(R.id.txt_tenant_name, object.getShort_name())
                .setText(R.id.txt_tenant_purchase, object.getSales_money())
                .setText(R.id.txt_tenant_ys, object.getUsed_limit())
                .setText(R.id.txt_tenant_xyed, object.getCredit_limit())
                .setText(R.id.txt_tenant_zq, object.getAccount_days());

        // Must be non-null, since equals is called on it below.
        String authStatus = object.getIs_checked_name();
        BorderTextView view = (BorderTextView) helper.getView(R.id.txt_tenant_status);
        view.setText(authStatus);
        view.setVisibility(View.VISIBLE);
        // Four status groups each set their own text and fill colors; a status outside them
        // changes only the text, so colors remain from this view's previous bind.
        if (authStatus.equals("认证成功")) {
            view.setTextColor(mContext.getResources().getColor(R.color.green));
            view.setStrokeWidth( mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
            view.setStrokeColor( R.color.transparent);
            view.setBackgroundColor( mContext.getResources().getColor(R.color.color_EBFFF3));
        } else if (authStatus.equals("未认证")) {
            view.setTextColor(mContext.getResources().getColor(R.color.black999));
            view.setStrokeWidth( mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
            view.setStrokeColor( R.color.color_DDDDDD);
            view.setContentColorResource( R.color.white);
        } else if (authStatus.equals("认证失败")) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_FF4F00));
            view.setContentColorResource( R.color.color_FFF3ED);
            view.setStrokeColor(R.color.transparent);
        } else if (authStatus.equals("认证中") || authStatus.equals("待认证")) {
            view.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
            view.setStrokeWidth( mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
            view.setStrokeColor(R.color.transparent);
            view.setContentColorResource( R.color.color_FFF6E7);
        }

        helper.addOnClickListener(R.id.img_tenant_gps);
        helper.addOnClickListener(R.id.img_tenant_tel);

        ImageView img_gps = (ImageView) helper.getView(R.id.img_tenant_gps);
        // The navigation icon switches to daoh_def when either coordinate is present; only when
        // both are empty does it show icon_dh.
        if (StringUtils.isEmpty(object.getLocation_x()) && StringUtils.isEmpty(object.getLocation_y())) {
            img_gps.setImageResource(R.mipmap.icon_dh);
        } else {
            img_gps.setImageResource(R.mipmap.daoh_def);
        }

        ImageView img_tel = (ImageView) helper.getView(R.id.img_tenant_tel);
        // An empty contact number selects icon_dh_phone, and any number selects phone_def.
        if (StringUtils.isEmpty(object.getContact_number())) {
            img_tel.setImageResource(R.mipmap.icon_dh_phone);
        } else {
            img_tel.setImageResource(R.mipmap.phone_def);
        }
    }
}
