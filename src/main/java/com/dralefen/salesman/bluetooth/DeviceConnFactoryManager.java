package com.dralefen.salesman.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.dralefen.salesman.application.BaseApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.Vector;

/**
 * The connection to one Bluetooth printer. Connections live in a small table by id (the
 * screens use id 0); Build fills a slot, openPort connects it over an RFCOMM (serial port)
 * socket, sendDataImmediately writes the command bytes PrinterContent built to the socket, and
 * closePort ends the connection.
 * <p>
 * openPort reports its outcome with the broadcast "action_connect_state", extras "id" and
 * "state": CONN_STATE_CONNECTED (1152) or CONN_STATE_FAILED (576).
 */
public class DeviceConnFactoryManager {

    public enum CONN_METHOD {
        BLUETOOTH
    }

    static final String ACTION_CONN_STATE = "action_connect_state";
    static final int CONN_STATE_FAILED = 576;
    static final int CONN_STATE_CONNECTED = 1152;

    /**
     * The Serial Port Profile service the printers offer.
     */
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    private final int id;
    private final CONN_METHOD connMethod;
    private final String macAddress;
    private final String deviceName;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private volatile boolean connState;

    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    private DeviceConnFactoryManager(Build build) {
        this.id = build.id;
        this.connMethod = build.connMethod;
        this.macAddress = build.macAddress;
        this.deviceName = build.deviceName;
    }

    public boolean getConnState() {
        return connState;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Connects to the printer. Blocks until the socket is connected or fails, so it is called
     * off the UI thread.
     */
    public void openPort() {
        if (connMethod != CONN_METHOD.BLUETOOTH) {
            sendStateBroadcast(CONN_STATE_FAILED);
            return;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || macAddress == null) {
                sendStateBroadcast(CONN_STATE_FAILED);
                return;
            }
            BluetoothDevice device = adapter.getRemoteDevice(macAddress);
            // Discovery slows a connection down, so it is stopped first.
            adapter.cancelDiscovery();
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            socket.connect();
            outputStream = socket.getOutputStream();
            connState = true;
            sendStateBroadcast(CONN_STATE_CONNECTED);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            closeSocket();
            sendStateBroadcast(CONN_STATE_FAILED);
        }
    }

    /**
     * Ends the connection and frees slot id.
     */
    public void closePort(int id) {
        closeSocket();
        if (id >= 0 && id < deviceConnFactoryManagers.length && deviceConnFactoryManagers[id] == this) {
            deviceConnFactoryManagers[id] = null;
        }
    }

    /**
     * Writes the command bytes to the printer now. Nothing is sent while not connected or for
     * null data (PrinterContent gives null for zero copies).
     */
    public void sendDataImmediately(Vector<Byte> data) {
        if (data == null || !connState || outputStream == null) {
            return;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < data.size(); i++) {
            bytes[i] = data.get(i);
        }
        try {
            outputStream.write(bytes);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A write that fails means the printer is gone.
            closeSocket();
        }
    }

    private void closeSocket() {
        connState = false;
        outputStream = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    private void sendStateBroadcast(int state) {
        Intent intent = new Intent(ACTION_CONN_STATE);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        BaseApplication app = BaseApplication.getInstance();
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
    }

    public static class Build {
        private int id;
        private CONN_METHOD connMethod;
        private String macAddress;
        private String deviceName;

        public Build setId(int id) {
            this.id = id;
            return this;
        }

        public Build setConnMethod(CONN_METHOD connMethod) {
            this.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Build setDeveiceName(String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        /**
         * Puts a new (not yet connected) manager into slot id, closing any connection there.
         */
        public DeviceConnFactoryManager build() {
            DeviceConnFactoryManager old = deviceConnFactoryManagers[id];
            if (old != null) {
                old.closeSocket();
            }
            DeviceConnFactoryManager manager = new DeviceConnFactoryManager(this);
            deviceConnFactoryManagers[id] = manager;
            return manager;
        }
    }
}
