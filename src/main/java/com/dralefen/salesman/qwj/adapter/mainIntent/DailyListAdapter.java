/*
 * Lists submitted daily reports with title, submitter, submit time, phone and on-site visit
 * counts, update time and a read marker. It uses the same date and read-marker rules as the
 * sign-in and review list adapters.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;

import java.text.SimpleDateFormat;

public class DailyListAdapter extends BaseQuickAdapter {
    public DailyListAdapter() {
        super(R.layout.item_crmdaily_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CrmSignDailyDetailObject object = (CrmSignDailyDetailObject) item;
        //时间格式：yyyy-MM-dd HH:mm
        String date = "--";
        if(object.getUpdated_at()!=null) {
            // Epoch seconds times 1000 give the milliseconds that format expects; a null value
            // leaves "--".
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(object.getUpdated_at()) * 1000);
        }
        // The read marker is hidden when is_read is "0" and visible for any other value.
        helper.setGone(R.id.txt_isread, object.getIs_read().equals("0"));
        helper.setText(R.id.txt_date, date)
                .setText(R.id.txt_title, object.getTitle())
                .setText(R.id.txt_user, "提交人：   " + object.getUser_name())
                .setText(R.id.txt_time, "提交时间：" + object.getSubmit_time())
                .setText(R.id.txt_tel, "电话拜访：" + object.getMobile_count())
                .setText(R.id.txt_store, "实地拜访：" + object.getStore_count());

    }
}
