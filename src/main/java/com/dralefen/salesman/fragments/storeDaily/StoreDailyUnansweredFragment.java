/*
 * Loads a paged list of unanswered questions for the one day held in StoreDailyActivity.time and
 * lets the user reply to any of them. initData sets up the pull-to-refresh container and the list,
 * then makes the first load. Later loads come from the tab becoming visible again, from pulling
 * down, from loading more, or from a successful reply. The fields page and sheetTime are shared by
 * all of these paths. page is set back to 1 for a fresh list and goes up only after a page comes
 * back with rows.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.adapters.StoreDailyProblemAdapter;
import com.dralefen.salesman.bean.StoreDailyProblemBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.AnswerQuestionPopup;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.HashMap;

public class StoreDailyUnansweredFragment extends BaseFragment {

    /**
     * 日期
     */
    private String sheetTime;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 条数
     */
    private int count = 10;
    /**
     * 全部信息列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 全部信息列表Adapter
     */
    private StoreDailyProblemAdapter storeDailyProblemAdapter;
    @BindView(R.id.springView)
    SpringView mSpringView;
    /**
     * Recreated on every getData call, so onDestroy can release only the observer from the latest
     * request.
     */
    private CrmBaseObserver<StoreDailyProblemBean> storeDailyProblemBeanCrmBaseObserver;
    /**
     * Stays false until initData's first load. After that, setUserVisibleHint reloads each time
     * the tab is shown, and the first appearance does not load twice.
     */
    private boolean nextVisible;
    private AnswerQuestionPopup answerQuestionPopup;
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    public StoreDailyUnansweredFragment() {

    }

    /**
     * Reads the activity's date string as it is, without the reformatting done in
     * setUserVisibleHint, and reloads from page 1.
     */
    public void refresh() {
        sheetTime = StoreDailyActivity.time;
        page = 1;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only after initData has run, so a date changed while another tab was showing is
        // picked up when this tab returns.
        if (nextVisible && isVisibleToUser) {
            try {
                // Parses and formats with the same pattern, so a well-formed date comes back in
                // that pattern. On ParseException sheetTime keeps its previous value.
                sheetTime = DateUtils.DateToDate(StoreDailyActivity.time, "yyyy-MM-dd", "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            page = 1;
            getData();
        }
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_daily_unanswered;
    }

    @Override
    protected void initData() {
        // The header and footer turn on pull-to-refresh and pull-up load-more, both handled in
        // setListener.
        mSpringView.setHeader(new DefaultHeader(getContext()));
        mSpringView.setFooter(new DefaultFooter(getContext()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // Starts with no data. Rows arrive through setNewData or addData in getData.
        storeDailyProblemAdapter = new StoreDailyProblemAdapter(R.layout.item_store_daily_problem, null);
        recyclerView.setAdapter(storeDailyProblemAdapter);
        try {
            sheetTime = DateUtils.DateToDate(StoreDailyActivity.time, "yyyy-MM-dd", "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!nextVisible) {
            getData();
            nextVisible = true;
        }
    }

    private void getData() {
        // Takes its context from the parent fragment, so this fragment must be nested inside
        // another fragment when getData runs.
        storeDailyProblemBeanCrmBaseObserver = new CrmBaseObserver<StoreDailyProblemBean>(getParentFragment().getContext(), false) {
            @Override
            public void onSuccess(StoreDailyProblemBean storeDailyProblemBean) {
                // The binding's unbind sets this field to null, and the response can arrive after
                // that.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // Trace with 10 rows per page: page 1 returns 10 rows, they replace the list, and
                // page becomes 2. Load-more then requests page 2, appends its rows, and page
                // becomes 3. If page 3 comes back empty, only a message is shown.
                if (storeDailyProblemBean.getList().size() == 0) {
                    if (page == 1) {
                        storeDailyProblemAdapter.setNewData(storeDailyProblemBean.getList());
                        setEmptyLayout();
                    } else {
                        // page is not advanced here, so the next load-more asks for the same page
                        // again.
                        showTextDialog("没有更多数据");
                    }
                } else {
                    if (page == 1) {
                        storeDailyProblemAdapter.setNewData(storeDailyProblemBean.getList());
                    } else {
                        storeDailyProblemAdapter.addData(storeDailyProblemBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        // start_date and end_date are both sheetTime, which limits the query to a single day. page
        // and count select the slice.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("_type", "class");
        map.put("_tab", "unreply");
        map.put("_withCustomer", "1");
        map.put("start_date", sheetTime);
        map.put("end_date", sheetTime);
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the adapter is only changed on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().queryAskProblem(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyProblemBeanCrmBaseObserver);
    }

    /**
     * 空布局
     */
    private void setEmptyLayout() {
        // Handed to the adapter, which shows it in place of rows while the list is empty.
        View emptyView = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView imgDataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.store_icon_empty);
        storeDailyProblemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh replaces the list with page 1. Load-more below keeps page as it is,
                // because page already points at the next page to fetch.
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                getData();
            }
        });
        storeDailyProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A new popup is created on every click. submit's success callback dismisses the
                // latest one.
                answerQuestionPopup = new AnswerQuestionPopup(getContext());
                answerQuestionPopup.showPopWindow();
                answerQuestionPopup.setSubmit(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String replyContent = answerQuestionPopup.et_content.getText().toString();
                        // An empty reply is refused with a prompt and no request is sent.
                        if (StringUtils.isEmpty(answerQuestionPopup.et_content.getText().toString())) {
                            showTextDialog("请输入要回复的内容");
                        } else {
                            // Looks up the row at the position captured when the popup was opened,
                            // reading the adapter data at the moment submit is tapped.
                            String id = storeDailyProblemAdapter.getData().get(position).getId();
                            submit(id, replyContent);
                        }
                    }
                });
            }
        });
    }

    private void submit(String id, String replyContent) {
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {

            @Override
            public void onSuccess(Object o) {
                // After a reply the list reloads from page 1, and the answered question no longer
                // falls in the unreplied tab query.
                answerQuestionPopup.dismissPop();
                showTextDialog("回复成功");
                page = 1;
                getData();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("reply", replyContent);
        CrmRetrofitUtil.getInstance().getApiService().replyAsk(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each observer is released only if a request was made while this fragment existed.
        if (storeDailyProblemBeanCrmBaseObserver != null) {
            storeDailyProblemBeanCrmBaseObserver.destroy();
        }
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
