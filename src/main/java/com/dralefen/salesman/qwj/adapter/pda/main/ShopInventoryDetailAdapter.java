/*
 * Renders each item of a shop stock count as one row of item_shop_inventory_detail. Each row shows
 * the part's brand, name and codes, the expected quantity, the counted quantity and their
 * difference. Every item has to be a TakeStockItemObject because convert casts it.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.math.BigDecimal;

public class ShopInventoryDetailAdapter extends BaseQuickAdapter {

    public ShopInventoryDetailAdapter(){
        super(R.layout.item_shop_inventory_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TakeStockItemObject bean = (TakeStockItemObject) item;

        String checkCount = "已盘数量：" + bean.getInventory_count();
        // The difference is expected minus counted, done in BigDecimal: a count of "10" and an
        // inventory count of "7" give "3" before getNumber formats it. A surplus gives a negative
        // value. A value that is not numeric makes the BigDecimal constructor throw
        // NumberFormatException.
        String diffCount = CommonUtils.getNumber("" + (new BigDecimal(bean.getCount()).subtract(new BigDecimal(bean.getInventory_count()))));
        // The 5 passed to getText is the length of the "已盘数量：" prefix, so the range from 5 to the
        // end covers only the counted number.
        helper.setText(R.id.txt_title, bean.getBrand_name() + "  " + bean.getParts_name())
                .setText(R.id.txt_code, bean.getParts_code() + "/" + bean.getParts_factory_code())
                .setText(R.id.txt_salescount, "应盘数量：" + CommonUtils.getNumber(bean.getCount()))
                .setText(R.id.txt_checkcount, CommonUtils.getText(checkCount, 5, checkCount.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + diffCount);

        // The finished marker is hidden on every row here.
        ImageView img_finish = helper.getView(R.id.img_finish);
        img_finish.setVisibility(View.GONE);
    }
}
