/*
 * Shows a numeric entry dialog whose title, hint and keyboard depend on a mode: 1 for a money
 * amount, 2 for a shortage quantity, anything else for a plain quantity. The constructors pick the
 * mode, and the two-argument form derives it from whether the amount has a decimal point. init
 * then builds and shows the dialog and raises the keyboard. The caller must register an
 * AmountInterface through setAmount before the user presses OK, because the OK handler calls it
 * directly. Cancel closes without any callback.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.MoneyValueFilter;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 金额对话框
 */
public class AmountDialog {

    private Dialog mDialog;
    private AmountInterface mAmountInterface;
    private EditText et_message;
    private int type = 0;

    /**
     * The mode comes from the text: "12.5" gives 1 (amount), "12" gives 0 (quantity).
     */
    public AmountDialog(Context context, String amount) {
        if (amount.contains(".")) {
            this.type = 1;
        } else {
            this.type = 0;
        }
        init(context, amount);
    }

    public AmountDialog(Context context, String amount, int type) {
        this.type = type;
        init(context, amount);
    }

    private void init(Context context, String amount) {
        mDialog = new Dialog(context, R.style.inputDialog);
        final View contentView = View.inflate(context, R.layout.parts_amount_dialog, null);
        TextView tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
        et_message = (EditText) contentView.findViewById(R.id.et_dialog_message);
        TextView tv_dialog_cancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tv_dialog_ok = (TextView) contentView.findViewById(R.id.tv_dialog_ok);
        mDialog.setContentView(contentView);

        // Decimal input stays enabled for modes 1 and 2; the final else branch narrows it to whole
        // numbers for the plain quantity mode.
        et_message.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (type == 1) {
            tv_dialog_title.setText("输入金额");
            et_message.setHint("输入金额");
        } else if (type == 2) {
            tv_dialog_title.setText("缺货数量设置");
            et_message.setHint("输入缺货数量");
        } else {
            tv_dialog_title.setText("输入数量");
            et_message.setHint("输入数量");
            et_message.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // A zero value is shown as an empty field so the user types over the hint instead of
        // deleting a zero; any other value is kept with the cursor at its end.
        if (amount.equals("0") || "0.00".equals(amount)) {
            et_message.setText("");
        } else {
            et_message.setText(amount);
            et_message.setSelection(amount.length());
        }

        MoneyValueFilter filter = new MoneyValueFilter();
        filter.setDigits(2);
        et_message.setFilters(new InputFilter[]{filter});

        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field hands back the value the dialog was opened with, unchanged.
                if (StringUtils.isEmpty(et_message.getText().toString())) {
                    mAmountInterface.setAmount(amount);
                } else {
                    if (type == 1) {
                        // Money is reformatted to two decimals, e.g. "3.5" becomes "3.50" and "7"
                        // becomes "7.00".
                        mAmountInterface.setAmount(new DecimalFormat("0.00").format(Double.parseDouble(et_message.getText().toString())));
                    } else {
                        // In the quantity modes an entry of exactly "0" is raised to "1"; other
                        // text such as "00" is passed on as typed.
                        if (StringUtils.equalsIgnoreCase(et_message.getText().toString(), "0")) {
                            mAmountInterface.setAmount("1");
                        } else {
                            mAmountInterface.setAmount(et_message.getText().toString());
                        }
                    }

                }
                mDialog.dismiss();
                KeyboardUtils.hideSoftInput(contentView);
            }
        });
        mDialog.show();
        KeyboardUtils.showSoftInput(et_message);
    }

    /**
     * Matches an optional minus sign, digits and an optional fraction with at least one digit
     * after the point, so "-2.50" passes while "1." and ".5" do not; null gives false.
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        //可能为浮点数，因此不能用int类型，要用double
        Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }


    public void setAmount(AmountInterface AmountInterface) {
        mAmountInterface = AmountInterface;
    }

    public interface AmountInterface {
        void setAmount(String amount);
    }
}
