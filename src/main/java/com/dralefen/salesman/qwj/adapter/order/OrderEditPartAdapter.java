/*
 * Binds each goods line of an editable order to a row showing its image, name, code, stock, last
 * and current price and a quantity field. Row gestures become calls on an IAdapterItemInterface
 * listener. Tapping the price area sends onItemClick. Typing a nonzero quantity writes it into the
 * goods object and sends "change". The delete text sends "delete". The minus and plus buttons only
 * rewrite the quantity text and do not touch the goods object or the listener themselves.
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

public class OrderEditPartAdapter extends BaseQuickAdapter {

    /**
     * Null until setOnItemClickListener is called; every handler checks it first, so events are
     * dropped until a listener is set.
     */
    private IAdapterItemInterface iAdapterItemInterface;
    /**
     * Scratch quantity shared by all rows' handlers; each handler parses the field text into it
     * before use, so nothing carries over between rows or taps.
     */
    private int number = 0;

    public OrderEditPartAdapter() {
        super(R.layout.item_order_edit_part);
    }

    /**
     * Takes an IAdapterItemInterface rather than the base adapter's listener type, so it overloads
     * the inherited setter instead of replacing it.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {
        final OrderDetailGoodsObject goods = (OrderDetailGoodsObject) item;
        // A null picture string becomes empty, and only the first comma-separated URL is shown:
        // "a.jpg,b.jpg" shows "a.jpg", while "," splits into no elements and the guard passes an
        // empty string.
        String images = StringUtils.null2Length0(goods.getPicurl());
        String[] imgSting = images.split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, imgSting.length > 0 ? imgSting[0] : "", (ImageView) helper.getView(R.id.img_goods));
        EditText goodsNumberEdt = helper.getView(R.id.edt_goods_number);
        // Rows are recycled, so the watcher left by an earlier binding of this field is removed
        // before the new goods text is set below.
        ViewUtils.removeOldWatcher(goodsNumberEdt);
        helper.setText(R.id.txt_goods_name, goods.getParts_top())
                .setText(R.id.txt_goods_code, goods.getParts_bottom())
                .setText(R.id.txt_goods_stock, goods.getStore_count())
                .setText(R.id.txt_goods_lastprice, "上次价格 ¥" + goods.getLast_sales_price())
                .setText(R.id.txt_goods_price, "¥ " + goods.getSales_price())
                .setText(R.id.edt_goods_number, CommonUtils.getNumber(goods.getSales_count()));

        LinearLayout priceLayout = helper.getView(R.id.layout_price);
        ImageView delImg = helper.getView(R.id.img_goods_del);
        ImageView addImg = helper.getView(R.id.img_goods_add);
        TextView deleteTxt = helper.getView(R.id.txt_goods_delete);

        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    // The position is read at tap time, not captured at bind time, so it follows
                    // later inserts or removals.
                    iAdapterItemInterface.onItemClick(helper.getLayoutPosition());
                }
            }
        });

        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                // Empty text parses as 0, and 0 leaves the goods object unchanged and sends no
                // event, so clearing the field keeps the previous count in the model.
                if (number != 0) {
                    goods.setSales_count(number + "");
                    if (iAdapterItemInterface != null) {
                        iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "change");
                    }
                }
            }
        };
        ViewUtils.keepWatcher(goodsNumberEdt, numberWatcher);

        delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                // Never lowers below 1: "3" becomes "2", "1" stays "1", and an empty field is
                // written back as "0".
                if (number > 1) {
                    number--;
                }
                goodsNumberEdt.setText(number + "");
            }
        });

        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                // An empty field counts as 0 and becomes "1".
                number++;
                goodsNumberEdt.setText(number + "");
            }
        });

        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "delete");
                }
            }
        });
    }
}
