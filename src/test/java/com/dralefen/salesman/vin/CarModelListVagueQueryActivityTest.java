/*
 * Tests for the car-model parts lookup, built on two helpers that must run in order. `partTypes`
 * signs in, answers the fuzzy model search, types "A4L" and returns the Intent for the part-types
 * screen with groupId g1. `partsList` answers the warehouse, menu, component, managed-parts,
 * component-info and parts-query endpoints, then taps the category tile and opens the parts list.
 * The matching endpoints are answered with `answer` inside the OK_LIST envelope, and the others
 * with `answerData`. Rows and flow-layout taps use static helpers from other test classes.
 * Activity results are handed back by hand with `receiveResult`.
 */
package com.dralefen.salesman.vin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.CarModelListVagueQueryActivity;
import com.dralefen.salesman.activitys.CarModel.CarModelPartsTypeActivity;
import com.dralefen.salesman.fragments.checkMatching.CarModelActivity;
import com.dralefen.salesman.activitys.CarModel.GoodsBrandActivity;
import com.dralefen.salesman.activitys.CarModel.PartsBrandActivity;
import com.dralefen.salesman.activitys.CarModel.PartsListQueryActivity;
import com.dralefen.salesman.activitys.CarModel.PartsTypeGearboxActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.bean.CustomListBean;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy car-model parts lookup (nothing in the app opens it, so it starts by its Intent): a fuzzy model
 * search, the model's part types, the managed parts of a category (brand filter) put into a sales order, the
 * category's parts list with its brand filter, the gearbox data, and a model found by brand, series and model;
 * ordering needs a customer.
 */
public class CarModelListVagueQueryActivityTest extends AppTestCase {

    /**
     * Envelope prefix with code "0"; each use appends the data value and one closing brace to
     * close the envelope.
     */
    private static final String OK_LIST = "{\"code\":\"0\",\"msg\":\"\",\"data\":";

    private Intent partTypes() throws Exception {
        signedIn("3", "7");
        answer("matching/queryCarGroupListVague", OK_LIST + "{\"total\":\"1\",\"list\":[{\"id\":\"g1\","
                + "\"manufactor\":\"FAW-VW\",\"brand\":\"Audi\",\"carModel\":\"A4L\",\"modelYear\":\"2015\","
                + "\"productionYear\":\"2015\",\"discontinuationYear\":\"2018\",\"gearsNum\":\"7\","
                + "\"transmissionDescription\":\"DCT\",\"engineModel\":\"CUJ\",\"maxPower\":\"140\"}]}}");
        CarModelListVagueQueryActivity a = open(CarModelListVagueQueryActivity.class);
        // The search fires from the typed text; `idle()` lets it complete before the request and
        // the count label are checked.
        type(a, R.id.input_content, "A4L");
        idle();
        assertEquals("A4L", backend.last("matching/queryCarGroupListVague").field("condition"));
        assertEquals("当前共1条", text(a, R.id.tv_Count));
        PartsMallGoodsListActivityTest.row((RecyclerView) a.findViewById(R.id.recyclerView), 0).performClick();
        Intent types = started(a);
        assertEquals(CarModelPartsTypeActivity.class.getName(), types.getComponent().getClassName());
        assertEquals("g1", types.getStringExtra("groupId"));
        return types;
    }

