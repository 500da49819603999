/*
 * Lists returnable claim goods in item_radio_goods with a single-choice check box, using the same
 * selection scheme as ChooseGoodsAdapter. Each row shows parts fields, returnable and final
 * counts, price, purchase date and the related order number.
 */
package com.dralefen.salesman.qwj.adapter.claim;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimGoodsListObject;

public class RadioGoodsAdapter extends BaseQuickAdapter {
    /**
     * Holds the selected layout position, or -1 for none; it is set through setClickPos.
     */
    private int clickPos = -1;

    public RadioGoodsAdapter() {
        super(R.layout.item_radio_goods);
    }

    public void setClickPos(int pos) {
        this.clickPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ClaimGoodsListObject object = (ClaimGoodsListObject) item;
        helper.setText(R.id.txt_goods_name, object.getParts_brand_name() + " " + object.getParts_name() + " " + object.getParts_unit_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_goods_return_count, "可退" + object.getReturnable_count())
                .setText(R.id.txt_goods_count, "x" + object.getParts_final_count())
                .setText(R.id.txt_goods_total, object.getPrice())
                .setText(R.id.txt_buy_time, "购买日期：" + object.getBuy_at())
                .setText(R.id.txt_ordersn, "单号：" + object.getRelate_sn());
        CheckBox viewCheck = helper.getView(R.id.view_check);

        // Check state is rebuilt on every bind from clickPos alone. Rows already bound keep their
        // old box until they are rebound, so the caller has to refresh after calling setClickPos.
        object.setCheck(false);
        if (clickPos != -1 & clickPos == helper.getLayoutPosition())
            object.setCheck(true);
        viewCheck.setChecked(object.isCheck());
    }
}
