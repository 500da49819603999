/*
 * Binds one goods search result per row: brand and name, unit, model and factory codes, remarks,
 * stock and last price, plus an optional checkbox state. Selection lives in a position-keyed map
 * that the owner supplies through setCheckedMap. convert only reads that map, so the owner must
 * update it and refresh rows before a checkbox change shows.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GoodsQueryBean;

import java.util.List;
import java.util.Map;

public class AddGoodsQueryAdapter extends BaseQuickAdapter<GoodsQueryBean.ListBean, BaseViewHolder> {

    /**
     * Keyed by adapter layout position rather than by goods id, so it must be rebuilt whenever the
     * list is reordered or items are inserted.
     */
    private Map<Integer, Boolean> checkedMap;

    public Map<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setCheckedMap(Map<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    public AddGoodsQueryAdapter(int layoutResId, @Nullable List<GoodsQueryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQueryBean.ListBean item) {
        helper.setText(R.id.tv_item_add_goods_name_brand, "[" + item.getBrand_name() + "]" + item.getName_cn());
        helper.setText(R.id.tv_item_add_goods_unit, item.getParts_unit_name());

        // Each empty code falls back to its own placeholder text, so the code line always has two
        // comma-separated parts.
        String code = StringUtils.isEmpty(item.getCode()) ? "暂无规格型号" : item.getCode();
        String factoryCode = StringUtils.isEmpty(item.getFactory_code()) ? "暂无出厂编码" : item.getFactory_code();

        // The grey color is used only when both codes are missing; one present code is enough for
        // green.
        if (StringUtils.isEmpty(item.getCode()) && StringUtils.isEmpty(item.getFactory_code())) {
            helper.setTextColor(R.id.tv_item_add_goods_model_code, mContext.getResources().getColor(R.color.black666));
        } else {
            helper.setTextColor(R.id.tv_item_add_goods_model_code, mContext.getResources().getColor(R.color.green));
        }
        helper.setText(R.id.tv_item_add_goods_model_code, code + "," + factoryCode);
        helper.setText(R.id.tv_item_add_goods_remarks, "备注：" + item.getBig_remark());
        helper.setText(R.id.tv_item_add_goods_stock, "库存：" + item.getStock_count());
        helper.setText(R.id.tv_item_add_goods_price, "上次价格：" + item.getLast_sales_price());

        // Once a map is set it needs an entry for every bound position, because the Boolean is
        // unboxed directly. With no map set, the checkbox keeps whatever state the recycled view
        // already had.
        if (getCheckedMap() != null) {
            if (getCheckedMap().get(helper.getLayoutPosition())) {
                helper.setChecked(R.id.cb_item_add_goods_checked, true);
            } else {
                helper.setChecked(R.id.cb_item_add_goods_checked, false);
            }
        }
    }
}
