/*
 * Binds one row per ReturnApplyTicketShowObject with its title, count and price as plain text,
 * with no listeners. ReturnApplyTicketTopAdapter binds the same object type but leaves out the
 * price.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyTicketShowObject;

public class ReturnApplyTicketOrderAdapter extends BaseQuickAdapter {

    public ReturnApplyTicketOrderAdapter(){
        super(R.layout.item_return_apply_ticket_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        ReturnApplyTicketShowObject object=(ReturnApplyTicketShowObject)item;

        holder.setText(R.id.txt_type,object.getTitle())
                .setText(R.id.txt_count,object.getCount())
                .setText(R.id.txt_price,object.getPrice());
    }
}
