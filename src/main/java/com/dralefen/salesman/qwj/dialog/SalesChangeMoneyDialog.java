/*
 * Bottom sheet for adjusting either the quantity or the sales price of one part from a PDA goods
 * detail. A non-empty totalRatio selects quantity mode: the count row is shown, and its minus and
 * plus buttons step by that ratio. An empty totalRatio selects price mode and shows the price row
 * instead. In both modes a three-column grid lists reference prices built by loadData and bound
 * through the inner ChangeMoneyItemAdapter. The constructor fills the header, sets the content,
 * and wires listeners that pre-fill both fields before the window is shown. Confirm reports the
 * field that matches the mode.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class SalesChangeMoneyDialog {

    private Dialog mDialog;
    private IDialogInterface iDialogInterface;

    public SalesChangeMoneyDialog(Context context,
                                  String totalRatio,
                                  PdaGoodDetailObject object,
                                  IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context, totalRatio, object);
    }

    private void init(Context context, String totalRatio, PdaGoodDetailObject object) {
        mDialog = new Dialog(context, R.style.customDialog);
        View contentView = View.inflate(context, R.layout.dialog_change_money, null);
        TextView txtCode = (TextView) contentView.findViewById(R.id.txt_code);
        TextView txtBrand = (TextView) contentView.findViewById(R.id.txt_brand);
        TextView txtLocation = (TextView) contentView.findViewById(R.id.txt_location);
        // Builds the location line: the label followed by the position code in the highlight
        // colour.
        SpannableStringBuilder builder = CommonUtils.getTextColor(context, "建议库位：", object.getPosition_code(), R.color.color_F19D01);

        // Part code and factory code are joined with a slash. Brand and name below use the same
        // form.
        txtCode.setText(object.getParts_code() + "/" + object.getParts_factory_code());
        txtBrand.setText(object.getParts_brand_name() + "/" + object.getParts_name());
        txtLocation.setText(builder);

        /**
         * 传入比例时调整数量，否则调整价格
         */
        LinearLayout layoutCount = (LinearLayout) contentView.findViewById(R.id.layout_count);
        // The two visibility expressions are complements, so exactly one of the count and price
        // rows is visible.
        LinearLayout layoutPrice = (LinearLayout) contentView.findViewById(R.id.layout_price);
        layoutCount.setVisibility(StringUtils.isEmpty(totalRatio) ? View.GONE : View.VISIBLE);
        layoutPrice.setVisibility(!StringUtils.isEmpty(totalRatio) ? View.GONE : View.VISIBLE);
        RecyclerView list = (RecyclerView) contentView.findViewById(R.id.list);
        // Three columns: with two recent prices there are five cells, filling two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        list.setLayoutManager(gridLayoutManager);
        // The adapter receives the list from loadData once. The grid is not refreshed afterwards.
        ChangeMoneyItemAdapter itemAdapter = new ChangeMoneyItemAdapter(loadData(object));
        list.setAdapter(itemAdapter);

        // The content is set before the listeners are wired and before show(). Layout size and
        // gravity follow show().
        mDialog.setContentView(contentView);
        setListener(object, contentView, totalRatio);
        mDialog.show();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 参考价格：最高价、标准价、最低价及最近售价
     */
    private ArrayList<MonotonySiftObject> loadData(PdaGoodDetailObject object) {

        // Fixed order: highest, standard and lowest price, then each recent price in list order,
        // titled by its creation time.
        ArrayList<PdaGoodDetailObject.PdaGoodLatelyPriceObject> lately_price = object.getLately_price();
        ArrayList<MonotonySiftObject> objects = new ArrayList<>();
        objects.add(new MonotonySiftObject("最高价", object.getTop_price()));
        objects.add(new MonotonySiftObject("标准价", object.getStandard_price()));
        objects.add(new MonotonySiftObject("最低价", object.getBottom_price()));
        // A null or empty recent list leaves just the three fixed entries.
        if (lately_price != null && lately_price.size() != 0) {
            for (PdaGoodDetailObject.PdaGoodLatelyPriceObject o : lately_price)
                objects.add(new MonotonySiftObject(o.getCreated_at(), o.getSales_price()));
        }

        return objects;
    }

    /**
     * Binds each entry's id as the cell title and its value as the cell amount, using the
     * dialog_item_date row layout.
     */
    public class ChangeMoneyItemAdapter extends BaseQuickAdapter<MonotonySiftObject, BaseViewHolder> {

        public ChangeMoneyItemAdapter(ArrayList<MonotonySiftObject> list) {
            super(R.layout.dialog_item_date, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, MonotonySiftObject item) {
            helper.setText(R.id.txt_title, item.getId())
                    .setText(R.id.txt_count, item.getValue());
        }
    }

    public void setListener(PdaGoodDetailObject object, View contentView, String totalRatio) {
        EditText edtInput = (EditText) contentView.findViewById(R.id.edt_input);
        // Both fields are pre-filled from the object whatever the mode, so the hidden one still
        // holds its original value.
        edtInput.setText(object.getSales_count());

        EditText edtPrice = (EditText) contentView.findViewById(R.id.edt_price);
        edtPrice.setText(object.getSales_price());

        contentView.findViewById(R.id.img_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edtInput.getText().toString().trim();
                // An empty field counts as 0. totalRatio must parse as an int here, or the tap
                // throws NumberFormatException.
                int count = StringUtils.isEmpty(input) ? 0 : Integer.parseInt(input);
                // The result is clamped at zero: count 5 with ratio 12 gives max(0, 5 - 12) = 0.
                count = Math.max(0, count - Integer.parseInt(totalRatio));
                edtInput.setText(count + "");
            }
        });
        contentView.findViewById(R.id.img_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edtInput.getText().toString().trim();
                int count = StringUtils.isEmpty(input) ? 0 : Integer.parseInt(input);
                // There is no upper bound here: count 12 with ratio 12 becomes 24.
                count = count + Integer.parseInt(totalRatio);
                edtInput.setText(count + "");
            }
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.txt_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iDialogInterface != null) {
                    // Price mode reports the price text and quantity mode reports the count text,
                    // each unparsed. The second argument is always empty.
                    iDialogInterface.onConfirm(StringUtils.isEmpty(totalRatio) ? edtPrice.getText().toString() : edtInput.getText().toString(), "");

                }
                // The dialog closes and the keyboard is hidden whether or not a listener was
                // given.
                mDialog.dismiss();
                KeyboardUtils.hideSoftInput(contentView);
            }
        });
    }
}
