/*
 * Runs in two modes chosen by the type extra. With no type, it lists the notice types and fetches
 * them again on each resume. With a type, it loads that type's notices once in initData. Each mode
 * creates only its own adapter, so the item click is attached only in the type-list mode. All
 * requests go through RetrofitUtil, and every observer that was created is destroyed in onDestroy.
 */
package com.dralefen.salesman.activitys.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.NewsDetailsAdapter;
import com.dralefen.salesman.bean.NewsBigBean;
import com.dralefen.salesman.bean.NewsDetailsBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Mine tab's "消息": notices of the parts-matching server (questions and error corrections).
 * Opened without extras it lists the notice types, each marked while it has unseen notices.
 * Tapping a type marks it seen and opens this screen again with that "type" (and its "title"),
 * which lists the notices of the type.
 */
public class NewsActivity extends BaseActivity {

    private MyTitleBar titleView;
    private RecyclerView list;
    /**
     * Empty for the list of types; otherwise the type whose notices are shown.
     */
    private String type = "";
    /**
     * Default title for the list of types; a type screen gets the tapped type's name instead.
     */
    private String title = "消息";
    private NewsBigAdapter bigAdapter;
    private NewsDetailsAdapter detailsAdapter;
    private BaseObserver<List<NewsBigBean>> bigObserver;
    private BaseObserver<List<NewsDetailsBean>> detailsObserver;
    private BaseObserver<Object> lookObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are looked up later in initData, once the layout is set here.
        setContentView(R.layout.activity_news);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.view_title);
        list = findViewById(R.id.list);
        titleView.setTitle(title);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Chooses the mode: with no type, the types adapter is shown and filled in onResume; with
        // a type such as "1", the notice adapter is shown and filled once here.
        if (StringUtils.isEmpty(type)) {
            bigAdapter = new NewsBigAdapter();
            list.setAdapter(bigAdapter);
        } else {
            // Starts with no data until the response arrives.
            detailsAdapter = new NewsDetailsAdapter(R.layout.item_news_details, null);
            list.setAdapter(detailsAdapter);
            queryDetails();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The types are fetched on every return, so a type read meanwhile loses its mark.
        if (StringUtils.isEmpty(type)) {
            queryTypes();
        }
    }

    private void queryTypes() {
        bigObserver = new BaseObserver<List<NewsBigBean>>(this, true) {
            @Override
            public void onSuccess(List<NewsBigBean> data) {
                // Null or empty data shows the "暂无消息" (no messages) empty view instead of rows.
                bigAdapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    bigAdapter.setEmptyView(showEmptyView("暂无消息"));
                }
            }
        };
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the adapter is updated.
        RetrofitUtil.getInstance().getApiService()
                .queryLookNoticesForQuestionBigClassifi()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bigObserver);
    }

    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        // The type extra, as sent by the tapped row, selects which notices come back.
        map.put("type", type);
        detailsObserver = new BaseObserver<List<NewsDetailsBean>>(this, true) {
            @Override
            public void onSuccess(List<NewsDetailsBean> data) {
                detailsAdapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    detailsAdapter.setEmptyView(showEmptyView("暂无消息"));
                }
            }
        };
        RetrofitUtil.getInstance().getApiService()
                .queryLookNoticesForQuestionSmallClassifi(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailsObserver);
    }

    /**
     * Marks the notices of a type seen; the list of types is fetched again on return.
     */
    private void lookNotice(String noticeType) {
        // Nothing in the reply is used, so success does nothing.
        lookObserver = new BaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object data) {
            }
        };
        RetrofitUtil.getInstance().getApiService()
                .lookNotice(noticeType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lookObserver);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // bigAdapter exists only in type-list mode, so notice rows get no click handler.
        if (bigAdapter != null) {
            bigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    NewsBigBean bean = bigAdapter.getItem(position);
                    // Only types with unseen notices send the seen request; the type screen opens
                    // in both cases.
                    if (bean.isQuestionFlag()) {
                        lookNotice(bean.getType());
                    }
                    Intent intent = new Intent(NewsActivity.this, NewsActivity.class);
                    intent.putExtra("type", bean.getType());
                    // The type's name becomes the next screen's title.
                    intent.putExtra("title", bean.getClassifi());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer is null when its mode or action never ran.
        if (bigObserver != null) {
            bigObserver.destroy();
        }
        if (detailsObserver != null) {
            detailsObserver.destroy();
        }
        if (lookObserver != null) {
            lookObserver.destroy();
        }
    }

    /**
     * One row per notice type: its name, its newest text and a mark while it has unseen notices.
     */
    private static class NewsBigAdapter extends BaseQuickAdapter<NewsBigBean, BaseViewHolder> {

        NewsBigAdapter() {
            super(R.layout.item_news_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsBigBean item) {
            // Every type row uses the same icon.
            helper.setImageResource(R.id.img_icon, R.mipmap.me_icon_news);
            helper.setText(R.id.txt_title, item.getClassifi())
                    .setText(R.id.txt_content, item.getMes())
                    .setText(R.id.txt_count, "新");
            // setGone shows the "新" (new) badge when the flag is true and removes it from the
            // layout when the flag is false.
            helper.setGone(R.id.txt_count, item.isQuestionFlag());
        }
    }
}
