/*
 * Renders each storage location of a ShelfAssignmentFreezeObject as one row of
 * item_shelf_assignment_location, showing the location number and an out/all count pair.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class ShelfAssignmentLocationAdapter extends BaseQuickAdapter {

    public ShelfAssignmentLocationAdapter(){
        super(R.layout.item_shelf_assignment_location);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ShelfAssignmentFreezeObject bean = (ShelfAssignmentFreezeObject) item;

        // Both counts go through CommonUtils.getNumber separately before being joined with "/", so
        // the two sides are formatted the same way.
        helper.setText(R.id.txt_location, bean.getLocation_num())
                .setText(R.id.txt_kcount, CommonUtils.getNumber(bean.getOut_count()) + "/" + CommonUtils.getNumber(bean.getAll_count()));
    }
}
