/*
 * Drives the VIN lookup screens under Robolectric, registering canned backend answers by path
 * before each screen opens. Each test signs in and opens the main screen on the 查配 tab through
 * checkTab, then clicks an entry. It takes the launched Intent with started, opens the next
 * activity with it, and checks the extras passed on and the request fields read through
 * backend.last. VIN, VEHICLES and row are also used by ErrorRecoveryActivityTest.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.vin.InputVINActivity;
import com.dralefen.salesman.activitys.vin.VINImageQueryActivity;
import com.dralefen.salesman.activitys.vin.VINQueryActivity;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.ocrvin.VinRecogActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * VIN lookup from the 查配 tab: a typed VIN (17 characters required) lists its vehicles, records the scan and
 * opens a vehicle's parts; the camera scanner's result opens the picture query, and its OCR kernel refuses the licence.
 */
public class CheckMatchingFragmentTest extends AppTestCase {

    /**
     * A 17-character upper-case VIN. The first test drops its first character to get a too-short
     * input, and lower-cases it to check that the next screen receives it upper-cased.
     */
    static final String VIN = "LSVAA4182E2123456";
    /**
     * A one-vehicle reply with code "0". Its title fills the list row, its ids becomes the
     * recorded groupIds "g1", and its carModelInfo supplies the brand saved with the scan and the
     * carSeries "A4L" passed to the parts list.
     */
    static final String VEHICLES = "{\"code\":\"0\",\"msg\":\"\",\"data\":[{\"title\":\"Audi A4L 2.0T 2015\",\"ids\":\"g1\","
            + "\"nLevelIDs\":\"L1\",\"carModelInfo\":{\"brand\":\"Audi\",\"carSeries\":\"A4L\",\"nLevelID\":\"L1\","
            + "\"salesName\":\"2.0T\"}}]}";

    /**
     * Signs in and switches MainActivity to the 查配 tab by its radio button, the state both tests
     * start from.
     */
    private MainActivity checkTab() {
        signedIn("3", "7");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_check);
        return main;
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out, so this runs a layout
     * pass in a 480 by 2000 box before taking the first row. getChildAt returns null when the list
     * has no items.
     */
    static View row(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void aTypedVinListsItsVehiclesAndOpensTheParts() throws Exception {
        MainActivity main = checkTab();
        click(main, R.id.layout_img_vin_input);
        Intent input = started(main);
        assertEquals(InputVINActivity.class.getName(), input.getComponent().getClassName());

        InputVINActivity in = open(InputVINActivity.class, input);
        // Sixteen characters: the query is refused with a toast and started returns null, so no
        // screen is launched.
        type(in, R.id.et_vin_input, VIN.substring(1));
        click(in, R.id.tv_vin_query);
        assertEquals("请输入17位VIN码", toast());
        assertNull(started(in));
        // The lower-case 17 characters are accepted, and the VINResult extra must equal the
        // upper-case VIN.
        type(in, R.id.et_vin_input, VIN.toLowerCase());
        click(in, R.id.tv_vin_query);
        Intent query = started(in);
        assertEquals(VIN, query.getStringExtra("VINResult"));

        // These answers are registered before VINQueryActivity opens because the lookup and
        // scan-record requests are already visible through backend.last right after open.
        answer("matching/queryCarModelGroupByVinAggregation", VEHICLES);
        answer("matching/saveVinScanning", "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        answer("matching/savaCarmodelQuery", "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        VINQueryActivity q = open(VINQueryActivity.class, query);
        assertEquals(VIN, backend.last("matching/queryCarModelGroupByVinAggregation").field("vin"));
        assertEquals("Audi A4L 2.0T 2015", text(row(q, R.id.recyclerView), R.id.tv_vin_content1));
        assertTrue(backend.last("matching/saveVinScanning").field("carGroup").contains("\"brand\":\"Audi\""));

        // Tapping the row's title records the query with the vehicle's ids and starts the parts
        // list. idle lets posted work finish before the request and the launched Intent are read.
        row(q, R.id.recyclerView).findViewById(R.id.linear_vin_title).performClick();
        idle();
        assertEquals("g1", backend.last("matching/savaCarmodelQuery").field("groupIds"));
        Intent parts = started(q);
        assertEquals(PartsMallGoodsListActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals(VIN, parts.getStringExtra("vin"));
        assertEquals("A4L", ((EventCarInfoBean) parts.getSerializableExtra("carInfo")).getCarSeries());
    }

    @Test
    public void theCameraScannersResultOpensThePictureQuery() throws Exception {
        MainActivity main = checkTab();
        // Storage permission is granted before the click, since the scanner launch is expected
        // right after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.linear_vin_scan);
        Intent scan = started(main);
        assertEquals(VinRecogActivity.class.getName(), scan.getComponent().getClassName());

        VinRecogActivity camera = open(VinRecogActivity.class, scan);
        // In the test runtime the scanner finishes at once with RESULT_CANCELED, so its result is
        // fed to main by hand below.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());

        // The fake scan result is a lower-case VIN with recogCode 0 and the path of a real file as
        // thumbnail. The picture query is expected to receive the VIN upper-cased.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("vinResult", VIN.toLowerCase())
                .putExtra("recogCode", 0).putExtra("vinThumbPath", data.newFile("vin.jpg").getPath()));
        idle();
        Intent picture = started(main);
        assertEquals(VINImageQueryActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(VIN, picture.getStringExtra("VINResult"));

        // An empty data array makes the picture query show its empty-state row instead of
        // vehicles.
        answer("matching/queryCarModelGroupByVinAggregation", "{\"code\":\"0\",\"msg\":\"\",\"data\":[]}");
        VINImageQueryActivity p = open(VINImageQueryActivity.class, picture);
        assertEquals(VIN, text(p, R.id.tv_vin));
        assertEquals("未查询到该VIN码对应的车型", text(row(p, R.id.recyclerView), R.id.tv_dataEmpty));
    }
}
