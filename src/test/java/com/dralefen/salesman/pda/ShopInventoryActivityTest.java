/*
 * Covers counting distribution stock at a shop. The test opens a task from the list, and a scanned
 * barcode starts the count and opens the counting screen. It then attaches three camera photos
 * through the image picker and finishes the task. Photos are made as real PNG files and returned
 * to the screen as a picker result, so the upload code reads and encodes actual image bytes. The
 * other tests cover answers that have no rows, finishing before the task has loaded, and finishing
 * with too few photos, where no completion request may go out.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryActivity;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryImageActivity;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryListActivity;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Distribution-stock count at a shop — open the task, scanned goods start the count and are counted, three photos finish it. */
public class ShopInventoryActivityTest extends PdaTestCase {

    /**
     * Task 41 is used for both the list row and the detail answer; the id 41 then shows up on
     * start-counting, to-inventory-one-detail and photo-complete.
     */
    static final String TASK = "{\"id\":\"41\",\"name\":\"March count\",\"customer_name\":\"Sun Parts\",\"inventory_status\":\"1\","
            + "\"inventory_statusTxt\":\"待清点\",\"sku\":\"1\",\"inventory_sku\":\"0\",\"count\":\"6\",\"inventory_goods\":\"0\"}";

    /** A photo the camera took, handed back as the image picker does. */
    protected void takePhoto(Activity a, String name) throws Exception {
        // A 4×4 PNG is written to a temporary file, which is why the upload checked later begins
        // with a PNG data-URI prefix.
        File f = new File(data.getRoot(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // receiveResult looks up the request code from the intent the screen just started (the
        // picker), and 1004 goes in as the result code, with the chosen items under the picker's
        // result key.
        shadowOf(a).receiveResult(started(a), 1004, new Intent().putExtra("extra_result_items", items));
        // Idling lets the screen process the result and run its upload before the next tap.
        idle();
    }

    @Test
    public void countGoodsByScanThenFinishWithThreePhotos() throws Exception {
        signedIn("100", "13");
        // The camera and storage permissions are granted first so the add-photo tap goes straight
        // to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerData("dms/task/list", "{\"sum\":\"1\",\"data\":[" + TASK + "]}");
        ShopInventoryActivity a = open(ShopInventoryActivity.class);
        // The task list request carries type 2 for this kind of count.
        assertEquals("2", backend.last("dms/task/list").field("type"));
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(ShopInventoryDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/distribution-inventory-view", "{\"task\":" + TASK + ",\"list\":[{\"parts_id\":\"71\","
                + "\"parts_name\":\"Plug\",\"count\":\"6\",\"inventory_count\":\"0\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"71\"}");
        answerData("app/pda/start-counting", "{}");
        answerData("app/pda/to-inventory-one-detail", "{\"parts_id\":\"71\",\"parts_name\":\"Plug\",\"count\":\"6\","
                + "\"inventory_count\":\"2\"}");
        answerData("app/pda/to-inventory-submit", "{}");
        ShopInventoryDetailActivity d = open(ShopInventoryDetailActivity.class, next);
        // The scanned code maps to part 71; counting starts for task 41 and the counting screen is
        // started.
        scanInto(d, R.id.edt_input, "6907171");
        assertEquals("41", backend.last("app/pda/start-counting").field("id"));
        Intent count = started(d);
        assertEquals(StartReviewActivity.class.getName(), count.getComponent().getClassName());
        // Opening the counting screen loads part 71's row and submits at once; the 3 sent is one
        // more than the inventory_count 2 in the answer.
        open(StartReviewActivity.class, count);
        assertEquals("41", backend.last("app/pda/to-inventory-one-detail").field("id"));
        assertEquals("3", backend.last("app/pda/to-inventory-submit").field("pda_good_count"));

        // Every upload gets the same image URL back, so after three photos the completion request
        // lists that URL three times.
        answerData("app/pda/task-photo", "{\"image\":\"http://img/1.png\"}");
        answerData("app/pda/photo-complete", "{}");
        ShopInventoryImageActivity photos = open(ShopInventoryImageActivity.class,
                new Intent(d, ShopInventoryImageActivity.class).putExtra("id", "41"));
        for (int i = 0; i < 3; i++) {
            click(photos, R.id.layout_add);
            takePhoto(photos, "shelf" + i);
        }
        assertTrue(backend.last("app/pda/task-photo").field("image").startsWith("data:image/png;base64,"));
        click(photos, R.id.txt_finish);
        assertEquals("41", backend.last("app/pda/photo-complete").field("id"));
        // The completion request sends the uploaded URLs joined by commas, so three photos split
        // into three parts.
        assertEquals(3, backend.last("app/pda/photo-complete").field("image").split(",").length);
        assertTrue(photos.isFinishing());
    }

    @Test
    public void answersWithoutRowsShowEmptyLists() throws Exception {
        signedIn("100", "13");
        // With no data key, the list shows one placeholder row with the "no data yet" text rather
        // than staying blank.
        answerData("dms/task/list", "{\"sum\":\"0\"}");
        ShopInventoryActivity a = open(ShopInventoryActivity.class);
        assertEquals("暂无数据", text(item(list(a, R.id.list), 0), R.id.tv_dataEmpty));

        // A task answer with no list key gives the same placeholder row on the detail screen.
        answerData("app/pda/distribution-inventory-view", "{\"task\":" + TASK + "}");
        ShopInventoryDetailActivity d = open(ShopInventoryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopInventoryDetailActivity.class).putExtra("id", "41"));
        assertEquals("暂无数据", text(item(list(d, R.id.list), 0), R.id.tv_dataEmpty));
    }

    @Test
    public void finishingBeforeTheTaskArrivedAsksForPhotos() throws Exception {
        signedIn("100", "13");
        // No answer is registered for the task view, so the task never arrives before finish is
        // tapped.
        ShopInventoryListActivity l = open(ShopInventoryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopInventoryListActivity.class).putExtra("id", "41"));
        click(l, R.id.txt_pick);
        // Finishing is refused with a toast asking for pictures first.
        assertEquals("请先上传图片", toast());
    }

    @Test
    public void countIsFinishedOnlyWithPhotos() throws Exception {
        signedIn("100", "13");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerData("app/pda/distribution-inventory-view", "{\"task\":" + TASK + ",\"list\":[]}");
        ShopInventoryListActivity l = open(ShopInventoryListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopInventoryListActivity.class).putExtra("id", "41"));
        click(l, R.id.txt_pick);
        assertEquals("请先上传图片", toast());
        // A task with an empty list still refuses to finish without photos, and no completion
        // request is sent.
        assertNull(backend.last("app/pda/to-inventory-complete"));

        answerData("app/pda/task-photo", "{\"image\":\"http://img/1.png\"}");
        ShopInventoryImageActivity photos = open(ShopInventoryImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopInventoryImageActivity.class).putExtra("id", "41"));
        // Only two photos are added, one short of the minimum.
        for (int i = 0; i < 2; i++) {
            click(photos, R.id.layout_add);
            takePhoto(photos, "shelf" + i);
        }
        click(photos, R.id.txt_finish);
        // The toast says at least three count photos are required; no photo-complete request goes
        // out and the screen stays open.
        assertEquals("盘点照片必须大于等于三张", toast());
        assertNull(backend.last("app/pda/photo-complete"));
        assertFalse(photos.isFinishing());
    }
}
