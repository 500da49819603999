/*
 * Shows a modal dialog for entering a feedback price and a remark as soon as it is constructed.
 * The price field gets a MoneyValueFilter set to 2 digits. The change button rejects an empty
 * price with a toast. Otherwise it dismisses the dialog and passes the trimmed price and the
 * untrimmed remark text to onConfirm.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.utils.StringUtils;

public class FeedGoodsPriceDialog {

    private Context context;
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public FeedGoodsPriceDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;

        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.inputDialog);
        View view = View.inflate(context, R.layout.dialog_feed_price, null);
        final EditText priceEdt = view.findViewById(R.id.edt_price);
        priceEdt.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        final EditText remarkEdt = view.findViewById(R.id.edt_remarks);
        view.findViewById(R.id.txt_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is trimmed before the empty check, so input made only of spaces is
                // rejected like an empty field.
                String price = StringUtils.getNullOrString(priceEdt.getText().toString().trim());
                if (StringUtils.isEmpty(price)) {
                    Toast.makeText(context, "请输入反馈价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog closes before the callback runs, so the callback sees it already
                // dismissed.
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(price, remarkEdt.getText().toString());
                }
            }
        });

        // The dialog is shown before its content and width are set, and the width change is
        // applied to the live window. The width is the screen width minus the text_55dp dimension:
        // if that resolves to 165px on a 1080px screen, the dialog is 915px wide.
        dialog.show();
        KeyboardUtils.hideSoftInput(priceEdt);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(lp);
    }
}
