/*
 * Covers the question detail screen and the edit screen it opens. A shared helper registers
 * answers for the detail load and for every write path, then opens question q1. The helper's
 * praise flag decides whether the one answer, a1, counts as already praised. The tests reply
 * through a popup, praise and accept answer a1, and edit the question. They also check that an
 * empty reply and a second praise are refused before any request goes out.
 */
package com.dralefen.salesman.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.problem.CompileProblemActivity;
import com.dralefen.salesman.activitys.question.QuestionAnsweringDetailsActivity;
import com.dralefen.salesman.mall.MallTestCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A question's detail: reply to it, praise and accept an answer, edit one's own question. */
public class QuestionAnsweringDetailsActivityTest extends MallTestCase {

    /**
     * Escaped twice because it is a JSON string placed inside the JSON text of the answer.
     */
    static final String SNAPSHOT = "{\\\"manufactor\\\":\\\"一汽大众\\\",\\\"car_model\\\":\\\"速腾\\\"}";

    /**
     * The isPraise value goes into answer a1, so 1 makes it already praised by the viewer.
     */
    private QuestionAnsweringDetailsActivity openQ1(int isPraise) throws Exception {
        signedIn("3", "5");
        answer("questions/updateQuestionsCheck", "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        answer("questions/queryQuestionsInfo", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":{"
                + "\"clientUserid\":\"7\",\"status\":0,\"content\":\"刹车异响怎么办\",\"userName\":\"李雷\","
                + "\"createTime\":\"2024-05-01 10:00:00\",\"viewNum\":\"12\",\"num\":\"1\",\"categorySnapshot\":\"制动系统\","
                + "\"carmodelGroupSnapshot\":\"" + SNAPSHOT + "\",\"questionsImgDO\":[\"http://img/q1.jpg\"],"
                + "\"questionArticle\":[{\"id\":\"a1\",\"userName\":\"王师傅\",\"status\":\"0\","
                + "\"createTime\":\"2024-05-01 11:00:00\",\"content\":\"换刹车片\",\"questionsImgDO\":[],"
                + "\"favourNum\":2,\"isPraise\":" + isPraise + "}]}}}");
        // A success answer is registered for each write path so any of them can be called during a
        // test.
        for (String path : new String[]{"questions/insertQuestionsReply", "questions/updateQuestionsReplyPraise",
                "questions/updateAccept", "questions/updateQuestions"}) {
            answer(path, "{\"code\":\"0\",\"msg\":\"\",\"data\":{}}");
        }
        return open(QuestionAnsweringDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuestionAnsweringDetailsActivity.class).putExtra("questionId", "q1"));
    }

    @Test
    public void repliesPraisesAcceptsAndEditsTheQuestion() throws Exception {
        QuestionAnsweringDetailsActivity a = openQ1(0);
        // Opening the detail sends updateQuestionsCheck with the question id before anything is
        // tapped.
        assertEquals("q1", backend.last("questions/updateQuestionsCheck").field("questionId"));
        assertEquals("刹车异响怎么办", text(a, R.id.explain));
        assertEquals("王师傅", text(item(a, R.id.recyclerView, 0), R.id.name));

        // The reply text is typed into the popup's edit field, then the popup's commit is tapped.
        click(a, R.id.answer);
        ((EditText) popup().findViewById(R.id.edit)).setText("检查刹车盘");
        clickInPopup(R.id.commit);
        assertEquals("检查刹车盘", backend.last("questions/insertQuestionsReply").field("content"));
        assertEquals("q1", backend.last("questions/insertQuestionsReply").field("questionId"));
        // A reply is sent with the question id and type 2.
        assertEquals("2", backend.last("questions/insertQuestionsReply").field("type"));

        clickIn(a, R.id.recyclerView, 0, R.id.praise);
        assertEquals("a1", backend.last("questions/updateQuestionsReplyPraise").field("id"));

        // Accepting asks for confirmation in a dialog first; only after it is confirmed is the
        // accept request sent with both answer and question ids.
        clickIn(a, R.id.recyclerView, 0, R.id.adopt_answer);
        clickInDialog("确定");
        assertEquals("a1", backend.last("questions/updateAccept").field("id"));
        assertEquals("q1", backend.last("questions/updateAccept").field("questionId"));

        click(a, R.id.right_layout);
        Intent edit = started(a);
        // The edit screen gets the current question text and shows the category from the snapshot.
        assertEquals(CompileProblemActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("刹车异响怎么办", edit.getStringExtra("content"));
        CompileProblemActivity c = open(CompileProblemActivity.class, edit);
        assertEquals("制动系统", text(c, R.id.tv_problem_category_content));
        type(c, R.id.et_explain_content, "刹车异响，已换过刹车片");
        click(c, R.id.btn_submit);
        assertEquals("刹车异响，已换过刹车片", backend.last("questions/updateQuestions").field("content"));
        // The image list is sent as each URL followed by a comma, so one image gives a trailing
        // comma.
        assertEquals("http://img/q1.jpg,", backend.last("questions/updateQuestions").field("imgJson"));
        // After a successful update the edit screen sets result code 100.
        assertEquals(100, shadowOf(c).getResultCode());
    }

    @Test
    public void anEmptyReplyAndARepeatedPraiseAreRefused() throws Exception {
        QuestionAnsweringDetailsActivity a = openQ1(1);
        click(a, R.id.answer);
        // Committing an empty reply shows a toast asking for the answer text and sends nothing.
        clickInPopup(R.id.commit);
        assertEquals("请输入回答内容", toast());
        assertNull(backend.last("questions/insertQuestionsReply"));

        // An answer already praised cannot be praised again; a toast says praise can't be
        // withdrawn and no request is sent.
        clickIn(a, R.id.recyclerView, 0, R.id.praise);
        assertEquals("点赞不允许取消", toast());
        assertNull(backend.last("questions/updateQuestionsReplyPraise"));
    }
}
