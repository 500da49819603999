/*
 * Lists the Bluetooth connections that are currently open and lets the user disconnect one or edit
 * its print settings. Each time the screen resumes, getDeviceList scans DeviceConnFactoryManager's
 * shared manager array and keeps the connected entries. It overlays the single saved settings
 * record when its MAC address matches, then feeds the rows to BluetoothSetAdapter. Row taps come
 * back through the adapter's child-click listener: the disconnect button stores the matching array
 * index in id before onCloseBuletooth closes that port and rebuilds the list, while the info
 * button opens BluetoothSetDialog. Both add buttons open BluetoothPrinterActivity.
 */
package com.dralefen.salesman.bluetooth;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.BluetoothSetDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class BluetoothSetActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.layout_empty)
    LinearLayout emptyLayout;

    @BindView(R.id.layout_device)
    LinearLayout deviceLayout;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the activity so initData can attach it to the RecyclerView; getDeviceList
     * replaces its rows.
     */
    private BluetoothSetAdapter listAdapter = new BluetoothSetAdapter();

    /**
     * Index into the manager array of the connection to close. setListener writes it just before
     * calling onCloseBuletooth, which reads it, and the value from the last click stays in place
     * until the next one.
     */
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth_set);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(listAdapter);

    }

    /**
     * Rebuilds the rows from each manager's current connection state rather than from the
     * adapter's old rows, so it can run after any connect or disconnect.
     */
    private void getDeviceList() {
        DeviceConnFactoryManager[] deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        List<BluetoothDeviceObject> deviceList = new ArrayList<>();
        // The saved settings are one JSON BluetoothDeviceObject, not a list, so only a device
        // whose MAC address matches it gets its spec and count; an empty string skips the overlay.
        String deviceListStr = SPUtils.getInstance("bluetooth").getString("spec");
        if (deviceConnFactoryManagers.length > 0) {
            for (int i = 0; i < deviceConnFactoryManagers.length; i++) {
                // Array slots can be null, and only connected managers become rows.
                if (deviceConnFactoryManagers[i] != null) {
                    if (deviceConnFactoryManagers[i].getConnState()) {
                        BluetoothDeviceObject object = getDeviceInfo(deviceConnFactoryManagers[i]);
                        if (!StringUtils.isEmpty(deviceListStr)) {
                            // Apply the saved print settings if they belong to this device
                            BluetoothDeviceObject obj = new Gson().fromJson(deviceListStr, BluetoothDeviceObject.class);
                            if (obj.getMacAddress().equals(object.getMacAddress())) {
                                object.setSpec(obj.getSpec());
                                object.setCount(obj.getCount());
                            }
                        }
                        deviceList.add(object);
                    }
                }
            }
        }
        // Both panels are hidden first so exactly one ends up visible. With no connected devices
        // the adapter is not cleared, but its old rows stay hidden along with deviceLayout.
        emptyLayout.setVisibility(View.GONE);
        deviceLayout.setVisibility(View.GONE);
        if (deviceList.size() != 0) {
            listAdapter.setNewData(deviceList);

            deviceLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every row built here is marked connected, because getDeviceList only calls this for managers
     * whose getConnState is true; spec and count come only from the saved record.
     */
    public BluetoothDeviceObject getDeviceInfo(DeviceConnFactoryManager deviceConnFactoryManager) {
        BluetoothDeviceObject bluetoothDeviceInfo = new BluetoothDeviceObject();
        bluetoothDeviceInfo.setConnect(true);
        bluetoothDeviceInfo.setMacAddress(deviceConnFactoryManager.getMacAddress());
        bluetoothDeviceInfo.setName(deviceConnFactoryManager.getDeviceName());
        return bluetoothDeviceInfo;
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BluetoothDeviceObject device = (BluetoothDeviceObject) listAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_connect:
                        // Searches the manager array by MAC address instead of using position,
                        // because list positions are not array indexes. For example, with slot 1
                        // empty and slots 0 and 2 connected, the second row has position 1 but id
                        // becomes 2.
                        if (device.isConnect()) {
                            DeviceConnFactoryManager[] managers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
                            for (int i = 0; i < managers.length; i++) {
                                if (managers[i] != null && managers[i].getConnState()
                                        && StringUtils.equals(managers[i].getMacAddress(), device.getMacAddress())) {
                                    // id must be set before this call, because onCloseBuletooth
                                    // reads the field rather than taking an argument.
                                    id = i;
                                    onCloseBuletooth();
                                    break;
                                }
                            }
                        }
                        break;

                    case R.id.txt_info:
                        // onConfirm copies only count and spec from the returned object into this
                        // row's object, then redraws that one position.
                        new BluetoothSetDialog(BluetoothSetActivity.this, device, position).addClickInterface(new IDialogInterface() {
                            @Override
                            public void onConfirm(Object o, String msg) {
                                BluetoothDeviceObject object = (BluetoothDeviceObject) o;
                                device.setCount(object.getCount());
                                device.setSpec(object.getSpec());
                                adapter.notifyItemChanged(position);
                            }
                        });
                        break;
                }
            }
        });

    }

    public void onCloseBuletooth() {
        // Re-checks the slot, so an id that now points at an empty or disconnected manager does
        // nothing and the list is not refreshed.
        DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
        if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
            getDeviceList();
        }
    }

    @Override
    public void loadData(Object o, String msg) {

    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @OnClick({R.id.txt_add, R.id.txt_add1})
    public void onClick(View view) {
        readyGo(BluetoothPrinterActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on every resume, not only once in initData, keeps the list current after
        // returning from another screen.
        getDeviceList();
    }
}
