/*
 * Shows a modal choice dialog with an optional title and two actions, each of which closes the
 * dialog and reports the choice through IDialogInterface.onConfirm with an empty first argument
 * and the tag "main" or "detail". The constructor builds and shows it at once. Back and outside
 * taps are disabled, so one of the two buttons is the only way to close it.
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
 * 对网点点击dialog
 */
public class PointClickDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public PointClickDialog(Context context, String title, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context, title);
    }

    private void init(Context context, String title) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_point_choose, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        TextView txtMain = view.findViewById(R.id.txt_main);
        TextView txtDetail = view.findViewById(R.id.txt_detail);
        // With a null or empty title the layout's default title text stays.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        txtMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, so the callback may safely open
                // another dialog.
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "main");
                }
            }
        });
        txtDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm("", "detail");
                }
            }
        });
        dialog.show();
        // The content is set after show, and then the window width is set to the screen width
        // minus the R.dimen.text_100dp offset.
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_100dp);
        dialog.getWindow().setAttributes(params);
    }
}
