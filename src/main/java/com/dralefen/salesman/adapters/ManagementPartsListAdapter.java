/*
 * Binds parts-list entries into rows showing name, model, an optional price and remark, and an
 * editable quantity with plus and minus buttons. Every change to the quantity passes through the
 * row's TextWatcher, whether it is typed or set by the buttons through setText. The watcher
 * reports the parsed value and the row's current position to OnAmountChangeListener when one is
 * set. The buttons never call the listener directly, so the watcher is the single place where
 * changes are reported. Other taps reach BaseQuickAdapter's child-click listener through the ids
 * registered in convert.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsListBean;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.ViewUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ManagementPartsListAdapter extends BaseQuickAdapter<PartsListBean.ListBean, BaseViewHolder> {

    /**
     * Scratch value shared by all rows; each handler recomputes it from its own EditText before
     * using it.
     */
    private int amount=0;
    private OnAmountChangeListener mListener;


    public ManagementPartsListAdapter(int layoutResId, @Nullable List<PartsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PartsListBean.ListBean item) {
        helper.setText(R.id.tv_parts_item_parts_Name_And_Brand, "[" + item.getBrand() + "]" + item.getName());
        helper.setText(R.id.tv_parts_item_model_And_code, item.getSpecificationModel() + "," + item.getFactoryNumber());
        helper.setText(R.id.et_shoppingCar_count, item.getGoods_count());
        helper.addOnClickListener(R.id.linear_left);
        helper.addOnClickListener(R.id.tv_parts_item_goods_error);
        helper.addOnClickListener(R.id.tv_parts_item_goods_details);
        helper.addOnClickListener(R.id.tv_parts_item_goods_morePrice);
        helper.addOnClickListener(R.id.tv_parts_item_goods_warehouse);

        final TextView tv_shoppingCar_plus, tv_shoppingCar_minus;
        final EditText editText;
        tv_shoppingCar_plus = helper.getView(R.id.tv_shoppingCar_plus);
        tv_shoppingCar_minus = helper.getView(R.id.tv_shoppingCar_minus);
        editText = helper.getView(R.id.et_shoppingCar_count);
        ViewUtils.removeOldWatcher(editText);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets it to "0". That setText re-enters this method with
                // "0", which then reports 0 to the listener. Non-numeric text makes parseInt
                // throw.
                if(s.toString().isEmpty()){
                    amount=0;
                    editText.setText(""+amount);
                    editText.setSelection(editText.length());
                }else {
                    amount = Integer.parseInt(s.toString());
                    if (mListener != null) {
                        mListener.onAmountChange(helper.getLayoutPosition(), amount);
                    }
                    editText.setSelection(editText.length());//让光标重新回到最后
                }
            }
        };
        ViewUtils.keepWatcher(editText, watcher);
        //加号
        tv_shoppingCar_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt(editText.getText().toString());
                // goods_storage caps the quantity. With storage "5", text "7" or "5" becomes 5
                // while "3" becomes 4. The setText that follows fires the watcher, which reports
                // the new value.
                if (amount >= Integer.valueOf(item.getGoods_storage())) {
                    editText.setText(item.getGoods_storage() + "");
                    amount = Integer.valueOf(item.getGoods_storage());
                } else {
                    amount++;
                }
                editText.setText(amount + "");
            }
        });
        //减号
        tv_shoppingCar_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = Integer.parseInt(editText.getText().toString());
                // The quantity never goes below 0: "1" gives 0, and "0" is left unchanged without
                // a setText, so no change is reported.
                if (amount >= 1) {
                    amount--;
                    editText.setText(amount + "");
                }
            }
        });
        if (!StringUtils.isEmpty(item.getPrice())) {
            // setGone shows the view when passed true and sets it to GONE otherwise, so the price
            // line appears only when a price is present. The remark below follows the same rule.
            helper.setGone(R.id.tv_parts_item_price, true);
            helper.setText(R.id.tv_parts_item_price, "¥ " + item.getPrice());
        } else {
            helper.setGone(R.id.tv_parts_item_price, false);
        }
        if (!StringUtils.isEmpty(item.getModelRemark())) {
            helper.setText(R.id.tv_parts_item_remarks, "备注：" + item.getModelRemark());
            helper.setGone(R.id.tv_parts_item_remarks, true);
        } else {
            helper.setGone(R.id.tv_parts_item_remarks, false);
        }
        AutoUtils.autoSize(helper.itemView);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    /**
     * The position passed is the layout position at the moment of the edit, not the one from the
     * bind.
     */
    public static interface OnAmountChangeListener {
        // value 表示变化之后的值
        void onAmountChange(int position, int value);
    }
}
