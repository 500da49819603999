/*
 * Binds read-only return-apply look-up rows: order number, stock time, final, abnormal and maximum
 * return counts, and return price. Each value is taken straight from ReturnApplyOrderGoodsObject,
 * with no formatting and no listeners.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;

public class ReturnApplyLookAdapter extends BaseQuickAdapter {

    public ReturnApplyLookAdapter(){
        super(R.layout.item_return_apply_look);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        // Any other item type fails this cast, so the list must hold only
        // ReturnApplyOrderGoodsObject.
        ReturnApplyOrderGoodsObject object=(ReturnApplyOrderGoodsObject)item;

        holder.setText(R.id.txt_ordersn,object.getSales_order_sn())
                .setText(R.id.txt_date,object.getStock_time_txt())
                .setText(R.id.txt_count1,object.getParts_final_count())
                .setText(R.id.txt_count2,object.getAbnormal_count())
                .setText(R.id.txt_count3,object.getMax_return_count())
                .setText(R.id.txt_count4,object.getReturn_price());
    }
}
