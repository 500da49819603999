/*
 * Tests the DMS customer survey form end to end against canned answers. It picks the customer
 * through the customer picker, ticks one need, types the usage text, adds a photo and submits.
 * Results from the picker and the album are handed back with receiveResult, because Robolectric
 * does not run the activities that are launched. The photo is uploaded when the album result
 * arrives, and the URL in the upload's answer must reach the final apply request along with the
 * chosen customer and need.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.GridView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.customer.DMSCustomerSurveyFormActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The DMS customer survey: picking the customer, ticking needs, adding a photo and submitting. */
public class DMSCustomerSurveyFormActivityTest extends CustTestCase {

    /** A small picture file, as the image picker hands back. */
    private String photo() throws Exception {
        // A real 4x4 PNG is written to a fresh folder so the form has an actual image file to read
        // and encode.
        File f = new File(data.newFolder("photos"), "shop.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    @Test
    public void submitsTheSurveyForTheChosenCustomer() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"41\",\"name\":\"Dong Auto\","
                + "\"contact\":\"Zhao\",\"contact_number\":\"13800000000\"}]}");
        answerData("dms/sales-order-app/add-history", "{}");
        answerData("mall/mall-store/add-photo", "{\"image\":\"http://img/shop.png\"}");
        answerData("mall/mall-store/apply-dms", "{}");
        DMSCustomerSurveyFormActivity a = open(DMSCustomerSurveyFormActivity.class);

        click(a, R.id.txt_choose);
        Intent toPicker = started(a);
        // The picker must be launched with type 3.
        assertEquals(3, toPicker.getIntExtra("type", 0));
        SelectCustomerActivity picker = open(SelectCustomerActivity.class, toPicker);
        // A nonzero child id makes tapRow click the row's select layout instead of the row.
        tapRow(picker, R.id.recyclerView, 0, R.id.layout_select_customer);
        click(picker, R.id.tv_ok);
        shadowOf(a).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Dong Auto", text(a, R.id.edt_customer));
        assertEquals("Zhao", text(a, R.id.edt_user));

        // Ticking the row at index 2 is what makes need go out as "3".
        item(a, R.id.list, 2).findViewById(R.id.view_check).performClick();
        type(a, R.id.edt_input1, "Paper records");

        // Storage permissions are granted before the grid tap; the tap is then followed directly
        // by a choice in a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((GridView) a.findViewById(R.id.grid_store)).performItemClick(null, 0, 0);
        pick(1);
        Intent toAlbum = started(a);
        ImageItem item = new ImageItem();
        item.path = photo();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The reply uses the image picker library's own result code and items extra, holding the
        // one file written above.
        shadowOf(a).receiveResult(toAlbum, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        idle();
        // The upload sends the file as a base64 PNG data URI.
        assertTrue(backend.last("mall/mall-store/add-photo").field("image").startsWith("data:image/png;base64,"));

        click(a, R.id.txt_affirm);
        BackendServer.Recorded sent = backend.last("mall/mall-store/apply-dms");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("Dong Auto", sent.field("customer_name"));
        assertEquals("3", sent.field("need"));
        assertEquals("Paper records", sent.field("use_info"));
        assertEquals("http://img/shop.png", sent.field("image_url"));
        // After submitting, a dialog appears; its confirm button closes the form.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(a.isFinishing());
    }
}
