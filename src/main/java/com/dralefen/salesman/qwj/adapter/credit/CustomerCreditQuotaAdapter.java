/*
 * Binds customer credit quota applications into item_customer_credit_quota rows. Each convert call
 * casts the row object, picks the status text color, turns the apply type code into a label, and
 * then fills the text views through the holder's chained setters.
 */
package com.dralefen.salesman.qwj.adapter.credit;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class CustomerCreditQuotaAdapter extends BaseQuickAdapter {

    public CustomerCreditQuotaAdapter() {
        super(R.layout.item_customer_credit_quota);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        CustomerCreditQuotaListObject item = (CustomerCreditQuotaListObject)object ;

        TextView view = helper.getView(R.id.txt_status);
        // Status "1" gets color_F19D01 and every other value gets black999. The color is set on
        // every bind because a recycled row would otherwise keep the previous row's color.
        // getStatus() must be non-null, since equals is called on it.
        @SuppressLint("ResourceType") int color = mContext.getResources().getColor(item.getStatus().equals("1")?R.color.color_F19D01:R.color.black999);
        view.setTextColor(color);

        // Codes "0" and "1" each map to one of two fixed labels. An empty, null or unknown code
        // leaves the type text blank.
        String type = "";
        if (!StringUtils.isEmpty(item.getApply_type())){
            switch (item.getApply_type()){
                case "0":
                    type = "超限申请";
                    break;

                case "1":
                    type = "提额申请";
                    break;
            }
        }

        helper
                .setText(R.id.txt_customer, CommonUtils.listToString(item.getCustomers()))
                .setText(R.id.txt_type,type)
                .setText(R.id.txt_status, item.getStatus_name())
                .setText(R.id.txt_org, item.getOrg_name())
                .setText(R.id.txt_date, item.getCreated_time())
                .setText(R.id.txt_user, item.getCreated_user());

    }
}
