/*
 * Binds promotion goods to rows where a quantity is picked. The goods object's sales count is kept
 * in step with the count text, and each change passes the row position and the goods object to
 * onItemChanged. A row with a positive count shows the minus, count and plus group. Otherwise only
 * an add icon shows, which sets the count to 1 and swaps to the group. Tapping the count opens an
 * AmountDialog for typed entry.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class OrderSolicitationApplyAdapter extends BaseQuickAdapter {

    /**
     * Null until setOnItemClickListener is called; every handler checks it before reporting.
     */
    private IAdapterItemInterface iAdapterItemInterface;
    /**
     * Scratch count shared by all rows' minus and plus handlers, reassigned from the count text
     * before each use.
     */
    private int count = 0;

    public OrderSolicitationApplyAdapter() {
        super(R.layout.item_solicitation_apply_goods);
    }

    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item) {
        final SalesPromotionGoodObject object = (SalesPromotionGoodObject) item;
        String images = StringUtils.null2Length0(object.getImages());
        String[] imgSting = images.split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, imgSting.length > 0 ? imgSting[0] : "", (ImageView) helper.getView(R.id.item_img_customer_goods_logo));

        final TextView et_count = (TextView) helper.getView(R.id.tv_customer_goods_count);
        et_count.setText(object.getSales_count());
        LinearLayout delLayout = helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = helper.getView(R.id.layout_customer_goods_add);
        LinearLayout changeLayout = helper.getView(R.id.layout_change);
        final ImageView addImg = helper.getView(R.id.img_add);
        // Both views are hidden first and exactly one is then shown, since a recycled row may
        // still show the state of the goods it held before.
        addImg.setVisibility(View.GONE);
        changeLayout.setVisibility(View.GONE);
        if (Integer.parseInt(CommonUtils.getNumber(object.getSales_count())) > 0) {
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            addImg.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.txt_title, object.getShowName())
                .setText(R.id.txt_code, object.getParts_factory_code() + " | " + object.getParts_code())
                .setText(R.id.txt_price, "¥" + object.getSales_price());
        addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the goods at 1 and updates view, model and listener together, so no extra
                // tap on plus is needed.
                addImg.setVisibility(View.GONE);
                changeLayout.setVisibility(View.VISIBLE);
                et_count.setText("1");
                object.setSales_count("1");
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), object);
                }
            }
        });
        et_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is seeded with the current count text; its callback writes the
                // returned amount as given to both the text and the model, then reports the
                // change.
                new AmountDialog(mContext, CommonUtils.getNumber(et_count.getText().toString())).setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String amount) {
                        et_count.setText(amount);
                        object.setSales_count(amount);
                        if (iAdapterItemInterface != null) {
                            iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), object);
                        }
                    }
                });
            }
        });

        delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as 0, and the count never drops below 1 by this step: "4"
                // becomes "3", "1" stays "1", "0" stays "0" but is still written and reported.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : CommonUtils.getNumber(et_count.getText().toString()));
                if (count > 1) {
                    count--;
                }
                et_count.setText(count + "");
                object.setSales_count(count + "");
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), object);
                }
            }
        });

        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsed the same way as the minus handler; empty or "0" becomes "1", and "5"
                // becomes "6".
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : CommonUtils.getNumber(et_count.getText().toString()));
                count++;
                et_count.setText(count + "");
                object.setSales_count(count + "");
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), object);
                }
            }
        });
    }
}
