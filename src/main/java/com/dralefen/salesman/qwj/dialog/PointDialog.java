/*
 * Shows a dialog with an optional title and two actions that report "main" or "details" through
 * IDialogInterface.onConfirm, each dismissing the dialog first. Unlike the click variant it stays
 * cancelable, and a cancel from back or an outside tap reports "close" through the same callback.
 * The caller can therefore tell all three outcomes apart by the second argument.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 对网点的查看dialog
 */
public class PointDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public PointDialog(Context context, String title, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context, title);
    }

    private void init(Context context, String title) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_point, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        view.findViewById(R.id.txt_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "main");
                }
            }
        });
        // The tag here is "details", with a trailing s. Callers that compare against "detail" will
        // not match it.
        view.findViewById(R.id.txt_details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "details");
                }
            }
        });
        // Only cancellation triggers this; the button handlers call dismiss, which does not fire a
        // cancel, so each close reports exactly one tag.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // 取消
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "close");
                }
            }
        });
        dialog.show();
        dialog.setContentView(view);
        // The width is applied after show, as the screen width minus the R.dimen.text_100dp
        // offset.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_100dp);
        dialog.getWindow().setAttributes(params);
    }
}
