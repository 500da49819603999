/*
 * Binds one after-sale part line. It shows brand, name, order code and factory code joined by
 * spaces, the quantity after an "x", and the description, loss flag, status name and after-sale
 * progress. Items must be TaskAfterListObject.TaskAfterObject.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskAfterListObject;
import com.dralefen.salesman.utils.StringUtils;

public class TaskAfterSaleAdapter extends BaseQuickAdapter {

    public TaskAfterSaleAdapter() {
        super(R.layout.item_task_after_sale);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        TaskAfterListObject.TaskAfterObject data = (TaskAfterListObject.TaskAfterObject) item;
        // An is_loss of exactly "否" shows "不连带", and any other value shows "连带". is_loss must be
        // non-null, since equals is called on it.
        helper.setText(R.id.txt_goods_name, data.getParts_brand() + " "
                + data.getParts_name() + " "
                + data.getParts_order_code() + " "
                + data.getParts_factory_code())
                .setText(R.id.txt_money, "x" + data.getParts_count())
                .setText(R.id.txt_des, data.getDescribe_content())
                .setText(R.id.txt_ld, data.getIs_loss().equals("否") ? "不连带" : "连带")
                .setText(R.id.txt_check, data.getStatus_name())
                .setText(R.id.txt_return, data.getAftersale_schedule());

        // setGone keeps the description view only when the project's StringUtils finds the text
        // non-empty; otherwise the view takes no space.
        helper.setGone(R.id.txt_des, !StringUtils.isEmpty(data.getDescribe_content()));

    }
}
