/*
 * Binds pick lines and lets the user edit the picked count of each line. A row shows the expected
 * and remaining counts. A clicked row opens the count editor on a tinted background. Other rows
 * are tinted when parts_count and pda_good_count differ, and they show an icon when is_pda is "2".
 * The field, the minus and plus buttons, and an AmountDialog all write into the EditText. A
 * TextWatcher copies that text back into the item's pda_good_count and notifies the listener set
 * through onItemClickListener with the row position and "change".
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.math.BigDecimal;

public class BulkPickDetailAdapter extends BaseQuickAdapter {

    /**
     * Listener supplied through onItemClickListener. It can still be null when edits happen, so
     * the watcher checks it before calling.
     */
    private IAdapterItemInterface iAdapterItemInterface;


    public BulkPickDetailAdapter() {
        super(R.layout.item_bulk_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LaidPickItemObject object = (LaidPickItemObject) item;
        helper.setText(R.id.txt_title,object.getParts_brand_name()+"  "+object.getParts_name())
                .setText(R.id.txt_code,object.getParts_code()+"/"+object.getParts_factory_code())
                .setText(R.id.txt_count1,"应拣数量："+object.getParts_count())
                .setText(R.id.txt_count2,"待拣数量："+object.getDifference_count());
        RelativeLayout layout_item = helper.getView(R.id.layout_item);
        LinearLayout layout_count = helper.getView(R.id.layout_count);
        // The count editor and the icon are hidden first on every bind, so a recycled row starts
        // closed. Only the clicked state or an is_pda of "2" reopens them.
        layout_count.setVisibility(View.GONE);
        ImageView img_pda = helper.getView(R.id.img_pda);
        img_pda.setVisibility(View.GONE);
        if (object.isClick()){
            layout_item.setBackgroundResource(R.drawable.shape_corner_5dp_fff5f2_bg);
            layout_count.setVisibility(View.VISIBLE);
        } else {
            // The counts are compared as BigDecimal, so "2" and "2.0" count as equal. For example,
            // 5 expected and 3 picked gives the tinted background. Both strings must parse as
            // decimals.
            if (new BigDecimal(object.getParts_count()).compareTo(new BigDecimal(object.getPda_good_count())) != 0){
                layout_item.setBackgroundResource(R.drawable.shape_corner_fff8ea_5dp_bg);
            } else {
                layout_item.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
            }

            if (object.getIs_pda().equals("2")){
                img_pda.setVisibility(View.VISIBLE);
            }
        }
        EditText edt_input = helper.getView(R.id.edt_input);
        // Called before setText so that filling in this item's count cannot reach a watcher from
        // an earlier bind. The new watcher is attached only afterwards, through keepWatcher.
        ViewUtils.removeOldWatcher(edt_input);
        edt_input.setText(object.getPda_good_count());
        // Tapping the field opens an AmountDialog seeded with the current text, formatted by
        // getNumber. The chosen amount is written back into the field, which fires the watcher.
        edt_input.setOnClickListener(view -> {
            new AmountDialog(mContext, CommonUtils.getNumber(edt_input.getText().toString()))
                    .setAmount(new AmountDialog.AmountInterface() {
                        @Override
                        public void setAmount(String amount) {
                            edt_input.setText(amount);
                        }
                    });
        });
        TextWatcher inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is stored as "0", so the item never holds an empty count. The
                // position is read when the edit happens, not when the row was bound.
                object.setPda_good_count(StringUtils.isEmpty(edt_input.getText().toString()) ? "0" : edt_input.getText().toString());
                if (iAdapterItemInterface != null) {
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "change");
                }
            }
        };
        // Attached after setText, so the initial fill is not reported as a change.
        ViewUtils.keepWatcher(edt_input, inputWatcher);
        helper.getView(R.id.img_minus).setOnClickListener(v -> {
            // An empty field reads as 0. Non-numeric text would make the BigDecimal constructor
            // throw NumberFormatException.
            BigDecimal count = new BigDecimal(StringUtils.isEmpty(edt_input.getText().toString()) ? "0" : edt_input.getText().toString());
            // Minus applies only above 1: 3 becomes 2, 1 stays 1, and 0 stays 0.
            if (count.compareTo(BigDecimal.ONE) > 0) {
                count = count.subtract(BigDecimal.ONE);
            }
            edt_input.setText(count.toPlainString());
        });
        helper.getView(R.id.img_add).setOnClickListener(v -> {
            BigDecimal count = new BigDecimal(StringUtils.isEmpty(edt_input.getText().toString()) ? "0" : edt_input.getText().toString());
            // Plus has no upper bound, and an empty field becomes 1. toPlainString keeps the
            // result out of exponent notation before it reaches the field and the watcher.
            count = count.add(BigDecimal.ONE);
            edt_input.setText(count.toPlainString());
        });


    }

    public void onItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

}
