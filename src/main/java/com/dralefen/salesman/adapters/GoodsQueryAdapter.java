/*
 * Binds goods search results to rows with a quantity stepper, inventory figures and a price line.
 * Each row shows brand, name and unit, a code pair that falls back to placeholders, five inventory
 * counts and the replacement count. The quantity lives in the row's EditText: plus and minus
 * rewrite its text, and a watcher turns every text change into an onAmountChange callback carrying
 * the row position. The customer and isPartList values are set from outside and read during
 * binding; the customer decides whether prices are shown or dashed.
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

public class GoodsQueryAdapter extends BaseQuickAdapter<GoodsQueryBean.ListBean, BaseViewHolder> {

    /**
     * One field shared by all rows. Every handler re-parses the EditText before using it, so no
     * row depends on a value left behind by another.
     */
    private int amount = 0;
    private String customer;
    /**
     * Public and also reachable through its accessors; when true, the error-report view is shown.
     */
    public boolean isPartList = false;

    public boolean getIsPartList() {
        return isPartList;
    }

    public void setIsPartList(boolean partList) {
        isPartList = partList;
    }


    public GoodsQueryAdapter(int layoutResId, @Nullable List<GoodsQueryBean.ListBean> data) {
        super(layoutResId, data);
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsQueryBean.ListBean item) {
        // Prints the brand in square brackets, then the name, then the unit in parentheses; a null
        // part prints as the text null.
        helper.setText(R.id.tv_item_goods_name_brand, "[" + item.getBrand_name() + "]" + item.getName_cn() + "(" + item.getParts_unit_name() + ")");
        String code = !StringUtils.isEmpty(item.getCode()) ? item.getCode() : "暂无规格型号";
        String factoryCode = !StringUtils.isEmpty(item.getFactory_code()) ? item.getFactory_code() : "暂无出厂编码";
        // Grey only when both codes are empty; either code being present is enough for green.
        // Example: code A1 with no factory code shows A1 followed by the factory-code placeholder,
        // in green.
        if (StringUtils.isEmpty(item.getCode()) && StringUtils.isEmpty(item.getFactory_code())) {
            helper.setTextColor(R.id.tv_item_goods_model_code, mContext.getResources().getColor(R.color.black666));
        } else {
            helper.setTextColor(R.id.tv_item_goods_model_code, mContext.getResources().getColor(R.color.green));
        }
        helper.setText(R.id.tv_item_goods_model_code, code + "," + factoryCode);
        helper.setText(R.id.et_item_goods_count, item.getGoods_count());
        helper.setText(R.id.tv_item_goods_stock, item.getWarehouse_inventory());
        helper.setText(R.id.tv_item_goods_stock_shop, item.getStore_inventory());
        helper.setText(R.id.tv_item_goods_stock_fen_shop, item.getFen_inventory());
        helper.setText(R.id.tv_item_goods_stock_total, item.getTotal_inventory());
        helper.setText(R.id.tv_item_goods_stock_shared, item.getShared_inventory());
        helper.setText(R.id.tv_item_goods_replace, "替换件(" + item.getRepalce_num() + ")");
        helper.addOnClickListener(R.id.tv_item_goods_error);
        if (getIsPartList()) {
            helper.setGone(R.id.tv_item_goods_error, true);
        } else {
            helper.setGone(R.id.tv_item_goods_error, false);
        }

        helper.addOnClickListener(R.id.tv_item_goods_replace);
        helper.addOnClickListener(R.id.layout_goods_top);
        helper.addOnClickListener(R.id.tv_item_goods_morePrice);
        helper.addOnClickListener(R.id.tv_item_goods_warehouse);
        helper.addOnClickListener(R.id.tv_item_goods_shop_warehouse);
        helper.addOnClickListener(R.id.tv_item_goods_branch_shop_warehouse);
        final TextView mPlus = helper.getView(R.id.tv_item_goods_plus);
        final TextView mMinus = helper.getView(R.id.tv_item_goods_minus);
        // Exact string comparison: a count of 0 gets goods_icon_subtract_pre, anything else
        // goods_icon_subtract_def, and a null count throws.
        if (item.getGoods_count().equals("0")) {
            helper.setBackgroundRes(R.id.tv_item_goods_minus, R.mipmap.goods_icon_subtract_pre);
        } else {
            helper.setBackgroundRes(R.id.tv_item_goods_minus, R.mipmap.goods_icon_subtract_def);
        }

        final EditText editText = helper.getView(R.id.et_item_goods_count);
        ViewUtils.removeOldWatcher(editText);
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Any other text must parse as an int, so non-digits or
                // values past the int range throw NumberFormatException.
                amount = Integer.parseInt(com.dralefen.salesman.utils.StringUtils.isEmpty(s.toString()) ? "0" : s.toString());
                if (mListener != null) {
                    // The position is read when the text changes, so it is the row's layout
                    // position at that moment, not at bind time.
                    mListener.onAmountChange(helper.getLayoutPosition(), amount);
                }
            }
        };
        ViewUtils.keepWatcher(editText, watcher);
        mPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus starts from the current text, not the shared field, then writes the new
                // value back; that setText fires the watcher, which reports the change. Example:
                // text 3 becomes 4.
                amount = Integer.parseInt(com.dralefen.salesman.utils.StringUtils.isEmpty(editText.getText().toString()) ? "0" : editText.getText().toString());
                amount += 1;
                editText.setText("" + amount);
            }
        });
        mMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt(com.dralefen.salesman.utils.StringUtils.isEmpty(editText.getText().toString()) ? "0" : editText.getText().toString());
                // Minus stops at 0, so the stepper never writes a negative count; tapping at 0
                // leaves both the text and the listener untouched.
                if (amount >= 1) {
                    amount -= 1;
                    editText.setText("" + amount);
                }
            }
        });

        // Without a customer, prices show as dashes even when a range price exists. In both
        // branches an empty range price leaves the price text empty.
        helper.setText(R.id.tv_item_goods_price, "");
        if (com.dralefen.salesman.utils.StringUtils.isEmpty(getCustomer())) {
            if (!com.dralefen.salesman.utils.StringUtils.isEmpty(item.getRange_price())) {
                helper.setText(R.id.tv_item_goods_price,
                        new SpanUtils()
                                .append("会员价：")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .append("-")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .append("  历史售价：")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .append("-")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .create());
            }
        } else {
            // With a customer, the member price shows the range price and the history price shows
            // the last sales price. Each appears as a small ¥ followed by the figure in larger
            // orange text.
            if (!com.dralefen.salesman.utils.StringUtils.isEmpty(item.getRange_price())) {
                helper.setText(R.id.tv_item_goods_price,
                        new SpanUtils()
                                .append("会员价：")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .append("¥")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                                .append(item.getRange_price())
                                .setFontSize(18, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                                .append("  历史售价：")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                                .append("¥")
                                .setFontSize(12, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                                .append(item.getLast_sales_price())
                                .setFontSize(18, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                                .create());
            }
        }

        // The remark is concatenated as is, so a null remark shows as the text null after the
        // label.
        helper.setText(R.id.tv_item_goods_remarks, "备注：" + item.getBig_remark());

        // AutoUtils from the autolayout library resizes the row's views; it runs once per bind,
        // after all text and visibility changes.
        AutoUtils.autoSize(helper.itemView);
    }

    /**
     * Implemented by the host to receive the row position and the parsed quantity after each
     * change to a row's quantity field.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(int position, int amount);
    }

    /**
     * Null until set; while null, quantity changes update only the EditText.
     */
    private OnAmountChangeListener mListener;

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

}
