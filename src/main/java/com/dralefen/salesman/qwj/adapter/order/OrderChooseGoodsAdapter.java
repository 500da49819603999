/*
 * Lists replenishment-advice goods with a checkbox, showing stock, in-transit count and suggested
 * restock count. Selection comes from a caller-supplied map: an item is marked checked when its id
 * equals the id of any value in the map. The map is matched by item id, not by key or object
 * identity.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderChooseGoodsAdapter extends BaseQuickAdapter {
    /**
     * Empty until setCheckMaps is called. After that it is the caller's own map, so the caller's
     * later changes are seen on the next bind.
     */
    private Map<String, RelenishAdviseObject.RelenishAdviseListObject> checkMaps = new HashMap<>();

    public OrderChooseGoodsAdapter() {
        super(R.layout.item_order_goods_choose);
    }

    public void setCheckMaps(Map<String, RelenishAdviseObject.RelenishAdviseListObject> checkMaps) {
        this.checkMaps = checkMaps;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        RelenishAdviseObject.RelenishAdviseListObject object = (RelenishAdviseObject.RelenishAdviseListObject) o;
        helper.setText(R.id.txt_goods_name, object.getBrand_name() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_goods_stock, CommonUtils.getNumber(object.getCount()))
                .setText(R.id.txt_gooos_zt, "在途" + CommonUtils.getNumber(object.getBuy_count()))
                .setText(R.id.txt_goods_count, "建议补货  " + CommonUtils.getNumber(object.getStock_up()));
        CheckBox checkBox = helper.getView(R.id.view_check);
        // The scan only ever sets the flag to true; an item missing from the map keeps whatever
        // check flag it already had. Each bind walks the whole map, so the cost grows with the
        // selection size.
        for (String id : checkMaps.keySet()) {
            if (checkMaps.get(id).getId().equals(object.getId())) {
                object.setCheck(true);
            }
        }
        checkBox.setChecked(object.isCheck());
    }
}
