/*
 * Shows a paged list of target results for the month shown in dateTxt. initData fills that month
 * from the current date as yyyy-MM, sets the area-user label to a fixed prefix plus the stored
 * user name, and requests page 1. Pull-to-refresh and month changes reset pageNo to 1, and the
 * adapter's load-more listener advances it. The month is read back from dateTxt on every request,
 * so that text view holds the selected month. Responses reach loadData under "list", and failures
 * reach loadFail.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.TargetsMetObject;
import com.dralefen.salesman.qwj.adapter.salesReport.TargetsMetAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TargetsMetActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_areauser)
    TextView areauserTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private TargetsMetAdapter adapter = new TargetsMetAdapter();
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_targets_met);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The current date formatted to year and month becomes the initial month filter.
        dateTxt.setText(DateUtils.getDate(new SimpleDateFormat("yyyy-MM")));
        areauserTxt.setText("\u533a\u57df\u8d1f\u8d23\u4eba\uff1a" + ShareUtils.getUserName());

        targetsMet(true);
    }

    /**
     * Sends the month from dateTxt, the paging flag "1", and the page and page size; pageNo is
     * also passed to the presenter. The response returns under "list".
     */
    private void targetsMet(boolean isProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("month", dateTxt.getText().toString());
        map.put("paging","1");
        map.put("page", pageNo);
        map.put("count", pageSize);
        mvpPresenter.targetsMet(pageNo, map, isProgress);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts at page 1 without a progress dialog, since the header
                // already shows activity.
                pageNo = 1;
                targetsMet(false);
            }

            // The footer is disabled, so paging runs only through the adapter's load-more
            // listener.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it.
                pageNo++;
                targetsMet(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String url) {
        // refreshLayout is null after the binding is cleared, so a late response skips it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (url) {
            case "list":
                TargetsMetObject targetsMetObject = (TargetsMetObject) o;

                ArrayList<TargetsMetObject.TargetsMetListObject> arrayList = targetsMetObject.getList();
                // Replaces the adapter's contents with this response's rows.
                adapter.setNewData(arrayList);
                if (arrayList == null || arrayList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Load-more continues only when the row count equals pageNo * pageSize. On page 2
                // with 20 per page, 40 rows calls loadMoreComplete, while 35 rows calls
                // loadMoreEnd.
                if (arrayList == null || pageNo * pageSize != arrayList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String s, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks the load-more footer as failed; pageNo keeps the value set before the request.
        adapter.loadMoreFail();
    }

    @OnClick(R.id.layout_date)
    public void onClick(View view) {
        if (view.getId() == R.id.layout_date) {
            // dateTxt is handed to the month picker, and targetsMet reads the month from it after
            // confirmation, restarting at page 1 with a progress dialog.
            TimerDialogUtils.showDateAccurateMonth(this, dateTxt, new IDialogInterface() {
                @Override
                public void onConfirm(Object o, String s) {
                    pageNo = 1;
                    targetsMet(true);
                }
            });
        }
    }
}
