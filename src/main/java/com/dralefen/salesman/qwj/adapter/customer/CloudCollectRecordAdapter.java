/*
 * Binds cloud collection records into item_cloud_collect_record rows. Each row shows a colored
 * type badge, the payer, the amount with a plus sign, the order number, the scan type with its
 * status, the time, the creator and receiving account, and the payment method. The block holding
 * time and method is shown only when at least one of them has text.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.CloudCollectRecordListObject;
import com.dralefen.salesman.views.BorderTextView;

public class CloudCollectRecordAdapter extends BaseQuickAdapter {

    public CloudCollectRecordAdapter() {
        super(R.layout.item_cloud_collect_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        CloudCollectRecordListObject item = (CloudCollectRecordListObject)object ;

        // The badge starts from app and switches to color_F19D01 when the type text equals "交易".
        // Both branches set the color, so a recycled badge never keeps the previous row's color.
        // getTypeTxt() must be non-null.
        int bgcolor = R.color.app;
        BorderTextView textView = helper.getView(R.id.txt_type);
        if (item.getTypeTxt().equals("交易")){
            bgcolor = R.color.color_F19D01;
            textView.setContentColorResource(bgcolor);
        }else {
            textView.setContentColorResource(bgcolor);
        }

        // The block is made visible first because rows are recycled. It is then hidden only when
        // both the notify time and the payment method text are null or empty, since
        // TextUtils.isEmpty treats null as empty.
        helper.setGone(R.id.layout,true);
        if (TextUtils.isEmpty(item.getNotify_at()) & TextUtils.isEmpty(item.getPaycodeTxt())){
            helper.setGone(R.id.layout,false);
        }


        helper.setText(R.id.txt_type,item.getTypeTxt())
                .setText(R.id.txt_name,item.getPayer_org_name())
                .setText(R.id.txt_money,"+"+item.getAmount())
                .setText(R.id.txt_ordersn,item.getBusiness_order_sn())
                .setText(R.id.txt_status,item.getScan_type()+"("+item.getStatusTxt()+")")
                .setText(R.id.txt_date, item.getNotify_at())
                .setText(R.id.txt_paymet, item.getCreated_name()+"   "+item.getReciever_acc_name())
                .setText(R.id.txt_paymethod, item.getPaycodeTxt());

    }
}
