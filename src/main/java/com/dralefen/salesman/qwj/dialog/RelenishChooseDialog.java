/*
 * Shows a dialog with two actions that each dismiss it and then report "relenish" or "choose"
 * through IDialogInterface.onConfirm with an empty first argument. The constructor shows it at
 * once, and its width is the screen width minus the R.dimen.text_55dp offset. A back press or
 * outside tap can close it too, but no callback is sent in that case.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 补货/选择弹窗
 */
public class RelenishChooseDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public RelenishChooseDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context);
    }

    private void init(Context context) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_relenish, null);
        TextView relenishTxt = view.findViewById(R.id.txt_relenish);
        TextView chooseTxt = view.findViewById(R.id.txt_choose);
        relenishTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the callback open another screen or dialog
                // without this one still showing.
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "relenish");
                }
            }
        });
        chooseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "choose");
                }
            }
        });
        dialog.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // A smaller offset than the other dialogs use here, so this one is wider on the same
        // screen.
        params.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(params);
    }
}
