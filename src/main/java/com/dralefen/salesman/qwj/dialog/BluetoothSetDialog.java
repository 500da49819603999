/*
 * Shows a bottom sheet for one printer's label settings: a spec choice between two radio buttons
 * and a copy count adjusted with plus and minus buttons. The dialog opens filled from the given
 * BluetoothDeviceObject, and positon selects the matching connection in DeviceConnFactoryManager's
 * manager array for a test print. Saving writes the choices back into that same object. If a
 * callback was set through addClickInterface, saving also stores the object as JSON under key
 * "spec" in the "bluetooth" SharedPreferences file and passes it to onConfirm. Because the dialog
 * is shown in the constructor, addClickInterface has to be called before the user presses save.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bluetooth.BluetoothDeviceObject;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class BluetoothSetDialog {
    private IDialogInterface iDialogInterface;
    private Dialog mDialog;

    /**
     * positon must be a valid index into the manager array, since the test button indexes it
     * directly.
     */
    public BluetoothSetDialog(Context context, BluetoothDeviceObject resultKey, int positon) {
        init(context, resultKey, positon);
    }

    private void init(Context context, BluetoothDeviceObject bluetoothDeviceObject, final int positon) {
        mDialog = new Dialog(context, R.style.customDialog);
        final View contentView = View.inflate(context, R.layout.dialog_bluetooth, null);
        TextView txt_name = contentView.findViewById(R.id.txt_name);
        TextView txt_name1 = contentView.findViewById(R.id.txt_name1);
        TextView txt_count =  contentView.findViewById(R.id.txt_count);
        RadioButton txt_one =  contentView.findViewById(R.id.txt_one);
        RadioButton txt_two = contentView.findViewById(R.id.txt_two);

        txt_name1.setText(bluetoothDeviceObject.getName());
        txt_name.setText(bluetoothDeviceObject.getName());
        // Spec "1" checks the first radio button; any other value checks the second.
        if (bluetoothDeviceObject.getSpec().equals("1")) {
            txt_one.setChecked(true);
        } else {
            txt_two.setChecked(true);
        }
        txt_count.setText( bluetoothDeviceObject.getCount() + "");

        contentView.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        //测试打印
        contentView.findViewById(R.id.txt_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test print sends a fixed label with a count of 1 to the connection at
                // positon, and the dialog stays open.
                DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[positon];
                deviceConnFactoryManager.sendDataImmediately(PrinterContent.printLable("SP20102300010003","测试门店测试门店门店门店名称12138测试名称",1));
            }
        });
        //加数量
        contentView.findViewById(R.id.txt_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty count is read as 0, so pressing plus on an empty field shows 1.
                int quantity = Integer.parseInt( StringUtils.isEmpty( txt_count.getText().toString() )?"0": txt_count.getText().toString())  + 1;
                txt_count.setText(quantity+"");
            }
        });
        //减数量
        contentView.findViewById(R.id.txt_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int quantity = Integer.parseInt( StringUtils.isEmpty( txt_count.getText().toString() )?"0": txt_count.getText().toString());
                // The count never goes below zero: minus at 0 leaves the text unchanged.
                if (quantity!=0){
                    quantity=quantity-1;
                    txt_count.setText(quantity+"");
                }
            }
        });
        //保存数量
        contentView.findViewById(R.id.txt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spec stays empty if neither radio button is checked; the later check wins if
                // both report checked.
                String spec ="";
                if (txt_one.isChecked()){
                    spec ="1";
                }
                if (txt_two.isChecked()){
                    spec ="2";
                }
                // 设备保存数量
                bluetoothDeviceObject.setSpec(spec);
                bluetoothDeviceObject.setCount(Integer.parseInt(txt_count.getText().toString())  );
                // Without a registered callback the object is still updated in memory but nothing
                // is persisted. The saved JSON is what BulkPrintDialog reads back, matched by MAC
                // address, to choose spec and count.
                if (iDialogInterface != null) {

                    Gson gson =new Gson();
                    SPUtils.getInstance("bluetooth").put("spec", gson.toJson(bluetoothDeviceObject));
                    iDialogInterface.onConfirm(bluetoothDeviceObject, "");
                }
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(contentView);
        mDialog.show();
        Window window = mDialog.getWindow();
        // The window sits at the bottom of the screen, full width and as tall as its content, on a
        // white background.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void addClickInterface(IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
    }


}
