/*
 * Shows an edit dialog prefilled with a contact name and phone number, and reports the edited pair
 * through the callback. Both inputs are trimmed and must be non-empty, otherwise a toast asks for
 * them and the dialog stays open. Once both are filled the dialog closes, and onConfirm(name,
 * phone) runs only if at least one value differs from what was passed in. Everything happens from
 * the constructor.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 更改商城联系人弹框
 */
public class MallChangeUserDialog {
    private Context context;
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public MallChangeUserDialog(Context context, String name, String phone, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init(name, phone);
    }

    private void init(String name, String phone) {
        dialog = new Dialog(context, R.style.inputDialog);
        View view = View.inflate(context, R.layout.dialog_mall_user_change, null);
        EditText edt_name = view.findViewById(R.id.edt_name);
        edt_name.setText(name);
        EditText edt_phone = view.findViewById(R.id.edt_phone);
        edt_phone.setText(phone);
        TextView txt_change = view.findViewById(R.id.txt_change);

        txt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of trimming, an input that differs from the original only by leading or
                // trailing spaces counts as unchanged, provided the original has no such spaces.
                String new_name = edt_name.getText().toString().trim();
                String new_phone = edt_phone.getText().toString().trim();
                if (TextUtils.isEmpty(new_name) || TextUtils.isEmpty(new_phone)) {
                    Toast.makeText(context, "请输入姓名及手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                // Trimmed inputs are compared with the untrimmed originals as given to the
                // constructor.
                if (new_name.equals(name) && new_phone.equals(phone)) {
                    return;
                }
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(new_name, new_phone);
                }
            }
        });
        // The dialog is shown before its content and width are set; the width is the screen width
        // minus text_55dp.
        dialog.show();
        // Both fields are hidden from the soft keyboard so it does not pop up over the dialog on
        // show.
        KeyboardUtils.hideSoftInput(edt_name);
        KeyboardUtils.hideSoftInput(edt_phone);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(lp);
    }

}
