/*
 * Binds one row of the transfer application list: customer name, status text, applicant name and
 * the application time.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;

/**
 * 白条转账申请列表
 */
public class IouTransferManagerAdapter extends BaseQuickAdapter {

    public IouTransferManagerAdapter() {
        super(R.layout.item_iou_transfer_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        IouTransferListObject itemO = (IouTransferListObject) item;
        helper.setText(R.id.txt_title, itemO.getCustomer_name())
                .setText(R.id.txt_status, itemO.getStatus_txt())
                .setText(R.id.txt_user, itemO.getUser_name())
                .setText(R.id.txt_date, "申请时间：" + itemO.getApply_at());
    }
}
