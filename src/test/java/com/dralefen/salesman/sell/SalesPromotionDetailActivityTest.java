/*
 * Tests for the promotion detail. `detail(status)` builds the same detail each time and varies
 * only timeTxt. `openDetail` adds the type extra only when it is given: with type "1" the store
 * detail endpoint is the one answered, and without it the dms endpoint. The tests cover the share
 * popup leading to the poster and its save, the buy button being refused unless timeTxt is "进行中",
 * and a buy tap doing nothing before the detail has arrived.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.sell.SalePromotionPosterActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionBuyActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A promotion's detail, its share poster (saved as an image), and the buy button's status rule. */
public class SalesPromotionDetailActivityTest extends AppTestCase {

    /**
     * `status` lands in timeTxt, the value the buy rule is tested against.
     */
    private static String detail(String status) {
        return "{\"list\":{\"id\":\"p1\",\"title\":\"Spring oil offer\",\"timeTxt\":\"" + status + "\","
                + "\"distanceTxt\":\"3天\",\"rules_introductions\":\"buy 2 get 1\",\"promotion_content\":\"<p>x</p>\","
                + "\"customer_gradeTxt\":\"A\",\"customer_categoryTxt\":\"Repair\",\"customer_channelTxt\":\"Direct\"}}";
    }

    private SalesPromotionDetailActivity openDetail(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesPromotionDetailActivity.class)
                .putExtra("id", "p1");
        // A null type leaves the extra absent instead of putting a null string.
        if (type != null) {
            intent.putExtra("type", type);
        }
        return open(SalesPromotionDetailActivity.class, intent);
    }

    @Test
    public void showsTheCustomerPromotionAndSavesItsPoster() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/store-activity-detail", detail("进行中"));
        answerData("mall/mall-store/get-wx-code", "{\"image\":\"\"}");
        SalesPromotionDetailActivity a = openDetail("1");

        assertEquals("p1", backend.last("store/sales-order-app/store-activity-detail").field("id"));
        assertEquals("Spring oil offer", text(a, R.id.txt_title));
        assertEquals("A", text(a, R.id.txt_customer_level));

        click(a, R.id.img_share);
        // The share popup is found as the application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_generate_poster).performClick();
        Intent poster = started(a);
        assertEquals(SalePromotionPosterActivity.class.getName(), poster.getComponent().getClassName());
        // The poster screen gets the promotion id "p1".
        assertEquals("p1", poster.getStringExtra("id"));

        SalePromotionPosterActivity p = open(SalePromotionPosterActivity.class, poster);
        assertEquals("Spring oil offer", text(p, R.id.txt_title));
        // The poster requests the mini-program code with the promotion id as activity_id.
        assertEquals("p1", backend.last("mall/mall-store/get-wx-code").field("activity_id"));
        assertEquals("11", backend.last("mall/mall-store/get-wx-code").field("org_id"));
        click(p, R.id.txt_save);
        assertEquals("图片保存成功", toast());
    }

    @Test
    public void buyOpensOnlyWhileThePromotionRuns() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/activity-detail", detail("未开始"));
        SalesPromotionDetailActivity a = openDetail(null);
        // Without the type extra the bottom bar holding the buy button is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom).getVisibility());
        click(a, R.id.txt_buy);
        // A promotion with timeTxt "未开始" is refused with a toast, and no activity starts.
        assertEquals("该活动未开始", toast());
        assertNull(started(a));

        answerData("dms/sales-order-app/activity-detail", detail("进行中"));
        // A fresh screen is opened after the answer changes, because the detail is requested when
        // the screen opens.
        a = openDetail(null);
        click(a, R.id.txt_buy);
        Intent buy = started(a);
        assertEquals(SalesPromotionBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("p1", buy.getStringExtra("id"));
    }

    @Test
    public void buyWaitsForTheDetail() throws Exception {
        signedIn("3", "7");
        // No detail answer is registered, so the screen never gets its data and the buy tap starts
        // nothing.
        SalesPromotionDetailActivity a = openDetail(null);
        click(a, R.id.txt_buy);
        assertNull(started(a));
    }
}
