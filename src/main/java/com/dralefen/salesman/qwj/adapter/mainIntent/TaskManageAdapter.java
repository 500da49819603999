/*
 * Binds TaskManagerObject entries into task cards. Each card has a colored level badge, a title
 * chosen by task type, the type name, time, description, a marker driven by is_read, and a link
 * that opens the task's images. The setType value affects only the marker: when it is "2", the
 * marker stays hidden on every row. Tapping the link passes the image string, converted by
 * CommonUtils.stringToList, to SlidingBigPictureActivity.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

public class TaskManageAdapter extends BaseQuickAdapter {
    /**
     * This defaults to "-1", so the is_read marker logic is active until setType("2") is called.
     */
    private String type = "-1";
    public TaskManageAdapter(){
        super(R.layout.item_task_manager);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TaskManagerObject taskManagerObject = (TaskManagerObject) item;
        String level = taskManagerObject.getLevel();
        // The level text picks the badge fill. The first literal gives color_FF4F00, the second
        // gives color_26965C, and any other text gives color_F4F5F7. The level string itself
        // becomes the badge text.
        int color;
        if (level.equals("紧急")) {
            color = R.color.color_FF4F00;
        } else if (taskManagerObject.getLevel().equals("普通")) {
            color = R.color.color_26965C;
        } else {
            color = R.color.color_F4F5F7;
        }
        BorderTextView txt_status = helper.getView(R.id.txt_status);
        txt_status.setContentColorResource(color);
        txt_status.setText(level);

        // Task type "4" titles the card with the task's own name, and every other type uses the
        // customer name. The time and description are prefixed with fixed labels.
        helper.setText(R.id.txt_title, "4".equals(taskManagerObject.getType()) ? taskManagerObject.getName() : taskManagerObject.getCustomer_name())
                .setText(R.id.txt_type, taskManagerObject.getType_name())
                .setText(R.id.txt_date, "时间：" + taskManagerObject.getTime())
                .setText(R.id.txt_des, "描述：" + taskManagerObject.getDescribe());
        // The marker is reset on each bind so a recycled row does not keep the previous task's
        // marker. When type is "2", this reset is the final state.
        helper.setGone(R.id.txt_mark, false);
        if (!type.equals("2")) {
            // Otherwise the marker's state is decided by whether is_read equals "1". Any other
            // value, including an empty string, gives the opposite state.
            helper.setGone(R.id.txt_mark, !taskManagerObject.getIs_read().equals("1"));
        }
        TextView txtImage = helper.getView(R.id.txt_images);
        // The images link is hidden when the image string is empty. The click listener below is
        // still attached in that case.
        txtImage.setVisibility(StringUtils.isEmpty(taskManagerObject.getImage()) ? View.GONE : View.VISIBLE);
        txtImage.setText(CommonUtils.getTextColor(mContext, "图片：", "查看", R.color.blue));
        // A new listener is set on every bind and captures this row's task, so a recycled view
        // opens the current task's images.
        txtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SlidingBigPictureActivity.class);
                // CommonUtils.stringToList receives the image string with a comma separator. Its
                // result is passed as the "imageList" extra to the picture activity.
                intent.putStringArrayListExtra("imageList", CommonUtils.stringToList(taskManagerObject.getImage(), ","));
                mContext.startActivity(intent);
            }
        });
    }
}
