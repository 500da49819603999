/*
 * Shows an input dialog, narrower than the screen, that collects one non-empty piece of text and
 * hands it to an IDialogInterface. Both constructors store the context and callback before calling
 * init. init builds, fills and shows the dialog at once, so no setup call is needed after
 * construction. Pressing confirm with empty text only shows a toast and keeps the dialog open.
 * Otherwise the dialog closes and onConfirm receives the text with an empty second argument.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class AddLibraryDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;
    private Context context;

    /**
     * Prefills the input with text; init leaves the field blank when text is empty.
     */
    public AddLibraryDialog(Context context,String text, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init(text);
    }

    public AddLibraryDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init("");
    }

    private void init(String text) {
        dialog = new Dialog(context, R.style.inputDialog);
        View layout = View.inflate(context, R.layout.dialog_add_library, null);
        EditText inputEdt=layout.findViewById(R.id.edt_input);
        // The cursor goes to the end of the prefilled text so the user can keep typing, e.g. text
        // "abc" puts the selection at index 3.
        if (!StringUtils.isEmpty(text)){
            inputEdt.setText(text);
            inputEdt.setSelection(text.length());
        }
        TextView   txt_affrim =   layout.findViewById(R.id.txt_affrim);
        txt_affrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String  inputMsg= inputEdt.getText().toString();
                if (TextUtils.isEmpty(inputMsg)) {
                    Toast.makeText(context, "内容为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Dismissal happens before the callback, which gets the raw text without
                    // trimming, so a value of only spaces passes the empty check.
                    dialog.dismiss();
                    if (iDialogInterface != null) {
                        iDialogInterface.onConfirm(inputMsg,"");
                    }
                }
            }
        });
        layout.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        KeyboardUtils.hideSoftInput(inputEdt);
        dialog.setContentView(layout);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The dialog spans the screen width less the text_55dp dimension, e.g. a 1080 px screen
        // with a 165 px dimension gives 915 px.
        params.width = dm.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(params);
    }

}
