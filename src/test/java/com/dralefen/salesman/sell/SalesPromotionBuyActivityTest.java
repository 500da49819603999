/*
 * Tests for buying a promotion. `promotion()` must run before `openBuy()`, because the buy screen
 * requests the promotion view and the two warehouse lists when it opens (the assertions check
 * those requests right after opening). `pickFirstPart` taps group 0 and opens the add-goods screen
 * from the exact Intent the buy screen started. It then ticks a part and confirms, after which the
 * buy screen shows the pick in its total. The tests then check the saved form, whether a chosen
 * gift survives a count change, and which validation toast blocks a submit.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.dralefen.salesman.AppTestCase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionAddGoodsActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionBuyActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionChooseGiftActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionSameOhterFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Buying a promotion: goods are picked per group on the add-goods screen, the rule is met and the promo
 * order is saved; a group short of the rule's multiple, or an empty consignee field, stops the save.
 */
public class SalesPromotionBuyActivityTest extends AppTestCase {

    /** A group discount promotion: group g1 needs multiples of partsCount, 1 multiple gives 90%. */
    private void promotion(String partsCount) throws Exception {
        // `partsCount` is spliced into group g1's parts_count. Rule r1 has number 1 and
        // discount_rate 90, so one pick of the part at sales_price_original 10 gives 10 × 90 / 100
        // = 9.00, the total the save test expects.
        answerData("app/sales-order-app/promotion-add-view", "{\"id\":\"p1\",\"is_same\":\"2\",\"is_money\":\"2\","
                + "\"maximum\":\"100\",\"promotion_rules_one\":\"1\",\"promotion_rules_two\":\"1\","
                + "\"promotion_rules\":[{\"id\":\"r1\",\"number\":\"1\",\"discount_rate\":\"90\",\"is_echelon\":\"0\","
                + "\"is_same\":\"2\",\"give_num_one\":\"0\",\"give_num_two\":\"0\"}],"
                + "\"promotion_parts_group\":[{\"id\":\"g1\",\"name\":\"Oil\",\"parts_count\":\"" + partsCount + "\","
                + "\"partsList\":[{\"parts_id\":\"501\",\"parts_name\":\"Oil filter\",\"sales_price_original\":\"10\"}],"
                + "\"selectPartsList\":[]}]}");
        // Head warehouse w1 is later sent as send_warehouse_id.
        answerData("store/sales-order-app/get-head-warehouse-list", "[{\"id\":\"w1\",\"name\":\"Head store\"}]");
        // Warehouse w2 fills the take-warehouse field and its contact "Wang" fills the consignee,
        // which the save form carries as warehouse_id and consignee_name.
        answerData("app/sales-order-app/get-warehouse", "[{\"id\":\"w2\",\"name\":\"North\",\"address\":\"1 Road\","
                + "\"contact_name\":\"Wang\",\"contact_mobile\":\"139\"}]");
    }

