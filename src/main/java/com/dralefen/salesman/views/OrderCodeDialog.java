/*
 * Builds and shows an input dialog in its constructor, prefilled with the given code and the soft
 * keyboard raised. OK passes the trimmed text to OrderCodeInterface, closes the dialog and hides
 * the keyboard, while cancel only closes it. The dialog is already showing when the constructor
 * returns, so setOrderCode must be called before the user can press OK. isNumber is a standalone
 * static check.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dralefen.salesman.R;

import java.util.regex.Pattern;

public class OrderCodeDialog {
    private Dialog mDialog;
    private EditText et_message;
    private OrderCodeInterface mOrderCodeInterface;

    public OrderCodeDialog(Context context, String code) {
        init(context, code);
    }

    private void init(Context context, String code) {
        mDialog = new Dialog(context, R.style.inputDialog);
        View view = View.inflate(context, R.layout.parts_amount_dialog, null);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        et_message = (EditText) view.findViewById(R.id.et_dialog_message);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_dialog_ok);

        mDialog.setContentView(view);

        et_message.setHint("输入单号");
        tv_title.setText("请输入单号");
        et_message.setText(code);
        // code must not be null; the cursor is placed after the last character, so "A12" puts it
        // at index 3.
        et_message.setSelection(code.length());
        // Plain text input, so letters can be typed even though the layout may be set up for
        // numbers.
        et_message.setInputType(InputType.TYPE_CLASS_TEXT);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so " 123 " arrives as "123" and a blank field arrives
                // as "".
                mOrderCodeInterface.setOrderCode(et_message.getText().toString().trim());
                mDialog.dismiss();
                // Uses the dialog's root view to hide the keyboard after the dialog closes.
                KeyboardUtils.hideSoftInput(view);
            }
        });

        mDialog.show();
        KeyboardUtils.showSoftInput(et_message);

    }


    /**
     * Accepts an optional minus sign, digits, and an optional decimal part that has digits after
     * the point. "-12.5" and "7" pass, while "12.", ".5", "+3", "" and null fail.
     */
    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("^-?\\d+(\\.\\d+)?$");
            return pattern.matcher(str).matches();
        }
    }


    public interface OrderCodeInterface {
        void setOrderCode(String code);
    }

    /**
     * Registers the callback that receives the code when OK is pressed.
     */
    public void setOrderCode(OrderCodeInterface orderCode) {
        this.mOrderCodeInterface = orderCode;
    }


}
