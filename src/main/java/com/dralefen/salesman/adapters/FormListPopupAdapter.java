/*
 * Lists popup options by name and colours each row green when the check map marks its position
 * true, otherwise dark grey. The map is supplied from outside through the setter and read on every
 * bind.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.FormListPopupBean;

import java.util.List;
import java.util.Map;

public class FormListPopupAdapter extends BaseQuickAdapter<FormListPopupBean, BaseViewHolder> {


    /**
     * Keyed by layout position. It must be set and hold an entry for every position before rows
     * bind, because a missing key unboxes null and throws.
     */
    private Map<Integer, Boolean> isChecked;

    public Map<Integer, Boolean> getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(Map<Integer, Boolean> isChecked) {
        this.isChecked = isChecked;
    }

    public FormListPopupAdapter(int layoutResId, @Nullable List<FormListPopupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FormListPopupBean item) {
        helper.setText(R.id.item_popup_tv_form_list_name, item.getName());
        if (getIsChecked().get(helper.getLayoutPosition())) {
            helper.setTextColor(R.id.item_popup_tv_form_list_name, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setTextColor(R.id.item_popup_tv_form_list_name, mContext.getResources().getColor(R.color.color_3C3C3C));
        }
    }
}
