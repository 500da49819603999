package com.dralefen.salesman.biz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessProjectDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.MineBusinessActivity;

import org.junit.Test;

/** biz-01: the user's business chances, filtered, each opening its detail screen. */
public class MineBusinessActivityTest extends AppTestCase {

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsChancesAndOpensAProject() throws Exception {
        signedIn("3", "5");
        answerData("crm/chance-stages/list", "{\"list\":[{\"id\":\"2\",\"name\":\"洽谈\"}]}");
        answerData("crm/chance/list", "{\"list\":[{\"id\":\"9\",\"user_id\":\"7\",\"chance\":\"subject\","
                + "\"stage_name\":\"洽谈\",\"amount\":\"5000\",\"updated_at\":\"2024-05-01\","
                + "\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"},\"follow\":{\"remark\":\"约见\"}}]}");
        MineBusinessActivity a = open(MineBusinessActivity.class);

        assertEquals("7", backend.last("crm/chance/list").query.get("user_id"));
        View row = row((RecyclerView) a.findViewById(R.id.recyclerView), 0);
        assertEquals("项目", text(row, R.id.type));
        assertEquals("[东区]Acme", text(row, R.id.custom));

        row.performClick();
        Intent next = started(a);
        assertEquals(BusinessProjectDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("id"));
    }
}
