/*
 * Shows a square dialog with a message as soon as it is constructed; dialogDismiss closes it only
 * while it is showing. An empty or null msg leaves the layout's own title text in place.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;

public class OperationSuccessDialog {
    private Dialog dialog;

    public OperationSuccessDialog(Context context, String msg) {
        init(context, msg);
    }

    private void init(Context context, String msg) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_operation_success, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        if (!TextUtils.isEmpty(msg)){
            txt_title.setText(msg);
        }
        // Content and size are set after show(); width and height both use the text_200dp
        // dimension.
        dialog.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.text_200dp);
        lp.height = context.getResources().getDimensionPixelOffset(R.dimen.text_200dp);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * A second call after dismissal does nothing, because the dialog is no longer showing.
     */
    public void dialogDismiss(){
        if (dialog!=null & dialog.isShowing()){
            dialog.dismiss();
        }
    }

}
