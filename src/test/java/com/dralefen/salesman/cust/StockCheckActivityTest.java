/*
 * Counts a customer's smart-warehouse stock. openCheck queues replies for the partitions, the
 * stock list and the save call, then opens the check screen for customer 41 with type znc. The
 * screen loads partitions first and then the stock of the first partition. Bumping a count enables
 * saving, and the records button opens a separate activity whose list lives in a fragment. Saving
 * with no count changed is refused before any request.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckRecordActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckRecordFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Counting a customer's smart-warehouse stock, saving the counts and the count records. */
public class StockCheckActivityTest extends CustTestCase {

    private StockCheckActivity openCheck() throws Exception {
        signedIn("3", "5,7");
        // Partitions come back as A then B. The stock query below is sent for A, the first one.
        answerData("dms/inventory-app/partition", "[\"A\",\"B\"]");
        answerData("dms/inventory-app/intell-stock", "{\"list\":[{\"parts_id\":\"p1\",\"brand_name\":\"Bosch\","
                + "\"name_cn\":\"Oil filter\",\"count\":\"5\",\"partition\":\"A\",\"location\":\"01\"}]}");
        answerData("dms/inventory-app/add-count", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockCheckActivity.class)
                .putExtra("customerId", "41").putExtra("type", "znc");
        return open(StockCheckActivity.class, intent);
    }

    @Test
    public void savesTheCountedQuantityAndListsCountRecords() throws Exception {
        StockCheckActivity a = openCheck();
        assertEquals("智能仓理货", text(a, R.id.txt_title));
        BackendServer.Recorded query = backend.last("dms/inventory-app/intell-stock");
        assertEquals("41", query.field("customer_id"));
        assertEquals("A", query.field("partition"));
        View row = item(a, R.id.list, 0);
        // The row name joins brand and name with a space. The location shows partition and
        // location joined by a dash, so A and 01 become A-01.
        assertEquals("Bosch Oil filter", text(row, R.id.txt_goods_name));
        assertEquals("A-01", text(row, R.id.txt_goods_hw));

        // The plus button raises the count from 5 to 6. That change is what makes the row savable.
        row.findViewById(R.id.img_goods_add).performClick();
        assertEquals("6", text(row, R.id.edt_goods_number));
        click(a, R.id.txt_save);
        BackendServer.Recorded sent = backend.last("dms/inventory-app/add-count");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("p1", sent.field("partsList[0][parts_id]"));
        assertEquals("6", sent.field("partsList[0][count]"));
        // A successful save shows a dialog with the submitted message, not a toast.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "盘点申请已提交"));

        answerData("dms/inventory-app/count-list", "{\"list\":[{\"id\":\"r1\",\"code\":\"PD-001\","
                + "\"created_at\":\"2024-05-02\",\"user_name\":\"Li Lei\",\"kind_count\":\"1\",\"parts_count\":\"6\"}]}");
        click(a, R.id.txt_record);
        // idle(100) gives the records fragment time to make its request and fill its list before
        // its view is read.
        StockCheckRecordActivity records = open(StockCheckRecordActivity.class, started(a));
        idle(100);
        View page = fragmentView(records, StockCheckRecordFragment.class);
        assertEquals("PD-001", text(item((RecyclerView) page.findViewById(R.id.list), 0), R.id.txt_number));
        assertEquals("41", backend.last("dms/inventory-app/count-list").field("customer_id"));
    }

    @Test
    public void savingWithoutAChangedCountIsRefused() throws Exception {
        StockCheckActivity a = openCheck();
        // Saving straight away, with every count still as loaded, gives the cannot-save toast and
        // sends no add-count request.
        click(a, R.id.txt_save);
        assertEquals("您尚未修改库存数量无法保存", toast());
        assertNull(backend.last("dms/inventory-app/add-count"));
    }
}
