/*
 * Reaches the maintenance screen the way a user does, from the parts list's 养护资料 popup, and checks
 * each of its sections against canned replies. section(index) opens the parts list with the shared
 * vehicle Intent, taps the popup row at index and returns the Intent that tap started, which
 * carries the index as position. Each test then queues that section's replies before opening the
 * maintenance screen, since the requests are asserted right after it opens. Position 0 shows the
 * gearbox, 1 the oils and 2 the timing and accessory systems.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsInstallExplainActivity;
import com.dralefen.salesman.activitys.CarModel.PartsMaintainActivity;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A vehicle's maintenance data from its parts list: the gearbox (data and its goods), the oils, and the
 * timing/accessory systems with a part's install documents and videos.
 */
public class PartsMaintainActivityTest extends AppTestCase {

    /** Opens the parts list, taps 养护资料 and the section at index; returns the maintenance screen's Intent. */
    private Intent section(int index) throws Exception {
        signedIn("3", "7");
        // An empty category tree is enough here, because the list only has to open so that the
        // maintain popup can be shown.
        answerData("dms/sales-order-app/get-data-cate-tree", "[]");
        PartsMallGoodsListActivity list = open(PartsMallGoodsListActivity.class, PartsMallGoodsListActivityTest.vehicle());
        click(list, R.id.tv_goods_list_maintain);
        // The section menu is a popup window, so its content is taken from the latest popup rather
        // than from the activity's views.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        PartsMallGoodsListActivityTest.row((RecyclerView) popup.findViewById(R.id.recyclerView), index).performClick();
        Intent intent = started(list);
        assertEquals(PartsMaintainActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen row index travels as the position extra, read with a default of -1, so a
        // wrong or missing index fails here rather than in the section's own assertions.
        assertEquals(index, intent.getIntExtra("position", -1));
        return intent;
    }

    @Test
    public void showsTheGearboxAndItsGoods() throws Exception {
        Intent intent = section(0);
        // Every photo list is empty, so only the text fields are exercised;
        // transmissionDescription AT and gearsNum 6 are expected to be joined as AT/6.
        answer("matching/queryGearbox", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"carmodelGroupGearbox\":{"
                + "\"transmissionDescription\":\"AT\",\"gearsNum\":\"6\",\"model\":\"09G\",\"fillingcapacity\":\"7L\"},"
                + "\"oilchangeConnectorPhoto\":[],\"inspectionPhoto\":[],\"guidancePhoto\":[],\"boxPhoto\":[]}}");
        answerData("dms/sales-order-app/parts-data-list", "[{\"name\":\"Gear oil\",\"parts_list\":[{\"parts_top\":"
                + "\"Castrol ATF\",\"sales_price\":\"99\",\"store_count\":\"4\"}]}]");
        PartsMaintainActivity a = open(PartsMaintainActivity.class, intent);
        // g1 is the group id set in PartsMallGoodsListActivityTest.vehicle() and must reach both
        // the gearbox query and the goods query.
        assertEquals("g1", backend.last("matching/queryGearbox").field("groupId"));
        assertEquals("AT/6", text(a, R.id.tv_gearbox_gearbox));
        assertEquals("09G", text(a, R.id.tv_gearbox_model));
        // type 1 marks the gearbox goods request, against type 2 for the systems goods in a later
        // test.
        assertEquals("1", backend.last("dms/sales-order-app/parts-data-list").field("type"));
        assertEquals("g1", backend.last("dms/sales-order-app/parts-data-list").field("groupIds"));
        assertEquals("Gear oil", text(PartsMallGoodsListActivityTest.row((RecyclerView) a.findViewById(R.id.recyclerView), 0),
                R.id.tv_item_gearbox_name_left));
    }

    @Test
    public void showsTheOils() throws Exception {
        Intent intent = section(1);
        // The oil reply is a table whose first row holds column headings, so the first oil is
        // expected at row 1 of the oil list.
        answer("matching/queryOilInfoByGroupID", "{\"code\":\"0\",\"msg\":\"\",\"data\":[[\"名称\",\"规格\",\"用量\"],"
                + "[\"Engine oil\",\"5W-30\",\"4.5L\"]]}");
        PartsMaintainActivity a = open(PartsMaintainActivity.class, intent);
        assertEquals("g1", backend.last("matching/queryOilInfoByGroupID").field("groupId"));
        View oil = PartsMallGoodsListActivityTest.row((RecyclerView) a.findViewById(R.id.recyclerView_oil), 1);
        assertEquals("Engine oil", text(oil, R.id.item_tv_name));
        assertEquals("5W-30", text(oil, R.id.item_tv_code));
    }

    @Test
    public void aRefusedOilLookupShowsTheServersMessage() throws Exception {
        Intent intent = section(1);
        // A code other than 0 is a refusal, and the server's msg must be shown as a toast.
        answer("matching/queryOilInfoByGroupID", "{\"code\":\"1\",\"msg\":\"暂无油液数据\",\"data\":null}");
        open(PartsMaintainActivity.class, intent);
        assertTrue(toastShown("暂无油液数据"));
        assertFalse("a thread of the message is left running", running(BaseObserver.class));
    }

    @Test
    public void showsTheSystemsAndAPartsInstallGuide() throws Exception {
        ShareUtils.saveX5(true);
        Intent intent = section(2);
        answer("matching/queryTimingAndAppend", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"technicalAdvice\":[{\"content\":"
                + "\"Change the belt at 60000 km\"}],\"gearTrainDiagram\":[],\"installationPoints\":[]}}");
        // The reply holds two category groups, the second empty; the first group's part has one
        // installDoc of type 1 and one of type 2.
        answerData("dms/sales-order-app/parts-data-list", "[{\"cate_list\":[{\"name\":\"Timing belt\",\"parts_list\":[{"
                + "\"parts_top\":\"Gates belt\",\"sales_price\":\"120\",\"is_install\":\"1\",\"installDoc\":["
                + "{\"type\":\"1\",\"content\":\"" + "http://docs/guide.pdf\"},{\"type\":\"2\",\"content\":\"http://docs/fit.mp4\"}]}]}]},"
                + "{\"cate_list\":[]}]");
        PartsMaintainActivity a = open(PartsMaintainActivity.class, intent);
        // The timing and accessory query asks for both kinds at once, as the comma-separated type
        // 2,3.
        assertEquals("2,3", backend.last("matching/queryTimingAndAppend").field("type"));
        assertEquals("Change the belt at 60000 km", text(a, R.id.txt_option));
        assertEquals("2", backend.last("dms/sales-order-app/parts-data-list").field("type"));
        View timing = PartsMallGoodsListActivityTest.row((RecyclerView) a.findViewById(R.id.list_timing_system), 0);
        assertEquals("Timing belt", text(timing, R.id.tv_item_gearbox_name_left));
        // Parts sit in a RecyclerView inside each category row, so the category row is laid out
        // first and then its inner list.
        View part = PartsMallGoodsListActivityTest.row((RecyclerView) timing.findViewById(R.id.item_recyclerView), 0);
        assertEquals("Gates belt", text(part, R.id.tv_item_gearbox_name));

        // Clicking the install icon starts the guide screen, and the captured Intent is then used
        // to open that screen directly.
        part.findViewById(R.id.img_installation).performClick();
        Intent guide = started(a);
        assertEquals(PartsInstallExplainActivity.class.getName(), guide.getComponent().getClassName());
        PartsInstallExplainActivity g = open(PartsInstallExplainActivity.class, guide);
        // The one type 1 document and the one type 2 document give one item in the file list and
        // one in the video list.
        assertEquals(1, ((RecyclerView) g.findViewById(R.id.recyclerView_file)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) g.findViewById(R.id.recyclerView_video)).getAdapter().getItemCount());
    }

    @Test
    public void showsTheSystemsWithoutDiagramsAndWithOnlyTheTimingGoods() throws Exception {
        Intent intent = section(2);
        // A reply with only an empty technicalAdvice and no diagram or point lists must still
        // open; the advice text then falls back to 暂无.
        answer("matching/queryTimingAndAppend", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"technicalAdvice\":[]}}");
        // Only one category group is answered here, against two in the previous test, and the
        // timing list must still show its category.
        answerData("dms/sales-order-app/parts-data-list", "[{\"cate_list\":[{\"name\":\"Timing belt\",\"parts_list\":[{"
                + "\"parts_top\":\"Gates belt\",\"sales_price\":\"120\"}]}]}]");
        PartsMaintainActivity a = open(PartsMaintainActivity.class, intent);
        assertEquals("暂无", text(a, R.id.txt_option));
        assertEquals("Timing belt", text(PartsMallGoodsListActivityTest.row((RecyclerView) a.findViewById(R.id.list_timing_system), 0),
                R.id.tv_item_gearbox_name_left));
    }
}
