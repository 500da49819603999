/*
 * Binds the goods of a random stocktaking order, showing brand and name, code/factory code, the
 * counted quantity and the slot, plus a finish mark for items whose is_pda value is "2".
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;

public class RandomTakeStockDetailAdapter extends BaseQuickAdapter {

    public RandomTakeStockDetailAdapter() {
        super(R.layout.item_random_task_stock_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        TakeStockItemObject object = (TakeStockItemObject) o;
        helper.setText(R.id.txt_title, object.getParts_brand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_code, object.getParts_code() + "/" + object.getParts_factory_code())
                .setText(R.id.txt_count, "已盘数量：" + object.getYd_count())
                .setText(R.id.txt_location, "货位：" + object.getParts_position());

        ImageView imageView = helper.getView(R.id.img_finish);
        // The mark is hidden first on every bind because views are recycled, and without this
        // reset a row could keep the mark of an earlier item. Any is_pda value other than exactly
        // "2" leaves it hidden.
        imageView.setVisibility(View.GONE);
        if (object.getIs_pda().equals("2")) {
            imageView.setVisibility(View.VISIBLE);
        }
    }
}
