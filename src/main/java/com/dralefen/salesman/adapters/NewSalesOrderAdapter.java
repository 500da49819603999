/*
 * Binds goods rows for a sales order: name, spec and factory code, stock figures, member and last
 * sale price, and editable count and price fields. Edits are not written back to the bean; the
 * count and price watchers pass the row's current layout position and the new text to
 * OnAmountChangeListener and OnPriceChangeListener, which own updating the data. The plus and
 * minus buttons only rewrite the count field, so their changes reach the caller through the same
 * count watcher. Taps on the replace, price, warehouse and delete views go to BaseQuickAdapter's
 * item-child click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.utils.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class NewSalesOrderAdapter extends BaseQuickAdapter<GoodsQueryBean.ListBean, BaseViewHolder> {
    /**
     * amount and price are shared by every row's watchers and buttons, so they hold only the value
     * from the latest event and are not any one row's state.
     */
    private int amount = 0;
    private String price = "0.00";
    /**
     * Held for the caller through getCustomer and setCustomer; convert does not read it.
     */
    private String customer;
    public boolean isPartList = false;

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public NewSalesOrderAdapter(int layoutResId, @Nullable List<GoodsQueryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQueryBean.ListBean item) {
        // Title reads "[brand]name(unit)", e.g. brand A, name Filter and unit pcs give
        // "[A]Filter(pcs)".
        helper.setText(R.id.tv_item_sales_order_name_brand_unit, "[" + item.getBrand_name() + "]" + item.getName_cn() + "(" + item.getParts_unit_name() + ")");

        String model = "";
        String factoryCode = "";
        if (!StringUtils.isEmpty(item.getCode())) {
            model = item.getCode();
        } else {
            model = "暂无规格型号";
        }
        if (!StringUtils.isEmpty(item.getFactory_code())) {
            factoryCode = item.getFactory_code();
        } else {
            factoryCode = "暂无出厂编码";
        }

        // Gray only when both code and factory code are empty, so one placeholder beside a real
        // value still shows green.
        if (StringUtils.isEmpty(item.getCode()) && StringUtils.isEmpty(item.getFactory_code())) {
            helper.setTextColor(R.id.tv_item_sales_order_model_code, mContext.getResources().getColor(R.color.black666));
        } else {
            helper.setTextColor(R.id.tv_item_sales_order_model_code, mContext.getResources().getColor(R.color.green));
        }
        helper.setText(R.id.tv_item_sales_order_model_code, model + "," + factoryCode);
        // The old watcher is taken off before the count text is set and the new one is added only
        // afterward, so binding a recycled row does not report its new count as an edit for the
        // position it showed before.
        ViewUtils.removeOldWatcher((EditText) helper.getView(R.id.et_item_sales_order_count));
        helper.setText(R.id.et_item_sales_order_count, item.getGoods_count());
        helper.setText(R.id.tv_item_sales_order_replace, "替换件(" + item.getRepalce_num() + ")");
        helper.setText(R.id.tv_item_sales_order_remark, "备注：" + item.getBig_remark());
        helper.setText(R.id.tv_item_sales_order_stock, item.getWarehouse_inventory());
        helper.setText(R.id.tv_item_sales_order_stock_shop, item.getStore_inventory());
        helper.setText(R.id.tv_item_sales_order_stock_fen_shop, item.getFen_inventory());
        helper.setText(R.id.tv_item_sales_order_stock_total, item.getTotal_inventory());
        helper.setText(R.id.tv_item_sales_order_stock_shared, item.getShared_inventory());


        helper.addOnClickListener(R.id.tv_item_sales_order_replace);
        helper.addOnClickListener(R.id.tv_item_sales_order_morePrice);
        helper.addOnClickListener(R.id.tv_item_sales_order_warehouse);
        helper.addOnClickListener(R.id.tv_item_sales_order_shop_warehouse);
        helper.addOnClickListener(R.id.tv_item_sales_order_branch_shop_warehouse);
        // Only registration happens here; what a tap does is decided by the item-child click
        // listener set on the adapter.
        helper.addOnClickListener(R.id.layout_item_sales_order_del);


        // tv_item_sales_order_plus increments the count and tv_item_sales_order_minus decrements
        // it.
        final TextView plusView = helper.getView(R.id.tv_item_sales_order_plus);
        final TextView minusView = helper.getView(R.id.tv_item_sales_order_minus);

        // Count "1" is the floor the minus button keeps, so it gets the other minus drawable; this
        // compares text, so "01" gets the default one.
        if (item.getGoods_count().equals("1")) {
            helper.setBackgroundRes(R.id.tv_item_sales_order_minus, R.mipmap.goods_icon_subtract_pre);
        } else {
            helper.setBackgroundRes(R.id.tv_item_sales_order_minus, R.mipmap.goods_icon_subtract_def);
        }

        final EditText countEdit = helper.getView(R.id.et_item_sales_order_count);
        final EditText priceEdit = helper.getView(R.id.et_item_sales_order_price);

        // Same order as for the count field: detach, set the bean's submit price, then attach
        // priceWatcher.
        ViewUtils.removeOldWatcher(priceEdit);
        priceEdit.setText(item.getSubmit_price());

        TextWatcher priceWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                price = s.toString().trim();
                // keep at most two decimal places
                if (s.toString().contains(".")) {
                    int index = price.indexOf(".");
                    if (index < 0) {
                        return;
                    }
                    // More than two digits after the point deletes the character at index+3; e.g.
                    // "12.345" has index 2 and three decimals, so delete(5, 6) leaves "12.34".
                    // Editing s here runs this watcher again with the shorter text, so a pasted
                    // longer tail loses one digit per pass until two remain.
                    if (price.length() - index - 1 > 2) {
                        s.delete(index + 3, index + 4);
                    }
                }

                // getLayoutPosition is read when the edit happens, not at bind time, so the index
                // follows the row if items above it were added or removed.
                if (mOnPriceChangeListener != null) {
                    mOnPriceChangeListener.onPriceChange(helper.getLayoutPosition(), price);
                }
            }
        };
        ViewUtils.keepWatcher(priceEdit, priceWatcher);


        TextWatcher countWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text counts as 0. Text that is not a plain int, such as more than ten
                // digits, is not reported.
                try {
                    amount = Integer.parseInt(StringUtils.isTrimEmpty(s.toString()) ? "0" : s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Any value that parses is reported, including 0 from blank text; nothing here
                // holds typed input to the minus button's floor of 1.
                if (mListener != null) {
                    mListener.onAmountChange(helper.getLayoutPosition(), amount + "");
                }
            }
        };
        ViewUtils.keepWatcher(countEdit, countWatcher);


        plusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field rather than the bean, so typed text is the base; setText then
                // fires countWatcher, which reports the new count. Blank counts as 0, so plus on
                // an empty field gives 1.
                amount = Integer.parseInt(StringUtils.isTrimEmpty(countEdit.getText().toString()) ? "0" : countEdit.getText().toString());
                amount++;
                countEdit.setText(amount + "");
            }
        });


        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt(StringUtils.isTrimEmpty(countEdit.getText().toString()) ? "0" : countEdit.getText().toString());
                // The minus button never goes below 1: 2 becomes 1 and a further tap does nothing.
                if (amount > 1) {
                    amount--;
                    countEdit.setText(amount + "");
                }
            }
        });

        // Label in black, then the ¥ sign and amount in the accent color, all at size 12 in dp.
        SpanUtils memberPriceSpan = new SpanUtils().append("会员价：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .append(item.getRange_price()).setFontSize(12, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));

        SpanUtils historyPriceSpan = new SpanUtils().append("  历史售价：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .append(item.getLast_sales_price()).setFontSize(12, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));

        new SpanUtils().append("库存：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append("" + item.getStock_count()).setFontSize(12, true).setBold().setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));


        helper.setText(R.id.tv_item_sales_order_member_price, memberPriceSpan.create());
        helper.setText(R.id.tv_item_sales_order_history_price, historyPriceSpan.create());

        AutoUtils.autoSize(helper.itemView);
    }

    public interface OnAmountChangeListener {
        void onAmountChange(int pos, String count);
    }

    public interface OnPriceChangeListener {
        void onPriceChange(int pos, String price);
    }

    private OnAmountChangeListener mListener;
    private OnPriceChangeListener mOnPriceChangeListener;

    /**
     * Watchers look the listeners up when an edit happens, so they may be set after binding; with
     * none set, the edit is not reported.
     */
    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    public void setOnPriceChangeListener(OnPriceChangeListener onPriceChangeListener) {
        mOnPriceChangeListener = onPriceChangeListener;
    }
}
