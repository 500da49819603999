/*
 * Lists contract sales groups, each with an editable amount. Every text change in a row's amount
 * field calls Edit.editMoney with the row's position and the trimmed text, so the owner set
 * through setEdit holds the entered amounts. setEdit must be called before the user types.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class EditContractProductGroupAdapter extends BaseQuickAdapter<ContractDetailsBean.SaleGroupsAmountBean,BaseViewHolder> {
    private EditContractProductGroupAdapter.Edit edit;

    public void setEdit(Edit edit) {
        this.edit = edit;
    }

    public EditContractProductGroupAdapter(int layoutResId, @Nullable List<ContractDetailsBean.SaleGroupsAmountBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractDetailsBean.SaleGroupsAmountBean item) {
        helper.setText(R.id.product_name,item.getGroup_name());
        // The position is taken once at bind time and captured by the watcher, which reports this
        // value for all later edits in the row.
        int postion = helper.getPosition();
        EditText editText = (EditText) helper.getView(R.id.edit_money);
        ViewUtils.removeOldWatcher(editText);
        // The amount is written before the new watcher is attached, so showing the stored value
        // does not call editMoney.
        editText.setText(item.getAmount()+"");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so typing "12" reports "1" and then "12".
                edit.editMoney(postion,s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ViewUtils.keepWatcher(editText, watcher);
    }

    public interface Edit{
        void editMoney(int postion,String money);
    }
}
