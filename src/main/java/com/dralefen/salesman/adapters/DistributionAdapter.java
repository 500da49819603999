/*
 * Binds each order awaiting delivery into a row with timeliness, distance, a payment-method badge,
 * order, customer, consignee and warehouse details, and SKU/count/total text. The row offers four
 * actions. Deliver/settle and revoke are routed to the adapter's item-child click listener; the
 * phone area dials the consignee; the schedule link opens DeliveryDetailActivity for the order.
 * Click listeners are set on every bind, so a recycled row always acts on its current item.
 */
package com.dralefen.salesman.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.qwj.ui.order.DeliveryDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.List;

public class DistributionAdapter extends BaseQuickAdapter<DiliverymanListBean.ListBean, BaseViewHolder> {

    public DistributionAdapter(int layoutResId, @Nullable List<DiliverymanListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiliverymanListBean.ListBean item) {

        helper.setText(R.id.tv_timeliness,item.getDistribution_timelinessTxt());
        TextView mTextView = helper.getView(R.id.tv_dilivery_distance);
        // The distance view is shown only when the normalized distance text is non-empty;
        // otherwise it is removed from layout with GONE.
        if(!StringUtils.getNullOrString(item.getCw_distance()).equals("")){
            mTextView.setText(StringUtils.getNullOrString(item.getCw_distance()));
            mTextView.setVisibility(View.VISIBLE);
        }else{
            mTextView.setVisibility(View.GONE);
        }

        BorderTextView mBorderTextView = helper.getView(R.id.txt_paytype);
        // Only a clearing method of "1" gets the amber "付款出库" badge; any other value gets "货到付款".
        if(item.getClearing_method().equals("1")){
            mBorderTextView.setContentColorResource(R.color.color_F19D01);
            mBorderTextView.setText("付款出库");
        }else{
            mBorderTextView.setContentColorResource(R.color.app);
            mBorderTextView.setText("货到付款");
        }
        helper.setText(R.id.txt_ordersn,"销售单号："+item.getSales_order_sn());
        helper.setText(R.id.txt_customer_name,"客户名称："+item.getBuy_customer_name());
        helper.setText(R.id.tv_diliveryman_way,item.getDistribution_methodTxt());
        helper.setText(R.id.tv_diliveryman,item.getLogistics_name());
        helper.setText(R.id.tv_take_stock_name,item.getWarehouse_name());//提货仓库

        helper.setText(R.id.txt_customer, item.getBuy_customer_short_name());
        helper.setText(R.id.tv_receiving_name, item.getConsignee_name() + "   " + item.getConsignee_mobile());
        helper.setText(R.id.tv_receiving_address, item.getConsignee_address());
        // A pay status of "3" labels the action "结算"; any other status labels it "送达".
        helper.setText(R.id.layout_delivery, item.getPay_status().equals("3") ? "结算" : "送达");
        // Both views are shown first and hidden only when their text is empty, which resets the
        // state left on a recycled row.
        helper.setGone(R.id.tv_diliveryman_way,true);
        helper.setGone(R.id.tv_diliveryman,true);
        if(item.getDistribution_methodTxt().isEmpty()){
            helper.setGone(R.id.tv_diliveryman_way,false);
        }
        if(item.getLogistics_name().isEmpty()){
            helper.setGone(R.id.tv_diliveryman,false);
        }
        helper.setText(R.id.tv_receiving_sku, "SKU: " + item.getFinal_kind())
                .setText(R.id.tv_receiving_goods_count, "商品数量: " + item.getFinal_count())
                .setText(R.id.tv_receiving_amount, "合计: " + CommonUtils.thousandSeparator(item.getFinal_total_amount()))
                .setText(R.id.tv_receiving_pay, "(" + item.getPay_status_txt() + ")");
        // Only the exact text "未收款" turns the payment tag amber; other statuses are grey.
        if (item.getPay_status_txt().equals("未收款")) {
            helper.setTextColor(R.id.tv_receiving_pay,mContext.getResources().getColor(R.color.color_F19D01));
        } else {
            helper.setTextColor(R.id.tv_receiving_pay,mContext.getResources().getColor(R.color.black999));
        }

        // These taps are not handled here. The screen's item-child click listener receives them
        // and tells the two views apart by id.
        helper.addOnClickListener(R.id.layout_delivery);
        helper.addOnClickListener(R.id.tv_revoke);
        helper.getView(R.id.layout_receiving_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = item.getConsignee_mobile();
                // An empty consignee mobile shows a toast instead of dialing; otherwise the number
                // is passed to PhoneUtils.dial.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("客户没有联系电话");
                } else {
                    PhoneUtils.dial(phone);
                }
            }
        });

        helper.getView(R.id.txt_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives only the order id, under the extra key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
