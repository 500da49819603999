package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidPickListActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickDetailActivity;

import org.junit.Test;

/** pda-03: inbound put-away picking — scan a task, scan its goods, the pick count is saved, the task is finished. */
public class LaidUpPickActivityTest extends PdaTestCase {

    private static final String TASK = "{\"id\":\"5\",\"task_sn\":\"RK88\",\"pda_statusTxt\":\"拣货中\",\"sales_org_name\":\"North store\","
            + "\"pda_sku_count\":\"1\",\"kind_count\":\"1\",\"pda_good_count\":\"0\",\"parts_count\":\"3\"}";
    private static final String DETAIL = "{\"id\":\"5\",\"order_sn\":\"RK88\",\"task_status\":\"1\",\"pda_status\":\"2\","
            + "\"pda_statusTxt\":\"拣货中\",\"task_type\":\"101\",\"kind\":\"1\",\"pda_sku_count\":\"1\",\"count\":\"3\","
            + "\"pda_good_count\":\"1\"}";

    @Test
    public void scanTaskAndGoodsSavesPickAndFinishes() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        assertEquals("RK88", text(row(list(a, R.id.list), 0), R.id.txt_laidupsn));

        scanInto(a, R.id.edt_input, "RK88");
        assertEquals("RK88", backend.last("app/pda/to-picked-list").field("kw"));
        Intent next = started(a);
        assertEquals(LaidUpPickDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/to-picked-view", DETAIL);
        answerData("app/pda/to-picked-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"is_pda\":\"1\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"55\"}");
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"sales_count\":\"3\","
                + "\"pda_good_count\":\"1\",\"is_manually_quanitity\":\"1\"}");
        LaidUpPickDetailActivity d = open(LaidUpPickDetailActivity.class, next);
        assertEquals("RK88", backend.last("app/pda/to-picked-view").field("order_sn"));
        scanInto(d, R.id.edt_input, "6901234");
        assertEquals("55", backend.last("app/pda/to-delivery-one-detail").field("parts_id"));
        Intent pick = started(d);
        assertEquals(StartReviewActivity.class.getName(), pick.getComponent().getClassName());

        answerData("app/pda/to-picked-submit", "{}");
        StartReviewActivity s = open(StartReviewActivity.class, pick);
        assertEquals("Belt", text(s, R.id.txt_name));
        assertEquals("2", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        assertEquals("RK88", backend.last("app/pda/to-picked-submit").field("order_sn"));

        answerData("app/pda/to-picked-complete", "{}");
        Intent list = new Intent().putExtra("orderSn", "RK88").putExtra("id", "5");
        LaidPickListActivity l = open(LaidPickListActivity.class, list.setClass(s, LaidPickListActivity.class));
        click(l, R.id.txt_pick);
        assertEquals("RK88", backend.last("app/pda/to-picked-complete").field("order_sn"));
        assertEquals("拣货成功", toast());
    }
}
