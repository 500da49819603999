/*
 * Runs the printer finder against Robolectric's Bluetooth shadows: a paired printer shown on
 * opening, a nearby device reported by broadcast, a connection made through
 * DeviceConnFactoryManager slot 0, and a disconnect. bluetoothWithPairedPrinter and untilConnected
 * are package-wide, so BluetoothSetActivityTest sets up the same paired printer. The connection
 * runs on a thread of its own, so the test polls slot 0 before checking the screen. The manager
 * array is reached through a static method, so slot 0 is closed after each test to stop a
 * connection carrying into the next one.
 */
package com.dralefen.salesman.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bluetooth.BluetoothPrinterActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.mall.MallTestCase;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

/** Finding printers (paired and nearby) on the phone's Bluetooth, connecting one and disconnecting it. */
public class BluetoothPrinterActivityTest extends MallTestCase {

    /** Bluetooth is on, may be used, and has one paired printer. */
    static BluetoothDevice bluetoothWithPairedPrinter() {
        // Both runtime Bluetooth permissions are granted so the activity may list devices and
        // scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The paired printer has a fixed MAC and name and is bonded, so it shows up from the
        // adapter's bonded devices.
        BluetoothDevice paired = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(paired).setName("GP-1324D");
        shadowOf(paired).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(paired));
        return paired;
    }

    /** Lets the connecting thread finish and its broadcast arrive. */
    static void untilConnected(MallTestCase t, int id) throws InterruptedException {
        // Polls slot id every 10 ms, up to 200 times, for about two seconds in all, and stops
        // early once it reports connected.
        for (int i = 0; i < 200; i++) {
            DeviceConnFactoryManager m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
            if (m != null && m.getConnState()) {
                break;
            }
            Thread.sleep(10);
        }
        // A short pause after the state flips gives the thread time to send its broadcast, and
        // idling t then lets the activity handle it.
        Thread.sleep(50);
        t.idleFor();
    }

    @After
    public void disconnect() {
        // Slot 0 is the only one the tests connect.
        DeviceConnFactoryManager m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (m != null) {
            m.closePort(0);
        }
    }

    @Test
    public void findsANearbyPrinterConnectsItAndDisconnectsIt() throws Exception {
        bluetoothWithPairedPrinter();
        BluetoothPrinterActivity a = open(BluetoothPrinterActivity.class);
        // With Bluetooth on, the open layout is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_open).getVisibility());
        RecyclerView nearby = a.findViewById(R.id.list);
        // The paired printer is row 0 of the nearby list.
        assertEquals("GP-1324D", text(item(nearby, 0), R.id.txt_name));

        BluetoothDevice found = ShadowBluetoothDevice.newInstance("66:77:88:99:AA:BB");
        shadowOf(found).setName("XP-58");
        // A found broadcast and then a discovery-finished broadcast are sent, and idle lets the
        // receiver add the device, so the list grows to 2.
        a.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        a.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertEquals(2, nearby.getAdapter().getItemCount());
        assertEquals("66:77:88:99:AA:BB", text(item(nearby, 1), R.id.txt_mac));

        // Tapping connect on row 1 connects the found device, not the paired one.
        item(nearby, 1).findViewById(R.id.txt_connect).performClick();
        untilConnected(this, 0);
        DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        assertTrue(printer.getConnState());
        assertEquals("66:77:88:99:AA:BB", printer.getMacAddress());
        RecyclerView linked = a.findViewById(R.id.list_link);
        // Once connected, the device moves to the linked list with its button reading 断开连接, and
        // the nearby list keeps only the paired printer.
        assertEquals("XP-58", text(item(linked, 0), R.id.txt_name));
        assertEquals("断开连接", text(item(linked, 0), R.id.txt_connect));
        assertEquals(1, nearby.getAdapter().getItemCount());
        // The connection dialog's title is the device name, two spaces, then the connected text.
        assertEquals("XP-58  蓝牙已连接",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());

        // Tapping the linked row's button disconnects: slot 0 empties, the linked list is cleared
        // and its heading is hidden.
        item(linked, 0).findViewById(R.id.txt_connect).performClick();
        idle();
        assertEquals(null, DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]);
        assertEquals(0, linked.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.txt_link).getVisibility());
    }

    @Test
    public void withBluetoothOffItAsksToTurnItOn() {
        // With the adapter off, the close layout asks for Bluetooth and the open layout is hidden.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        BluetoothPrinterActivity a = open(BluetoothPrinterActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_close).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_open).getVisibility());
    }
}
