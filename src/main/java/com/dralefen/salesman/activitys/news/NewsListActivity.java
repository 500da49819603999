package com.dralefen.salesman.activitys.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.qwj.adapter.mainIntent.NewsListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message centre opened by the bell of the home pages. One row per message type, with its unread
 * count and the newest unread title: the order messages (NewsListDetailsActivity). The count is
 * fetched again on every resume, so messages read in the list drop out of it.
 */
public class NewsListActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    /**
     * Row positions, in the order the rows are built in initData.
     */
    private static final int ROW_ORDER = 0;

    private MyTitleBar titleView;
    private RecyclerView list;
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
        rows.add(row("订单消息"));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setNewData(rows);
    }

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
        orderMap.put("is_read", 0);
        orderMap.put("page", 1);
        orderMap.put("count", 1);
        orderMap.put("type", "1");
        mvpPresenter.messageDetails(orderMap, false);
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
                switch (position) {
                    case ROW_ORDER:
                        readyGo(NewsListDetailsActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag) {
            case "messageDetails":
                MessageDetailsBean details = (MessageDetailsBean) object;
                String orderTitle = null;
                if (details.getList() != null && details.getList().size() > 0) {
                    orderTitle = details.getList().get(0).getTitle();
                }
                update(ROW_ORDER, details.getTotal(), orderTitle);
                break;
        }
    }

    private void update(int position, int total, String newest) {
        MessageDetailsBean bean = rows.get(position);
        bean.setTotal(total);
        bean.setContent(total == 0 || newest == null ? "暂无新消息" : newest);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void loadFail(String message, String tag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        requestCounts();
    }
}
