/*
 * Binds daily report rows showing the author, creation date and counts of phone and on-site
 * visits.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.DailyItemObject;

public class DailyListAdapter extends BaseQuickAdapter {

    public DailyListAdapter() {
        super(R.layout.item_daily_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DailyItemObject object = (DailyItemObject) item;
        helper.setText(R.id.txt_title, object.getUser_name())
                .setText(R.id.txt_date, object.getCreated_txt())
                .setText(R.id.txt_telcount, "电话拜访：" + object.getMobile_count())
                .setText(R.id.txt_count, "实地拜访：" + object.getStore_count());
        // The mark is shown only when is_read equals "1" and is gone otherwise. is_read must be
        // non-null, since equals is called on it.
        helper.setGone(R.id.txt_mark, object.getIs_read().equals("1"));
    }
}
