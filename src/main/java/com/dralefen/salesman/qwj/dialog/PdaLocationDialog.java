/*
 * Shows a two-button dialog with a goods text and a location text as soon as it is constructed.
 * Add closes it and calls onConfirm with two empty strings; cancel only closes it. The width is
 * the screen width minus text_55dp.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class PdaLocationDialog {
    private Context context;
    private Dialog dialog;
    private IDialogInterface iDialogInterface;
    /**
     * Stored as fields because init takes no parameters.
     */
    private String good,location;

    public PdaLocationDialog(Context context, String good, String location,IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        this.good = good;
        this.location = location;
        init();
    }


    private void init() {
        dialog = new Dialog(context,R.style.dialog);
        View view = View.inflate(context, R.layout.dialog_pda_location, null);


        // These locals share names with the String fields, hence the this. qualifier when setting
        // their text.
        TextView good = view.findViewById(R.id.txt_goods);
        TextView location = view.findViewById(R.id.txt_location);

        good.setText(this.good);
        location.setText(this.location);

        view.findViewById(R.id.txt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    // No values are passed, so the caller learns only that add was chosen.
                    iDialogInterface.onConfirm("", "");
                }
            }
        });

        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // Content and width are applied after show().
        dialog.show();
        dialog.setContentView(view);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(lp);
    }

}
