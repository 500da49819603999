/*
 * Lets the user pick a Bluetooth printer. Devices that DeviceConnFactoryManager reports as
 * connected appear in linkList. Bonded or newly discovered devices that are not connected appear
 * in list. Tapping connect on an unconnected row builds a manager in slot 0 and opens its port on
 * the ThreadPool serial queue. The result comes back as an ACTION_CONN_STATE broadcast to
 * mFindBlueToothReceiver, which removes the row, refreshes the connected list and shows a dialog.
 * The same receiver collects discovery results. It is registered in initData and unregistered in
 * onDestroy.
 */
package com.dralefen.salesman.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PromptDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluetoothPrinterActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_close)
    LinearLayout closeLayout;
    @BindView(R.id.layout_open)
    NestedScrollView openLayout;
    @BindView(R.id.txt_link)
    TextView  linkTxt;
    @BindView(R.id.list_link)
    RecyclerView linkList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bluetooth)
    LinearLayout bluetoothLayout;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    /**
     * This is null on hardware without Bluetooth; initBluetooth stops early in that case, and
     * onDestroy checks for it.
     */
    private BluetoothAdapter bluetoothAdapter  = BluetoothAdapter.getDefaultAdapter();
    /**
     * Backs the unconnected list (list); linkAdapter backs the connected list (linkList).
     */
    private BluetoothListAdapter unLinkAdapter = new BluetoothListAdapter();
    private BluetoothListAdapter linkAdapter = new BluetoothListAdapter();
    /**
     * Adapter position of the last tapped unconnected row, or -1 before any tap. The connected
     * broadcast removes the row at this position.
     */
    private int unLinkPos = -1;
    /**
     * Name of the device being connected, shown in the success dialog.
     */
    private String deviceName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bluetooth_printer);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this,this);
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        linkList.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(unLinkAdapter);
        linkList.setAdapter(linkAdapter);
        // Every panel starts hidden; initBluetooth then reveals closeLayout or openLayout
        // depending on whether Bluetooth is on. bluetoothLayout stays hidden.
        closeLayout.setVisibility(View.GONE);
        openLayout.setVisibility(View.GONE);
        bluetoothLayout.setVisibility(View.GONE);
        initBluetooth();
        IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // A single receiver handles discovery results, the end of discovery, and connection state
        // from DeviceConnFactoryManager.
        intentFilter.addAction(DeviceConnFactoryManager.ACTION_CONN_STATE);
        registerReceiver(mFindBlueToothReceiver, intentFilter);
    }

    private void initBluetooth(){
        if(bluetoothAdapter == null){
            Toast.makeText(this,"当前设备不支持蓝牙",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!bluetoothAdapter.isEnabled()){
            // With Bluetooth off, only the closed panel is shown and no scan starts.
            closeLayout.setVisibility(View.VISIBLE);
        }else{
            openLayout.setVisibility(View.VISIBLE);
            // The connected list is filled first, because getBondedDeviceList, called from
            // discoveryDevice, leaves out addresses already in linkAdapter.
            getDeviceList();
            discoveryDevice();
        }
    }

    private void discoveryDevice(){
        // The indicator is switched off again when ACTION_DISCOVERY_FINISHED arrives.
        setProgressBarIndeterminateVisibility(true);
        getBondedDeviceList();
        // Any scan already running is cancelled so a fresh one starts.
        if(bluetoothAdapter.isDiscovering()){
            bluetoothAdapter.cancelDiscovery();
        }
        bluetoothAdapter.startDiscovery();
    }

    /**
     * Replaces the unconnected list with the bonded devices whose address is not in the connected
     * list. For example, with A and B bonded and A connected, only B is listed.
     */
    private void getBondedDeviceList(){
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        ArrayList<BluetoothDeviceObject> list = new ArrayList<>();
        List<BluetoothDeviceObject> data = linkAdapter.getData();

        if(bondedDevices.size() >0){
            for(BluetoothDevice device : bondedDevices){
                BluetoothDeviceObject temp = new BluetoothDeviceObject();
                temp.setName(device.getName());
                temp.setMacAddress(device.getAddress());
                if(data.size() > 0){
                    boolean linked = false;
                    for(BluetoothDeviceObject linkObject : data){
                        if(device.getAddress().equals(linkObject.getMacAddress())){
                            linked = true;
                        }
                    }
                    if(!linked){
                        list.add(temp);
                    }
                }else {
                    list.add(temp);
                }
            }
        }
        unLinkAdapter.setNewData(list);
    }

    /**
     * Collects every non-null manager slot that reports a live connection. The "connected" caption
     * shows only when at least one exists.
     */
    private void getDeviceList(){
        DeviceConnFactoryManager[] deviceConnFactoryList = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        ArrayList<BluetoothDeviceObject> list = new ArrayList<>();
        if(deviceConnFactoryList.length>0){
            for(int i=0;i<deviceConnFactoryList.length;i++){
                if(deviceConnFactoryList[i] != null && deviceConnFactoryList[i].getConnState()){
                    BluetoothDeviceObject temp = getDeviceInfo(deviceConnFactoryList[i]);
                    list.add(temp);
                }
            }
        }
        linkTxt.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
        linkAdapter.setNewData(list);
    }

    public BluetoothDeviceObject getDeviceInfo(DeviceConnFactoryManager deviceConnFactoryManager) {
        BluetoothDeviceObject temp = new BluetoothDeviceObject();
        // Marked as connected so the row shows the disconnect label.
        temp.setConnect(true);
        temp.setMacAddress(deviceConnFactoryManager.getMacAddress());
        temp.setName(deviceConnFactoryManager.getDeviceName());
        return temp;
    }

    private void showConnectDialog(){
        // Confirming the dialog closes this screen.
        PromptDialog dialog = new PromptDialog(this, deviceName + "  蓝牙已连接", new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String editText) {
                finish();
            }
        });
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is also passed on as the manager slot index.
                BluetoothDeviceObject temp = linkAdapter.getItem(position);
                onCloseBuletooth(temp,position);
            }
        });

        unLinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BluetoothDeviceObject temp = unLinkAdapter.getItem(position);
                // The name and position are saved before connecting, because the result arrives
                // later through the receiver.
                deviceName = temp.getName();
                unLinkPos = position;
                onConnectBluetooth(temp);

            }
        });
    }

    private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only unbonded devices with a name and address are added, since bonded ones are
                // already listed by getBondedDeviceList. An address already in the list is
                // skipped.
                if(device.getBondState() != BluetoothDevice.BOND_BONDED && !StringUtils.isEmpty(device.getName()) && !StringUtils.isEmpty(device.getAddress())){
                    BluetoothDeviceObject temp = new BluetoothDeviceObject();
                    temp.setName(device.getName());
                    temp.setMacAddress(device.getAddress());
                    boolean listed = false;
                    for(BluetoothDeviceObject unLinkObject : unLinkAdapter.getData()){
                        if(device.getAddress().equals(unLinkObject.getMacAddress())){
                            listed = true;
                        }
                    }
                    if(!listed){
                        unLinkAdapter.addData(temp);
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);
                setTitle("选择蓝牙设备");
                // The empty view is shown only when the scan ends with no rows at all.
                if(unLinkAdapter.getItemCount() == 0){
                    unLinkAdapter.setEmptyView(showEmptyView("没有找到蓝牙设备"));
                }
            } else if (DeviceConnFactoryManager.ACTION_CONN_STATE.equals(action)) {
                // Both extras default to -1 when they are missing.
                int connectState = intent.getIntExtra("state", -1);
                int deviceId = intent.getIntExtra("id", -1);
                switch (connectState) {
                    case DeviceConnFactoryManager.CONN_STATE_FAILED:
                        // 连接失败
                        cancelProgressDialog();
                        ToastUtils.show("连接失败");
                        break;
                    case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                        // 连接成功
                        cancelProgressDialog();
                        bluetoothAdapter.cancelDiscovery();
                        // Removes the row tapped in the unLinkAdapter listener, then rebuilds the
                        // connected list from the managers.
                        unLinkAdapter.remove(unLinkPos);
                        getDeviceList();
                        showConnectDialog();
                        break;
                }
            }
        }
    };

    /**
     * 蓝牙连接
     */
    public void onConnectBluetooth(BluetoothDeviceObject connectBluetooth) {
        showProgressDialog("连接中…");
        String address = connectBluetooth.getMacAddress();
        // Every new connection is built with id 0, so it is always slot 0 that openPort is then
        // called on.
        new DeviceConnFactoryManager.Build()
                .setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(address)
                .setDeveiceName(connectBluetooth.getName())
                .build();
        // openPort runs on the serial pool rather than the UI thread. Success or failure is
        // reported by broadcast, not by a return value.
        ThreadPool.getInstantiation().addSerialTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
            }
        });
    }

    /**
     * 断开蓝牙
     */
    public void onCloseBuletooth(BluetoothDeviceObject connectBluetooth,int deviceId) {
        // deviceId is the linkAdapter row position and is used directly as the manager array
        // index.
        DeviceConnFactoryManager temp = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[deviceId];
        // Nothing changes unless that slot holds a live connection.
        if(temp != null && temp.getConnState()){
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[deviceId].closePort(deviceId);
            linkAdapter.remove(deviceId);
            if(linkAdapter.getItemCount() == 0) linkTxt.setVisibility(View.GONE);
            // Clears the unconnected list and rescans, so the device just disconnected reappears
            // among the bonded or discovered devices.
            unLinkAdapter.setNewData(new ArrayList<>());
            discoveryDevice();
        }
    }

    @Override
    public void loadData(Object object, String tag) {

    }

    @Override
    public void loadFail(String message, String tag) {

    }

    @OnClick({R.id.txt_default, R.id.txt_print})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_default:
                break;
            case R.id.txt_print:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is adapter-wide and keeps running after the activity is gone unless it is
        // cancelled.
        if(bluetoothAdapter != null){
            bluetoothAdapter.cancelDiscovery();
        }
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mFindBlueToothReceiver);
    }
}
