/*
 * Binds receivable bill records into item_collect_money rows. Each row's money image is shown or
 * hidden according to a type string held by the adapter, and clicks on layout_money reach the host
 * through the adapter's child click listener.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.utils.StringUtils;

public class CollectMoneyAdapter extends BaseQuickAdapter {

    /**
     * Only emptiness matters here. Null or empty hides img_money in every row, and any other value
     * shows it.
     */
    private String type;

    public CollectMoneyAdapter() {
        super(R.layout.item_collect_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        BillDetailObject item = (BillDetailObject)object ;

        ImageView imageView = helper.getView(R.id.img_money);
        if (StringUtils.isEmpty(type)){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
        }

        String startTime = item.getCredit_start_time();
        String endTime = item.getCredit_end_time();

        // Unlike BillDetailAdapter, the receivable number comes from getOrder_sn and
        // txt_money_bcys shows getCur_submit_amount.
        helper.setText(R.id.txt_createtime,item.getCreated_time())
                .setText(R.id.txt_order_sn,item.getSales_order_sn())
                .setText(R.id.txt_ysk_sn,"应收款单号："+item.getOrder_sn())
                .setText(R.id.txt_time,"信用生效/到期日："+startTime+"-"+endTime)
                .setText(R.id.txt_total,item.getOrder_amount())
                .setText(R.id.txt_money_bcys, item.getCur_submit_amount())
                .setText(R.id.txt_money_whx,item.getUnsubmit_amountd());

        helper.addOnClickListener(R.id.layout_money);


    }

    /**
     * Setting the type does not refresh any rows. It only affects rows bound afterwards, so the
     * adapter must be notified before visible rows change.
     */
    public void setType(String type) {
        this.type = type;
    }
}
