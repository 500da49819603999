/*
 * Lists sign-in notices with title, signer, sign time, place, update time and a read marker.
 */
package com.dralefen.salesman.qwj.adapter.mainIntent;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;

import java.text.SimpleDateFormat;

public class CrmSignNewsAdapter extends BaseQuickAdapter {
    public CrmSignNewsAdapter() {
        super(R.layout.item_sign_news_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CrmSignNewsDetailObject object= (CrmSignNewsDetailObject) item;
        String date= "--";
        if(object.getUpdated_at()!=null)
        date  =new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Long.parseLong(object.getUpdated_at()) * 1000);
        // txt_isread is hidden when is_read equals "0" and shown for any other value.
        helper.setGone(R.id.txt_isread,object.getIs_read().equals("0"));
        helper.setText(R.id.txt_date,date)
                .setText(R.id.txt_title,object.getTitle())
                .setText(R.id.txt_user,"签到人：   "+object.getSign_name())
                .setText(R.id.txt_time,"签到时间："+object.getSign_time())
                .setText(R.id.txt_address,"签到地点："+object.getSign_address());

    }
}
