/*
 * Walks one IOU transfer review from the list in review mode to the detail screen and its
 * confirmation, against canned backend replies. The list reply holds a single row of status 3, and
 * the detail reply sets return_pos to 2. The test then checks what the detail screen shows and
 * which fields its save posts.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferDetailActivity;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The review of a handed-back IOU transfer: confirmed with the POS returned. */
public class IouTransferDetailActivityTest extends FinTestCase {

    @Test
    public void confirmsAHandedBackTransfer() throws Exception {
        signedIn("3", "10");
        answerData("chit/chit-app/apply-list", "{\"total\":\"1\",\"list\":[{\"id\":\"i4\",\"customer_name\":\"Acme Parts\",\"status\":\"3\"}]}");
        answerData("chit/chit-app/apply-detail", "{\"id\":\"i4\",\"apply_name\":\"Li Lei\",\"apply_at\":\"2024-05-02\",\"apply_count\":\"2\","
                + "\"apply_total_amount\":\"300\",\"is_pos\":\"2\",\"return_pos\":\"2\",\"customer_list\":[]}");
        answerData("chit/chit-app/return-confirm", "{}");

        // The home grid's 其他借据审核 opens the list in review mode.
        IouTransferManagerActivity list = open(IouTransferManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IouTransferManagerActivity.class).putExtra("type", "verify"));
        // Opened with type "verify", the list asks the backend for type 2, where the list opened
        // without a type asks for type 1; the apply entry is hidden in this mode.
        assertEquals("2", backend.last("chit/chit-app/apply-list").field("type"));
        assertEquals(View.GONE, list.findViewById(R.id.layout_apply).getVisibility());
        row((RecyclerView) list.findViewById(R.id.list), 0).performClick();
        Intent next = started(list);
        assertEquals(IouTransferDetailActivity.class.getName(), next.getComponent().getClassName());

        IouTransferDetailActivity a = open(IouTransferDetailActivity.class, next);
        // The total label ends with the apply_total_amount of 300 from the detail reply.
        assertEquals("\u5e26\u8d70\u6b20\u6761\u91d1\u989d\u5408\u8ba1\uff1a300", text(a, R.id.txt_money));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom).getVisibility());
        // With return_pos 2 in the detail reply, the yes option starts checked, and that choice is
        // what the save sends back.
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.view_yes)).isChecked());

        click(a, R.id.txt_save);
        // The confirm posts the transfer id, type 1 and the return_pos choice; the screen finishes
        // once the reply arrives.
        assertEquals("i4", backend.last("chit/chit-app/return-confirm").field("id"));
        assertEquals("1", backend.last("chit/chit-app/return-confirm").field("type"));
        assertEquals("2", backend.last("chit/chit-app/return-confirm").field("return_pos"));
        assertTrue(a.isFinishing());
    }
}
