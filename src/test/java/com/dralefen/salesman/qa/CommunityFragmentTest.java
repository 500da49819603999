/*
 * Shows the question list fragment inside a small host activity and drives its search box and
 * status filter against canned answers. Each change of search text or status sends a new query,
 * and the test checks that the fields combine. Tapping a question starts the detail screen with
 * the question's id.
 */
package com.dralefen.salesman.qa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.activitys.question.QuestionAnsweringDetailsActivity;
import com.dralefen.salesman.fragments.main.CommunityFragment;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The question list, searched by text and filtered by status; a question opens its detail. */
public class CommunityFragmentTest extends MallTestCase {

    /** A plain screen of the app's kind to show the fragment in, as the app's tab screens do. */
    public static class Host extends BaseFragmentActivity {
        @Override
        protected void getExtras() {
        }

        @Override
        protected void initData() {
            // The frame gets the content_frame id so the fragment transaction in the test has a
            // container to attach to.
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.content_frame);
            setContentView(frame);
        }

        @Override
        protected void setListener() {
        }
    }

    /**
     * Builds one question record; carmodelGroupSnapshot is a JSON object held as an escaped string
     * inside the record.
     */
    static String question(String id, String content, String status) {
        return "{\"id\":\"" + id + "\",\"content\":\"" + content + "\",\"status\":\"" + status + "\",\"userName\":\"李雷\","
                + "\"createTime\":\"2024-05-01 10:00:00\",\"viewNum\":\"12\",\"num\":\"3\",\"categorySnapshot\":\"制动系统\","
                + "\"carmodelGroupSnapshot\":\"{\\\"manufactor\\\":\\\"一汽大众\\\",\\\"car_model\\\":\\\"速腾\\\"}\"}";
    }

    @Test
    public void searchesFiltersByStatusAndOpensAQuestion() throws Exception {
        signedIn("3", "5");
        answer("questions/queryQuestions", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":["
                + question("q1", "刹车异响怎么办", "0") + "]}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches the fragment at once, so its first query and its views exist before
        // the assertions.
        host.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, new CommunityFragment()).commitNow();
        idle();
        // The first load asks for page 1.
        assertEquals("1", backend.last("questions/queryQuestions").field("pageIndex"));
        RecyclerView questions = host.findViewById(R.id.recyclerView);
        assertEquals("刹车异响怎么办", text(item(questions, 0), R.id.content));
        assertEquals("制动系统", text(item(questions, 0), R.id.categorySnapshot));

        // Typing in the search box alone sends a new query with the text as condition.
        type(host, R.id.edit_search, "刹车");
        idle();
        assertEquals("刹车", backend.last("questions/queryQuestions").field("condition"));

        click(host, R.id.select);
        ListView statuses = popup().findViewById(R.id.pop_listview);
        // Choosing the second status in the popup sends status 1, keeps the search condition, and
        // puts the chosen label (Accepted) on the button.
        statuses.performItemClick(statuses.getAdapter().getView(1, null, statuses), 1, 1);
        idle();
        assertEquals("1", backend.last("questions/queryQuestions").field("status"));
        assertEquals("刹车", backend.last("questions/queryQuestions").field("condition"));
        assertEquals("已采纳", text(host, R.id.select));

        item(questions, 0).performClick();
        idle();
        Intent detail = started(host);
        assertEquals(QuestionAnsweringDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with the question id q1, and the list stays visible afterwards.
        assertEquals("q1", detail.getStringExtra("questionId"));
        assertEquals(View.VISIBLE, questions.getVisibility());
    }
}
