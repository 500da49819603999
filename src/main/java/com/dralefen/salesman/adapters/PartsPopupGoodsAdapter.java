/*
 * Edits quantities in a popup goods list, where each row shows "[brand]name", a fixed box unit,
 * the code and factory code, and a count field with plus and minus buttons. Text changes in the
 * count field report the new amount to an optional OnAmountChangeListener. A count of 0 removes
 * the row through upData. ViewUtils clears the old watcher on each bind and keeps the new one, so
 * a recycled EditText is tied to its current row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.utils.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PartsPopupGoodsAdapter extends BaseQuickAdapter<GoodsQueryBean.ListBean, BaseViewHolder> {
    /**
     * Scratch value shared by every row's watcher and buttons. It holds only the last parsed count
     * and is not stored per item.
     */
    private int amount = 0;
    private OnAmountChangeListener mListener;

    public PartsPopupGoodsAdapter(int layoutResId, @Nullable List<GoodsQueryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQueryBean.ListBean item) {
        //商品名称
        helper.setText(R.id.tv_item_popup_goods_name, "[" + item.getBrand_name() + "]" + item.getName_cn());
        helper.setText(R.id.tv_item_popup_goods_type, "箱");
        helper.setText(R.id.tv_item_popup_goods_code, item.getCode() + "," + item.getFactory_code());
        EditText et_recycled = helper.getView(R.id.et_item_popup_goods_count);
        // The old watcher is removed before the bound item's count is written, so that writing the
        // count does not reach the previous row's watcher.
        ViewUtils.removeOldWatcher(et_recycled);
        helper.setText(R.id.et_item_popup_goods_count, item.getGoods_count());

        helper.addOnClickListener(R.id.layout_item_popup_goods_Del);

        TextView tv_add = helper.getView(R.id.tv_item_popup_goods_add);
        TextView tv_del = helper.getView(R.id.tv_item_popup_goods_del);
        EditText et_count = helper.getView(R.id.et_item_popup_goods_count);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is written back as "0" instead of being reported directly.
                if (s.toString().isEmpty()) {
                    amount = 0;
                    et_count.setText(amount + "");
                } else {
                    amount = Integer.parseInt(s.toString());
                    if (mListener != null) {
                        // The position is read when the change happens, through getLayoutPosition,
                        // so it follows the row's current place rather than its place at bind
                        // time.
                        mListener.onAmountChange(helper.getLayoutPosition(), amount);
                    }
                    if (amount == 0) {
                        // Typing 0 first reports (position, 0) and then removes that item from the
                        // list.
                        upData(helper.getLayoutPosition());
                    }
                }
            }
        };
        ViewUtils.keepWatcher(et_count, watcher);

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus starts from the current field text rather than from the item, so "3"
                // becomes "4".
                amount = Integer.parseInt(et_count.getText().toString());
                amount = amount + 1;
                et_count.setText(amount + "");
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt(et_count.getText().toString());
                // Minus stops at 1, so the buttons never bring a count to 0, and only typing 0
                // removes a row.
                if (amount > 1) {
                    amount = amount - 1;
                    et_count.setText(amount + "");

                }

            }
        });

        // Rescales the row's views through AutoUtils each time the row is bound.
        AutoUtils.autoSize(helper.itemView);
    }

    public void upData(int position) {
        // Removes the item from the backing list and redraws every row, and leaves an empty list
        // untouched. The position must fall within the list.
        if (getData().size() > 0) {
            Log.e("upData: ", position + "");
            getData().remove(position);
            notifyDataSetChanged();
        }

    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnAmountChangeListener {
        void onAmountChange(int position, int amount);
    }
}
