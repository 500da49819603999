/*
 * Binds a timeline of agreement updates, each row showing update time, item name, type and remark
 * under a connecting line.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;

public class BusinessDetailAdapter extends BaseQuickAdapter {

    public BusinessDetailAdapter() {
        super(R.layout.item_business_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TextView txtLine = helper.getView(R.id.txt_line);
        // The connector line is hidden on the first row, which has nothing above it. INVISIBLE is
        // used rather than GONE, so the row keeps its layout. Other rows reset the line to visible
        // because views are recycled.
        if (helper.getLayoutPosition()==0)
            txtLine.setVisibility(View.INVISIBLE);
        else
            txtLine.setVisibility(View.VISIBLE);
        AgreementDetailObject object = (AgreementDetailObject) item;
        helper.setText(R.id.txt_time, object.getUpdate_txt())
                .setText(R.id.txt_status, object.getItem_name())
                .setText(R.id.txt_type, object.getType_txt())
                .setText(R.id.txt_des, object.getRemark());
    }
}
