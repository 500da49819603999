/*
 * Shows a paged list of settlement records for the terminal id stored in ShareUtils, and lets the
 * user start a settlement on the payment app. initData loads page 1, and the presenter answers
 * through loadData with type "history" for a page or "add" once a settlement has been recorded.
 * Tapping tv_account opens a confirmation dialog, then PosUtils.account launches code 11.
 * onActivityResult parses the reply, and on success calls posWindAdd, whose "add" callback starts
 * a refresh. pageNo is shared by refresh, load-more and the failure rollback.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pos.PosResonseObject;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;
import com.dralefen.salesman.qwj.adapter.pos.PosWindHistoryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PosPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PosWindUpRecordActivity extends BaseMvpActivity<PosPresenter> implements ILoadView {


    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private PosWindHistoryAdapter adapter = new PosWindHistoryAdapter();

    /**
     * 1-based page index. Load-more raises it before requesting, and a failed history request
     * lowers it again so the next load-more asks for the same page.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pos_wind);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PosPresenter createPresenter() {
        return new PosPresenter(this, this);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        // Only this first load passes true to the presenter. Pull-to-refresh and load-more pass
        // false.
        posWindHistory(true);
    }

    /**
     * pageNo is sent both in the "page" parameter and as a separate argument to the presenter.
     */
    public void posWindHistory(boolean isShowDiaLog) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("vsp_termid", ShareUtils.getTerId());
        mvpPresenter.posWindHistory(pageNo, map, isShowDiaLog);
    }


    @Override
    public void loadData(Object result, String type) {
        // refreshLayout is nulled by the view binding's unbind, so a late callback must not touch
        // it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "history":
                PosWindRecordObject object = (PosWindRecordObject) result;
                ArrayList<PosWindRecordObject.PosWindItemObject> list = object.getList();
                // Replaces the adapter's contents with this response's list.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The response's total, run through getNumber, is compared with the size of the
                // returned list. With a total of 20 and 20 items, loadMoreEnd stops further
                // paging. With a total of 45 and 20 items, loadMoreComplete allows another
                // load-more.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;

            case "add":
                // callFresh fires onRefresh below, which resets pageNo to 1 and reloads, so the
                // new settlement appears.
                refreshLayout.callFresh();
                break;

        }
    }

    @Override
    public void loadFail(String error, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only history failures roll the page back, and the pageNo > 1 guard keeps it at 1 or
        // more. loadMoreFail is still called for any type.
        if ("history".equals(type) && pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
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
                pageNo = 1;
                posWindHistory(false);
            }

            // Left empty: paging runs through the adapter's load-more listener instead.
            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment happens before the request, and loadFail undoes it if the request
                // fails.
                pageNo++;
                posWindHistory(false);
            }
        }, list);
    }


    @OnClick(R.id.tv_account)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account:
                showDialog();
                break;
        }
    }

    /**
     * Asks for confirmation first, since the message warns that history receipts can no longer be
     * printed after settlement. Only the "是" button launches the settlement request (code 11), and
     * "否" just closes the dialog.
     */
    public void showDialog() {
        MyMessageDialog mDialog = new MyMessageDialog(this);
        mDialog.setTitle("提示");
        mDialog.setMessage("结算后无法打印历史单据，是否结算？");
        mDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mDialog.dismiss();
                PosUtils.account(PosWindUpRecordActivity.this);
            }
        });
        mDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return leaves with no message, because both data and its extras are
        // needed to read "RESPONSE".
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        String result = (String) extras.getSerializable("RESPONSE");
        Log.i("qwj", "result         " + result);

        // Only request code 11, the settlement started from showDialog, is handled here; any other
        // code is ignored.
        switch (requestCode) {
            case 11:
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    PosResonseObject responseObject = gson.fromJson(result, PosResonseObject.class);
                    ToastUtils.showShort(responseObject.getREJCODE_CN());
                    // The settlement counts as successful when REJCODE is "00" or the Chinese text
                    // equals "交易成功". Only then is it recorded through posWindAdd with the terminal
                    // id, which leads to the "add" refresh.
                    if (responseObject.getREJCODE().equals("00") || responseObject.getREJCODE_CN().equals("交易成功")) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("vsp_termid", ShareUtils.getTerId());
                        mvpPresenter.posWindAdd(params);

                    }
                } else {
                    // An empty or missing reply string is reported as a failed settlement.
                    ToastUtils.showShort("结算失败");
                }
                break;
        }


    }
}
