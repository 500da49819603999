/*
 * Lists daily report comments with report title, comment text, comment time, update time and a
 * read marker.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;

import java.text.SimpleDateFormat;

public class DailyReviewListAdapter extends BaseQuickAdapter {
    public DailyReviewListAdapter() {
        super(R.layout.item_crmdaily_review_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CrmSignDailyDetailObject object= (CrmSignDailyDetailObject) item;
        String date= "--";
        if(object.getUpdated_at()!=null)
            date  =new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(object.getUpdated_at()) * 1000);
        // The read marker is hidden only when is_read equals "0".
        helper.setGone(R.id.txt_isread,object.getIs_read().equals("0"));
        helper.setText(R.id.txt_date,date)
                .setText(R.id.txt_title,object.getTitle())
                .setText(R.id.txt_content,"评论内容："+object.getCommit_content())
                .setText(R.id.txt_time,"评论时间："+object.getCommit_time());

    }
}
