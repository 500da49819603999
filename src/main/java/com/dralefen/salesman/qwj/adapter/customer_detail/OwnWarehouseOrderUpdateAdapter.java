/*
 * Binds editable goods lines of an own-warehouse order. Each row shows the part, its stock and
 * price, and a quantity field changed with minus/plus buttons or through an AmountDialog. The
 * price can be edited by dialog only when intentType is "in". Edits are written straight into the
 * bound OwnWarehouseGoodsObject, and the delete button removes the row from the adapter's data.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class OwnWarehouseOrderUpdateAdapter extends BaseQuickAdapter {
    /**
     * Only "in" shows the price layout; any other value, including unset null, hides it.
     */
    private String intentType;//进出货标识
    public OwnWarehouseOrderUpdateAdapter() {
        super(R.layout.item_ownwarehouse_order_update);
    }

    /**
     * Scratch value shared by every row. Each minus/plus click re-reads it from that row's
     * EditText first, so no value carries over between rows.
     */
    private int count = 0;

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final OwnWarehouseGoodsObject object = (OwnWarehouseGoodsObject) item;
        // The whole imgs string is passed as the image source, without splitting on commas.
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, object.getImgs(), (ImageView) helper.getView(R.id.img_logo));
        helper.setText(R.id.txt_title, object.getParts_brand_name() + "  " + object.getParts_name() + "  " + object.getParts_unit_name())
                .setText(R.id.txt_code, object.getParts_code() + "|" + object.getParts_factory_code())
                .setText(R.id.txt_stock, "库存  " + CommonUtils.getNumber(object.getStock_count()))
                .setText(R.id.txt_price, "¥" + CommonUtils.getNumber(object.getBuy_price()));
        final EditText countEdt = helper.getView(R.id.edt_count);
        countEdt.setText(CommonUtils.getNumber(object.getBuy_count()));
        LinearLayout priceLayout = helper.getView(R.id.layout_price);
        if("in".equals(intentType)){
            priceLayout.setVisibility(View.VISIBLE);
        }else{
            priceLayout.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind; setOnClickListener replaces the old one, so a
        // recycled view never acts on a previously bound object. The dialog opens with the
        // formatted current price and mode 1. On confirm the new price is stored and
        // notifyItemChanged re-runs convert for this row to show it.
        helper.getView(R.id.layout_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AmountDialog(mContext, CommonUtils.getNumber(object.getBuy_price()), 1).setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String amount) {
                        object.setBuy_price(amount);
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                });
            }
        });
        // Same pattern for the quantity, with mode 0 and the raw buy_count as the starting value.
        countEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AmountDialog(mContext, object.getBuy_count(), 0).setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String amount) {
                        object.setBuy_count(amount);
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                });
            }
        });
        // Decrements but never goes below 1: "3" becomes 2, "1" stays 1. A value already below 1
        // is left unchanged. Integer.parseInt throws if the formatted text is not a whole number.
        // The EditText and the object are updated directly, without rebinding.
        helper.getView(R.id.layout_customer_goods_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(CommonUtils.getNumber(countEdt.getText().toString()));
                if (count > 1) {
                    count--;
                }
                countEdt.setText(count + "");
                object.setBuy_count(count+"");
            }
        });
        // Increments with no upper limit, for example "4" becomes 5.
        helper.getView(R.id.layout_customer_goods_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(CommonUtils.getNumber(countEdt.getText().toString()));
                count++;
                countEdt.setText(count + "");
                object.setBuy_count(count+"");
            }
        });
        // remove() drops the item at this row's current layout position from the data and notifies
        // the list.
        helper.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(helper.getLayoutPosition());
            }
        });
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }
}
