/*
 * Checks the query-history tab of the brand and history screen. historyTab(cardmodelInfo) answers
 * the brand package query with no brands and the vague history query with one record carrying the
 * given cardmodelInfo. It then opens the screen and moves its pager to the second tab. A record
 * whose cardmodelInfo holds an escaped JSON object with a car series opens the parts list with
 * that record's vin, group ids and level id. An empty cardmodelInfo shows a toast and starts
 * nothing.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.activitys.CarModel.change.DataCarBrandAndQueryHistoryActivity;
import com.dralefen.salesman.bean.EventCarInfoBean;

import org.junit.Test;

/** The VIN / car-model query history tab: a tapped record opens that vehicle's parts; a record without its model does not. */
public class PartsMallCarModelHistoryFragmentTest extends AppTestCase {

    /**
     * The argument is spliced raw into the reply's JSON string value, so callers must pass it
     * already escaped.
     */
    private DataCarBrandAndQueryHistoryActivity historyTab(String cardmodelInfo) throws Exception {
        signedIn("3", "7");
        answer("matching/queryCarModelGroupPackage", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"brands\":[]}}");
        answer("matching/queryCarmodelQueryVague", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"carText\":"
                + "\"Audi A4L 2.0T 2015\",\"vin\":\"LSVAA4182E2123456\",\"groupIds\":\"g1\",\"liyangId\":\"L1\","
                + "\"cardmodelInfo\":\"" + cardmodelInfo + "\"}]}}");
        DataCarBrandAndQueryHistoryActivity a = open(DataCarBrandAndQueryHistoryActivity.class);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        return a;
    }

    @Test
    public void aTappedRecordOpensThatVehiclesParts() throws Exception {
        // The triple backslashes leave escaped quotes inside the reply string, so cardmodelInfo
        // arrives as JSON text whose carSeries must come back in the carInfo extra.
        DataCarBrandAndQueryHistoryActivity a = historyTab("{\\\"brand\\\":\\\"Audi\\\",\\\"carSeries\\\":\\\"A4L\\\"}");
        // queryType 2 is the value the history tab is expected to send.
        assertEquals("2", backend.last("matching/queryCarmodelQueryVague").field("queryType"));
        DataCarBrandAndQueryHistoryActivityTest.tapText(a.getWindow().getDecorView(), "Audi A4L 2.0T 2015");
        Intent parts = started(a);
        assertEquals(PartsMallGoodsListActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals("LSVAA4182E2123456", parts.getStringExtra("vin"));
        assertEquals("g1", parts.getStringExtra("ids"));
        assertEquals("L1", parts.getStringExtra("nLevelIds"));
        assertEquals("A4L", ((EventCarInfoBean) parts.getSerializableExtra("carInfo")).getCarSeries());
    }

    @Test
    public void aRecordWithoutItsModelOpensNothing() throws Exception {
        DataCarBrandAndQueryHistoryActivity a = historyTab("");
        DataCarBrandAndQueryHistoryActivityTest.tapText(a.getWindow().getDecorView(), "Audi A4L 2.0T 2015");
        // Without model info the tap is rejected with a toast, and no Intent is started, so
        // started returns null.
        assertEquals("数据异常", toast());
        assertNull(started(a));
    }
}
