/*
 * Shows a one-button notice dialog with an optional title; pressing the button dismisses it and
 * reports "close" through IDialogInterface.onConfirm. The constructor shows it at once, and
 * outside taps do not close it.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 提示性dialog
 */
public class PromptDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public PromptDialog(Context context, String title, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context, title);
    }

    private void init(Context context, String title) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_prompt, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        // The tag is "close" even though this is the confirm button.
        view.findViewById(R.id.txt_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 确定
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "close");
                }
            }
        });
        dialog.show();
        // Only outside taps are blocked. The back key can still close the dialog, and no callback
        // is sent in that case because no cancel listener is set.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // The window width is the screen width minus the R.dimen.text_100dp offset, applied after
        // show.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_100dp);
        dialog.getWindow().setAttributes(params);
    }
}
