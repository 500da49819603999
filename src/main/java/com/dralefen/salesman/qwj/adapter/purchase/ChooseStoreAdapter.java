/*
 * Binds store rows in a multi-select list. The checked stores are kept in a map handed in by the
 * caller and keyed by store id, and each row's checkbox shows whether its id is a key. The
 * purchase, receivable and credit amounts are formatted with thousand separators.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.Map;

public class ChooseStoreAdapter extends BaseQuickAdapter {

    /**
     * Must be set before the first bind, because convert calls size on it without a null check.
     * The adapter only reads the map, and the caller adds and removes keys.
     */
    private Map<String, Object> mCheckedMap;

    public Map<String, Object> getCheckedMap() {
        return mCheckedMap;
    }

    public void setCheckedMap(Map<String, Object> mCheckedMap) {
        this.mCheckedMap = mCheckedMap;
    }

    public ChooseStoreAdapter() {
        super(R.layout.item_select_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        StoreObject.StoreItemObject storeObject = (StoreObject.StoreItemObject) item;
        // Cleared first so a recycled row does not keep the previous store's tick.
        helper.setChecked(R.id.cb_select_customer, false);
        if (getCheckedMap().size() > 0 && getCheckedMap().containsKey(storeObject.getId())) {
            helper.setChecked(R.id.cb_select_customer, true);
        }

        helper.setText(R.id.tv_select_customer_shop_name, storeObject.getName())
                .setText(R.id.txt_store_purchase, CommonUtils.thousandSeparator(storeObject.getSales_money()))
                .setText(R.id.txt_store_receive, CommonUtils.thousandSeparator(storeObject.getUsed_limit()))
                .setText(R.id.txt_store_credit, CommonUtils.thousandSeparator(storeObject.getCredit_limit()))
                .setText(R.id.txt_store_account, storeObject.getAccount_days());

        // Four tap areas are forwarded to the child-click listener, which tells the row, the name,
        // the bottom bar and the phone area apart by view id.
        helper.addOnClickListener(R.id.layout_select_customer);
        helper.addOnClickListener(R.id.tv_select_customer_shop_name);
        helper.addOnClickListener(R.id.layout_select_customer_bottom);
        helper.addOnClickListener(R.id.layout_select_customer_phone);

    }
}
