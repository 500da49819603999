/*
 * Tests the parts list that a vehicle's Intent opens, with all backend answers canned. vehicle()
 * builds that Intent and is shared with other tests. catalogue(withParts) answers the four
 * endpoints the list loads for one category. row(list, i) forces a RecyclerView layout so that a
 * given position has a view to inspect. The tests cover the parts shown, the 4S price and cart
 * popups, the vehicle details screen and the display dialog, and the empty view's correction
 * report.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.activitys.vin.VINDetailsActivity;
import com.dralefen.salesman.bean.EventCarInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A vehicle's parts list: the default category's parts with prices, the 4S prices, adding a part to the cart,
 * the vehicle details, and a part put on display; no matching part offers the correction report.
 */
public class PartsMallGoodsListActivityTest extends AppTestCase {

    /**
     * Shared VIN; the parts query must send it unchanged.
     */
    static final String VIN = "LSVAA4182E2123456";

    /** The vehicle as VINQueryActivity hands it over. */
    static Intent vehicle() {
        EventCarInfoBean car = new EventCarInfoBean();
        car.setGroupId("g1");
        car.setCarModelId("g1");
        car.setCarBrand("Audi");
        car.setCarSeries("A4L");
        car.setContent("Audi A4L 2.0T 2015");
        // The ids and nLevelIds extras carry g1 and L1, which later assertions expect in outgoing
        // requests, and carInfo carries the series read back by other tests.
        return new Intent(RuntimeEnvironment.getApplication(), PartsMallGoodsListActivity.class)
                .putExtra("carInfo", car).putExtra("vin", VIN).putExtra("isAddLog", true)
                .putExtra("ids", "g1").putExtra("nLevelIds", "L1").putExtra("type", "VINSCAN");
    }

    /** One category (Engine, with one child) and the answers for its parts. */
    void catalogue(boolean withParts) throws Exception {
        // The list is expected to select the top category by default and show its name; that
        // category's cate_ids 5 must become the componentCode of the parts query.
        answerData("dms/sales-order-app/get-data-cate-tree", "[{\"id\":\"1\",\"name\":\"Engine\",\"code\":\"E\","
                + "\"cate_ids\":\"5\",\"second_ids\":\"s1\",\"children\":[{\"id\":\"c1\",\"name\":\"Filter\",\"code\":\"EF\","
                + "\"cate_id\":[\"51\"]}]}]");
        answerData("dms/parts-out-listing/have-display", "2");
        // With withParts false the parts list is empty, which the empty-view test depends on;
        // otherwise erpId 501 links to the fit-list entry with id 501, and its remarks show on
        // that part.
        answer("matching/queryPartsListUnify", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"partList\":"
                + (withParts ? "[{\"erpId\":\"501\",\"remarks\":\"2015 on\"}]" : "[]") + "}}");
        answerData("dms/sales-order-app/parts-fit-list", "{\"list\":[{\"id\":\"501\",\"parts_brand_name\":\"Bosch\","
                + "\"parts_name\":\"Oil filter\",\"parts_top\":\"Bosch Oil filter\",\"parts_bottom\":\"OF-1\","
                + "\"sales_price\":\"12.5\",\"intell_store_count\":\"0\",\"partsInfo\":{\"imgs\":\"\",\"partsId\":\"p501\"}}]}");
    }

