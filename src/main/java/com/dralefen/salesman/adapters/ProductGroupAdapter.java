/*
 * Shows product groups, each with an amount field, and reports every edit of a field to the Edit
 * listener together with the row position. Each bind clears the field and hands a fresh watcher to
 * ViewUtils.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ProductGroupBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class ProductGroupAdapter extends BaseQuickAdapter<ProductGroupBean.ListBean,BaseViewHolder> {


    private Edit edit;

    public void setEdit(Edit edit) {
        this.edit = edit;
    }

    public ProductGroupAdapter(int layoutResId, @Nullable List<ProductGroupBean.ListBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, ProductGroupBean.ListBean item) {
        helper.setText(R.id.product_name,item.getGroup_name());
        // This is captured at bind time, so the position sent with an edit is the one the row had
        // when it was last bound.
        int position = helper.getPosition();
        EditText editText = helper.getView(R.id.edit_money);
        // The clear on the next line runs after removeOldWatcher and before the new watcher is
        // handed over, so a rebound row always starts empty and the clear reports no edit.
        ViewUtils.removeOldWatcher(editText);
        editText.getText().clear();
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every keystroke with trimmed text, so typing "12" reports "1" and
                // then "12". There is no null check, so setEdit must be called first.
                edit.editMoney(position,s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        ViewUtils.keepWatcher(editText, watcher);
    }

    /**
     * The host screen implements this to receive a row position and the trimmed text of that row's
     * amount field.
     */
    public interface Edit{
        void editMoney(int position,String money);
    }



}
