package com.dralefen.salesman.qwj.utils;

import android.content.Context;

import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.views.MyMessageDialog;

/**
 * "Are you sure" prompts: a message with a confirm and a cancel button. Only confirm calls back
 * (onConfirm(null, message)); cancel just closes the dialog.
 */
public class HintDialogUtils {

    public static void showHintDialog(Context context, String message, IDialogInterface iDialogInterface) {
        showHintDialog(context, message, "确定", "取消", iDialogInterface);
    }

    public static void showHintDialog(Context context, String message, String yes, String no,
                                      final IDialogInterface iDialogInterface) {
        final MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("提示");
        dialog.setMessage(message);
        dialog.setYesOnclickListener(yes, new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(null, message);
                }
            }
        });
        dialog.setNoOnclickListener(no, new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
