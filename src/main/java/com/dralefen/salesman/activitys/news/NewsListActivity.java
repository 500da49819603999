/*
 * Builds four fixed placeholder rows and, on every resume, asks the presenter for one page holding
 * one unread message from each source. The presenter answers through loadData with a tag, and the
 * tag picks the row to update. The ROW_ constants tie positions to the rows built in initData, to
 * the rows updated in loadData and to the screens opened on tap. Adding or reordering a row
 * therefore means changing all three. loadFail ignores errors, so a failed source keeps whatever
 * count it last showed.
 */
package com.dralefen.salesman.activitys.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.NewsListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmDailyNewsActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmDailyReviewActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmSignNewsActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message centre opened by the bell of the home pages. One row per message type, with its unread
 * count and the newest unread title: the order messages (NewsListDetailsActivity), then the
 * daily-report, comment and sign-in messages (CrmDailyNewsActivity, CrmDailyReviewActivity,
 * CrmSignNewsActivity). The counts are fetched again on every resume, so messages read in the
 * lists drop out of them.
 */
public class NewsListActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    /**
     * Row positions, in the order the rows are built in initData.
     */
    private static final int ROW_ORDER = 0;
    private static final int ROW_DAILY = 1;
    private static final int ROW_REVIEW = 2;
    private static final int ROW_SIGN = 3;

    private MyTitleBar titleView;
    private RecyclerView list;
    /**
     * update edits the beans in rows in place and then redraws that position.
     */
    private NewsListAdapter adapter = new NewsListAdapter();
    private List<MessageDetailsBean> rows = new ArrayList<>();

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.view_title);
        list = findViewById(R.id.list);
        titleView.setTitle("消息中心");
        // The order must match the ROW_ constants, which loadData and the click handler use as
        // positions.
        rows.add(row("订单消息"));
        rows.add(row("日报消息"));
        rows.add(row("评论消息"));
        rows.add(row("签到消息"));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setNewData(rows);
    }

    /**
     * A placeholder row with the news icon, "暂无新消息" (no new messages) and a count of 0 until data
     * arrives.
     */
    private MessageDetailsBean row(String title) {
        MessageDetailsBean bean = new MessageDetailsBean();
        bean.setImg(R.mipmap.me_icon_news);
        bean.setTitle(title);
        bean.setContent("暂无新消息");
        bean.setTotal(0);
        return bean;
    }

    /**
     * Asks for the unread messages, one per page: the total is the unread count and the single
     * row is the newest one.
     */
    private void requestCounts() {
        Map<String, Object> orderMap = new HashMap<>();
        // is_read 0 limits the result to unread messages, and page 1 with count 1 returns at most
        // the newest one; for example, 5 unread messages give total 5 and one item.
        orderMap.put("is_read", 0);
        orderMap.put("page", 1);
        orderMap.put("count", 1);
        orderMap.put("type", "1");
        mvpPresenter.messageDetails(orderMap, false);
        Map<String, Object> newsMap = new HashMap<>();
        // The three CRM requests share this one map; here is_read is the text "0" rather than the
        // number.
        newsMap.put("is_read", "0");
        newsMap.put("page", 1);
        newsMap.put("count", 1);
        mvpPresenter.crmDailyNews(newsMap);
        mvpPresenter.crmDailyReviewNews(newsMap);
        mvpPresenter.crmSignNews(newsMap);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the rows built in initData; any other position opens nothing.
                switch (position) {
                    case ROW_ORDER:
                        readyGo(NewsListDetailsActivity.class);
                        break;
                    case ROW_DAILY:
                        readyGo(CrmDailyNewsActivity.class);
                        break;
                    case ROW_REVIEW:
                        readyGo(CrmDailyReviewActivity.class);
                        break;
                    case ROW_SIGN:
                        readyGo(CrmSignNewsActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // The tag names which request answered; an unknown tag changes nothing.
        switch (tag) {
            case "messageDetails":
                MessageDetailsBean details = (MessageDetailsBean) object;
                String orderTitle = null;
                if (details.getList() != null && details.getList().size() > 0) {
                    orderTitle = details.getList().get(0).getTitle();
                }
                update(ROW_ORDER, details.getTotal(), orderTitle);
                break;
            // Daily-report and comment replies share one type, and the tag alone decides which row
            // is updated.
            case "daliy":
            case "review":
                CrmSignDailyObject daily = (CrmSignDailyObject) object;
                String dailyTitle = null;
                if (daily.getList() != null && daily.getList().size() > 0) {
                    dailyTitle = daily.getList().get(0).getTitle();
                }
                // These totals go through CommonUtils.getNumber and Integer.parseInt, while the
                // order total is already an int.
                update(tag.equals("daliy") ? ROW_DAILY : ROW_REVIEW, Integer.parseInt(CommonUtils.getNumber(daily.getTotal())), dailyTitle);
                break;
            case "list":
                CrmSignNewsObject sign = (CrmSignNewsObject) object;
                String signTitle = null;
                if (sign.getList() != null && sign.getList().size() > 0) {
                    signTitle = sign.getList().get(0).getTitle();
                }
                update(ROW_SIGN, Integer.parseInt(CommonUtils.getNumber(sign.getTotal())), signTitle);
                break;
        }
    }

    private void update(int position, int total, String newest) {
        MessageDetailsBean bean = rows.get(position);
        bean.setTotal(total);
        // The newest title is shown only when the count is nonzero: total 2 with the title
        // "Shipped" shows "Shipped", while total 0 keeps the placeholder even if a title came
        // back.
        bean.setContent(total == 0 || newest == null ? "暂无新消息" : newest);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void loadFail(String message, String tag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume too, and again on each return from a message list, so the
        // counts stay current.
        requestCounts();
    }
}
