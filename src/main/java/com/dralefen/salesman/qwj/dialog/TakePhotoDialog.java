/*
 * Shows a bottom-aligned dialog that lets the user choose between taking a photo and picking a
 * local image. It is displayed as soon as it is constructed. Each choice dismisses the dialog
 * first and then reports to the listener with an empty string object and the type "photo" or
 * "choose". Cancel only dismisses, so the listener hears nothing.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 拍照选择方式弹框
 */
public class TakePhotoDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public TakePhotoDialog(Context mContext, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        init(mContext);
    }

    private void init(Context mContext) {
        // Built and shown from the constructor, so callers get no separate show call.
        dialog = new Dialog(mContext, R.style.customDialog);
        View view = View.inflate(mContext, R.layout.dialog_take_photo, null);
        //拍照
        view.findViewById(R.id.txt_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The choice is carried in the type argument; the object argument is always an
                // empty string.
                if (iDialogInterface != null)
                    iDialogInterface.onConfirm("", "photo");
            }
        });
        //选择本地
        view.findViewById(R.id.txt_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (iDialogInterface != null)
                    iDialogInterface.onConfirm("", "choose");
            }
        });
        //取消
        view.findViewById(R.id.txt_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The content view and bottom gravity are applied after show(), on the already created
        // window.
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
