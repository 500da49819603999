/*
 * Opens a delivery order's detail straight from an intent. It checks that one stubbed answer fills
 * the consignee line, the courier and the parts rows. It then taps the phone icon, which must
 * start a dial intent rather than a call. Finally it taps the two copy links, which put the
 * logistics number and then the business order number on the system clipboard.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A delivery order's detail, calling the consignee and copying its numbers. */
public class DiliverymanOrderDetailsActivityActivityTest extends MallTestCase {

    @Test
    public void showsTheOrderDialsTheConsigneeAndCopiesTheNumbers() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-list-detail", "{\"task_list\":{\"send_order_time\":\"2024-05-01 09:00\","
                + "\"delivery_time\":\"2024-05-01 10:00\",\"logistics_user_name\":\"张师傅\",\"flight\":\"早班\"},"
                + "\"order_list\":{\"order_sn\":\"SO305\",\"send_order_sn\":\"FH305\",\"logistics_order_sn\":\"WL305\","
                + "\"warehouse_name\":\"一号仓\",\"consignee_name\":\"王五\",\"consignee_mobile\":\"13800000000\","
                + "\"sales_name\":\"李雷\",\"freight\":\"10\"},"
                + "\"parts_list\":[{\"parts_brand_name\":\"博世\",\"parts_name\":\"刹车片\",\"buy_count\":\"2\","
                + "\"parts_unit_name\":\"套\",\"is_gift\":\"0\"}]}");
        // The extras carry the order id for the detail request, the aging text and the consignee's
        // mobile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiliverymanOrderDetailsActivityActivity.class)
                .putExtra("id", "305").putExtra("Aging", "2小时").putExtra("consignee_mobile", "13800000000");
        DiliverymanOrderDetailsActivityActivity a = open(DiliverymanOrderDetailsActivityActivity.class, intent);

        // The id is sent as a query parameter, not a form field, so query is read here.
        assertEquals("305", backend.last("delivery/sales-order/delivery-list-detail").query.get("id"));
        // The name and the mobile are joined by three spaces.
        assertEquals("王五   13800000000", text(a, R.id.tv_receiving_name));
        assertEquals("张师傅", text(a, R.id.tv_delivery_name));
        // A part row puts the brand in square brackets before the part name.
        assertEquals("[博世]刹车片", text(item(a, R.id.recyclerView, 0), R.id.tv_parts_name));

        click(a, R.id.img_phone);
        Intent dial = started(a);
        // ACTION_DIAL with a tel: URI only opens the dialer with the number filled in.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());

        click(a, R.id.tv_consignment_order_copy);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The consignment copy takes logistics_order_sn.
        assertEquals("WL305", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(a, R.id.tv_delivery_business_order_copy);
        // Each copy replaces the clip; the business copy takes order_sn and ends with a toast.
        assertEquals("SO305", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }
}
