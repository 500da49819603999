/*
 * Binds NewsDetailsBean rows through BaseQuickAdapter with no click handling of its own.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.NewsDetailsBean;

import java.util.List;

public class NewsDetailsAdapter extends BaseQuickAdapter<NewsDetailsBean,BaseViewHolder>{

     public NewsDetailsAdapter(int layoutResId, @Nullable List<NewsDetailsBean> data) {
          super(layoutResId, data);
     }

     @Override
     protected void convert(BaseViewHolder helper, NewsDetailsBean item) {
          // tv_title is filled from getMes and tv_content from getTitle; tv_time shows
          // getCreateTime as given, with no formatting.
          helper.setText(R.id.tv_title,item.getMes());
          helper.setText(R.id.tv_content,item.getTitle());
          helper.setText(R.id.tv_time,item.getCreateTime());
     }
}