    /**
     * `orderMenuHidden` becomes is_hidden of the reporting_icon_bill menu entry; every test here
     * passes "0".
     */
    private PartsListQueryActivity partsList(CarModelPartsTypeActivity types, String orderMenuHidden) throws Exception {
        answerData("dms/sales-order-app/receipt-warehouse", "[{\"id\":\"w1\",\"name\":\"Main\"}]");
        answerData("crm/common/app-menu", "[{\"code\":\"reporting_icon_bill\",\"is_hidden\":\"" + orderMenuHidden + "\"}]");
        // The answers form a chain: top component T1 is sent as the bottom list's componentCode.
        // Category C1 is sent as the managed list's componentCode. The managed list's entries are
        // then sent whole as parts-query's big_info.
        answer("matching/queryTopComponentList", OK_LIST + "[{\"tieCode\":\"T1\",\"name\":\"Engine\"}]}");
        answer("matching/queryBottomComponentList", OK_LIST + "[{\"categoryCode\":\"C1\",\"name\":\"Filter\"}]}");
        // erpId 501 matches the parts-query row id 501.
        answer("matching/queryManagementPartsListForErp", OK_LIST + "{\"list\":[{\"erpId\":\"501\"}]}}");
        answer("matching/queryGroupComponentInfo", OK_LIST + "{\"componentProperty\":{\"componentProperty\":\"\"},"
                + "\"listImg\":[],\"listOe\":[{\"componentOe\":\"06J115403\"}]}}");
        answerData("dms/sales-order-app/parts-query", "{\"list\":[{\"id\":\"501\",\"name_cn\":\"Oil filter\","
                + "\"brand_name\":\"Bosch\",\"parts_unit_name\":\"pc\",\"range_price\":\"12\",\"propose_price\":\"15\","
                + "\"repalce_num\":\"0\"}]}");
        // Tile 02 opens the parts list; tile 01 opens the gearbox screen.
        click(types, R.id.linear_parts_type_02);
        Intent intent = started(types);
        assertEquals(PartsListQueryActivity.class.getName(), intent.getComponent().getClassName());
        return open(PartsListQueryActivity.class, intent);
    }

    @Test
    public void findsAModelAndPutsAManagedPartIntoASalesOrder() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        // The title joins manufacturer and model, and ends with the year span closing on
        // discontinuationYear 2018.
        assertEquals("FAW-VW A4L (2015-2018)", text(types, R.id.tv_carModel_name));

        PartsListQueryActivity parts = partsList(types, "0");
        assertEquals("T1", backend.last("matching/queryBottomComponentList").field("componentCode"));
        assertEquals("C1", backend.last("matching/queryManagementPartsListForErp").field("componentCode"));
        assertEquals("g1", backend.last("matching/queryManagementPartsListForErp").field("groupId"));
        // big_info and warehouse_id are read from the query map, not the form. big_info is the
        // managed list serialized as JSON.
        assertEquals("[{\"erpId\":\"501\"}]", backend.last("dms/sales-order-app/parts-query").query.get("big_info"));
        assertEquals("w1", backend.last("dms/sales-order-app/parts-query").query.get("warehouse_id"));
        assertEquals("OEM码：06J115403", text(parts, R.id.tv_parts_oem));
        View row = PartsMallGoodsListActivityTest.row((RecyclerView) parts.findViewById(R.id.recyclerView_management), 0);
        // Goods names are shown as "[brand]name(unit)".
        assertEquals("[Bosch]Oil filter(pc)", text(row, R.id.tv_item_goods_name_brand));

        click(parts, R.id.tv_parts_order);
        // Ordering with no customer and no goods chosen is refused with this toast.
        assertEquals("请选择开单客户及商品", toast());

        click(parts, R.id.layout_customer);
        Intent choose = started(parts);
        assertEquals(CustomListSingleChose.class.getName(), choose.getComponent().getClassName());
        // Simulates the customer picker returning code 100 with a customBean. The parts query then
        // reruns with buy_customer_id c9.
        shadowOf(parts).receiveResult(choose, 100, new Intent().putExtra("customBean", new Gson().fromJson(
                "{\"id\":\"c9\",\"short_name\":\"East garage\",\"area_name\":\"North\"}", CustomListBean.ListBean.class)));
        idle();
        assertEquals("c9", backend.last("dms/sales-order-app/parts-query").query.get("buy_customer_id"));
        row = PartsMallGoodsListActivityTest.row((RecyclerView) parts.findViewById(R.id.recyclerView_management), 0);
        // One plus tap adds one goods, so the sales order Intent carries a single salesOrderData
        // entry and the chosen customer's id.
        row.findViewById(R.id.tv_item_goods_plus).performClick();
        click(parts, R.id.tv_parts_order);
        Intent order = started(parts);
        assertEquals(NewSalesOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("c9", order.getStringExtra("customerId"));
        assertEquals(1, ((List<?>) order.getSerializableExtra("salesOrderData")).size());
    }

