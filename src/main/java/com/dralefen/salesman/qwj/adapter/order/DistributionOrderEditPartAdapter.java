/*
 * Edits the goods lines of an order in place. Each row shows an image, name, code, stock, last
 * price, unit price and quantity, plus a line total equal to unit price times quantity. The
 * quantity field holds the real update path: its TextWatcher writes a non-zero quantity into the
 * item, recomputes the total and reports "change" to the optional IAdapterItemInterface. The minus
 * and plus buttons only rewrite the field's text, which then runs that watcher. A tap on the price
 * area reports onItemClick, and the delete button reports "delete".
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.math.BigDecimal;

public class DistributionOrderEditPartAdapter extends BaseQuickAdapter {

    private IAdapterItemInterface iAdapterItemInterface;
    /**
     * Scratch count shared by the watcher and the buttons of every row; it is overwritten on each
     * use.
     */
    private int number = 0;

    public DistributionOrderEditPartAdapter() {
        super(R.layout.item_distribution_order_edit_part);
    }


    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object o) {
        final OrderDetailGoodsObject goods = (OrderDetailGoodsObject) o;
        // picurl may hold several comma-separated URLs and only the first is shown; "a,b" gives
        // "a". The length check covers a value such as ",", which splits into an empty array and
        // falls back to "".
        String[] pciStr = StringUtils.null2Length0(goods.getPicurl()).split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, pciStr.length > 0 ? pciStr[0] : "", (ImageView) helper.getView(R.id.img_goods));
        // BigDecimal multiplication of the string values keeps exact decimals, so "12.50" times
        // "3" gives 37.50. An empty or non-numeric string throws NumberFormatException.
        BigDecimal priceTotal = new BigDecimal(goods.getSales_price()).multiply(new BigDecimal(goods.getSales_count()));
        final EditText goodsNumberEdt = helper.getView(R.id.edt_goods_number);
        // removeOldWatcher runs before the quantity text is set below, and keepWatcher runs only
        // after the new watcher is built. The setText done during binding therefore falls between
        // them.
        ViewUtils.removeOldWatcher(goodsNumberEdt);
        helper.setText(R.id.txt_goods_name, goods.getParts_top())
                .setText(R.id.txt_goods_code, goods.getParts_bottom())
                .setText(R.id.txt_stock, goods.getStore_count())
                .setText(R.id.txt_goods_lastprice, "上次价格 ¥" + goods.getLast_sales_price())
                .setText(R.id.txt_price, "¥ " + goods.getSales_price())
                .setText(R.id.edt_goods_number, CommonUtils.getNumber(goods.getSales_count()));
        final TextView goodsPriceTxt = helper.getView(R.id.txt_goods_price);
        goodsPriceTxt.setText("¥ " + priceTotal);
        LinearLayout layoutPrice = helper.getView(R.id.layout_price);
        final ImageView imgGoodsDel = helper.getView(R.id.img_goods_del);
        final ImageView imgGoodsAdd = helper.getView(R.id.img_goods_add);
        TextView txtGoodsDelete = helper.getView(R.id.txt_goods_delete);
        layoutPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemClick(helper.getLayoutPosition());
                }
            }
        });
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value of 0, or an empty field, is ignored, so the item keeps its old count and
                // total. Typing 4 with a price of "2.5" stores "4", shows ¥ 10.0 and reports
                // "change".
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                if (number != 0) {
                    goods.setSales_count(number + "");
                    BigDecimal priceTotal = new BigDecimal(goods.getSales_price()).multiply(new BigDecimal(goods.getSales_count()));
                    goodsPriceTxt.setText("¥ " + priceTotal);
                    if (iAdapterItemInterface != null) {
                        // The position is read when the text changes, so it matches the row's
                        // current place in the list.
                        iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "change");
                    }
                }
            }
        };
        ViewUtils.keepWatcher(goodsNumberEdt, numberWatcher);
        imgGoodsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never goes below 1: 3 becomes 2 and 1 stays 1. An empty field
                // is written back as "0", which the watcher ignores.
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                if (number > 1) {
                    number--;
                }
                // Writing the text triggers the watcher above, which does the model update and
                // change report.
                goodsNumberEdt.setText(number + "");
            }
        });
        imgGoodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button turns an empty field into "1" and 2 into "3"; the new text goes
                // through the watcher like a typed value.
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                number++;
                goodsNumberEdt.setText(number + "");
            }
        });
        txtGoodsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "delete");
                }
            }
        });
    }


}
