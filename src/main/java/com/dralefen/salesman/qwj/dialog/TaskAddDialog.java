/*
 * Shows an input dialog with the soft keyboard raised as soon as it is constructed. On save, the
 * trimmed text is checked. Non-empty text with a listener present closes the dialog, passes the
 * text as the type argument of onConfirm and hides the keyboard. Otherwise a toast asks for input
 * and the dialog stays open.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class TaskAddDialog {

    private Dialog mDialog;

    public TaskAddDialog(Context mContext, IDialogInterface iDialogInterface) {
        init(mContext, iDialogInterface);
    }

    private void init(Context mContext, IDialogInterface iDialogInterface) {
        mDialog = new Dialog(mContext, R.style.inputDialog);
        View view = View.inflate(mContext, R.layout.dialog_task_add, null);
        EditText et_input = view.findViewById(R.id.et_dialog_message);
        TextView txt_commit = view.findViewById(R.id.txt_save);
        mDialog.setContentView(view);
        txt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means text made only of spaces counts as empty and is refused.
                String content = et_input.getText().toString().trim();
                if (!StringUtils.isEmpty(content) & iDialogInterface != null) {
                    mDialog.dismiss();
                    // The entered text travels in the second, type, argument; the first is always
                    // an empty string.
                    iDialogInterface.onConfirm("", content);
                    KeyboardUtils.hideSoftInput(view);
                } else
                    ToastUtils.showShort("请输入内容");
            }
        });
        mDialog.show();
        // The keyboard is requested after show() so the input field is on screen when it takes
        // focus.
        KeyboardUtils.showSoftInput(et_input);
    }
}
