/*
 * Binds a to-do task row with name, type, description, time and the assigning user after a fixed
 * label. Items must be TaskDetailObject instances.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.utils.StringUtils;

public class TaskTodoAdapter extends BaseQuickAdapter {

    public TaskTodoAdapter() {
        super(R.layout.item_task_todo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        TaskDetailObject data = (TaskDetailObject) item;
        helper.setText(R.id.txt_name, data.getName())
                .setText(R.id.txt_type, data.getType_name())
                .setText(R.id.txt_des, data.getDescribe())
                .setText(R.id.txt_date, data.getTime())
                .setText(R.id.txt_user, "分配人：" + data.getExecute_user_name());

        // The description view is removed from layout when the project's StringUtils finds the
        // text empty, so such rows take no space for it.
        helper.setGone(R.id.txt_des, !StringUtils.isEmpty(data.getDescribe()));

    }
}
