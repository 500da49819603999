/*
 * Drives the user's chance list against a scripted backend: stage and chance list answers are
 * queued before it opens. One test checks a row's labels and that clicking it starts the matching
 * detail screen. Another sets the type filter, the stage filter and the search keyword through
 * popups and the search box, then reads each back from the last list request. The last test opens
 * a create screen from the title bar's popup menu.
 */
package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessProjectDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.MineBusinessActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewOpenANewActivity;

import org.junit.Test;

/** The user's business chances, filtered, each opening its detail screen. */
public class MineBusinessActivityTest extends BizTestCase {

    @Test
    public void listsChancesAndOpensAProject() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"2\",\"name\":\"洽谈\"}]}");
        answerData("crm/chance/list", "{\"list\":[{\"id\":\"9\",\"user_id\":\"7\",\"chance\":\"subject\","
                + "\"stage_name\":\"洽谈\",\"amount\":\"5000\",\"updated_at\":\"2024-05-01\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"},\"follow\":{\"remark\":\"约见\"}}]}");
        MineBusinessActivity a = open(MineBusinessActivity.class);

        // The list request carries user_id 7.
        assertEquals("7", backend.last("crm/chance/list").query.get("user_id"));
        View row = row(a, R.id.recyclerView, 0);
        // A row whose chance is subject is labelled 项目 and, when clicked, leads to the project
        // detail screen.
        assertEquals("项目", text(row, R.id.type));
        assertEquals("[东区]Acme", text(row, R.id.custom));

        row.performClick();
        Intent next = started(a);
        assertEquals(BusinessProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the row's id as its id extra.
        assertEquals("9", next.getStringExtra("id"));
    }

    /** The type and stage filters and the keyword go into the query; "全部" drops its filter again. */
    @Test
    public void filtersByTypeStageAndKeyword() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"2\",\"name\":\"洽谈\"}]}");
        answerData("crm/chance/list", "{\"list\":[]}");
        MineBusinessActivity a = open(MineBusinessActivity.class);

        click(a, R.id.Linear_checkType);
        // Index 1 in the type popup is 合同, sent as chance contract.
        popupPick(1);
        click(a, R.id.linear_checkStage);
        // The stage answer holds one stage, yet index 1 selects stage 2, so the stage popup has
        // another entry at index 0, the 全部 choice.
        popupPick(1);
        click(a, R.id.linear_search);
        // The keyword is typed with spaces around it and must arrive trimmed in name.
        type(a, R.id.edit_key, " Acme ");
        assertEquals("合同", text(a, R.id.tv_checkType));
        assertEquals("contract", backend.last("crm/chance/list").query.get("chance"));
        assertEquals("2", backend.last("crm/chance/list").query.get("stage_id"));
        assertEquals("Acme", backend.last("crm/chance/list").query.get("name"));

        click(a, R.id.Linear_checkType);
        // Picking index 0 drops chance from the query and restarts paging at page 1.
        popupPick(0);
        assertEquals(null, backend.last("crm/chance/list").query.get("chance"));
        assertEquals("1", backend.last("crm/chance/list").query.get("page"));
    }

    /** The title bar's "new" menu opens the create screen of each kind. */
    @Test
    public void theNewMenuOpensACreateScreen() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-stages/list", "{\"list\":[]}");
        answerData("crm/chance/list", "{\"list\":[]}");
        MineBusinessActivity a = open(MineBusinessActivity.class);
        click(a, R.id.right_layout);
        // The tv_openANew entry of the popup starts NewOpenANewActivity.
        popup().findViewById(R.id.tv_openANew).performClick();
        assertEquals(NewOpenANewActivity.class.getName(), started(a).getComponent().getClassName());
    }
}
