/*
 * Binds a collection-task row: the order type as title, the order amount grouped by
 * CommonUtils.thousandSeparator, and the order number after a fixed label.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class TaskCollectMoneyAdapter extends BaseQuickAdapter {

    public TaskCollectMoneyAdapter() {
        super(R.layout.item_task_collect_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        // Items must be TaskDetailObject instances. The amount is handed to thousandSeparator as
        // it comes from the record.
        TaskDetailObject data = (TaskDetailObject) item;
        helper.setText(R.id.txt_title, data.getOrder_type())
                .setText(R.id.txt_money, CommonUtils.thousandSeparator(data.getOrder_amount()))
                .setText(R.id.txt_ordersn, "单号：" + data.getOrder_sn());
    }
}
