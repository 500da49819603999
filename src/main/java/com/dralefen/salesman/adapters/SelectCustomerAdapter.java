/*
 * Binds customer store rows: a checkbox, the store name, three amounts passed through
 * CommonUtils.thousandSeparator, and the raw account days. The check state comes from a map shared
 * with the caller and keyed by item id. So setCheckedMap must be called before the first bind, and
 * the map needs an entry for every id listed. Taps on four row areas are reported as child clicks,
 * which leaves selection handling to the screen.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.List;
import java.util.Map;

public class SelectCustomerAdapter extends BaseQuickAdapter<MainCustomerSearchBean.ListBean, BaseViewHolder> {

    private Map<String, Boolean> mCheckedMap;

    public Map<String, Boolean> getCheckedMap() {
        return mCheckedMap;
    }

    public void setCheckedMap(Map<String, Boolean> checkedMap) {
        this.mCheckedMap = checkedMap;
    }

    public SelectCustomerAdapter(int layoutResId, @Nullable List<MainCustomerSearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainCustomerSearchBean.ListBean item) {
        // The checkbox is written on every bind, so a recycled view never keeps another store's
        // tick.
        if (getCheckedMap().get(item.getId())){
            helper.setChecked(R.id.cb_select_customer,true);
        }else {
            helper.setChecked(R.id.cb_select_customer,false);
        }

        helper.setText(R.id.tv_select_customer_shop_name,item.getName())//门店名称
                .setText(R.id.txt_store_purchase, CommonUtils.thousandSeparator(item.getSales_money()))//进货金额
                .setText(R.id.txt_store_receive, CommonUtils.thousandSeparator(item.getUsed_limit()))//应收金额
                .setText(R.id.txt_store_credit,CommonUtils.thousandSeparator(item.getCredit_limit()))//信用额度
                .setText(R.id.txt_store_account, item.getAccount_days());//账期

        // BaseQuickAdapter delivers these four views to the item child click listener rather than
        // the plain item click listener.
        helper.addOnClickListener(R.id.layout_select_customer);
        helper.addOnClickListener(R.id.tv_select_customer_shop_name);
        helper.addOnClickListener(R.id.layout_select_customer_bottom);
        helper.addOnClickListener(R.id.layout_select_customer_phone);
    }
}
