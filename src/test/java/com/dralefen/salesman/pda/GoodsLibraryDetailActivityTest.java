/*
 * Tests the part-location screens reached from the binding list in manager mode. A row tap opens
 * the detail screen, which lists a part's locations from position-view and adds one through a
 * dialog. The update screen deletes the checked locations. The detail screen's extras are passed
 * on unchanged to the update screen, so the warehouse id 3 from ware-list and the row id 12 reach
 * their requests. The second test opens the detail screen directly for a part with no location,
 * where the add dialog appears without a tap.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.GoodsLibraryDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.GoodsLibraryUpdateActivity;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.LibraryBindActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods location management — open a part's locations, add one, then delete a checked one. */
public class GoodsLibraryDetailActivityTest extends PdaTestCase {

    /**
     * Part 88 with two locations, ids 301 and 302; the delete test expects the second id.
     */
    static final String LOCATIONS = "{\"parts_id\":\"88\",\"brand_name\":\"Bosch\",\"parts_name\":\"Rotor\",\"is_have\":\"1\","
            + "\"code_detail\":[{\"id\":\"301\",\"position_code\":\"A-01\"},{\"id\":\"302\",\"position_code\":\"A-02\"}]}";

    @Test
    public void addAndDeleteLocationsOfPart() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/ware-list", "[{\"id\":\"3\",\"name\":\"Main\"}]");
        answerData("app/pda/parts-position", "{\"total\":\"1\",\"list\":[{\"id\":\"12\",\"parts_id\":\"88\",\"brand_name\":\"Bosch\","
                + "\"parts_name\":\"Rotor\"}]}");
        // With type manager, the screen shows the goods-location management title and a row tap
        // starts GoodsLibraryDetailActivity.
        LibraryBindActivity a = open(LibraryBindActivity.class, new Intent()
                .setClassName("com.dralefen.salesman", LibraryBindActivity.class.getName()).putExtra("type", "manager"));
        assertEquals("商品库位管理", text(a, R.id.txt_title));
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(GoodsLibraryDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/position-view", LOCATIONS);
        answerData("app/pda/add-position", "{}");
        GoodsLibraryDetailActivity d = open(GoodsLibraryDetailActivity.class, next);
        // position-view is asked with the list row's id 12, not the part id 88.
        assertEquals("12", backend.last("app/pda/position-view").field("id"));
        assertEquals(2, list(d, R.id.list).getAdapter().getItemCount());
        click(d, R.id.txt_add);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_input)).setText("C-09");
        tapDialogView(R.id.txt_affrim);
        // The add request carries the typed code, part 88 from the position-view reply, and
        // warehouse 3 from the only ware-list entry.
        assertEquals("C-09", backend.last("app/pda/add-position").field("position_code"));
        assertEquals("88", backend.last("app/pda/add-position").field("parts_id"));
        assertEquals("3", backend.last("app/pda/add-position").field("warehouse_id"));

        answerData("cloud/parts-position/del-position", "{}");
        GoodsLibraryUpdateActivity u = open(GoodsLibraryUpdateActivity.class, new Intent(d, GoodsLibraryUpdateActivity.class)
                .putExtras(next.getExtras()));
        // Tapping the second row's layout checks it, so delete sends only its id, 302.
        item(list(u, R.id.list), 1).findViewById(R.id.layout).performClick();
        click(u, R.id.txt_delete);
        assertEquals("302", backend.last("cloud/parts-position/del-position").field("ids"));
    }

    @Test
    public void partWithoutLocationAsksForOneAtOnce() throws Exception {
        signedIn("100", "13");
        // is_have 0 with an empty code_detail makes the add dialog open on its own.
        answerData("app/pda/position-view", "{\"parts_id\":\"89\",\"is_have\":\"0\",\"code_detail\":[]}");
        answerData("app/pda/add-position", "{}");
        open(GoodsLibraryDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsLibraryDetailActivity.class)
                .putExtra("warehouseId", "3").putExtra("partId", "89"));
        assertEquals("3", backend.last("app/pda/position-view").field("warehouse_id"));
        // Confirming an empty field only shows a toast and leaves the dialog open, so the next
        // confirm on the same dialog sends D-01.
        tapDialogView(R.id.txt_affrim);
        assertEquals("内容为空", toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_input)).setText("D-01");
        tapDialogView(R.id.txt_affrim);
        assertEquals("D-01", backend.last("app/pda/add-position").field("position_code"));
        assertEquals("89", backend.last("app/pda/add-position").field("parts_id"));
    }
}
