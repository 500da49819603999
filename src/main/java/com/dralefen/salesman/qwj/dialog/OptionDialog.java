/*
 * Shows a one-button message dialog on construction. Tapping the button closes it and, if a
 * callback was given, calls onConfirm with an empty first argument and "main" as the second.
 * Touches outside the dialog do not close it. Its width is the screen width minus text_100dp.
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

public class OptionDialog {
    private Dialog dialog;

    private IDialogInterface iDialogInterface;
    private String content;
    private boolean isShowImg = true;

    public OptionDialog(Context context, String content) {
        init(context, content);
    }

    public OptionDialog(Context context, String content, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context, content);
    }

    /**
     * init receives the content parameter, which shadows the field assigned from contentTxt, so
     * content is the text displayed.
     */
    public OptionDialog(Context context, String content, boolean isShowImg, String contentTxt, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.isShowImg = isShowImg;
        this.content = contentTxt;
        init(context, content);
    }

    private void init(Context context, String content) {
        dialog = new Dialog(context, R.style.customDialog);


        View view = View.inflate(context, R.layout.dialog_option, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_click = view.findViewById(R.id.txt_click);
        // Empty or null content keeps the layout's default title.
        if (!TextUtils.isEmpty(content)) {
            txt_title.setText(content);
        }

        view.findViewById(R.id.txt_click).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs; without a callback the button only
                // closes it.
                dialog.dismiss();
                if (iDialogInterface!=null){
                    iDialogInterface.onConfirm("","main");
                }

            }
        });

        dialog.show();
        dialog.setContentView(view);
        // Applied after show(); from then on, touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, if text_100dp resolves to 300px on a 1080px screen, the dialog is 780px
        // wide.
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_100dp);
        dialog.getWindow().setAttributes(lp);
    }
}
