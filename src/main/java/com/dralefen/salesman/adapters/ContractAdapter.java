/*
 * Shows one editable amount per sale group and reports edits back to the host. convert writes the
 * group name and amount into each row, records the amount in a position-keyed map, and attaches a
 * TextWatcher through ViewUtils to the recycled EditText. On each edit the watcher calls setCount,
 * which parses the text, stores it in the map and passes the map, wrapped in a one-element list,
 * to the ContractCallback. The callback must be set through setEditTextChanged before the user
 * types.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<ContractDetailsBean.SaleGroupsAmountBean, BaseViewHolder> {
    /**
     * Holds the last parsed value; empty or unparsable input becomes 0.
     */
    private double count = 0;

    private List<HashMap<Integer, Double>> list;
    /**
     * Shared by all rows and keyed by layout position, so it holds the latest amount of every row
     * bound or edited so far.
     */
    private HashMap<Integer, Double> map = new HashMap<>();

    private ContractCallback callback;

    public ContractAdapter(int layoutResId, @Nullable List<ContractDetailsBean.SaleGroupsAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ContractDetailsBean.SaleGroupsAmountBean item) {
        helper.setText(R.id.tv_item_talk_name, item.getGroup_name());
        EditText editText = helper.getView(R.id.et_item_talk_money);
        ViewUtils.removeOldWatcher(editText);
        helper.setText(R.id.et_item_talk_money, String.valueOf(item.getAmount()));

        map.put(helper.getLayoutPosition(), item.getAmount());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                // The count is taken before extra decimals are cut; the delete below changes the
                // Editable, which runs this method again with the shortened text and records that
                // value instead.
                setCount(temp, helper);
                //没有小数点则无需处理
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                //最多保留两位小数
                if (temp.length() - posDot - 1 > 2) {
                    // Cuts the third decimal digit: "12.345" has its dot at index 2 and three
                    // decimals, so delete(5, 6) leaves "12.34"; with more decimals each re-run
                    // removes one more digit until two remain.
                    editable.delete(posDot + 3, posDot + 4);
                }
            }
        };
        ViewUtils.keepWatcher(editText, watcher);

    }

    public void setCount(String num, BaseViewHolder helper) {
        if (!StringUtils.isEmpty(num)) {
            try {
                count = Double.parseDouble(num);
            } catch (NumberFormatException e) {
                count = 0;
            }
        } else
            count = 0;
        map.put(helper.getLayoutPosition(), count);
        // A new list is built on every call, yet it always holds the same single map instance.
        list = new ArrayList<>();
        list.add(map);
        for (int i = 0; i < list.size(); i++) {
            Log.e("listCount: ", String.valueOf(list.get(i)));
        }
        callback.setEditTextChanged(list);
    }

    public void setEditTextChanged(ContractCallback callback) {
        this.callback = callback;
    }

    public interface ContractCallback {
        void setEditTextChanged(List<HashMap<Integer, Double>> list);
    }
}
