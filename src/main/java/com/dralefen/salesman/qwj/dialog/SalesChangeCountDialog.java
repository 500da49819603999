/*
 * Bottom input sheet with a quantity field, minus and plus buttons, a close button and a confirm
 * button. The constructor inflates the layout and sets it as the dialog content before wiring the
 * listeners. It then shows the window pinned to the bottom with a white background, full width and
 * wrapping its content's height. The IDialogInterface passed in is kept in a field for the
 * dialog's lifetime.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class SalesChangeCountDialog {

    private Dialog mDialog;
    private IDialogInterface iDialogInterface;

    public SalesChangeCountDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(context);
    }

    private void init(Context context) {
        mDialog = new Dialog(context, R.style.inputDialog);
        View contentView = View.inflate(context, R.layout.dialog_choose_count, null);
        TextView txtCode = (TextView) contentView.findViewById(R.id.txt_code);
        TextView txtBrand = (TextView) contentView.findViewById(R.id.txt_brand);
        TextView txtLocation = (TextView) contentView.findViewById(R.id.txt_location);
        TextView txtCount1 = (TextView) contentView.findViewById(R.id.txt_count1);
        TextView txtCount2 = (TextView) contentView.findViewById(R.id.txt_count2);
        TextView txtCount3 = (TextView) contentView.findViewById(R.id.txt_count3);

        // The content is set before show(). Gravity, background and size are applied to the window
        // afterwards.
        mDialog.setContentView(contentView);

        setListener(contentView);
        mDialog.show();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // A solid white background replaces whatever window background the inputDialog style
        // supplies.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Full screen width, with height taken from the inflated layout.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * All button handlers look up their views inside contentView, so it must be the inflated
     * dialog_choose_count layout.
     */
    public void setListener(View contentView) {
        EditText edtInput = (EditText) contentView.findViewById(R.id.edt_input);
        contentView.findViewById(R.id.img_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input skips the parse. Any other non-numeric text makes Integer.parseInt
                // throw NumberFormatException.
                String input = edtInput.getText().toString().trim();
                if (!StringUtils.isEmpty(input))
                    Integer.parseInt(input);
            }
        });
        contentView.findViewById(R.id.img_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse guard as the minus button: blank text is skipped, non-numeric text
                // throws.
                String input = edtInput.getText().toString().trim();
                if (!StringUtils.isEmpty(input))
                    Integer.parseInt(input);
            }
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.txt_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismissing, the soft keyboard that the quantity field may have opened is
                // hidden, using the content view.
                mDialog.dismiss();
                KeyboardUtils.hideSoftInput(contentView);
            }
        });
    }
}
