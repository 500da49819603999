/*
 * Binds editable sales-order lines for queried goods. Each line shows a brand-name-unit title,
 * spec and factory codes, replacement count, remark, five inventory figures, editable count and
 * price, and member and history price lines. Count and price edits go, with the row's layout
 * position, to OnAmountChangeListener and OnPriceChangeListener, and each is skipped while unset.
 * The plus and minus buttons only rewrite the count field, so their changes reach the listener
 * through the count watcher. The amount and price fields are shared scratch values, overwritten by
 * every event in any row. customer is only stored and returned here.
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

public class EditSalesOrderAdapter extends BaseQuickAdapter<GoodsQueryBean.ListBean , BaseViewHolder> {

    private OnAmountChangeListener mListener;
    private OnPriceChangeListener mOnPriceChangeListener;
    /**
     * Shared by all rows' count watchers and buttons; each handler parses the field first, so the
     * value only lives for one event.
     */
    private int amount = 0;
    /**
     * Shared by all rows' price watchers; the last assignment before the listener call is the
     * value reported.
     */
    private String price = "0.00";
    public boolean isPartList = false;

    public interface OnAmountChangeListener {
        void onAmountChange(int Position, String amount);
    }

    public interface OnPriceChangeListener {
        void onPriceChange(int Position, String price);
    }

    private String customer;
    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public EditSalesOrderAdapter(int layoutResId, @Nullable List<GoodsQueryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsQueryBean.ListBean item) {

        helper.setText(R.id.tv_item_sales_order_name_brand_unit,
                "[" + item.getBrand_name() +"]"+ item.getName_cn() + "(" + item.getParts_unit_name() + ")");
        // Missing codes get placeholder text. The colour is grey only when both codes are empty,
        // so one real code plus one placeholder still shows green.
        String code = !StringUtils.isEmpty(item.getParts_code()) ? item.getParts_code() : "暂无规格型号";
        String factoryCode = !StringUtils.isEmpty(item.getFactory_code()) ? item.getFactory_code() : "暂无出厂编码";
         if(StringUtils.isEmpty(item.getParts_code())&&StringUtils.isEmpty(item.getFactory_code())){
             helper.setTextColor(R.id.tv_item_sales_order_model_code, mContext.getResources().getColor(R.color.black666));
         }else{
             helper.setTextColor(R.id.tv_item_sales_order_model_code, mContext.getResources().getColor(R.color.green));
         }
        helper.setText(R.id.tv_item_sales_order_model_code,
                code + "," + factoryCode );

        EditText boundCountEdit = helper.getView(R.id.et_item_sales_order_count);
        // The old watcher is removed before the stored count is written, and this bind's watcher
        // is attached only afterwards, so binding does not report a count change.
        ViewUtils.removeOldWatcher(boundCountEdit);
        helper.setText(R.id.et_item_sales_order_count, item.getGoods_count());

        helper.setText(R.id.tv_item_sales_order_replace,
                "替换件(" + item.getRepalce_num() + ")");
        helper.setText(R.id.tv_item_sales_order_remark,
                item.getBig_remark());
        helper.setText(R.id.tv_item_sales_order_stock,
                item.getWarehouse_inventory());
        helper.setText(R.id.tv_item_sales_order_stock_shop,
                item.getStore_inventory());

        helper.setText(R.id.tv_item_sales_order_stock_fen_shop,
                item.getFen_inventory());

        helper.setText(R.id.tv_item_sales_order_stock_total,
                item.getTotal_inventory());

        helper.setText(R.id.tv_item_sales_order_stock_shared,
                item.getShared_inventory());

        helper.addOnClickListener(R.id.tv_item_sales_order_replace);
        helper.addOnClickListener(R.id.tv_item_sales_order_morePrice);
        helper.addOnClickListener(R.id.tv_item_sales_order_warehouse);
        helper.addOnClickListener(R.id.tv_item_sales_order_shop_warehouse);
        helper.addOnClickListener(R.id.tv_item_sales_order_branch_shop_warehouse);
        helper.addOnClickListener(R.id.layout_item_sales_order_del);

        final TextView plus = helper.getView(R.id.tv_item_sales_order_plus);
        final TextView minus = helper.getView(R.id.tv_item_sales_order_minus);
        // The minus icon is chosen from the bound count only; edits made in the field do not
        // change it until the row is bound again.
        if (item.getGoods_count().equals("1")) {
            helper.setBackgroundRes(R.id.tv_item_sales_order_minus,R.mipmap.goods_icon_subtract_pre);
        } else {
            helper.setBackgroundRes(R.id.tv_item_sales_order_minus,R.mipmap.goods_icon_subtract_def);
        }

        // This is the same view as boundCountEdit above, fetched again for use inside the
        // listeners.
        final EditText countEdit = helper.getView(R.id.et_item_sales_order_count);
        final EditText priceEdit = helper.getView(R.id.et_item_sales_order_price);
        ViewUtils.removeOldWatcher(priceEdit);
        // Written before priceWatcher exists, so showing the submitted price does not call the
        // price listener.
        priceEdit.setText(item.getSubmit_price());
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                price = s.toString().trim();
                if (price.contains(".")) {

                    int index = price.indexOf(".");
                    if (index < 0) {
                        return;
                    }
                    // keep at most two decimal places
                    if (price.length() - index - 1 > 2) {
                        // Removes the first digit past two decimals. The deletion re-enters this
                        // watcher, so "1.234" is trimmed to "1.23" by the inner call, which
                        // reports "1.23". Back in the outer call, price now holds "1.23" through
                        // the shared field, so the listener gets "1.23" again rather than "1.234".
                        s.delete(index + 3, index + 4);
                    }
                }
                if (mOnPriceChangeListener != null) {
                    mOnPriceChangeListener.onPriceChange(helper.getLayoutPosition(), price);
                }
            }
        };
        ViewUtils.keepWatcher(priceEdit, priceWatcher);

        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // A blank field is reported as "0". Text that is not an integer, or one past
                    // int range, ends the handler without any report.
                    amount = Integer.parseInt(StringUtils.isTrimEmpty(s.toString()) ? "0" : s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (mListener != null) {
                    mListener.onAmountChange(helper.getLayoutPosition(), amount + "");
                }
            }
        };
        ViewUtils.keepWatcher(countEdit, countWatcher);

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field counts as 0, so plus on an empty box gives 1; the setText reaches
                // the listener through countWatcher.
                amount = Integer.parseInt(StringUtils.isTrimEmpty(countEdit.getText().toString()) ? "0" : countEdit.getText().toString());
                amount += 1;
                countEdit.setText(amount+"");
            }
        });

        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                amount = Integer.parseInt(StringUtils.isTrimEmpty(countEdit.getText().toString()) ? "0" : countEdit.getText().toString());
                // Minus never goes below 1: at "1", or with an empty field parsed as 0, nothing is
                // written and nothing is reported.
                if (amount > 1) {

                    amount -= 1;
                    countEdit.setText(amount+"");
                }
            }
        });
        // Builds "会员价：¥" plus the range price at 12sp, with the label in black and the currency
        // sign and value in orange, the value bold; the history line below follows the same
        // pattern.
        SpanUtils huiyuanSpan = new SpanUtils()
                .append("会员价：").setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append("¥").setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .append(item.getRange_price()).setFontSize(12,true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));
        SpanUtils lishiSpan = new SpanUtils()
                .append("  历史售价：").setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append("¥").setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
                .append(item.getLast_sales_price()).setFontSize(12,true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));
        SpanUtils kucunSpan = new SpanUtils()
                .append("库存：").setFontSize(12,true)
                .setForegroundColor(mContext.getResources().getColor(R.color.black))
                .append(item.getStock_count()+"").setFontSize(12,true)
                .setBold()
                .setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));
        helper.setText(R.id.tv_item_sales_order_member_price,huiyuanSpan.create());
        helper.setText(R.id.tv_item_sales_order_history_price,lishiSpan.create());

        // Runs after all text is set, so the AutoLayout size adjustment covers the final content
        // of the item view.
        AutoUtils.autoSize(helper.itemView);
    }


    public void setOnAmountChangeListener(OnAmountChangeListener listener) {

        this.mListener = listener;
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener) {

        this.mOnPriceChangeListener = listener;
    }



}
