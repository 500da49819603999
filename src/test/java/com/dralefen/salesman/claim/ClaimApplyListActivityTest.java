/*
 * Opens the claim list for a status, taps claim c1 and opens its detail from the started intent.
 * signIn queues the apply-params-status answer for every test, and openFirstOf queues the list and
 * detail for the status given. The store test sends the claim on with a confirmed store audit. The
 * head-office test refuses it with a remark. The last test opens the detail straight from an
 * intent and taps an image without any detail answer queued.
 */
package com.dralefen.salesman.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fin.FinTestCase;
import com.dralefen.salesman.qwj.ui.claim.ClaimApplyDetailActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimApplyListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The claims waiting for the store (门店待审) or head office (总部待审), and their audit. */
public class ClaimApplyListActivityTest extends FinTestCase {

    /**
     * Answer for crm/claim/apply-params-status: only vin and fault_des are 1, every other key is
     * 0.
     */
    private static final String STATES = "{\"vin\":\"1\",\"vin_img\":\"0\",\"use_odo\":\"0\",\"odo_img\":\"0\",\"falut_img\":\"0\",\"odo\":\"0\","
            + "\"license_plate_img\":\"0\",\"engine\":\"0\",\"engine_img\":\"0\",\"fault_des\":\"1\",\"install_time\":\"0\",\"fault_time\":\"0\","
            + "\"loss_amount\":\"0\",\"loss_des\":\"0\",\"loss_img\":\"0\",\"product_img1\":\"0\",\"product_img2\":\"0\",\"product_img3\":\"0\","
            + "\"vehicle_info\":\"0\"}";

    @Before
    public void signIn() throws Exception {
        signedIn("3", "5");
        answerData("crm/claim/apply-params-status", STATES);
    }

    /**
     * status filters the list; detailStatus is given to both the row and the detail, so both show
     * the same stage.
     */
    private ClaimApplyDetailActivity openFirstOf(String status, String detailStatus) throws Exception {
        answerData("crm/claim/list", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"c1\",\"sn\":\"SP1\",\"org_name\":\"North store\","
                + "\"customer_name\":\"Acme Parts\",\"parts_brand\":\"Bosch\",\"parts_name\":\"Brake pad\",\"is_loss\":\"2\",\"parts_id\":\"p7\",\"type\":\"1\",\"result_status\":\"2\",\"status\":\"" + detailStatus + "\"}]}");
        answerData("crm/claim/detail", "{\"id\":\"c1\",\"sn\":\"SP1\",\"status\":\"" + detailStatus + "\",\"result_status\":\"2\",\"customer_name\":\"Acme Parts\","
                + "\"parts_brand\":\"Bosch\",\"parts_name\":\"Brake pad\",\"parts_count\":\"1\",\"vin\":\"LSVAA4182E2000001\",\"odo\":\"0\",\"use_odo\":\"0\"}");

        ClaimApplyListActivity a = open(ClaimApplyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimApplyListActivity.class).putExtra("status", status));
        // The list request carries the status as given.
        assertEquals(status, backend.last("crm/claim/list").field("status"));
        RecyclerView list = a.findViewById(R.id.list);
        assertEquals("SP1", text(row(list, 0), R.id.txt_ordersn));
        row(list, 0).performClick();
        Intent next = started(a);
        assertEquals(ClaimApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        ClaimApplyDetailActivity d = open(ClaimApplyDetailActivity.class, next);
        assertEquals("c1", backend.last("crm/claim/detail").field("id"));
        // The detail asks for the params status with the row's parts_id, p7.
        assertEquals("p7", backend.last("crm/claim/apply-params-status").field("parts_id"));
        return d;
    }

    @Test
    public void theStoreSendsAClaimBackToTheFactory() throws Exception {
        answerData("crm/claim/store-audit", "{}");

        // 门店待审
        ClaimApplyDetailActivity d = openFirstOf("1", "1");
        // The VIN shown comes from the detail answer.
        assertEquals("LSVAA4182E2000001", text(d, R.id.txt_car_vin));
        assertEquals(View.VISIBLE, d.findViewById(R.id.txt_claim).getVisibility());

        // txt_carry opens a confirm dialog, and tapping its button sends the store audit for c1
        // with result_status 1.
        click(d, R.id.txt_carry);
        tapText("\u786e\u5b9a");
        assertEquals("c1", backend.last("crm/claim/store-audit").field("id"));
        assertEquals("1", backend.last("crm/claim/store-audit").field("result_status"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void headOfficeRefusesAClaimWithItsRemark() throws Exception {
        answerData("crm/claim/head-audit", "{}");

        // 总部待审
        ClaimApplyDetailActivity d = openFirstOf("2", "2");
        // The head-office list also sends _head_audit 1.
        assertEquals("1", backend.last("crm/claim/list").field("_head_audit"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_conclusion).getVisibility());

        // The typed remark goes out as head_audit_remark with result 2 for a refusal.
        type(d, R.id.edt_remarks, "worn by use");
        click(d, R.id.txt_refuse);
        tapText("\u786e\u5b9a");
        assertEquals("2", backend.last("crm/claim/head-audit").field("result"));
        assertEquals("worn by use", backend.last("crm/claim/head-audit").field("head_audit_remark"));
        assertTrue(d.isFinishing());
    }

    /** An image tapped while the claim's detail has not come (here it fails) opens no preview. */
    @Test
    public void anImageTappedWithoutTheDetailOpensNothing() throws Exception {
        // Opened straight from an intent with id, isLoss and partsId, and with no detail answer
        // queued, so only signIn's params status is answered.
        ClaimApplyDetailActivity d = open(ClaimApplyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClaimApplyDetailActivity.class).putExtra("id", "c1").putExtra("isLoss", "0").putExtra("partsId", "p7"));
        click(d, R.id.img_goods_all);
        // The tap leaves the detail open.
        assertFalse(d.isFinishing());
    }
}
