/*
 * Binds each MessageDetailsBean into a news-list row with an icon, a title, the content and a
 * count badge.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.utils.MyTextView;

public class NewsListAdapter extends BaseQuickAdapter {
    public NewsListAdapter() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        MessageDetailsBean detailsBean = (MessageDetailsBean) item;
        // getImg is used as a drawable resource id, not as a path or URL.
        helper.setImageResource(R.id.img_icon, detailsBean.getImg());
        helper.setText(R.id.txt_title, detailsBean.getTitle())
                .setText(R.id.txt_content, detailsBean.getContent());
        MyTextView txt_count = helper.getView(R.id.txt_count);
        txt_count.setText(detailsBean.getTotal() + "");
        // The badge shows the total as text and is removed from layout when the total is exactly
        // 0. For example, a total of 5 shows "5" and a total of 0 shows nothing.
        txt_count.setVisibility(detailsBean.getTotal() == 0 ? View.GONE : View.VISIBLE);
    }
}
