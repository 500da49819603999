/*
 * Lists market and competitor notes written by the user. Each row shows a header with a name and
 * the note's creation time as HH:mm, a delete button that is visible only while the daily report
 * is not yet submitted, and a title numbered by position. The body text is built from the JSON
 * stored in the note's remark.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.RemarkBean;
import com.dralefen.salesman.bean.WriteProblemBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WriteProblemAdapter extends BaseQuickAdapter<WriteProblemBean.ListBean, BaseViewHolder> {



    private Gson gson = new Gson();

    public WriteProblemAdapter(int layoutResId, @Nullable List<WriteProblemBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WriteProblemBean.ListBean items) {
        // The name comes from `ShareUtils`, not from the note itself. `created_at` is parsed as
        // seconds and multiplied by 1000 to get milliseconds; for example, "3600" becomes 3600000
        // ms and is formatted as HH:mm in the device time zone.
        helper.setText(R.id.tv_item_write_problem_people_time, ShareUtils.getRealName() + " "
                + new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(items.getCreated_at()) * 1000L)));
        helper.addOnClickListener(R.id.tv_item_write_problem_del);

        // Once the daily submission is recorded, the delete button is removed. Until then it is
        // shown and its taps go to the child-click listener.
        if (ShareUtils.getDailySubmit()) {
            helper.setGone(R.id.tv_item_write_problem_del, false);
        } else {
            helper.setGone(R.id.tv_item_write_problem_del, true);
        }

        //1:市场信息 其他:竞品信息
        RemarkBean remarkBean = gson.fromJson(items.getRemark(), RemarkBean.class);
        // Type "1" is market information, with the title numbered from 1, so the third row reads
        // 市场信息3. Any other type is treated as competitor information.
        if (StringUtils.isEquals(items.getType(), "1")) {
            helper.setText(R.id.tv_item_write_problem, "市场信息" + (helper.getLayoutPosition() + 1));
            helper.setText(R.id.tv_item_write_problem_explain, remarkBean.getRemark());
        } else {
            helper.setText(R.id.tv_item_write_problem, "竞品信息" + (helper.getLayoutPosition() + 1));

            // The competitor body always has brand, category and competitor lines. The content
            // line is added only when the remark is not empty.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("品牌：" + remarkBean.getBrand());
            stringBuffer.append("\n品类：" + remarkBean.getCategory());
            stringBuffer.append("\n竞争友商：" + remarkBean.getFriend());
            if (!StringUtils.isEmpty(remarkBean.getRemark())) {
                stringBuffer.append("\n竞品信息内容：" + remarkBean.getRemark());
            }
            helper.setText(R.id.tv_item_write_problem_explain, stringBuffer);
        }


    }


}
