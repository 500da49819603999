/*
 * Shows the problems recorded during a store visit: each row gets a numbered title, the current
 * user's real name with the record's time, the remark, a delete button and an image grid. Delete
 * taps are registered as child clicks for the host's item-child listener, and the button is hidden
 * while ShareUtils reports the daily submission. Image URLs arrive as one comma-separated string,
 * are split into a list fed to VisitProblemGridViewAdapter, and tapping a thumbnail opens that URL
 * in MyImageDialog.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CheckProblemBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckProblemAdapter extends BaseQuickAdapter<CheckProblemBean.ListBean, BaseViewHolder> {
    public CheckProblemAdapter(int layoutResId, @Nullable List<CheckProblemBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckProblemBean.ListBean item) {
        Log.e("convert: ", Long.valueOf(item.getCreated_at()) + "");
        // Numbering is 1-based from the layout position, so the first row reads "店面查看1".
        helper.setText(R.id.tv_item_check_problem, "店面查看" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_item_check_problem_people_time, ShareUtils.getRealName() + " " +
                new SimpleDateFormat("HH:mm").format(new Date(Long.valueOf(item.getCreated_at()) * 1000)));
        helper.setText(R.id.tv_item_check_problem_explain, "说明：" + item.getRemark());
        helper.addOnClickListener(R.id.tv_item_check_problem_del);
        if (ShareUtils.getDailySubmit()) {
            helper.setGone(R.id.tv_item_check_problem_del, false);
        } else {
            helper.setGone(R.id.tv_item_check_problem_del, true);
        }
        if (!StringUtils.isEmpty(item.getImages())) {
            final List<String> list = new ArrayList<>();
            // String.split drops trailing empty parts, so a value made only of commas yields an
            // empty array, which the size check below catches.
            String[] split = item.getImages().split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            if (list.size() > 0) {
                helper.setAdapter(R.id.grid_view, new VisitProblemGridViewAdapter(mContext, list));
                helper.setOnItemClickListener(R.id.grid_view, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // The list is final so the listener can read it; position indexes the same
                        // order the grid adapter was given.
                        String url = list.get(position);
                        new MyImageDialog(mContext, url).show();
                    }
                });
            }
            helper.setGone(R.id.grid_view, true);
        } else {
            helper.setGone(R.id.grid_view, false);
        }
    }
}
