/*
 * Binds the question entries of a daily report. Each entry shows a numbered label, its creation
 * time, an optional customer and remark, an image grid whose cells open a larger view, and a reply
 * with its time. The isSubmit and isManager flags chosen at construction decide whether the delete
 * button appears, and delete taps go to the host as child clicks. All timestamps are read as Unix
 * seconds.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.DailyListEntity;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyProblemAdapter extends BaseQuickAdapter<DailyListEntity.ParamsWorksBean.VisitAskListBean, BaseViewHolder> {
    private Context mContext;
    private int isSubmit;
    private boolean isManager;

    public DailyProblemAdapter(int isSubmit, boolean isManager, Context activity, int layoutResId, @Nullable List<DailyListEntity.ParamsWorksBean.VisitAskListBean> data) {
        super(layoutResId, data);
        mContext = activity;
        this.isSubmit = isSubmit;
        this.isManager = isManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyListEntity.ParamsWorksBean.VisitAskListBean item) {

        // The delete button shows only when isSubmit is 0 and the viewer is not a manager.
        if (isSubmit == 0 && !isManager) {
            helper.setGone(R.id.tv_item_daily_problem_del, true);
            helper.setGone(R.id.linear_item_daily_problem_reply, false);
        } else {
            helper.setGone(R.id.tv_item_daily_problem_del, false);
            helper.setGone(R.id.linear_item_daily_problem_reply, true);
        }
        // Numbering comes from the row position plus one, so position 0 reads "问题1".
        helper.setText(R.id.tv_item_daily_problem_name, "问题" + (helper.getLayoutPosition() + 1));
        // created_at is seconds, multiplied by 1000 to give milliseconds, then formatted as hour
        // and minute in the device's default time zone. For example, 3600 shows "01:00" when the
        // zone is UTC.
        helper.setText(R.id.tv_item_daily_problem_time, new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(item.getCreated_at()) * 1000)));
        if (!StringUtils.isEmpty(item.getCustomer_name())) {
            helper.setText(R.id.tv_item_daily_problem_customer, item.getCustomer_name());
            helper.setGone(R.id.tv_item_daily_problem_customer, true);
        } else {
            helper.setGone(R.id.tv_item_daily_problem_customer, false);
        }
        helper.addOnClickListener(R.id.tv_item_daily_problem_del);

        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setGone(R.id.tv_item_daily_problem_content, true);
            helper.setText(R.id.tv_item_daily_problem_content, item.getRemark());
        } else {
            helper.setGone(R.id.tv_item_daily_problem_content, false);
        }

        // The grid's adapter and click handler are cleared first, so a recycled row with no images
        // does not show the previous item's pictures.
        helper.setAdapter(R.id.grid_view, null);
        helper.setOnItemClickListener(R.id.grid_view, null);
        if (!StringUtils.isEmpty(item.getImages())) {
            final List<String> list = new ArrayList<>();
            // The string is split on commas, so "a,b" gives two cells. A string of only commas,
            // such as ",,", splits into an empty array, and the size check leaves the grid empty.
            String[] split = item.getImages().split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            if (list.size() > 0) {
                helper.setAdapter(R.id.grid_view, new VisitProblemGridViewAdapter(mContext, list));
                helper.setOnItemClickListener(R.id.grid_view, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The tapped cell's position indexes the same list given to the grid
                        // adapter, and that entry's string is passed to MyImageDialog.
                        String icon = list.get(position);
                        new MyImageDialog(mContext, icon).show();
                    }
                });
            }
        }
        // The reply time comes from updated_at and shows the full date and minute.
        helper.setText(R.id.tv_item_daily_reply_time, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(item.getUpdated_at()) * 1000)));
        if (!StringUtils.isEmpty(item.getReply())) {
            // The reply line reads "name：reply" with a full-width colon. The reply section is
            // hidden whenever the reply text is empty.
            helper.setText(R.id.tv_item_daily_reply, item.getUpdated_name() + "：" + item.getReply());
            helper.setGone(R.id.linear_item_daily_problem_reply, true);
        } else {
            helper.setGone(R.id.linear_item_daily_problem_reply, false);
        }
    }
}
