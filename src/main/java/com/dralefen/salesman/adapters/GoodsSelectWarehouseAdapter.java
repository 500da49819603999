/*
 * Shows warehouse names, each with a checkbox. The checked state is read from a position-keyed map
 * that the caller supplies through setMap. Toggling is done by editing that map and redrawing, not
 * inside this adapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;

import java.util.List;
import java.util.Map;

public class GoodsSelectWarehouseAdapter extends BaseQuickAdapter<GoodsSelectWarehouseBean,BaseViewHolder>{

    /**
     * Holds checked flags keyed by layout position, for example {0=true, 1=false}; it must hold an
     * entry for every shown row.
     */
    private Map<Integer,Boolean> map;

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Stores the caller's map itself, so later edits by the caller show on the next redraw.
     */
    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
    }
    public GoodsSelectWarehouseAdapter(int layoutResId, @Nullable List<GoodsSelectWarehouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsSelectWarehouseBean item) {
        baseViewHolder.setText(R.id.item_tv_goods_select_warehouse_name,item.getName());
        // The lookup is by layout position, so the map has to be re-keyed whenever rows are
        // inserted or removed.
        if (getMap().get(baseViewHolder.getLayoutPosition())) {
            baseViewHolder.setChecked(R.id.item_cb_goods_select_warehouse,true);
        } else {
            baseViewHolder.setChecked(R.id.item_cb_goods_select_warehouse,false);
        }

    }
}
