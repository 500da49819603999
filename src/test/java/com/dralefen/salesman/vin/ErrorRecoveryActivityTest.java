/*
 * Opens ErrorRecoveryActivity in three modes chosen by its errorType extra, and checks the form
 * each mode submits to its own endpoint. The VIN mode is reached through a VINQueryActivity list
 * row, reusing VIN, VEHICLES and row from CheckMatchingFragmentTest. It adds a gallery photo whose
 * upload runs first, so the returned path is sent as imgs. The other two modes build the Intent
 * directly with an empty vin and check which sections are hidden and which form keys are left out.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.activitys.vin.VINQueryActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Reporting a data error (纠错): a VIN result's error with an uploaded photo, a parts match error and a part
 * detail error, each to its endpoint with the form the report screen builds.
 */
public class ErrorRecoveryActivityTest extends AppTestCase {

    /**
     * A success reply with an empty data object, used for the save endpoints and the scan record.
     */
    private static final String OK = "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}";

    /**
     * Signs in before the screen opens.
     */
    private ErrorRecoveryActivity openReport(Intent intent) {
        signedIn("3", "7");
        return open(ErrorRecoveryActivity.class, intent);
    }

    /**
     * A bare explicit Intent; each test adds the extras that pick the report mode.
     */
    private static Intent report() {
        return new Intent(RuntimeEnvironment.getApplication(), ErrorRecoveryActivity.class);
    }

    @Test
    public void reportsAVinResultErrorWithAPhoto() throws Exception {
        // From the VIN result list's 纠错 link.
        signedIn("3", "7");
        // VEHICLES gives the list one row, which holds the 纠错 link tapped below.
        answer("matching/queryCarModelGroupByVinAggregation", CheckMatchingFragmentTest.VEHICLES);
        answer("matching/saveVinScanning", OK);
        VINQueryActivity q = open(VINQueryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VINQueryActivity.class).putExtra("VINResult", CheckMatchingFragmentTest.VIN));
        CheckMatchingFragmentTest.row(q, R.id.recyclerView).findViewById(R.id.tv_vin_error).performClick();
        Intent intent = started(q);
        // The link chooses the VIN mode through errorType; the report screen then shows the VIN
        // and the row's title.
        assertEquals("VIN解析纠错", intent.getStringExtra("errorType"));

        ErrorRecoveryActivity a = openReport(intent);
        assertEquals(CheckMatchingFragmentTest.VIN, text(a, R.id.tv_errorRecovery_vin));
        assertEquals("Audi A4L 2.0T 2015", text(a, R.id.carModel_lineone));

        // Granted before the grid tap, since the test expects the photo choice popup and the
        // gallery launch with no permission step in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((GridView) a.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        // Tapping the first grid cell opens a popup list, and item 1 in it launches the gallery,
        // as the ACTION_PICK check confirms.
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_listview);
        choices.performItemClick(null, 1, 1);
        Intent gallery = started(a);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A small real file, so the picked Uri points at content that can be uploaded.
        File photo = data.newFile("wrong-car.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Feeds the file's Uri back as the gallery result. idle lets the activity take it in
        // before the form is submitted.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        // The upload reply carries the path err/1.jpg, which the save form is expected to send
        // back as imgs.
        answer("upload/uploadImgBatch", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"path\":\"err/1.jpg\"}}");
        answer("errcheck/saveVIN", OK);
        type(a, R.id.et_explain_content, "Wrong engine");
        click(a, R.id.btn_submit);
        // The upload is tagged errorcorrection. saveVIN then carries the row's group id "g1" as
        // carId and its title as carmodel.
        assertEquals("errorcorrection", backend.last("upload/uploadImgBatch").field("type"));
        Map<String, String> form = backend.last("errcheck/saveVIN").form;
        assertEquals(CheckMatchingFragmentTest.VIN, form.get("vin"));
        assertEquals("Wrong engine", form.get("comment"));
        assertEquals("err/1.jpg", form.get("imgs"));
        assertEquals("g1", form.get("carId"));
        assertEquals("Audi A4L 2.0T 2015", form.get("carmodel"));
        assertEquals("Li Lei", form.get("userName"));
        assertEquals("提交成功", toast());
        // After a successful save the screen shows a toast and closes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void reportsAPartsMatchErrorWithoutAPhoto() throws Exception {
        answer("errcheck/SaveMatching", OK);
        // As a parts list row's 纠错 link builds it.
        ErrorRecoveryActivity a = openReport(report().putExtra("errorType", "匹配关系纠错").putExtra("vin", "")
                .putExtra("categoryName", "Engine-Filter").putExtra("goodsName", "Oil filter-Bosch-F1")
                .putExtra("parts_id", "p501").putExtra("carmodelGroupId", "g1")
                .putExtra("mCarModelContent", "Audi A4L 2.0T 2015"));
        // With an empty vin the VIN section is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.linear_vin).getVisibility());
        type(a, R.id.et_explain_content, "Does not fit");
        click(a, R.id.btn_submit);
        Map<String, String> form = backend.last("errcheck/SaveMatching").form;
        assertEquals("p501", form.get("partId"));
        assertEquals("g1", form.get("carGroupId"));
        // goods joins categoryName and goodsName with one space. With an empty vin and no photo
        // chosen, the form has no vin or imgs key at all.
        assertEquals("Engine-Filter Oil filter-Bosch-F1", form.get("goods"));
        assertFalse(form.containsKey("vin"));
        assertFalse(form.containsKey("imgs"));
    }

    @Test
    public void reportsAPartDetailError() throws Exception {
        answer("errcheck/savePart", OK);
        // In this mode carmodelGroupId "501" is the value sent as partId, and the car model
        // section is hidden.
        ErrorRecoveryActivity a = openReport(report().putExtra("errorType", "商品详情纠错").putExtra("vin", "")
                .putExtra("categoryName", "Filter").putExtra("goodsName", "Oil filter").putExtra("carmodelGroupId", "501"));
        assertEquals(View.GONE, a.findViewById(R.id.linear_errorRecovery_carModel).getVisibility());
        type(a, R.id.et_explain_content, "Wrong picture");
        click(a, R.id.btn_submit);
        Map<String, String> form = backend.last("errcheck/savePart").form;
        assertEquals("501", form.get("partId"));
        // goods again joins category and name with a space, here "Filter Oil filter".
        assertEquals("Filter Oil filter", form.get("goods"));
        assertEquals("Wrong picture", form.get("comment"));
    }
}
