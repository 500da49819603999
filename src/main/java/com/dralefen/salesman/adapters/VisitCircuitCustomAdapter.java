/*
 * Lists customers on a visit route, each row showing a bracketed area name (or nothing), the short
 * name and the contact address. An exception marker is shown only for customers whose user_id
 * differs from the user_id given at construction, compared with StringUtils.isEquals.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class VisitCircuitCustomAdapter extends BaseQuickAdapter<VisitCircuitDetailsBean.CustomerListBean, BaseViewHolder> {

    /**
     * The id that each customer's user_id is compared against.
     */
    private String user_id;

    public VisitCircuitCustomAdapter(int layoutResId, @Nullable List<VisitCircuitDetailsBean.CustomerListBean> data, String user_id) {
        super(layoutResId, data);
        this.user_id = user_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitCircuitDetailsBean.CustomerListBean item) {
        if (!StringUtils.isEmpty(item.getArea_name())) {
            helper.setText(R.id.tv_item_name_type, "[" + item.getArea_name() + "]");
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous
            // customer's area text.
            helper.setText(R.id.tv_item_name_type, "");
        }
        helper.setText(R.id.tv_item_name, item.getShort_name());
        helper.setText(R.id.tv_item_sign_address, item.getContact_address());
        if (StringUtils.isEquals(user_id, item.getUser_id())) {
            helper.setGone(R.id.tv_exception, false);
        } else {
            helper.setGone(R.id.tv_exception, true);
        }
    }

}
