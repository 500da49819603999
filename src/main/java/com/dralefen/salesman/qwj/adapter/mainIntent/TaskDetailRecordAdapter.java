/*
 * Binds TaskManagerObject entries as a vertical record timeline, with each row showing the
 * description and creation time.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;

public class TaskDetailRecordAdapter extends BaseQuickAdapter {
    public TaskDetailRecordAdapter() {
        super(R.layout.item_task_detail_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TaskManagerObject taskManagerObject = (TaskManagerObject) item;
        TextView txt_line = helper.getView(R.id.txt_line);
        // On the first row the connector line is made invisible, not gone, so the row keeps its
        // space and alignment. Both branches set visibility because a recycled first-row view may
        // later serve another position.
        if (helper.getLayoutPosition() == 0) {
            txt_line.setVisibility(View.INVISIBLE);
        } else {
            txt_line.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_content, taskManagerObject.getDescribe())
                .setText(R.id.txt_time, taskManagerObject.getCreated_at());
    }
}
