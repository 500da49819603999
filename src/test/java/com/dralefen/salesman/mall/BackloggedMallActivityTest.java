/*
 * Tests the backlogged mall's two tabbed lists and its goods detail screen against stubbed
 * answers. The `tab` helper locates each tab by the "type" argument of its fragment. The list test
 * switches tabs, filters by shelf status through a popup, and checks the intent a row click
 * starts. The detail test loads one stored photo, adds a picked photo through the picker result,
 * and saves the remark. It then checks that both photos reach the save request in order. `idle()`
 * is called after actions that post work, so popups and requests exist before they are read.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.purchase.BackloggedMallActivity;
import com.dralefen.salesman.qwj.ui.purchase.BackloggedMallDetailActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Backlogged mall goods: both lists, the status filter, and a good's photos and remark saved. */
public class BackloggedMallActivityTest extends MallTestCase {

    /**
     * One on-shelf good (shelf_status "1", id 41) with no photos, used as the answer for every
     * list request.
     */
    private static final String GOODS = "{\"total\":\"1\",\"list\":[{\"id\":\"41\",\"brand_name\":\"博世\",\"parts_name\":\"刹车片\","
            + "\"parts_code\":\"BP1\",\"parts_factory_code\":\"F1\",\"left_count\":\"8\",\"price\":\"60\",\"sales_price\":\"45\","
            + "\"org_name\":\"北区店\",\"shelf_status\":\"1\",\"shelf_statusTxt\":\"上架\",\"picList\":[]}]}";

    /**
     * Returns the view of the fragment whose "type" argument equals `type`, skipping fragments
     * that have no arguments. Failing with `AssertionError` names the missing tab instead of
     * leaving a null view to break later.
     */
    private View tab(BackloggedMallActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void listsBothTabsFiltersByStatusAndOpensAGood() throws Exception {
        signedIn("3", "7");
        answerData("dms/over-stock-mall/list", GOODS);
        BackloggedMallActivity a = open(BackloggedMallActivity.class);
        // On opening, the list asks for is_my "2" and shelf_status "1", and tab "2" is the one
        // shown.
        assertEquals("2", backend.last("dms/over-stock-mall/list").field("is_my"));
        assertEquals("1", backend.last("dms/over-stock-mall/list").field("shelf_status"));
        RecyclerView mall = tab(a, "2").findViewById(R.id.list);
        // The row title joins brand and parts name with two spaces.
        assertEquals("博世  刹车片", text(item(mall, 0), R.id.txt_goods_name));

        // The mine button brings up tab "1", whose request carries is_my "1".
        click(a, R.id.btn_mine);
        View mine = tab(a, "1");
        assertEquals("1", backend.last("dms/over-stock-mall/list").field("is_my"));
        mine.findViewById(R.id.layout_other).performClick();
        idle();
        ListView statuses = popup().findViewById(R.id.list);
        // The popup entry at position 2 maps to shelf_status "2", and the filter label takes that
        // entry's text.
        statuses.performItemClick(statuses.getAdapter().getView(2, null, statuses), 2, 2);
        idle();
        assertEquals("2", backend.last("dms/over-stock-mall/list").field("shelf_status"));
        assertEquals("下架", text(mine, R.id.txt_other));

        item((RecyclerView) mine.findViewById(R.id.list), 0).performClick();
        idle();
        Intent detail = started(a);
        assertEquals(BackloggedMallDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the good's id and the tab type "1" it was opened from.
        assertEquals("41", detail.getStringExtra("goodId"));
        assertEquals("1", detail.getStringExtra("type"));
    }

    @Test
    public void savesTheRemarkWithTheKeptAndTheNewPhoto() throws Exception {
        signedIn("3", "7");
        // The stored photo lives under the backend's own address, so the save can reduce it to its
        // file name "a.jpg".
        String kept = backend.url() + "upload/a.jpg";
        answerData("dms/over-stock-mall/get-parts-info", "{\"id\":\"41\",\"brand_name\":\"博世\",\"parts_name\":\"刹车片\","
                + "\"shelf_status\":\"1\",\"remark\":\"原包装\",\"picList\":[{\"url\":\"" + kept + "\"}]}");
        // The upload answers with both the full url and the bare file name of the new photo.
        answerData("common/upload-image-web", "[{\"url\":\"" + backend.url() + "upload/b.jpg\",\"pic\":\"b.jpg\"}]");
        answerData("dms/over-stock-mall/mod-pic-remark", "{}");
        BackloggedMallDetailActivity a = open(BackloggedMallDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackloggedMallDetailActivity.class)
                        .putExtra("goodId", "41").putExtra("type", "1"));
        assertEquals("41", backend.last("dms/over-stock-mall/get-parts-info").field("id"));
        // The detail title uses a single space between brand and parts name, unlike the list row.
        assertEquals("博世 刹车片", text(a, R.id.txt_goods_title));
        assertEquals("原包装", text(a, R.id.edt_remarks));

        // Storage permissions are granted first, so tapping the add slot can reach the picker.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = a.findViewById(R.id.list);
        // Grid position 1 is the slot after the one stored photo, which opens the popup of ways to
        // add a photo.
        photos.performItemClick(photos.getAdapter().getView(1, null, photos), 1, 1);
        idle();
        ListView ways = popup().findViewById(R.id.pop_listview);
        // The second way (position 1) starts the image picker.
        ways.performItemClick(ways.getAdapter().getView(1, null, ways), 1, 1);
        idle();
        Intent picker = started(a);
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File photo = data.newFile("new.jpg");
        // The picked file must exist and hold bytes so that it can be uploaded.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The result uses the request code the screen started the picker with, and the picker's
        // "extra_result_items" list; receiving it triggers the upload.
        shadowOf(a).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        idle();

        type(a, R.id.edt_remarks, "原包装，未拆封");
        click(a, R.id.right_layout);
        BackendServer.Recorded save = backend.last("dms/over-stock-mall/mod-pic-remark");
        assertEquals("41", save.field("id"));
        assertEquals("原包装，未拆封", save.field("remark"));
        // The saved list keeps the stored photo first and appends the new one. Each entry sends
        // the full url and the file name as pic.
        assertEquals(kept, save.field("picList[0][url]"));
        assertEquals("a.jpg", save.field("picList[0][pic]"));
        assertEquals(backend.url() + "upload/b.jpg", save.field("picList[1][url]"));
        assertEquals("b.jpg", save.field("picList[1][pic]"));
    }
}
