/*
 * Lists the organisations the user can switch to, each row showing the organisation name, the
 * department (or "--" when empty), a comma-joined list of tag names and a checkbox. The checkbox
 * state comes from a position-to-Boolean map the caller supplies through setMap and reads back
 * through getMap, so selection is kept outside the beans.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ChangeShopBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class ChangeShopAdapter extends BaseQuickAdapter<ChangeShopBean, BaseViewHolder> {

    /**
     * Keyed by layout position; convert unboxes the value, so every bound position needs a
     * non-null entry or a NullPointerException is thrown.
     */
    private Map<Integer, Boolean> map;

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
    }

    public ChangeShopAdapter(int layoutResId, @Nullable List<ChangeShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeShopBean item) {
        helper.setText(R.id.item_tv_change_shop_org_name, item.getOrg_name());
        String name = StringUtils.isEmpty(item.getDepartment_name()) ? "--" : item.getDepartment_name();
        helper.setText(R.id.item_tv_change_shop_department, name);
        String role = "";
        // Tags "A" and "B" build "A,B,", and the substring below drops the final comma to give
        // "A,B"; no tags leave an empty string and an empty role text.
        for (ChangeShopBean.TagsBean tag : item.getTags()) {
            role += tag.getName() + ",";
        }
        helper.setText(R.id.item_tv_change_shop_role,
                StringUtils.isEmpty(role) ? "" : role.substring(0, role.length() - 1));
        if (getMap().get(helper.getLayoutPosition())) {
            helper.setChecked(R.id.item_cb_change_shop_org_name, true);
        } else {
            helper.setChecked(R.id.item_cb_change_shop_org_name, false);
        }
    }
}
