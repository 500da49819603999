/*
 * Draws one row per BluetoothDeviceObject showing its name, a connect or disconnect label and a
 * summary of paper spec and print count. It registers the two text views for child clicks, which
 * BluetoothSetActivity handles.
 */
package com.dralefen.salesman.bluetooth;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class BluetoothSetAdapter extends BaseQuickAdapter {
    public BluetoothSetAdapter() {
        super(R.layout.item_bluetotth_set);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object obj) {
        BluetoothDeviceObject object = (BluetoothDeviceObject) obj;

        // Map the stored spec code to the paper size label
        String spec;
        // Any code other than "1" or "2" falls back to 20-10.
        if (object.getSpec().equals("1")) {
            spec = "60-30";
        } else if (object.getSpec().equals("2")) {
            spec = "40-20";
        } else {
            spec = "20-10";
        }
        helper.setText(R.id.txt_name, object.getName())
                .setText(R.id.txt_connect, object.isConnect() ? "断开连接" : "连接")
                .setText(R.id.txt_info, "打印内容：" + "纸张规格 " + spec + "；" + "打印份数 " + object.getCount());
        // Without these registrations the activity's OnItemChildClickListener would not receive
        // taps on the two text views.
        helper.addOnClickListener(R.id.txt_connect);
        helper.addOnClickListener(R.id.txt_info);

    }
}
