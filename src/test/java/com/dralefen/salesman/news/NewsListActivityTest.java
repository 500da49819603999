/*
 * Drives the message centre from the home and Mine tabs of MainActivity and follows each row into
 * the screen it opens. Each test signs in and queues answers for every endpoint the path touches.
 * It then replays the chain by opening the next activity from the Intent the previous one started,
 * so a wrong extra or component at any hop fails the test. Centre rows take their count from the
 * answer's total and their preview from the first message. The detail screens send read marks and
 * open the linked record.
 */
package com.dralefen.salesman.news;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.news.NewsActivity;
import com.dralefen.salesman.activitys.news.NewsListActivity;
import com.dralefen.salesman.activitys.news.NewsListDetailsActivity;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmDailyNewsActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;

import org.junit.Test;

/**
 * The message centre counts the unread order messages; reading one marks it read and opens its order. The
 * Mine tab's notices list their types and a type's notices. The centre counts the unread daily-report,
 * comment and sign-in messages and opens their lists.
 */
public class NewsListActivityTest extends AppTestCase {

    @Test
    public void orderMessageIsMarkedReadAndOpensItsOrder() throws Exception {
        signedIn("3", "3");
        answerData("dms/information/notices", "{\"total\":2,\"list\":[{\"id\":\"1\",\"view_id\":\"v1\","
                + "\"title\":\"订单已发货\",\"notice\":\"Order S-9 left the store\",\"created_at\":\"2024-04-02 09:30:00\","
                + "\"order_type\":\"1\",\"order_id\":\"9\"}]}");
        answerData("dms/information/read-notices", "null");
        MainActivity main = open(MainActivity.class);
        // The info layout on the home fragment is the entry to the centre.
        Screens.home(main).getView().findViewById(R.id.layout_main_info).performClick();
        idle();
        NewsListActivity centre = open(NewsListActivity.class, started(main));

        // The centre asks only for unread notices (is_read "0"), and it sends them in the query
        // string, hence query.get rather than field.
        assertEquals("0", backend.last("dms/information/notices").query.get("is_read"));
        View orders = Screens.row((RecyclerView) centre.findViewById(R.id.list), 0);
        assertEquals("订单消息", text(orders, R.id.txt_title));
        assertEquals("订单已发货", text(orders, R.id.txt_content));
        // The count shows the answer's total "2", not the single item in list.
        assertEquals("2", text(orders, R.id.txt_count));

        orders.performClick();
        NewsListDetailsActivity messages = open(NewsListDetailsActivity.class, started(centre));
        // The order-messages screen asks again, with is_read "2", for its own list.
        assertEquals("2", backend.last("dms/information/notices").query.get("is_read"));
        View message = Screens.row((RecyclerView) messages.findViewById(R.id.recyclerView), 0);
        assertEquals("Order S-9 left the store", text(message, R.id.tv_message_content));
        message.performClick();
        // The click marks the message read by view_id and then opens the order by order_id "9".
        assertEquals("v1", backend.last("dms/information/read-notices").query.get("view_ids"));
        android.content.Intent order = started(messages);
        assertEquals(MineOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("9", order.getStringExtra("orderId"));
    }

    @Test
    public void dailyReportRowCountsUnreadAndOpensItsList() throws Exception {
        signedIn("3", "3");
        answerData("dms/information/visit-notices", "{\"total\":\"2\",\"list\":[{\"title\":\"王五的日报\","
                + "\"is_read\":\"0\",\"view_id\":\"v9\",\"order_id\":\"d9\"}]}");
        NewsListActivity centre = open(NewsListActivity.class);

        assertEquals("0", backend.last("dms/information/visit-notices").field("is_read"));
        // The daily-report row sits at position 1, after the order row.
        View daily = Screens.row((RecyclerView) centre.findViewById(R.id.list), 1);
        assertEquals("日报消息", text(daily, R.id.txt_title));
        assertEquals("王五的日报", text(daily, R.id.txt_content));
        // Again the count is the total "2" even though only one item is listed.
        assertEquals("2", text(daily, R.id.txt_count));
        daily.performClick();
        assertEquals(CrmDailyNewsActivity.class.getName(), started(centre).getComponent().getClassName());
    }

    @Test
    public void noticeTypesOfTheMineTabListTheirNotices() throws Exception {
        signedIn("3", "3");
        // These endpoints answer in a code/msg/data shape, so the whole body is given through
        // answer rather than answerData.
        answer("questions/queryLookNoticesForQuestionBigClassifi", "{\"code\":\"0\",\"msg\":\"\",\"data\":["
                + "{\"type\":\"2\",\"classifi\":\"纠错反馈\",\"questionFlag\":true,\"mes\":\"Your correction was taken\"}]}");
        answer("questions/queryLookNoticesForQuestionSmallClassifi", "{\"code\":\"0\",\"msg\":\"\",\"data\":["
                + "{\"mes\":\"Correction taken\",\"title\":\"VIN LFV3A\",\"createTime\":\"2024-04-01\"}]}");
        answer("questions/lookNotice", "{\"code\":\"0\",\"msg\":\"\",\"data\":null}");
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.layout_mine_news);
        NewsActivity types = open(NewsActivity.class, started(main));
        View type = Screens.row((RecyclerView) types.findViewById(R.id.list), 0);
        assertEquals("纠错反馈", text(type, R.id.txt_title));
        // questionFlag true makes the count badge visible on the type row.
        assertEquals(View.VISIBLE, type.findViewById(R.id.txt_count).getVisibility());

        type.performClick();
        idle();
        // Opening a type first reports it with its type, then starts a second NewsActivity that
        // lists that type's notices.
        assertEquals("2", backend.last("questions/lookNotice").field("type"));
        NewsActivity notices = open(NewsActivity.class, started(types));
        assertEquals("2", backend.last("questions/queryLookNoticesForQuestionSmallClassifi").field("type"));
        View notice = Screens.row((RecyclerView) notices.findViewById(R.id.list), 0);
        // A notice row shows its mes text as the title, not the title field.
        assertEquals("Correction taken", text(notice, R.id.tv_title));
    }
}
