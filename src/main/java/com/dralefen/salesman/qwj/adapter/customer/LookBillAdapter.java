/*
 * Displays bills grouped under date headers using two layouts, one for TYPE_HEADER rows and one
 * for TYPE_ITEM rows. The view type is taken from each BillObject.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillObject;

import java.util.ArrayList;

public class LookBillAdapter extends BaseMultiItemQuickAdapter {


    public LookBillAdapter(ArrayList<BillObject> data) {
        super(data);
        // Each item type used in the data needs a layout registered here, because the view type is
        // looked up to choose which layout to inflate.
        addItemType(BillObject.TYPE_HEADER, R.layout.item_bill_header);
        addItemType(BillObject.TYPE_ITEM, R.layout.item_bill);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {

        BillObject item = (BillObject)object ;

        // Header rows bind the date and report taps on it. Item rows bind the number and report
        // taps on the whole layout. Both go through the child click listener.
        switch (helper.getItemViewType()){
            case BillObject.TYPE_HEADER:
                helper.setText(R.id.txt_date, item.getDate());
                helper.addOnClickListener(R.id.txt_date);
                break;


            case BillObject.TYPE_ITEM:
                helper.setText(R.id.txt_sn, item.getSn());
                helper.addOnClickListener(R.id.layout);
                break;


        }
    }
}
