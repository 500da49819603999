/*
 * Lets the user type an amount for each chosen product group. convert binds the name, refills the
 * EditText from the bean's money and attaches a fresh TextWatcher. The watcher reports every
 * change, with the row's position, through the Edit callback, and the delete icon is registered as
 * a child click. setEdit must be called before any text changes, because the watcher calls edit
 * directly.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

/**
 * 产品分组金额填写
 */
public class BusinessProjectProductGroupAdapter extends BaseQuickAdapter<BusinessChoseProductGroupBean.ListBean, BaseViewHolder> {
    private Edit edit;

    public void setEdit(Edit edit) {
        this.edit = edit;
    }

    public BusinessProjectProductGroupAdapter(int layoutResId, @Nullable List<BusinessChoseProductGroupBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessChoseProductGroupBean.ListBean item) {
        helper.setText(R.id.product_name, item.getName());
        EditText editText = helper.getView(R.id.edit_money);
        // The old watcher is removed before the field is cleared and refilled; otherwise the clear
        // and setText would call editMoney as if the user had typed those values.
        ViewUtils.removeOldWatcher(editText);
        editText.getText().clear();
        helper.addOnClickListener(R.id.img_del);
        // Only a positive money is written back, so a zero or negative amount leaves the field
        // empty rather than showing a number.
        if (item.getMoney() > 0) {
            editText.setText(item.getMoney() + "");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The position is read when the text changes rather than at bind time, so it
                // follows the holder if rows shift; the text is trimmed before it is reported.
                edit.editMoney(helper.getLayoutPosition(), charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ViewUtils.keepWatcher(editText, watcher);
    }

    /**
     * Implemented by the owner to receive each edited amount as a trimmed string, keyed by layout
     * position.
     */
    public interface Edit {
        void editMoney(int position, String money);
    }

}
