/*
 * Shows Bluetooth devices in a RecyclerView with two row types: a header row whose title depends
 * on the item's id, and a device row with name, MAC address and a connect or disconnect label.
 * Clicks on the txt_connect child are reported through the adapter's child-click listener.
 */
package com.dralefen.salesman.bluetooth;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class BluetoothListAdapter extends BaseMultiItemQuickAdapter<BluetoothDeviceObject,BaseViewHolder> {

    // 0: 标题, 1: 蓝牙设备
    public BluetoothListAdapter(){
        // Starts with no data; the owner supplies rows later with setNewData or addData.
        super(null);
        addItemType(1,R.layout.item_bluetotth_list);
        addItemType(0,R.layout.item_bluetotth_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDeviceObject item) {
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.txt_name,item.getName())
                        .setText(R.id.txt_connect,item.isConnect()?"断开连接":"连接")
                        .setText(R.id.txt_mac,item.getMacAddress());
                break;
            case 0:
                // An id of "-1" marks the nearby-devices header, which also hides R.id.view; any
                // other id gives the connected-devices title.
                helper.setText(R.id.txt_title,item.getId().equals("-1")?"附近可连接的设备":"已连接的设备");
                helper.setGone(R.id.view,item.getId().equals("-1"));
                break;
        }
        // Registered for both row types, so the owner's child-click handler receives the adapter
        // position of whichever row was tapped.
        helper.addOnClickListener(R.id.txt_connect);
    }
}
