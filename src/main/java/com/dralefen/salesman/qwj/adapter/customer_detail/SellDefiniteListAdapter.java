/*
 * Binds each confirmation-letter row from a SellDefiniteListObject, filling goods name, codes,
 * unit, creation time and order number, then styling the count and the selection checkbox. Two
 * flags control how a row looks. The item's own type picks the count colour, and the adapter-wide
 * type set through setType decides whether checkboxes are shown at all.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;

/**
 * Des  销售价格确认函list
 */
public class SellDefiniteListAdapter extends BaseQuickAdapter{
    /**
     * Has no default, so setType must be called before the first row is bound, because convert
     * calls equals on it.
     */
    String type;

    public void setType(String type) {
        this.type = type;
    }

    public SellDefiniteListAdapter() {
        super(R.layout.item_sell_definitelist);
    }

    @Override
   protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        SellDefiniteObject.SellDefiniteListObject info = (SellDefiniteObject.SellDefiniteListObject) o;
        baseViewHolder.setText(R.id.txt_goods_name, info.getParts_brand_name() + " " + info.getParts_name())
                .setText(R.id.txt_goods_code, info.getParts_code() + " | " + info.getParts_factory_code())
                .setText(R.id.txt_goods_unit, "/" + info.getParts_unit_name())
                .setText(R.id.txt_goods_time, info.getCreated_at())
                .setText(R.id.txt_goods_number, info.getOrder_sn());

        TextView txtCount = baseViewHolder.getView(R.id.txt_goods_count);
        // Both branches set the same count text; only the colour resource differs, with item type
        // "1" getting color_F19D01 and every other type getting color_3C3C3C.
        if (info.getType().equals("1")) {
            txtCount.setText(info.getCount());
            txtCount.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        } else {
            txtCount.setText(info.getCount());
            txtCount.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
        }

        CheckBox isCheck = baseViewHolder.getView(R.id.view_check);
        if (type.equals("1")) {
            isCheck.setVisibility(View.VISIBLE);
        } else {
            isCheck.setVisibility(View.GONE);
        }
        // The checked state is restored on every bind, even when the box is hidden, so a recycled
        // row never keeps another item's tick.
        isCheck.setChecked(info.isCheck());
    }
}
