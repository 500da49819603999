/*
 * Covers the scan-record screen, first as the main screen's 查配 tab opens it and then opened
 * directly. The first test answers page 1 with one record whose carGroup is a JSON array held in a
 * string. It checks the record's VIN, trimmed time and vehicle line, then taps the vehicle to
 * query it again. The second test checks the empty view.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.vin.ScanReportActivity;
import com.dralefen.salesman.activitys.vin.VINQueryActivity;

import org.junit.Test;

/** The VIN scan records from the 查配 tab: each record's vehicles; tapping one queries its VIN again. */
public class ScanReportActivityTest extends AppTestCase {

    @Test
    public void listsScanRecordsAndQueriesATappedVehicleAgain() throws Exception {
        signedIn("3", "7");
        MainActivity main = open(MainActivity.class);
        // The record link is on the 查配 tab, so that tab is selected before the link is clicked.
        click(main, R.id.rb_check);
        click(main, R.id.tv_vin_scan_record);
        Intent intent = started(main);
        assertEquals(ScanReportActivity.class.getName(), intent.getComponent().getClassName());

        // The VIN is lower case in the reply; the record shows it as it came, but the re-query
        // Intent must carry it upper-cased.
        answer("matching/queryVinScanningList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"vin\":\"lsvaa4182e2123456\","
                + "\"createTime\":\"2024-05-01 10:20:30\",\"carGroup\":\"[{\\\"brand\\\":\\\"Audi\\\",\\\"carModel\\\":\\\"A4L\\\","
                + "\\\"modelYear\\\":\\\"2015\\\"}]\"}]}}");
        ScanReportActivity a = open(ScanReportActivity.class, intent);
        // The first load asks for page 1.
        assertEquals("1", backend.last("matching/queryVinScanningList").field("pageIndex"));
        View record = CheckMatchingFragmentTest.row(a, R.id.recyclerView);
        assertEquals("VIN: lsvaa4182e2123456", text(record, R.id.tv_vin_scan_group_vin));
        // A createTime with seconds is shown trimmed to minutes.
        assertEquals("2024-05-01 10:20", text(record, R.id.tv_vin_scan_group_time));
        RecyclerView vehicles = record.findViewById(R.id.recyclerView_vin_scan_group);
        View vehicle = vehicles.getChildAt(0);
        // Brand, model and model year appear on one line with 款 after the year, and the trailing
        // (-) is part of the expected text.
        assertEquals("车型:  Audi A4L 2015款  (-)", text(vehicle, R.id.tv_vin_scan_historical_name));

        vehicle.performClick();
        Intent again = started(a);
        assertEquals(VINQueryActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("LSVAA4182E2123456", again.getStringExtra("VINResult"));
    }

    @Test
    public void noRecordsShowTheEmptyView() throws Exception {
        signedIn("3", "7");
        answer("matching/queryVinScanningList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[]}}");
        ScanReportActivity a = open(ScanReportActivity.class);
        // An empty list still gives the RecyclerView one row, the empty view with its message.
        assertEquals("暂无扫描记录", text(CheckMatchingFragmentTest.row(a, R.id.recyclerView), R.id.tv_dataEmpty));
    }
}
