/*
 * Searches schedules by the customer name typed into an input field and shows the paged results. A
 * keyboard search action, pull-to-refresh, load-more and later resumes all set pageNo and call
 * scheduleList. scheduleList sends the trimmed input with search set to "1" and the other filters
 * empty. Results arrive in loadData or loadFail, which end the refresh header and set the
 * adapter's load-more state. loadData also clears isFirst, which enables reloads on resume.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.qwj.adapter.schedule.SchduleDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScheduleSearchActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * While isFirst is true, onResume does not load. It turns false after the first successful
     * result, and from then on each resume reloads from the first page.
     */
    private boolean isFirst = true;
    /**
     * The adapter is put in search mode in initData before it is attached to the list.
     */
    private SchduleDetailAdapter adapter = new SchduleDetailAdapter(this);
    /**
     * A 1-based page index. pageSize is sent as "count".
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the super call, so it exists when the base onCreate runs.
        setContentView(R.layout.activity_schedule_search);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload reads the current input text, so returning to the screen repeats the typed
        // search from page 1.
        if (!isFirst) {
            pageNo = 1;
            scheduleList(true);
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical divider between rows, 0.5dp converted to pixels.
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        adapter.setType("search");
        list.setAdapter(adapter);
    }

    public void scheduleList(boolean show) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", "");
        // The name is read from the field on every request, so load-more uses whatever text is
        // there now, not the text of the first search.
        params.put("customer_name", inputEdt.getText().toString().trim());
        params.put("order_type", "");
        params.put("status", "");
        params.put("plan_type", "");
        params.put("date", "");
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("search", "1");

        mvpPresenter.scheduleList(pageNo, params, show);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    public void loadData(Object data, String key) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Cleared for any result key, so reloads on resume start after the first response of any
        // kind.
        isFirst = false;

        switch (key) {
            case "list":
                ScheduleListObject detailObject = (ScheduleListObject) data;
                ArrayList<ScheduleDetailObject> list = detailObject.getList();

                // Each response replaces the adapter's full data set.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // The total is passed through CommonUtils.getNumber before parsing. Load-more ends
                // when the result equals the received item count, for example a total of 12 with
                // 12 items.
                if (Integer.parseInt(CommonUtils.getNumber(detailObject.getTotal())) == list.size())
                    adapter.loadMoreEnd();
                else adapter.loadMoreComplete();

                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Rolls back the load-more increment so a retry asks for the same page. Page 1 stays at 1.
        if (pageNo > 1) pageNo--;
        adapter.loadMoreFail();
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt)
                .setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
                    @Override
                    public void setOnEditorAction() {
                        //键盘搜索按钮
                        pageNo = 1;
                        scheduleList(true);
                    }
                });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                scheduleList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only when the clicked view's id is txt_sign, and then opens the sign-in
                // screen without passing the row.
                int id = view.getId();
                if (id == R.id.txt_sign) {
                    readyGo(SignInActivity.class);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested without the loading flag. On failure, loadFail rolls
                // pageNo back.
                pageNo++;
                scheduleList(false);
            }
        }, list);
    }

    @OnClick(R.id.txt_cancel)
    public void onClick(View view) {
        // Only txt_cancel is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;
        }
    }
}
