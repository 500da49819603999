/*
 * Connects slot 0 straight to the shadow paired printer through the manager's builder, then drives
 * the printer settings screen. The settings dialog changes the label size and copies, which are
 * saved with SPUtils in the bluetooth store under spec. A test label is printed and read back from
 * the shadow socket's sink. Disconnecting empties the screen, and its add button opens the printer
 * finder. Slot 0 is closed after each test, as in BluetoothPrinterActivityTest.
 */
package com.dralefen.salesman.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bluetooth.BluetoothPrinterActivity;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.mall.MallTestCase;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The printer settings: the connected printer, its label size and copies saved, a test label printed, disconnecting. */
public class BluetoothSetActivityTest extends MallTestCase {

    @After
    public void disconnect() {
        DeviceConnFactoryManager m = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
        if (m != null) {
            m.closePort(0);
        }
    }

    /** What the printer at the other end of the connection has received so far. */
    private static String received(DeviceConnFactoryManager printer) throws Exception {
        // The manager's private socket field is read by reflection, since the shadow socket's
        // output sink holds every byte written to it.
        Field field = DeviceConnFactoryManager.class.getDeclaredField("socket");
        field.setAccessible(true);
        InputStream in = shadowOf((BluetoothSocket) field.get(printer)).getOutputStreamSink();
        // All available bytes are read at once, and Math.max turns a -1 read into an empty string.
        byte[] bytes = new byte[in.available()];
        int n = in.read(bytes);
        // The label bytes are decoded as GB2312 text.
        return new String(bytes, 0, Math.max(n, 0), Charset.forName("GB2312"));
    }

    @Test
    public void savesTheLabelSettingsPrintsATestLabelAndDisconnects() throws Exception {
        BluetoothPrinterActivityTest.bluetoothWithPairedPrinter();
        // Slot 0 is built for Bluetooth with the paired printer's MAC, so the settings screen
        // finds one connected printer.
        DeviceConnFactoryManager printer = new DeviceConnFactoryManager.Build().setId(0)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress("00:11:22:33:44:55").setDeveiceName("GP-1324D").build();
        printer.openPort();
        // The port is opened and idled before the activity opens, so the device layout shows the
        // printer.
        idle();

        BluetoothSetActivity a = open(BluetoothSetActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_device).getVisibility());
        assertEquals("GP-1324D", text(item(a, R.id.list, 0), R.id.txt_name));
        // Before any change, the defaults are the 60-30 size and 1 copy.
        assertEquals("打印内容：纸张规格 60-30；打印份数 1", text(item(a, R.id.list, 0), R.id.txt_info));

        clickIn(a, R.id.list, 0, R.id.txt_info);
        Dialog settings = ShadowDialog.getLatestDialog();
        // txt_two picks the 40-20 size and txt_add raises copies from 1 to 2, then save stores
        // both.
        settings.findViewById(R.id.txt_two).performClick();
        settings.findViewById(R.id.txt_add).performClick();
        settings.findViewById(R.id.txt_save).performClick();
        idle();
        assertEquals("打印内容：纸张规格 40-20；打印份数 2", text(item(a, R.id.list, 0), R.id.txt_info));
        String saved = SPUtils.getInstance("bluetooth").getString("spec");
        // The stored JSON holds spec 2 and count 2 together with the printer's MAC.
        assertTrue(saved, saved.contains("\"spec\":\"2\"") && saved.contains("\"count\":2")
                && saved.contains("00:11:22:33:44:55"));

        clickIn(a, R.id.list, 0, R.id.txt_info);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_test).performClick();
        String label = received(printer);
        // The test label is sized from the saved setting, 40 by 20 mm, holds the sample number,
        // and contains PRINT 1,1.
        assertTrue(label, label.startsWith("SIZE 40 mm,20 mm"));
        assertTrue(label, label.contains("SP20102300010003"));
        assertTrue(label, label.contains("PRINT 1,1"));

        // The row's connect button now disconnects: slot 0 empties, the empty layout shows and the
        // device layout hides.
        clickIn(a, R.id.list, 0, R.id.txt_connect);
        assertEquals(null, DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_device).getVisibility());
        click(a, R.id.txt_add);
        // The add button starts BluetoothPrinterActivity.
        Intent add = started(a);
        assertEquals(BluetoothPrinterActivity.class.getName(), add.getComponent().getClassName());
    }
}
