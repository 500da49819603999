/*
 * Lists claim goods in item_choose_goods with a single-choice check box driven by clickPos. Each
 * bind recomputes the item's check flag from clickPos, so the caller sets a position and rebinds
 * rows to move the selection.
 */
package com.dralefen.salesman.qwj.adapter.claim;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimGoodsListObject;

public class ChooseGoodsAdapter extends BaseQuickAdapter {
    /**
     * Holds the selected layout position; -1 means no row is selected.
     */
    private int clickPos = -1;

    public ChooseGoodsAdapter() {
        super(R.layout.item_choose_goods);
    }

    public void setClickPos(int pos) {
        this.clickPos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ClaimGoodsListObject object = (ClaimGoodsListObject) item;
        helper.setText(R.id.txt_goods_name, object.getBrand_name() + " " + object.getName_cn() + " " + object.getUnit_name())
                .setText(R.id.txt_goods_code, object.getCode() + " | " + object.getFactory_code());
        CheckBox viewCheck = helper.getView(R.id.view_check);

        // The model flag is cleared first and set only for the clicked position, so at most one
        // bound item stays checked.
        object.setCheck(false);
        if (clickPos != -1 & clickPos == helper.getLayoutPosition())
            object.setCheck(true);
        viewCheck.setChecked(object.isCheck());
    }
}
