/*
 * Drives the claim query screen under Robolectric against canned backend answers. Each test signs
 * in, gets the one-claim CLAIMS body as the answer to crm/claim/report and opens
 * ClaimQueryActivity. It then checks the fields the report request carried and where taps lead.
 * Navigation is followed by taking the intent an activity started and opening the next activity
 * with it. The query screen leads to the claim detail, and from there to the apply detail or the
 * printer setup screen.
 */
package com.dralefen.salesman.claim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.fin.FinTestCase;
import com.dralefen.salesman.qwj.ui.claim.ClaimApplyDetailActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimQueryActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimQueryDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Claim query by customer and progress, by a scanned code, and a claim's detail (print needs a printer). */
public class ClaimQueryActivityTest extends FinTestCase {

    /**
     * One claim, id c1 with serial SP1 for Acme Parts; the list row shows its customer_name and
     * the detail shows its sn, so these two values are what the assertions below read back.
     */
    private static final String CLAIMS = "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"c1\",\"sn\":\"SP1\",\"customer_name\":\"Acme Parts\","
            + "\"parts_brand\":\"Bosch\",\"parts_name\":\"Brake pad\",\"parts_id\":\"p7\",\"status_name\":\"\u5f85\u68c0\",\"is_loss\":\"\u5426\","
            + "\"is_quick_claim\":\"0\",\"apply_at\":\"2024-05-02\"}]}";

    @Before
    public void signIn() throws Exception {
        signedIn("3", "5");
        // Every test starts with this answer; the last test replaces it with a reply lacking
        // is_loss before the screen opens, so the later answer is the one the screen sees.
        answerData("crm/claim/report", CLAIMS);
    }

    @Test
    public void findsAClaimByProgressAndShowsIt() throws Exception {
        // A single progress option with key 3; the report request sent after the pick must carry
        // that key as aftersale_status.
        answerData("crm/claim/aftersale-status-list", "[{\"key\":\"3\",\"value\":\"\u5df2\u53d1\u8fd0\"}]");

        ClaimQueryActivity a = open(ClaimQueryActivity.class);
        type(a, R.id.edt_input, "Acme");
        click(a, R.id.layout_sale_progress);
        // The name typed above only shows up in the report request sent after this pick, so one
        // last request is checked for the name, the progress key and is_quick_claim 0 together.
        pick(1);
        assertEquals("3", backend.last("crm/claim/report").field("aftersale_status"));
        assertEquals("Acme", backend.last("crm/claim/report").field("customer_name"));
        assertEquals("0", backend.last("crm/claim/report").field("is_quick_claim"));

        RecyclerView list = a.findViewById(R.id.list);
        assertEquals("Acme Parts", text(row(list, 0), R.id.txt_name));
        // Tapping the first row starts the detail; the started intent is reopened as-is so the
        // detail gets exactly the extras the list put in.
        row(list, 0).performClick();
        Intent next = started(a);
        assertEquals(ClaimQueryDetailActivity.class.getName(), next.getComponent().getClassName());
        ClaimQueryDetailActivity d = open(ClaimQueryDetailActivity.class, next);
        assertEquals("SP1", text(d, R.id.txt_sales_sn));

        // The apply detail must get id c1 and isShow false; the default passed to getBooleanExtra
        // is true, so a missing extra fails the check rather than passing it.
        click(d, R.id.txt_look);
        Intent apply = started(d);
        assertEquals(ClaimApplyDetailActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("c1", apply.getStringExtra("id"));
        assertEquals(false, apply.getBooleanExtra("isShow", true));
    }

    @Test
    public void aScannedCodeLooksTheClaimUp() throws Exception {
        // Camera permission is granted first, so the scan tap is expected to start an activity,
        // which started(a) picks up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ClaimQueryActivity a = open(ClaimQueryActivity.class);
        click(a, R.id.img_scan);
        Intent scan = started(a);
        // The scanner's reply is faked as RESULT_OK with codedContent SP1; idle lets the lookup it
        // triggers run before the sn field and the row are read.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "SP1"));
        idle();
        assertEquals("SP1", backend.last("crm/claim/report").field("sn"));
        assertEquals("SP1", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_ordersn));
    }

    @Test
    public void printingWithoutAPrinterOffersToSetOneUp() throws Exception {
        ClaimQueryActivity a = open(ClaimQueryActivity.class);
        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        ClaimQueryDetailActivity d = open(ClaimQueryDetailActivity.class, started(a));
        click(d, R.id.txt_printer);
        // After the print tap with no printer set up, the dialog's button is tapped by its label,
        // and the detail must then start BluetoothSetActivity.
        tapText("\u53bb\u8bbe\u7f6e");
        assertEquals(BluetoothSetActivity.class.getName(), started(d).getComponent().getClassName());
    }

    /** A claim that carries no loss flag opens its apply detail as no loss. */
    @Test
    public void aClaimWithoutALossFlagOpensItsApplyDetail() throws Exception {
        // A claim with only id, sn and customer_name; with no is_loss in the data, the apply
        // intent must still carry isLoss as the string "0".
        answerData("crm/claim/report", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"c1\",\"sn\":\"SP1\",\"customer_name\":\"Acme Parts\"}]}");
        ClaimQueryActivity a = open(ClaimQueryActivity.class);
        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        ClaimQueryDetailActivity d = open(ClaimQueryDetailActivity.class, started(a));
        click(d, R.id.txt_look);
        assertEquals("0", started(d).getStringExtra("isLoss"));
    }
}
