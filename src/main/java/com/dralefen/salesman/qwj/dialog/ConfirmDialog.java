/*
 * Shows a centered confirm dialog with a title and an optional message. Only the confirm button
 * reaches the listener, with the flag "affrim"; cancel just closes the dialog. The dialog is built
 * and shown from the constructor.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.StringUtils;

public class ConfirmDialog {

    private Context context;
    private Dialog dialog;

    public ConfirmDialog(final Context context, String title, String content,
                         final IDialogInterface listener){
        this.context = context;
        etContentView(title, content, listener);
    }

    private void etContentView(String title, String content, final IDialogInterface listener){
        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        txtTitle.setText(title);
        TextView txtContent = view.findViewById(R.id.txt_content);
        // An empty message hides its text view, so the dialog shrinks to the title and buttons.
        if (StringUtils.isEmpty(content)) {
            txtContent.setVisibility(View.GONE);
        } else {
            txtContent.setVisibility(View.VISIBLE);
        }
        txtContent.setText(content);
        TextView txtConfirm = view.findViewById(R.id.txt_affirm);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);

        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null here, and it is called before the dialog is
                // dismissed.
                listener.onConfirm(null, "affrim");
                dialog.dismiss();
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setContentView(view);
        // Touches outside do not close the dialog. The back key still can, and that path sends no
        // callback.
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Window attributes are set after show, fixing the width to the text_250dp dimension.
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.text_250dp);
        dialog.getWindow().setAttributes(lp);
    }

}
