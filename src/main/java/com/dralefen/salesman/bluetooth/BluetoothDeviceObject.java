package com.dralefen.salesman.bluetooth;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A Bluetooth printer as the printer screens list it, with its print settings: spec is the
 * label size ("1" 60x30, "2" 40x20) and count the number of copies. The settings are saved as
 * JSON under SPUtils "bluetooth"/"spec" for the printer with this MAC address.
 */
public class BluetoothDeviceObject implements MultiItemEntity {

    /**
     * Row type in BluetoothListAdapter: 1 is a device row.
     */
    private int itemType = 1;
    private String id;
    private String name;
    private String macAddress;
    private boolean connect;
    private String spec = "1";
    private int count = 1;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
