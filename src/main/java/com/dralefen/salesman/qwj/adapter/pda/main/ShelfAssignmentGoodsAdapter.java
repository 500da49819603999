/*
 * Binds goods waiting to be shelved, showing code/factory code/name, the brand, final over total
 * count, the count still to shelve, and out_location_num over all_location_num. The finish icon
 * stays hidden on every row.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class ShelfAssignmentGoodsAdapter extends BaseQuickAdapter {
    public ShelfAssignmentGoodsAdapter() {
        super(R.layout.item_shop_inventory_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        ShelfAssignmentGoodsObject object = (ShelfAssignmentGoodsObject) o;
        // The label "待上架数量：" is six characters long, so the range from 6 to the end given to
        // CommonUtils.getText covers only the shelf count; a count of 5 gives the range 6 to 7.
        String number = "待上架数量：" + object.getShelf_count();
        helper.setText(R.id.txt_title, object.getParts_code() + "/" + object.getParts_factory_code() + "/" + object.getParts_name())
                .setText(R.id.txt_code, object.getParts_brand_name())
                .setText(R.id.txt_salescount, CommonUtils.getNumber(object.getFinal_count()) + "/" + CommonUtils.getNumber(object.getCount()))
                .setText(R.id.txt_checkcount, CommonUtils.getText(number, 6, number.length()))
                .setText(R.id.txt_diffcount, CommonUtils.getNumber(object.getOut_location_num()) + "/" + CommonUtils.getNumber(object.getAll_location_num()));

        helper.getView(R.id.img_finish).setVisibility(View.GONE);
    }
}
