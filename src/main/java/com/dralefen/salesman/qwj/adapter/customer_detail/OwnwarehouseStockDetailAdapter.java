/*
 * Binds the goods lines of one stock-check record. Each row shows brand, name and codes on one
 * line, then the actual stock, the counted quantity and the profit/loss quantity inside layout_pd.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseStockGoodsDetailObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class OwnwarehouseStockDetailAdapter extends BaseQuickAdapter {
    public OwnwarehouseStockDetailAdapter() {
        super(R.layout.item_stock_record_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OwnWarehouseStockGoodsDetailObject object = (OwnWarehouseStockGoodsDetailObject) item;
        helper.setText(R.id.txt_name, object.getBrand_name() + "  " + object.getParts_name() + " " + object.getParts_code() + " " + object.getParts_factory_code());
        // The plain count view is always hidden and the check layout always shown. Both are set on
        // every bind, so a recycled view cannot keep another state.
        TextView txt_count = helper.getView(R.id.txt_count);
        LinearLayout layout_pd = helper.getView(R.id.layout_pd);
        txt_count.setVisibility(View.GONE);
        layout_pd.setVisibility(View.VISIBLE);
        // The profit/loss figure is shown bare, with no label prefix, unlike the two quantities
        // above it.
        helper.setText(R.id.txt_sjkc, "实际库存 " + CommonUtils.getNumber(object.getStock_quantity()))
                .setText(R.id.txt_pdsl, "实盘数量 " + CommonUtils.getNumber(object.getCheck_quantity()))
                .setText(R.id.txt_yksl, CommonUtils.getNumber(object.getProfit_loss_quantity()));
    }
}
