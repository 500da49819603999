/*
 * Binds an error correction still awaiting a reply, showing only its type and submission time. It
 * uses the same bean type as the replied list but shows no read or adoption state.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MyErrorCorrectionBean;

import java.util.List;

public class MyErrorCorrectionUnReplyAdapter extends BaseQuickAdapter<MyErrorCorrectionBean.ListBean,BaseViewHolder> {
    public MyErrorCorrectionUnReplyAdapter(int layoutResId, @Nullable List<MyErrorCorrectionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyErrorCorrectionBean.ListBean item) {
        helper.setText(R.id.errorCorrectionType,item.getErrorCorrectionType());

        helper.setText(R.id.submitTime,item.getSubmitTime());
    }
}
