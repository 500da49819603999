/*
 * Binds one option in a bottom area popup. The option is marked as selected, with a check icon and
 * green text, when the owner's check map holds true for its id. The map is keyed by item id and
 * supplied through setCheckMap.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PopupListBean;

import java.util.List;
import java.util.Map;

public class BottomAreaPopupAdapter extends BaseQuickAdapter<PopupListBean, BaseViewHolder> {

    private Map<String, Boolean> mCheckMap;

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> checkMap) {
        this.mCheckMap = checkMap;
    }

    public BottomAreaPopupAdapter(int layoutResId, @Nullable List<PopupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PopupListBean item) {
        helper.setText(R.id.tv_popup_name, item.getName());

        // Once a map is set, every bound id needs an entry, because the Boolean is unboxed; with
        // no map every row renders unselected. Both branches set the icon and the color, so
        // recycled rows never keep an earlier selection.
        if (getCheckMap() != null && getCheckMap().get(item.getId())) {
            helper.setGone(R.id.img_popup_check, true);
            helper.setTextColor(R.id.tv_popup_name, mContext.getResources().getColor(R.color.green));
        } else {
            helper.setGone(R.id.img_popup_check, false);
            helper.setTextColor(R.id.tv_popup_name, mContext.getResources().getColor(R.color.color_3C3C3C));
        }
    }
}