    @Test
    public void theNextPageOfManagedPartsSendsOneJoinedList() throws Exception {
        PartsListQueryActivity parts = partsList(open(CarModelPartsTypeActivity.class, partTypes()), "0");
        // The next page of the managed list answers erpId 502.
        answer("matching/queryManagementPartsListForErp", OK_LIST + "{\"list\":[{\"erpId\":\"502\"}]}}");
        View spring = parts.findViewById(R.id.springView);
        // The drag is 400 dp converted to pixels. Pressing at that height and releasing at 0 pulls
        // the content upward, which triggers loading the next page.
        float dy = 400 * spring.getResources().getDisplayMetrics().density;
        spring.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, dy, 0));
        spring.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        spring.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
        // Page "2" sends big_info holding both pages' entries joined in order, 501 then 502.
        assertEquals("2", backend.last("dms/sales-order-app/parts-query").query.get("page"));
        assertEquals("[{\"erpId\":\"501\"},{\"erpId\":\"502\"}]",
                backend.last("dms/sales-order-app/parts-query").query.get("big_info"));
    }

    @Test
    public void deletingTheSecondGoodsOfTheBottomListKeepsTheFirst() throws Exception {
        PartsListQueryActivity parts = partsList(open(CarModelPartsTypeActivity.class, partTypes()), "0");
        // Two goods are answered, and `callFresh` reloads the list so that both rows appear.
        answerData("dms/sales-order-app/parts-query", "{\"list\":["
                + "{\"id\":\"501\",\"name_cn\":\"Oil filter\",\"range_price\":\"12\",\"propose_price\":\"15\"},"
                + "{\"id\":\"502\",\"name_cn\":\"Air filter\",\"range_price\":\"20\",\"propose_price\":\"25\"}]}");
        ((SpringView) parts.findViewById(R.id.springView)).callFresh();
        idle();
        RecyclerView goods = parts.findViewById(R.id.recyclerView_management);
        item(goods, 0).findViewById(R.id.tv_item_goods_plus).performClick();
        item(goods, 1).findViewById(R.id.tv_item_goods_plus).performClick();
        // Two different goods are now in the cart.
        assertEquals("2", text(parts, R.id.tv_parts_goods_type));

        click(parts, R.id.layout_bottom_left);
        // Deleting row 1 in the cart popup must remove only the second goods.
        item(popup(), R.id.recyclerView_goods, 1).findViewById(R.id.layout_item_popup_goods_Del).performClick();
        idle();
        assertEquals(1, ((RecyclerView) popup().findViewById(R.id.recyclerView_goods)).getAdapter().getItemCount());
        assertEquals("1", text(parts, R.id.tv_parts_goods_type));
        // Both the goods-type count and the total quantity drop from 2 to 1.
        assertEquals("1", text(parts, R.id.tv_parts_goods_count));
    }

    @Test
    public void filtersTheManagedPartsByBrand() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        PartsListQueryActivity parts = partsList(types, "0");
        click(parts, R.id.layout_parts_show_content);
        Intent brands = started(parts);
        assertEquals(GoodsBrandActivity.class.getName(), brands.getComponent().getClassName());

        answerData("dms/sales-order-app/brand-query", "[{\"brand_id\":\"b1\",\"brand_name\":\"Bosch\"}]");
        GoodsBrandActivity b = open(GoodsBrandActivity.class, brands);
        // The brand screen requests brands for the same managed entries as the parts query.
        assertEquals("[{\"erpId\":\"501\"}]", backend.last("dms/sales-order-app/brand-query").query.get("big_info"));
        DataCarBrandAndQueryHistoryActivityTest.tapText(b.findViewById(R.id.flowLayout), "Bosch");
        click(b, R.id.right_layout);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(b).getResultCode());
        // The two activities are not linked in the test, so the brand screen's result code and
        // Intent are handed to the parts list by hand.
        shadowOf(parts).receiveResult(brands, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        idle();
        // The chosen brand reloads the parts query with brand_id b1.
        assertEquals("b1", backend.last("dms/sales-order-app/parts-query").query.get("brand_id"));

        click(parts, R.id.linear_flowLayout_default);
        assertNotNull(popup().findViewById(R.id.flowLayout_partsList));
    }

    @Test
    public void listsTheCategorysPartsAndFiltersThemByBrand() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        PartsListQueryActivity parts = partsList(types, "0");
        answer("matching/queryNotManagementPartsList", OK_LIST + "{\"list\":[{\"id\":\"k1\",\"name\":\"Oil filter\","
                + "\"brand\":\"Mann\",\"measurementUnit\":\"pc\"}]}}");
        // Switching to the non-managed tab requests the category's parts by groupId g1 and
        // componentCode C1.
        click(parts, R.id.rb_unManagement);
        assertEquals("g1", backend.last("matching/queryNotManagementPartsList").field("groupId"));
        assertEquals("C1", backend.last("matching/queryNotManagementPartsList").field("componentCode"));
        View row = PartsMallGoodsListActivityTest.row((RecyclerView) parts.findViewById(R.id.recyclerView), 0);
        assertEquals("[Mann]Oil filter", text(row, R.id.tv_parts_item_parts_Name_And_Brand));

        click(parts, R.id.layout_parts_show_content);
        Intent brands = started(parts);
        assertEquals(PartsBrandActivity.class.getName(), brands.getComponent().getClassName());
        answer("matching/queryPartsBrands", OK_LIST + "[{\"brand\":\"Mann\",\"brandid\":\"m1\"}]}");
        PartsBrandActivity b = open(PartsBrandActivity.class, brands);
        assertEquals("C1", backend.last("matching/queryPartsBrands").field("componentCode"));
        // The brand list for non-managed parts is requested with type "0".
        assertEquals("0", backend.last("matching/queryPartsBrands").field("type"));
        DataCarBrandAndQueryHistoryActivityTest.tapText(b.findViewById(R.id.flowLayout), "Mann");
        click(b, R.id.right_layout);
        shadowOf(parts).receiveResult(brands, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        idle();
        // The chosen brand is sent by its brandid m1 in the brands field, while the label shows
        // its name "Mann".
        assertEquals("m1", backend.last("matching/queryNotManagementPartsList").field("brands"));
        assertEquals("Mann", text(parts, R.id.tv_select_brand));
    }

    @Test
    public void findsAModelByBrandSeriesAndModelFromThePartTypes() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        // The right-hand button opens a popup menu, and its "车型查询" entry starts
        // `CarModelActivity`.
        types.findViewById(R.id.right_layout).performClick();
        DataCarBrandAndQueryHistoryActivityTest.tapText(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), "车型查询");
        Intent intent = started(types);
        assertEquals(CarModelActivity.class.getName(), intent.getComponent().getClassName());

        answer("matching/queryCarBrandList", OK_LIST + "[{\"首字母\":\"A\",\"品牌列表\":[{\"brand\":\"Audi\"}]}]}");
        answer("matching/queryCarSeries", OK_LIST + "[{\"carSeries\":\"A4L\"}]}");
        answer("matching/queryCarModel", OK_LIST + "[{\"carModel\":\"A4L 2.0T\"}]}");
        answer("matching/queryCarGroupList", OK_LIST + "[{\"id\":\"g2\",\"manufactor\":\"FAW-VW\","
                + "\"carModel\":\"A4L 2.0T\",\"modelYear\":\"2016\"}]}");
        CarModelActivity m = open(CarModelActivity.class, intent);
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // Each tap on row 0 drills one level, and the next request carries the previous choice:
        // brand Audi, series A4L, model "A4L 2.0T". The fourth tap picks group g2 and starts the
        // part-types screen with it.
        PartsMallGoodsListActivityTest.row(list, 0).performClick();
        assertEquals("Audi", backend.last("matching/queryCarSeries").field("brand"));
        PartsMallGoodsListActivityTest.row(list, 0).performClick();
        assertEquals("A4L", backend.last("matching/queryCarModel").field("carSeries"));
        PartsMallGoodsListActivityTest.row(list, 0).performClick();
        assertEquals("A4L 2.0T", backend.last("matching/queryCarGroupList").field("carModel"));
        PartsMallGoodsListActivityTest.row(list, 0).performClick();
        Intent chosen = started(m);
        assertEquals(CarModelPartsTypeActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("g2", chosen.getStringExtra("groupId"));
    }

    @Test
    public void aModelWithoutGearboxOrFuelShowsNeitherOnAReusedRow() throws Exception {
        signedIn("3", "7");
        // 100 groups; only the first 20 have a gearbox ("DCT") and a fuel type, and the other 80
        // have neither.
        StringBuilder groups = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            groups.append(i == 0 ? "" : ",").append("{\"id\":\"g").append(i).append("\",\"modelYear\":\"2016\"")
                    .append(i < 20 ? ",\"transmissionDescription\":\"DCT\",\"fuelType\":\"Petrol\"" : "").append("}");
        }
        answer("matching/queryCarBrandList", OK_LIST + "[{\"首字母\":\"A\",\"品牌列表\":[{\"brand\":\"Audi\"}]}]}");
        answer("matching/queryCarSeries", OK_LIST + "[{\"carSeries\":\"A4L\"}]}");
        answer("matching/queryCarModel", OK_LIST + "[{\"carModel\":\"A4L 2.0T\"}]}");
        answer("matching/queryCarGroupList", OK_LIST + "[" + groups + "]}");
        CarModelActivity m = open(CarModelActivity.class);
        RecyclerView list = m.findViewById(R.id.recyclerView);
        // Three taps walk brand, series and model, which leaves the group list showing.
        for (int step = 0; step < 3; step++) {
            PartsMallGoodsListActivityTest.row(list, 0).performClick();
        }
        assertEquals("DCT", text(item(list, 0), R.id.tv_carModel_carVariator));
        // Fetching positions 99 and then 60 brings rows first bound to the early groups back into
        // use for groups with no gearbox or fuel. Each visible row must then show neither.
        item(list, 99);
        item(list, 60);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("", text(list.getChildAt(i), R.id.tv_carModel_carVariator));
            assertEquals("", text(list.getChildAt(i), R.id.tv_carFuelType));
        }
    }

    @Test
    public void showsTheModelsGearbox() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        click(types, R.id.linear_parts_type_01);
        Intent intent = started(types);
        assertEquals(PartsTypeGearboxActivity.class.getName(), intent.getComponent().getClassName());
        answer("matching/queryGearbox", OK_LIST + "{\"carmodelGroupGearbox\":{\"transmissionDescription\":\"DCT\","
                + "\"gearsNum\":\"7\",\"model\":\"0B5\"},\"oilchangeConnectorPhoto\":[],\"inspectionPhoto\":[],"
                + "\"guidancePhoto\":[],\"boxPhoto\":[],\"parts\":[]}}");
        PartsTypeGearboxActivity g = open(PartsTypeGearboxActivity.class, intent);
        // The gearbox is requested for group g1 from the part-types Intent.
        assertEquals("g1", backend.last("matching/queryGearbox").field("groupId"));
        assertEquals("0B5", text(g, R.id.tv_gearbox_model));
    }

    @Test
    public void listsTheGearboxPartsOfEachGroup() throws Exception {
        CarModelPartsTypeActivity types = open(CarModelPartsTypeActivity.class, partTypes());
        click(types, R.id.linear_parts_type_01);
        Intent intent = started(types);
        answer("matching/queryGearbox", OK_LIST + "{\"carmodelGroupGearbox\":{\"model\":\"0B5\"},"
                + "\"oilchangeConnectorPhoto\":[],\"inspectionPhoto\":[],\"guidancePhoto\":[],\"boxPhoto\":[],"
                + "\"parts\":[{\"name\":\"Gear oil\",\"list\":[{\"brand\":\"Castrol\",\"parts_top\":\"ATF 6\","
                + "\"sales_price\":\"98\",\"store_count\":\"3\"}]}]}}");
        PartsTypeGearboxActivity g = open(PartsTypeGearboxActivity.class, intent);
        // Each gearbox part group is a row holding its own nested item list. Here "Gear oil" holds
        // one part, "ATF 6".
        View group = item(g, R.id.recyclerView, 0);
        assertEquals("Gear oil", text(group, R.id.tv_item_gearbox_name_left));
        assertEquals("ATF 6", text(item(group, R.id.item_recyclerView, 0), R.id.tv_item_gearbox_name));
    }
}