    /**
     * A RecyclerView in a test has no size until it is measured and laid out, and until then
     * findViewHolderForAdapterPosition returns null. The list is given an exact 1080 by 5000 pixel
     * box, tall enough for the rows these tests read. A position that is not laid out still gives
     * null and so throws a NullPointerException.
     */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listsTheVehiclesPartsAndAddsOneToTheCart() throws Exception {
        signedIn("3", "7");
        catalogue(true);
        PartsMallGoodsListActivity a = open(PartsMallGoodsListActivity.class, vehicle());
        assertEquals("Engine", text(a, R.id.tv_goods_query_type));
        assertEquals("g1", backend.last("matching/queryPartsListUnify").field("groupIds"));
        assertEquals(VIN, backend.last("matching/queryPartsListUnify").field("vin"));
        assertEquals("5", backend.last("matching/queryPartsListUnify").field("componentCode"));
        // The fit list is asked for the erpIds the parts query returned, here 501.
        assertEquals("501", backend.last("dms/sales-order-app/parts-fit-list").field("parts_list"));
        RecyclerView list = a.findViewById(R.id.recyclerView_goods);
        // Position 0 holds the brand header and position 1 the part itself.
        assertEquals("Bosch", text(row(list, 0), R.id.item_tv_brand_name));
        View part = row(list, 1);
        assertEquals("Bosch Oil filter", text(part, R.id.item_tv_goods_brand_goods_unit));
        assertEquals("2015 on", text(part, R.id.item_tv_goods_remark));

        // showPrice 88 is expected to display with a ¥ prefix, as ¥88.
        answer("matching/query4SPrice", "{\"code\":\"0\",\"msg\":\"\",\"data\":[{\"name\":\"Oil filter\",\"showPrice\":\"88\"}]}");
        click(a, R.id.tv_goods_list_4S);
        assertEquals("g1", backend.last("matching/query4SPrice").field("groupIds"));
        View prices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("¥88", text(row((RecyclerView) prices.findViewById(R.id.recyclerView), 0), R.id.item_tv_amount));

        answerData("dms/sales-order-app/add-car", "{}");
        // The cart icon opens a quantity popup and only its OK button sends add-car, so each click
        // is followed by idle to run the queued work.
        row(list, 1).findViewById(R.id.item_layout_goods_cart).performClick();
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_popup_goods_ok).performClick();
        idle();
        // The part id is sent as the bracketed form field parts_info[0][parts_id], and type 2 is
        // expected for this add.
        assertEquals("501", backend.last("dms/sales-order-app/add-car").field("parts_info[0][parts_id]"));
        assertEquals("2", backend.last("dms/sales-order-app/add-car").field("type"));
        assertEquals("添加成功", toast());
    }

    @Test
    public void showsTheVehicleDetailsAndPutsAPartOnDisplay() throws Exception {
        signedIn("3", "7");
        catalogue(true);
        PartsMallGoodsListActivity a = open(PartsMallGoodsListActivity.class, vehicle());

        answer("matching/querySecondCarGroupListByIds", "{\"code\":\"0\",\"msg\":\"\",\"data\":[{\"title\":\"A4L\",\"nLevelIDs\":\"L1\"}]}");
        // Details first looks up the vehicle by its group ids; the returned nLevelIDs L1 must then
        // be sent by the details screen.
        click(a, R.id.tv_goods_list_carModel_details);
        assertEquals("g1", backend.last("matching/querySecondCarGroupListByIds").field("ids"));
        Intent details = started(a);
        assertEquals(VINDetailsActivity.class.getName(), details.getComponent().getClassName());
        answer("matching/queryCarmodelBynLevelID", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"brand\":\"Audi\",\"carSeries\":\"A4L\"}}");
        VINDetailsActivity d = open(VINDetailsActivity.class, details);
        assertEquals("L1", backend.last("matching/queryCarmodelBynLevelID").field("nLevelIDs"));
        // Row 1 of the details list is expected to hold the brand value.
        View brandRow = row((RecyclerView) d.findViewById(R.id.recyclerView), 1);
        assertEquals("Audi", text(brandRow, R.id.tv_value));

        answerData("dms/parts-out-listing/app-add", "{}");
        RecyclerView list = a.findViewById(R.id.recyclerView_goods);
        row(list, 1).findViewById(R.id.img_display).performClick();
        // The display icon shows a dialog asking for a count, and the typed 3 must be sent as
        // sales_count.
        Dialog amount = ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.et_dialog_message)).setText("3");
        amount.findViewById(R.id.tv_dialog_ok).performClick();
        idle();
        assertEquals("501", backend.last("dms/parts-out-listing/app-add").field("parts_id"));
        assertEquals("3", backend.last("dms/parts-out-listing/app-add").field("sales_count"));
    }

    @Test
    public void noMatchingPartOffersTheCorrectionReport() throws Exception {
        signedIn("3", "7");
        catalogue(false);
        PartsMallGoodsListActivity a = open(PartsMallGoodsListActivity.class, vehicle());
        // With no parts, the list's first row is the empty view, whose error link starts the
        // correction report.
        View empty = row((RecyclerView) a.findViewById(R.id.recyclerView_goods), 0);
        assertEquals("暂无匹配商品", text(empty, R.id.tv_Empty_content));
        empty.findViewById(R.id.tv_vinEmpty_error).performClick();
        Intent report = started(a);
        assertEquals(ErrorRecoveryActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("匹配关系纠错", report.getStringExtra("errorType"));
        // With the top category selected by default, categoryName is expected as that name joined
        // to itself with a dash.
        assertEquals("Engine-Engine", report.getStringExtra("categoryName"));
    }
}
