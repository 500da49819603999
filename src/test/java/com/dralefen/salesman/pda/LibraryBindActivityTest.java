/*
 * Tests storage-location binding. The list screen selects the first warehouse and lists its parts,
 * and a scanned barcode opens the part's detail screen with partId. On the detail screen, a
 * scanned location opens the update screen. There the location, stock limits and priorities are
 * typed and submitted as one dataArr entry. The second test opens the update screen directly with
 * an empty location. It shows that submit checks the fields in a fixed order, stops at the first
 * empty one and sends nothing.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.LibraryBindActivity;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.LibraryBindDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.LibraryBindUpdateActivity;
import com.dralefen.salesman.utils.GsonTools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Storage-location binding — scan a part in the first warehouse, scan a new location, save its limits and priorities. */
public class LibraryBindActivityTest extends PdaTestCase {

    /**
     * info is the part's header and list holds its existing locations; A-01 becomes the first row
     * on the detail screen.
     */
    static final String BINDINGS = "{\"info\":[{\"parts_id\":\"88\",\"parts_brand_name\":\"Bosch\",\"parts_info\":\"Rotor 300\"}],"
            + "\"list\":[{\"location_num\":\"A-01\",\"sku_count\":\"3\",\"free_count\":\"0\"}]}";

    @Test
    public void scanPartAndNewLocationThenSaveBinding() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/ware-list", "[{\"id\":\"3\",\"name\":\"Main\"},{\"id\":\"4\",\"name\":\"Annex\"}]");
        answerData("app/pda/list", "{\"total\":\"1\",\"list\":[{\"id\":\"88\",\"brand_name\":\"Bosch\",\"name_cn\":\"Rotor\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"88\"}");
        LibraryBindActivity a = open(LibraryBindActivity.class);
        assertEquals("Main", text(a, R.id.txt_warehouse));
        // The first warehouse, Main with id 3, is selected when the screen opens, and the parts
        // list is requested for it.
        assertEquals("3", backend.last("app/pda/list").field("warehouse_id"));
        // The barcode lookup answers part 88, which becomes the partId extra of the started detail
        // screen.
        scanInto(a, R.id.edt_input, "6908888");
        Intent next = started(a);
        assertEquals(LibraryBindDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("partId"));

        answerData("app/pda/warehouse-parts-new", BINDINGS);
        LibraryBindDetailActivity d = open(LibraryBindDetailActivity.class, next);
        assertEquals("88", backend.last("app/pda/warehouse-parts-new").field("parts_id"));
        assertEquals("A-01", text(item(list(d, R.id.list), 0), R.id.txt_title));
        // The location is scanned in lower case and reaches the update screen as B-02.
        scanInto(d, R.id.edt_input, "b-02");
        Intent add = started(d);
        assertEquals(LibraryBindUpdateActivity.class.getName(), add.getComponent().getClassName());

        answerData("app/pda/ware-parts-add", "{}");
        LibraryBindUpdateActivity u = open(LibraryBindUpdateActivity.class, add);
        assertEquals("B-02", text(u, R.id.edt_location));
        type(u, R.id.edt_max, "50");
        type(u, R.id.edt_min, "5");
        type(u, R.id.edt_level, "1");
        type(u, R.id.edt_uplevel, "2");
        click(u, R.id.txt_submit);
        // The single binding is sent as dataArr[0]: edt_max 50 becomes up_count, edt_uplevel 2
        // becomes in_prop, and the warehouse id 3 rides on the intent.
        BackendServer.Recorded sent = backend.last("app/pda/ware-parts-add");
        assertEquals("3", sent.field("warehouse_id"));
        assertEquals("B-02", sent.field("dataArr[0][location_num]"));
        assertEquals("88", sent.field("dataArr[0][parts_id]"));
        assertEquals("50", sent.field("dataArr[0][up_count]"));
        assertEquals("2", sent.field("dataArr[0][in_prop]"));
        assertEquals("提交成功", toast());
        assertTrue(u.isFinishing());
    }

    @Test
    public void bindingNeedsLocationLimitsAndPriorities() throws Exception {
        signedIn("100", "13");
        // The data extra is built from JSON with an empty location object, so the location field
        // starts empty.
        GoodLibraryBindObject data = GsonTools.changeGsonToBean("{\"good\":{\"parts_id\":\"88\"},\"location\":{}}",
                GoodLibraryBindObject.class);
        LibraryBindUpdateActivity u = open(LibraryBindUpdateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LibraryBindUpdateActivity.class).putExtra("warehouseId", "3").putExtra("isUpdate", false).putExtra("data", data));
        // Each submit stops at the first empty field, in this order: location, upper limit, lower
        // limit, outbound priority, inbound priority. The inbound field is never filled, so
        // nothing is sent.
        click(u, R.id.txt_submit);
        assertEquals("请输入库位", toast());
        type(u, R.id.edt_location, "B-02");
        click(u, R.id.txt_submit);
        assertEquals("请输入库存上限", toast());
        type(u, R.id.edt_max, "50");
        click(u, R.id.txt_submit);
        assertEquals("请输入库存下限", toast());
        type(u, R.id.edt_min, "5");
        click(u, R.id.txt_submit);
        assertEquals("请输入出库优先级", toast());
        type(u, R.id.edt_level, "1");
        click(u, R.id.txt_submit);
        assertEquals("请输入入库优先级", toast());
        assertNull(backend.last("app/pda/ware-parts-add"));
    }
}
