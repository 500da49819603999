/*
 * Pops up an amount-entry dialog with the keyboard raised and hands the confirmed amount,
 * formatted to two decimals, to an AmountInterface. The constructor shows the dialog, so setAmount
 * is expected to be called right after construction and before OK is tapped. The static isNumber
 * helper stands apart from the dialog flow.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.MoneyValueFilter;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class CollectMoneyDialog {

    private Dialog mDialog;
    private EditText et_message;
    private AmountInterface mAmountInterface;

    public CollectMoneyDialog(Context context) {
        init(context);
    }

    private void init(Context context) {
        mDialog = new Dialog(context, R.style.inputDialog);
        final View contentView = View.inflate(context, R.layout.parts_amount_dialog, null);
        TextView tv_title;
        TextView tv_cancel;
        TextView tv_ok;
        tv_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        et_message = (EditText) contentView.findViewById(R.id.et_dialog_message);
        tv_cancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        tv_ok = (TextView) contentView.findViewById(R.id.tv_dialog_ok);
        mDialog.setContentView(contentView);
        tv_title.setText("请输入金额");
        et_message.setHint("请输入预收金额");
        // The MoneyValueFilter set to 2 digits replaces any filters already on the field.
        MoneyValueFilter filter = new MoneyValueFilter().setDigits(2);
        et_message.setFilters(new InputFilter[]{filter});
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismissing so it does not stay up over the
                // activity.
                KeyboardUtils.hideSoftInput(contentView);
                // Empty input skips the callback and only closes the dialog. Otherwise the text is
                // parsed and formatted with "0.00": "12.5" becomes "12.50" and "3" becomes "3.00".
                if (!StringUtils.isEmpty(et_message.getText().toString())) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    mAmountInterface.setAmount(decimalFormat.format(Double.parseDouble(et_message.getText().toString())));
                }
                mDialog.dismiss();
            }
        });
        mDialog.show();
        KeyboardUtils.showSoftInput(et_message);
    }

    //判断是否是数字包括小数
    public static boolean isNumber(String str){
        if(str == null){
            return false;
        }
        // The pattern allows an optional minus sign, then digits, then an optional fraction with
        // at least one digit. "-3.5" and "42" match, while "3." and ".5" do not; null has already
        // returned false above.
        String pattern = "^-?\\d+(\\.\\d+)?$";
        return Pattern.compile(pattern).matcher(str).matches();
    }

    public void setAmount(AmountInterface mAmountInterface) {
        this.mAmountInterface = mAmountInterface;
    }

    public interface AmountInterface {
        void setAmount(String amount);
    }
}
