/*
 * Binds one question raised about a store: a running number, who asked and at what time, the store
 * with its area, the question text, a grid of attached images and either a reply button or the
 * reply with its time and author. Tapping an image opens it in an image dialog; the reply button
 * is only registered as a child click, so the hosting screen handles it.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.StoreDailyProblemBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreDailyProblemAdapter extends BaseQuickAdapter<StoreDailyProblemBean.ListBean, BaseViewHolder> {
    public StoreDailyProblemAdapter(int layoutResId, @Nullable List<StoreDailyProblemBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDailyProblemBean.ListBean item) {
        // Numbering follows the layout position, so the first row reads "问题1".
        helper.setText(R.id.tv_question_num, "问题" + ((helper.getLayoutPosition()) + 1));
        helper.setText(R.id.tv_quizzer, item.getCreated_name());
        // created_at holds seconds; appending "000" gives the millisecond string that stampToDate3
        // formats as hours and minutes.
        helper.setText(R.id.tv_ask_time, DateUtils.stampToDate3(item.getCreated_at() + "000", "HH:mm"));
        if (StringUtils.isEmpty(item.getCustomer_name())) {
            helper.setGone(R.id.tv_store, false);
        } else {
            helper.setGone(R.id.tv_store, true);
            // Shown as "[area]name", with the area taken from the nested customer object.
            helper.setText(R.id.tv_store, "[" + item.getCustomer().getArea_name() + "]" + item.getCustomer_name());
        }
        helper.setText(R.id.tv_problem, item.getRemark());
        helper.addOnClickListener(R.id.img_reply);
        // Clearing the grid's adapter and click listener first keeps a recycled row from showing
        // the previous question's images when this one has none.
        helper.setAdapter(R.id.gv_ask, null);
        helper.setOnItemClickListener(R.id.gv_ask, null);
        if (!StringUtils.isEmpty(item.getImages())) {
            List<String> list = new ArrayList<>();
            String[] split = item.getImages().split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            // Needed because split drops trailing empty strings: images of "," give an empty
            // array, and the grid stays cleared.
            if (list.size() > 0) {
                //设置图片地址集合
                helper.setAdapter(R.id.gv_ask, new VisitProblemGridViewAdapter(mContext, list));
                //设置图片点击事件
                helper.setOnItemClickListener(R.id.gv_ask, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The tapped grid index maps straight to the URL at the same index of this
                        // row's own list.
                        String url = list.get(position);
                        new MyImageDialog(mContext, url).show();
                    }
                });
            }
        }
        //是否回复
        if (StringUtils.isEmpty(item.getReply())) {
            //未回复 显示回复按钮
            helper.setGone(R.id.layout_to_reply, true);
            helper.setGone(R.id.layout_reply, false);
        } else {
            helper.setGone(R.id.layout_to_reply, false);
            helper.setGone(R.id.layout_reply, true);
            // updated_at is also in seconds and is turned into milliseconds the same way.
            helper.setText(R.id.tv_reply_time, DateUtils.stampToDate(item.getUpdated_at() + "000"));
            helper.setText(R.id.tv_reply_content, item.getUpdated_name() + ": " + item.getReply());
        }

    }
}
