/*
 * Binds one customer row of the IOU application list, showing the name, the area, the used limit
 * after a ¥ sign, and a checkbox for selection.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerListObject;

/**
 * 白条申请列表客户
 */
public class IouTransferCustomerAdapter extends BaseQuickAdapter {

    public IouTransferCustomerAdapter() {
        super(R.layout.item_iou_transfer_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        IouTransferCustomerListObject itemO = (IouTransferCustomerListObject) item;
        helper.setText(R.id.txt_customer, itemO.getName())
                .setText(R.id.txt_area, itemO.getArea_name())
                .setText(R.id.txt_money, "¥" + itemO.getUsed_limit());

        CheckBox checkBox = helper.getView(R.id.view_check);
        // No listener is attached here, so the box only reflects isCheck at bind time; changing
        // the selection means updating the item and rebinding.
        checkBox.setChecked(itemO.isCheck());
    }
}
