/*
 * Binds one row of the PDA sales customer picker, filling the customer name, the area user name
 * and the available credit behind a fixed label.
 */
package com.dralefen.salesman.qwj.adapter.pda.sales;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;

public class PdaSalesChooseCustomerAdapter extends BaseQuickAdapter {
    public PdaSalesChooseCustomerAdapter() {
        super(R.layout.item_pda_sales_choose_customer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        // The list must hold only PdaCustomerListObject entries, because any other type fails this
        // cast.
        PdaCustomerObject.PdaCustomerListObject goodObject = (PdaCustomerObject.PdaCustomerListObject) item;

        helper.setText(R.id.txt_customer, goodObject.getName())
                .setText(R.id.txt_user, goodObject.getCustomer_area_user_name())
                .setText(R.id.txt_money, "可用额度：" + goodObject.getAvailable_credit());


    }
}
