/*
 * Shows a fixed-text dialog with add and cancel buttons as soon as it is constructed. Add closes
 * it and calls onConfirm with two empty strings; cancel only closes it. The width is the screen
 * width minus text_55dp.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class PdaPointDialog {
    private Context context;
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public PdaPointDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context,R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_pda_point, null);

        view.findViewById(R.id.txt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the callback runs; without a callback add behaves like cancel.
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "");
                }
            }
        });
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel never reaches the callback.
                dialog.dismiss();

            }
        });

        // Content and width are set after show(), in the same order as the other dialogs here.
        dialog.show();
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(lp);
    }

}
