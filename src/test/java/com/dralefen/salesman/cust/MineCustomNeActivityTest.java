/*
 * Drives the enterprise-certification form for customer 41 under Robolectric, from a signed-in
 * session. openForm sets the answers for the customer detail, the dictionary, the image upload and
 * the checking-info post, then opens the activity. The main test types a licence number, adds a
 * picture to each of the five photo grids and commits. It then checks the upload's file and the
 * fields bundled into checking_info. The second test shows that a licence one character short is
 * refused before either request is made. The photos counter is shared across addPhoto calls so
 * that each picture gets its own file.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomNeActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomDetailsBean;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Submitting an enterprise customer's certification with its licence number, location and photos. */
public class MineCustomNeActivityTest extends CustTestCase {

    /**
     * Counts pictures written so far, so successive addPhoto calls write photo0.png, photo1.png
     * and so on rather than reusing one file.
     */
    private int photos;

    private MineCustomNeActivity openForm() throws Exception {
        signedIn("3", "5,7");
        // Grants camera and storage permissions to the application before the activity starts, so
        // the photo steps run with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The detail answer supplies the contact and address the form displays, and the location
        // that comes back in checking_info; location_x 39.9 is asserted there after submit.
        answerData("crm/customer/view3", "{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"contact\":\"Zhao\","
                + "\"contact_number\":\"13800000000\",\"contact_address\":\"1 Main St\",\"location_x\":\"39.9\","
                + "\"location_y\":\"116.4\",\"region_code\":\"110105\",\"is_checked\":\"0\",\"nature\":\"1\","
                + "\"source\":\"1\",\"is_group\":\"2\",\"channel_id\":\"c1\",\"channel_name\":\"Garage\"}");
        answerData("crm/common/dicts", "{\"quality\":[{\"name\":\"一类\",\"value\":\"q1\"}]}");
        // Every upload gets this same URL back, which is why license, signboard and
        // workshop_images all equal it in the submit test.
        answerData("common/upload-image-web", "[{\"url\":\"http://img/up.jpg\"}]");
        answerData("crm/customer/checking-info", "{}");
        CustomDetailsBean bean = new CustomDetailsBean();
        bean.setId("41");
        // Only the id is set on the bean; the view3 request is expected to carry this id, and the
        // displayed fields come from that answer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCustomNeActivity.class)
                .putExtra("detailsBean", bean).putExtra("edit", false);
        return open(MineCustomNeActivity.class, intent);
    }

    /** Taps the grid's add cell, picks from the gallery and hands back a picture file, as the gallery does. */
    private void addPhoto(MineCustomNeActivity a, int gridId) throws Exception {
        ((GridView) a.findViewById(gridId)).performItemClick(null, 0, 0);
        idle();
        // Index 1 is the chooser entry whose started intent is captured on the next line and
        // answered as the gallery result.
        pick(1);
        Intent toGallery = started(a);
        File f = new File(data.getRoot(), "photo" + (photos++) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real 4x4 PNG so the uploaded part has a .png name and non-empty content,
            // both asserted after submit.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the file's URI as an OK result to the intent captured above, completing the
        // pick for that grid.
        shadowOf(a).receiveResult(toGallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    @Test
    public void submitsTheEnterpriseCertificationWithItsPhotos() throws Exception {
        MineCustomNeActivity a = openForm();
        assertEquals("41", backend.last("crm/customer/view3").query.get("id"));
        assertEquals("Zhao", text(a, R.id.et_contact_name));
        assertEquals("1 Main St", text(a, R.id.detailed_address));

        // Exactly 18 characters; the second test shows that 17 are rejected.
        type(a, R.id.et_group_code_number, "91110105MA00ABCDEF");
        addPhoto(a, R.id.gv_business_license);
        addPhoto(a, R.id.gv_head);
        addPhoto(a, R.id.gv_name_card);
        addPhoto(a, R.id.gv_showing);
        addPhoto(a, R.id.gv_car_room);
        // Committing with all five grids filled first uploads the pictures, then posts
        // checking-info.
        click(a, R.id.ll_commit_result);

        BackendServer.Part file = backend.last("common/upload-image-web").part("file");
        assertTrue(file.fileName.endsWith(".png"));
        assertTrue(file.content.length > 0);
        BackendServer.Recorded sent = backend.last("crm/customer/checking-info");
        assertEquals("41", sent.field("id"));
        // checking_info arrives as one form field holding a JSON object string, so it is parsed
        // before its keys are read.
        JSONObject info = new JSONObject(sent.field("checking_info"));
        assertEquals("1", info.getString("nature"));
        assertEquals("91110105MA00ABCDEF", info.getString("license_no"));
        assertEquals("39.9", info.getString("location_x"));
        assertEquals("http://img/up.jpg", info.getString("license"));
        assertEquals("http://img/up.jpg", info.getString("signboard"));
        assertEquals("http://img/up.jpg", info.getString("workshop_images"));
        assertEquals("提交认证成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void theLicenceNumberNeeds18Characters() throws Exception {
        MineCustomNeActivity a = openForm();
        // 17 characters, one short of the required 18.
        type(a, R.id.et_group_code_number, "91110105MA00ABCDE");
        click(a, R.id.ll_commit_result);
        assertEquals("营业执照号 18位 字母+数字", toast());
        // No upload was attempted, so the licence check runs before any picture is sent.
        assertNull(backend.last("common/upload-image-web"));
        assertNull(backend.last("crm/customer/checking-info"));
    }
}
