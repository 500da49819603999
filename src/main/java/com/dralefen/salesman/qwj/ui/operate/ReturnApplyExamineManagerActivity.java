/*
 * Shows the list of return applications for approval, with keyword search, status and date
 * filtering, pull-to-refresh and paged loading. Every reload goes through returnApplyManager. It
 * builds the request from the search box, the current pageNo and siftObject, and hands it to
 * OperatePresenter; results come back through loadData or loadFail. pageNo is the shared cursor:
 * search, refresh, filter confirm and onResume reset it to 1, load-more increments it, and a
 * failed page rolls it back. Tapping a row opens ReturnApplyExamineActivity with that row's id.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerItemObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerObject;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyManagerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyReviewSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnApplyExamineManagerActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout layout;

    /**
     * Its data is replaced wholesale by each list response; it also drives the load-more and
     * empty-view states.
     */
    private ReturnApplyManagerAdapter adapter = new ReturnApplyManagerAdapter();

    private int pageNo = 1;
    /**
     * Sent as count and used in loadData to decide whether another page may exist.
     */
    private int PAGESIZE = 20;
    /**
     * Current filter; it starts empty and is swapped for the object the filter dialog returns.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set ahead of super.onCreate, so the views already exist when base-class
        // setup runs.
        setContentView(R.layout.activity_return_apply_manager);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle("退货申请审批");
        // Reuses the shared return-apply list layout, but hides the title's right area and the
        // bottom bar on this approval screen.
        titleView.setRightLayoutVisibility(View.GONE);
        layout.setVisibility(View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void returnApplyManager(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        // The request is rebuilt from live state each time, so a refresh or load-more also carries
        // the current search text and filter.
        params.put("query", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        params.put("status", siftObject.getCheckStatus());
        params.put("start_time", siftObject.getStime());
        params.put("end_time", siftObject.getEtime());
        mvpPresenter.returnApplyExamineManager(pageNo, params, showDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSiftDialog();
            }
        });

        // The keyboard search action restarts from page 1 with showDialog true, while refresh and
        // load-more pass false.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                returnApplyManager(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                returnApplyManager(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReturnApplyManagerItemObject o = (ReturnApplyManagerItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", o.getId());
                readyGo(ReturnApplyExamineActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the cursor before the request; loadFail steps it back if this page
                // cannot be loaded.
                pageNo++;
                returnApplyManager(false);
            }
        }, list);
    }

    private void showSiftDialog() {
        // Passed to the filter dialog as its status options.
        String[] timeList = new String[]{"待提交", "待确认", "待审批", "已审批","已确认"};
        new DailyReviewSiftDialog(this, this, siftObject, timeList, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String type) {
                // The returned filter replaces the old one, and the list restarts at page 1.
                siftObject = (MonotonySiftObject) obj;
                pageNo = 1;
                returnApplyManager(true);
            }
        });
    }

    @OnClick(R.id.txt_add)
    public void onClick() {
        Intent intent = new Intent(this, SelectCustomerActivity.class);
        // Opens the customer picker with type 8 and request code 0.
        intent.putExtra("type", 8);
        startActivityForResult(intent,0);
    }

    @Override
    public void loadData(Object o, String tag) {
        // refreshLayout is set to null when the bindings are cleared, so a late response must
        // check before touching it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (tag) {
            case "list":
                ReturnApplyManagerObject object = (ReturnApplyManagerObject) o;
                // This local list shadows the RecyclerView field of the same name.
                ArrayList<ReturnApplyManagerItemObject> list = object.getList();
                adapter.setNewData(list);
                // The whole response replaces the adapter data, so its size is compared with the
                // total rows expected after pageNo pages. On page 2 with PAGESIZE 20, 40 rows keep
                // load-more enabled, while 35 rows end it.
                if (list != null && pageNo * PAGESIZE == list.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // A null or empty result shows the placeholder from showEmptyView.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String s, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the load-more increment, so the next attempt asks for the same page again; page 1
        // is left as is.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 whenever the screen comes to the front, including first start and
        // return from the examine screen, which picks up any changes made there.
        pageNo = 1;
        returnApplyManager(true);
    }
}
