/*
 * Shows a modal dialog of applicable car models as soon as it is constructed. The instance keeps
 * no reference to the dialog, so there is nothing to call on it afterwards.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;

/**
 * 适用车型弹窗
 */

public class ApplicableCarModelDialog {

    public ApplicableCarModelDialog(Context context, String info) {
        init(context, info);
    }

    private void init(Context context, String info) {
        Dialog mDialog = new Dialog(context, R.style.customDialog);
        View inflate = View.inflate(context, R.layout.layout_applicable_car_model, null);
        // Back and outside taps are disabled, so the OK button is the only way to close the
        // dialog.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentView(inflate);

        TextView tv_dialog_title = inflate.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = inflate.findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_ok = inflate.findViewById(R.id.tv_dialog_ok);

        // Empty info shows a fixed placeholder message instead of a blank body.
        String content = StringUtils.isEmpty(info) ? "暂无适用车型" : info;
        tv_dialog_content.setText(content);

        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();

    }

}
