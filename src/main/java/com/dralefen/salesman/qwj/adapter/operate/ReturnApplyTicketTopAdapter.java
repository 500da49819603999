/*
 * Binds ReturnApplyTicketShowObject rows into the ticket top layout, showing only the title and
 * count. Unlike ReturnApplyTicketOrderAdapter, this adapter never displays the object's price.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyTicketShowObject;

public class ReturnApplyTicketTopAdapter extends BaseQuickAdapter {

    public ReturnApplyTicketTopAdapter(){
        super(R.layout.item_return_apply_ticket_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        ReturnApplyTicketShowObject object=(ReturnApplyTicketShowObject)item;

        holder.setText(R.id.txt_title,object.getTitle())
                .setText(R.id.txt_count,object.getCount());

    }
}
