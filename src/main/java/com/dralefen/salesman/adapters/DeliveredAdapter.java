/*
 * Binds each delivered sales order (DiliverymanListBean.ListBean) into a list row. It shows order,
 * customer, warehouse and address text, a payment-method badge, an optional elapsed-time span, and
 * SKU, count and total figures with a colored payment-status tag. Every view is written or
 * shown/hidden on every bind, so a recycled row never keeps values from the order it showed
 * before.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.List;

public class DeliveredAdapter extends BaseQuickAdapter<DiliverymanListBean.ListBean, BaseViewHolder> {

    public DeliveredAdapter(int layoutResId, @Nullable List<DiliverymanListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiliverymanListBean.ListBean item) {
        // The arrival time is shown with the "送达" label after it, so an arrive time of "14:30"
        // reads "14:30送达".
        helper.setText(R.id.tv_timeliness,item.getArrive_time()+"送达");
        helper.setText(R.id.txt_ordersn,"销售单号："+item.getSales_order_sn());
        helper.setText(R.id.txt_customer_name,"客户名称："+item.getBuy_customer_name());
        helper.setText(R.id.txt_type,item.getSign_other());
        helper.setText(R.id.tv_diliveryman_way,item.getDistribution_methodTxt());
        helper.setText(R.id.tv_diliveryman,item.getLogistics_name());
        helper.setText(R.id.tv_take_stock_name,item.getWarehouse_name());//提货仓库
        helper.setText(R.id.tv_receiving_address,item.getConsignee_address());
        BorderTextView mBorderTextView = (BorderTextView) helper.getView(R.id.txt_paytype);
        // Only a clearing method of exactly "1" gets the amber "付款出库" badge; every other value,
        // including an empty string, gets the app-colored "货到付款" badge.
        if(item.getClearing_method().equals("1")){
            mBorderTextView.setContentColorResource(R.color.color_F19D01);
            mBorderTextView.setText("付款出库");
        }else{
            mBorderTextView.setContentColorResource(R.color.app);
            mBorderTextView.setText("货到付款");
        }
        TextView mUseTime = (TextView) helper.getView(R.id.txt_durate);
        // Hours and minutes arrive as strings and are compared with "0". Both "0" hides the
        // duration view; otherwise each non-zero part is appended, so hours "2" and minute "0"
        // give "用时：2小时", and hours "0" and minute "15" give "用时：15分钟".
        if(item.getHours().equals("0")&&item.getMinute().equals("0")){
            mUseTime.setVisibility(View.GONE);
        }else{
            mUseTime.setVisibility(View.VISIBLE);
            SpanUtils mSpanUtils = new SpanUtils();
            // In SpanUtils the second argument true makes the size dp, so the label is 11dp and
            // grey while the numbers are 14dp and orange.
            mSpanUtils.append("用时：").setFontSize(11,true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.black999));
            if(!item.getHours().equals("0")){
                mSpanUtils.append(item.getHours()).setFontSize(14,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_FF7100))
                        .append("小时").setFontSize(11,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_FF7100));
            }
            if(!item.getMinute().equals("0")){
                mSpanUtils.append(item.getMinute()).setFontSize(14,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_FF7100))
                        .append("分钟").setFontSize(11,true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_FF7100));
            }
            mUseTime.setText(mSpanUtils.create());
        }

        helper.setText(R.id.txt_customer, item.getBuy_customer_short_name());
        // Both delivery-method and logistics views are shown first and hidden again only when
        // their text is empty. The reset is needed because a recycled row may have hidden them for
        // an earlier order.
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
        // Only the exact status text "未收款" turns the payment tag amber; any other status is grey.
        if (item.getPay_status_txt().equals("未收款")) {
            helper.setTextColor(R.id.tv_receiving_pay,mContext.getResources().getColor(R.color.color_F19D01));
        } else {
            helper.setTextColor(R.id.tv_receiving_pay,mContext.getResources().getColor(R.color.black999));
        }
    }
}
