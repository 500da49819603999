/*
 * Bottom sheet for entering a free-text reason and passing it to a caller's IDialogInterface. The
 * three constructors pick the mode. The two-argument form switches the title to the approval
 * wording and starts empty. The reason form pre-fills the text. The isChanged form can also make
 * the field non-focusable. Confirming with an empty field only shows a toast. Otherwise the text
 * goes to onConfirm with an empty second argument, and the dialog closes.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 退货原因
 */

public class ReturnReasonDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Set only by the two-argument constructor. It switches the title text.
     */
    private boolean isExamine = false;
    /**
     * Defaults to true, so only the four-argument constructor can stop the field from taking
     * focus.
     */
    private boolean isChanged = true;
    private IDialogInterface iDialogInterface;

    public ReturnReasonDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        // Must be set before init(), which reads it when choosing the title.
        this.isExamine = true;
        init("");
    }

    public ReturnReasonDialog(Context context, String reason, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;

        init(reason);
    }

    public ReturnReasonDialog(Context context, String reason, boolean isChanged, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        this.isChanged = isChanged;

        init(reason);
    }

    private void init(String reason) {
        dialog = new Dialog(context, R.style.bottomDialog);
        View view = View.inflate(context, R.layout.dialog_return_reason, null);

        TextView txtTitle = view.findViewById(R.id.txt_title);
        if (isExamine) txtTitle.setText("审批原因");
        EditText edtInput = view.findViewById(R.id.edt_input);
        // When isChanged is false the field cannot take focus, so any pre-filled reason is shown
        // but cannot be typed over.
        edtInput.setFocusable(isChanged);
        if (!StringUtils.isEmpty(reason)) {
            edtInput.setText(reason);
            // Puts the cursor after the pre-filled text.
            edtInput.setSelection(reason.length());
        }

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.txt_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast text is built from the current title, so the prompt matches the
                // approval or return wording.
                if (StringUtils.isEmpty(edtInput.getText().toString()))
                    ToastUtils.showShort("请输入" + txtTitle.getText().toString());
                else {
                    // A null listener is allowed. The dialog still closes.
                    if (iDialogInterface != null)
                        iDialogInterface.onConfirm(edtInput.getText().toString(), "");
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        // Height is two thirds of the screen height: 1920 / 3 * 2 = 1280 pixels.
        attributes.height = ScreenUtils.getScreenHeight() / 3 * 2;
        dialog.getWindow().setAttributes(attributes);
    }
}
