/*
 * Binds contact rows: the name, a salutation chosen from the sex code, the title and, when
 * present, an address. One adapter-wide isSelect flag, changed through setSelect, decides for
 * every row whether layout_isSelect shows, and rows only pick up a change when they are bound
 * again.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class SelectContactsAdapter extends BaseQuickAdapter<SelectContactsBean.ListBean, BaseViewHolder> {


    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public SelectContactsAdapter(int layoutResId, @Nullable List<SelectContactsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectContactsBean.ListBean item) {
        helper.setText(R.id.tv_item_contacts_name,item.getName());
        // Only the codes "0", "1" and "2" set a label. Any other code sets nothing, so a recycled
        // view keeps the salutation it showed last.
        switch (item.getSex()) {
            case "0":
                helper.setText(R.id.tv_item_contacts_sex,"未知");
                break;
            case "1":
                helper.setText(R.id.tv_item_contacts_sex,"先生");
                break;
            case "2":
                helper.setText(R.id.tv_item_contacts_sex,"女士");
                break;
        }
        helper.setText(R.id.tv_item_contacts_role,item.getTitle());

        // setGone(id, true) shows the view and false hides it, so an empty or missing address
        // collapses that line.
        if (!StringUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tv_item_contacts_address,item.getAddress());
            helper.setGone(R.id.tv_item_contacts_address,true);
        }else {
            helper.setGone(R.id.tv_item_contacts_address,false);
        }

        // The selection layout is hidden while selecting is on and shown while it is off.
        if (isSelect()){
            helper.setGone(R.id.layout_isSelect,false);
        }else {
            helper.setGone(R.id.layout_isSelect,true);
        }
    }
}