    private SalesPromotionBuyActivity openBuy() {
        return open(SalesPromotionBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesPromotionBuyActivity.class).putExtra("id", "p1"));
    }

    /** Taps group 0 on the buy screen, ticks the first part on the add-goods screen and confirms. */
    private void pickFirstPart(SalesPromotionBuyActivity buy) {
        ExpandableListView groups = buy.findViewById(R.id.list_goods);
        // A null view with position 0 is enough to fire the list's item click for group 0.
        groups.performItemClick(null, 0, 0);
        Intent addIntent = started(buy);
        assertEquals(SalesPromotionAddGoodsActivity.class.getName(), addIntent.getComponent().getClassName());
        // The add-goods screen is opened from the very Intent the buy screen built, so it gets the
        // extras exactly as the app set them.
        SalesPromotionAddGoodsActivity add = open(SalesPromotionAddGoodsActivity.class, addIntent);
        RecyclerView list = add.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The click target is the row's `R.id.layout` child, not the row view itself.
        list.getChildAt(0).findViewById(R.id.layout).performClick();
        assertEquals("1", text(add, R.id.txt_count));
        click(add, R.id.txt_affrim);
    }

    @Test
    public void picksGoodsMeetsTheRuleAndSavesThePromoOrder() throws Exception {
        signedIn("3", "7");
        promotion("1");
        answerData("app/sales-order-app/promotion-order-add", "{}");
        SalesPromotionBuyActivity buy = openBuy();
        assertEquals("p1", backend.last("app/sales-order-app/promotion-add-view").field("id"));
        assertEquals("North", text(buy, R.id.txt_take_warehouse));

        pickFirstPart(buy);
        // parts_count 1 is met by the single pick, so the 90% rule applies: 10 → 9.00.
        assertEquals("9.00", text(buy, R.id.txt_total));

        click(buy, R.id.txt_save);
        // `txt_save` is the temporary save; the form below carries subMark "0", and the screen
        // finishes afterwards.
        assertEquals("暂存成功", toast());
        assertTrue(buy.isFinishing());
        java.util.Map<String, String> form = backend.last("app/sales-order-app/promotion-order-add").form;
        assertEquals("p1", form.get("parts_promotion_id"));
        assertEquals("0", form.get("subMark"));
        assertEquals("9.00", form.get("total_amount"));
        assertEquals("w2", form.get("warehouse_id"));
        assertEquals("w1", form.get("send_warehouse_id"));
        assertEquals("Wang", form.get("consignee_name"));
        // The group and rule fields are JSON strings with more keys than the test sets, so only
        // the ids are matched as substrings.
        assertTrue(form.get("promotion_parts_group").contains("\"parts_id\":\"501\""));
        assertTrue(form.get("promotion_rules").contains("\"id\":\"r1\""));
    }

    @Test
    public void chosenGiftsStayWhenACountChangeKeepsTheSameStep() throws Exception {
        signedIn("3", "7");
        promotion("1");
        // Registered after `promotion("1")` so that this stepped rule (id 5, number 2, is_echelon
        // "1", one gift from three_way part a1) is the promotion the screen loads.
        answerData("app/sales-order-app/promotion-add-view", "{\"id\":\"p1\",\"is_same\":\"2\",\"is_money\":\"2\","
                + "\"maximum\":\"100\",\"promotion_rules_one\":\"1\",\"promotion_rules_two\":\"2\","
                + "\"promotion_rules\":[{\"id\":\"5\",\"number\":\"2\",\"discount_rate\":\"0\",\"is_echelon\":\"1\","
                + "\"is_same\":\"2\",\"give_num_one\":\"1\",\"give_num_two\":\"1\",\"partsIdArr\":{\"one_way\":[],"
                + "\"two_way\":[],\"three_way\":[{\"parts_id\":\"a1\",\"parts_name\":\"Wiper\"}]}}],"
                + "\"promotion_parts_group\":[{\"id\":\"g1\",\"name\":\"Oil\",\"parts_count\":\"1\","
                + "\"partsList\":[{\"parts_id\":\"501\",\"parts_name\":\"Oil filter\",\"sales_price_original\":\"10\"}],"
                + "\"selectPartsList\":[]}]}");
        SalesPromotionBuyActivity buy = openBuy();
        // `pickFirstPart` sets the count to 1, and `addOneOfFirstPart` raises it to 2, which
        // reaches the rule's number 2, so gifts become choosable.
        pickFirstPart(buy);
        addOneOfFirstPart(buy);

        click(buy, R.id.txt_gift_choose);
        SalesPromotionChooseGiftActivity choose = open(SalesPromotionChooseGiftActivity.class, started(buy));
        // The gift is picked from row 0 of the same-other fragment's list. `idle()` lets the
        // posted work settle before the confirm.
        item(fragmentView(choose, SalesPromotionSameOhterFragment.class), R.id.list, 0).findViewById(R.id.img_goods_add).performClick();
        idle();
        click(choose, R.id.txt_affrim);
        assertEquals(1, count(buy, R.id.list_gift));

        // The count goes from 2 to 3. Both 2 / 2 and 3 / 2 round down to step 1, so the chosen
        // gift a1 is expected to stay.
        addOneOfFirstPart(buy);
        assertEquals(1, count(buy, R.id.list_gift));
        assertEquals("a1", ((SalesPromotionGoodObject) ((BaseQuickAdapter) ((RecyclerView) buy.findViewById(R.id.list_gift))
                .getAdapter()).getItem(0)).getParts_id());
    }

    /** Taps plus on the first part of group 0 on the buy screen. */
    private void addOneOfFirstPart(SalesPromotionBuyActivity buy) {
        ExpandableListView groups = buy.findViewById(R.id.list_goods);
        // Exact 1080×4000 measure specs give the expandable list room to create its rows. Child 1
        // is the first part under group 0, and child 0 is the group's own row.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 4000);
        groups.getChildAt(1).findViewById(R.id.img_goods_add).performClick();
        idle();
    }

    @Test
    public void anUnmetRuleOrAnEmptyConsigneeStopsTheSave() throws Exception {
        signedIn("3", "7");
        // parts_count "2" with only one item picked breaks the multiple rule, and the toast names
        // group 1 and the multiple 2.
        promotion("2");
        SalesPromotionBuyActivity buy = openBuy();
        pickFirstPart(buy);
        click(buy, R.id.txt_sbumit);
        assertEquals("组1内商品总数需分别为2的整数倍，且每组需满足相同的倍数", toast());

        // The second round uses parts_count "1" so the rule passes, leaving the emptied consignee
        // as the only reason the submit stops.
        promotion("1");
        buy = openBuy();
        pickFirstPart(buy);
        // Clears the consignee that warehouse w2 prefilled with "Wang".
        type(buy, R.id.txt_recriver, "");
        click(buy, R.id.txt_sbumit);
        assertEquals("请输入收货人", toast());
        // promotion-order-add is never answered here, and a null last request shows that neither
        // attempt reached it.
        assertNull(backend.last("app/sales-order-app/promotion-order-add"));
    }
}
