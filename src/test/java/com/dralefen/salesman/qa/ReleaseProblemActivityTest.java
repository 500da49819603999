/*
 * Robolectric tests for the screen that publishes a parts question. openForBrakes signs in and
 * opens the screen with a car-model JSON, a group id, two category ids and a category name as
 * extras. Each test stubs backend paths with answer before opening, then drives the UI through the
 * photo grid, the source popup, the gallery result, the text box and submit. It then reads the
 * recorded requests back through backend.last. One test traces a full publish, an image upload
 * plus the question insert; the other shows that empty text is stopped with a toast.
 */
package com.dralefen.salesman.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.problem.ReleaseProblemActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.mall.MallTestCase;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Publishing a parts question for a car model and category, with a photo from the gallery. */
public class ReleaseProblemActivityTest extends MallTestCase {

    /**
     * Opens the screen as if a car model and a category had already been chosen; the JSON's
     * manufactor and car_model values come back joined by one space in carModel_lineone.
     */
    private ReleaseProblemActivity openForBrakes() {
        signedIn("3", "5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseProblemActivity.class)
                .putExtra("mCarModelContent", "{\"manufactor\":\"一汽大众\",\"car_model\":\"速腾\"}")
                .putExtra("carmodelGroupId", "G12").putExtra("categoryOneId", "C1").putExtra("categoryTwoId", "C12")
                .putExtra("categoryName", "制动系统 刹车片");
        return open(ReleaseProblemActivity.class, intent);
    }

    @Test
    public void publishesTheQuestionWithAPhoto() throws Exception {
        // The upload's data.path is itself a JSON string holding an array; the question request
        // must carry that string unchanged as imgJson.
        answer("upload/uploadImgBatch", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"path\":\"[\\\"q/1.jpg\\\"]\"}}");
        answer("questions/insertQuestions", "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        ReleaseProblemActivity a = openForBrakes();
        assertEquals("一汽大众 速腾", text(a, R.id.carModel_lineone));

        // Camera and storage permissions are granted up front, so in this test tapping the photo
        // grid goes straight on to the source popup.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = a.findViewById(R.id.gridView);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        idle();
        ListView ways = popup().findViewById(R.id.pop_listview);
        // Index 1 of the popup list is the entry that launches ACTION_PICK, as the next assertion
        // shows.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        idle();
        Intent gallery = started(a);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // A small real file is created through data so the returned Uri points at readable bytes;
        // its name must reappear as the upload's file part name.
        File photo = data.newFile("brake.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The picked file comes back as a RESULT_OK gallery result, and idle lets the screen
        // handle it before the text is typed.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        type(a, R.id.et_explain_content, "刹车时有异响");
        click(a, R.id.btn_submit);
        // One submit click leaves both requests in the record: the image upload with type
        // question, and the question itself.
        BackendServer.Recorded upload = backend.last("upload/uploadImgBatch");
        assertEquals("question", upload.field("type"));
        assertEquals("brake.jpg", upload.part("file").fileName);
        BackendServer.Recorded sent = backend.last("questions/insertQuestions");
        assertEquals("刹车时有异响", sent.field("content"));
        assertEquals("G12", sent.field("carmodelGroupId"));
        // The categoryOneId and categoryTwoId extras are sent as categoryCode and
        // categoryReclassify, and categoryName is sent as categorySnapshot.
        assertEquals("C1", sent.field("categoryCode"));
        assertEquals("C12", sent.field("categoryReclassify"));
        assertEquals("制动系统 刹车片", sent.field("categorySnapshot"));
        assertEquals("[\"q/1.jpg\"]", sent.field("imgJson"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aQuestionWithoutTextIsNotSent() throws Exception {
        // Nothing is stubbed here: empty text ends at the toast, so backend.last finds no request
        // for the insert path.
        ReleaseProblemActivity a = openForBrakes();
        click(a, R.id.btn_submit);
        assertEquals("请输入说明", toast());
        assertNull(backend.last("questions/insertQuestions"));
    }
}
