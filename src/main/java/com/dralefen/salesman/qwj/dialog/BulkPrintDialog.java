/*
 * Shows a summary of a pick task for bulk label printing: receiver, outbound task number, box
 * counts and how many times it has been printed. It has a cancel button and also closes on a tap
 * outside. The print path gets the current printer from CommonUtils.getPrintManage. When there is
 * none, it offers a prompt that opens BluetoothSetActivity. Otherwise it sends a label for the
 * task number using the spec and count saved by BluetoothSetDialog, which apply only when their
 * MAC address matches the connected printer.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bluetooth.BluetoothDeviceObject;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyMessageDialog;

public class BulkPrintDialog {

    private Context context;
    private Dialog dialog;

    public BulkPrintDialog(Context context, LaidPickItemObject object) {
        this.context = context;
        etContentView(object);
    }

    private void etContentView(LaidPickItemObject object) {
        dialog = new Dialog(context, R.style.dialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bulk_print, null);
        ((TextView) inflate.findViewById(R.id.txt_title)).setText("收货方：" + object.getPurchase_org_name());
        ((TextView) inflate.findViewById(R.id.txt_content)).setText("出库任务号：" + object.getTask_sn());
        ((TextView) inflate.findViewById(R.id.txt_number)).setText(object.getAll_box_num() + "-" + object.getBox_num());
        ((TextView) inflate.findViewById(R.id.txt_print)).setText("第" + object.getPrint_num() + "次打印");
        inflate.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The content is set on the window after show. The width is then set to the screen width
        // less text_100dp, e.g. 1080 px minus 300 px gives 780 px.
        dialog.getWindow().setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        params.width = dm.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_100dp);
        dialog.getWindow().setAttributes(params);
    }

    private void print(LaidPickItemObject object) {

        DeviceConnFactoryManager deviceConnFactoryManager = CommonUtils.getPrintManage();
        if (deviceConnFactoryManager == null) {
            showDialog();
            return;
        }
        // Spec "1" and one copy are used when nothing is saved or the saved settings belong to
        // another printer.
        String spec = "1";
        int count = 1;
        if (!StringUtils.isEmpty(SPUtils.getInstance("bluetooth").getString("spec"))) {

            Gson gson = new Gson();
            BluetoothDeviceObject savedSettings = gson.fromJson(SPUtils.getInstance("bluetooth").getString("spec"), BluetoothDeviceObject.class);
            // Settings are tied to a device: JSON saved for one MAC address is ignored when a
            // different printer is connected.
            if (savedSettings.getMacAddress().equals(deviceConnFactoryManager.getMacAddress())) {
                spec = savedSettings.getSpec();
                count = savedSettings.getCount();
            }
        }
        deviceConnFactoryManager.sendDataImmediately(PrinterContent.printLable(object.getTask_sn(), spec, count));
    }

    /**
     * 弹出去设置弹窗
     */
    private void showDialog() {
        // This local dialog shadows the field of the same name, so the yes and no handlers close
        // only this prompt, not the summary dialog.
        final MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("您还未设置打印机");
        dialog.setYesOnclickListener("去设置", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // The settings screen is started from the dialog's context, and the prompt closes
                // right after.
                context.startActivity(new Intent(context, BluetoothSetActivity.class));
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

}
