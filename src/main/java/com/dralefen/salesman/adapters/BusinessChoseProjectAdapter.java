/*
 * Shows one project type name per row in tv_project_name, taken unchanged from getName. The
 * adapter keeps no selection state, so the caller must track which row was picked, for example
 * through the base adapter's click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;

import java.util.List;

/**
 * 商机项目类型选择
 */
public class BusinessChoseProjectAdapter extends BaseQuickAdapter<BusinessProjectTypeBean.ListBean, BaseViewHolder> {
    public BusinessChoseProjectAdapter(int layoutResId, @Nullable List<BusinessProjectTypeBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessProjectTypeBean.ListBean item) {
        helper.setText(R.id.tv_project_name,item.getName());
    }
}
