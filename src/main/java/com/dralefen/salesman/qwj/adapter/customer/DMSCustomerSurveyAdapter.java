/*
 * Shows survey options as checkboxes in item_customer_survey rows and writes each tick back to its
 * option object, so the data list itself holds the answers.
 */
package com.dralefen.salesman.qwj.adapter.customer;

import android.support.annotation.NonNull;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.CustomerSurveyFormObject;

public class DMSCustomerSurveyAdapter extends BaseQuickAdapter {

    public DMSCustomerSurveyAdapter() {
        super(R.layout.item_customer_survey);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object object) {
        final CustomerSurveyFormObject item = (CustomerSurveyFormObject)object ;

        CheckBox checkBox = helper.getView(R.id.view_check);
        checkBox.setText(item.getName());
        // The old listener is removed before setChecked. Otherwise, restoring a recycled box's
        // state would fire the previous row's listener and overwrite that row's check flag.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        // The new listener captures this row's item, so later taps update only this item.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
    }
}
