/*
 * Lists IOU transfers page by page, with a filter dialog, a search box, pull-to-refresh and
 * load-more. Every trigger sets pageNo and calls one request builder, which reads the shared
 * filter object, the search text and the launch type. onResume always reloads page 1, so the list
 * loads on first display and again on each return to this screen. Tapping a row opens the detail
 * screen or the apply screen depending on the row's status. Results arrive in loadData, and
 * failures roll back the page counter.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.bean.purchase.IouTransferManagerObject;
import com.dralefen.salesman.qwj.adapter.purchase.IouTransferManagerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyReviewSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IouTransferManagerActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_apply)
    LinearLayout applyLayout;

    private IouTransferManagerAdapter adapter = new IouTransferManagerAdapter();

    /**
     * Null when no "type" extra was given. Whether it is empty decides whether the apply entry is
     * shown, the request type, and the detail screen's isShow flag.
     */
    private String intentType;
    /**
     * Pages are 1-based; load-more increments this before requesting and loadFail undoes the step.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;

    /**
     * Replaced wholesale by the filter dialog's result; read on every list request.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();
    /**
     * Passed to the filter dialog as its status choices.
     */
    private String[] titles = {"待提交", "待审核", "待交回", "已交回", "已完成"};

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_iou_transfer_manager);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type"))
            intentType = extras.getString("type");
    }

    @Override
    protected void initData() {
        // The apply entry appears only when the screen was opened without a type extra.
        applyLayout.setVisibility(StringUtils.isEmpty(intentType) ? View.VISIBLE : View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Sends the current page and PAGESIZE along with every filter field, so a search or filter
     * change takes effect only on the next call.
     */
    private void iouTransferManagerList(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("status", siftObject.getCheckStatus());
        map.put("customer_name", siftObject.getValue());
        map.put("start_time", siftObject.getStime());
        map.put("end_time", siftObject.getEtime());
        map.put("query", inputEdt.getText().toString());
        // With a type extra, the list type is always "2". Otherwise it is "1" when the user's
        // role ids include "4" or "10", else "2".
        if (!StringUtils.isEmpty(intentType)) {
            map.put("type", "2");
        } else {
            map.put("type", ShareUtils.hasUserRole("4") || ShareUtils.hasUserRole("10") ? "1" : "2");
        }
        mvpPresenter.iouTransferManagerList(pageNo, map, isShowLoading);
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
                // The dialog starts from the current filter. On confirm, the returned object
                // becomes the new filter and the list restarts at page 1.
                new DailyReviewSiftDialog(IouTransferManagerActivity.this, context, siftObject, titles,
                        true,
                        new IDialogInterface() {
                            @Override
                            public void onConfirm(Object o, String via) {
                                siftObject = (MonotonySiftObject) o;
                                pageNo = 1;
                                iouTransferManagerList(true);
                            }
                        });
            }
        });

        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search always restarts at page 1, using the current filter as well as
                // the new text.
                pageNo = 1;
                iouTransferManagerList(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                iouTransferManagerList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "3" or "4" opens the detail screen and any other status opens the apply
                // screen. isShow is true only with a type extra and status "3": a row with status
                // "3" opened with a type extra shows the bottom bar, while the same row without
                // the extra does not.
                IouTransferListObject object = (IouTransferListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("type", intentType);
                bundle.putString("status", object.getStatus());
                bundle.putString("iouId", object.getId());
                bundle.putBoolean("isShow", !StringUtils.isEmpty(intentType) && object.getStatus().equals("3"));
                if (object.getStatus().equals("3") || object.getStatus().equals("4")) {
                    readyGo(IouTransferDetailActivity.class, bundle);
                } else {
                    readyGo(IouTransferApplyActivity.class, bundle);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; on failure loadFail steps it back.
                pageNo++;
                iouTransferManagerList(false);
            }
        }, list);
    }

    @OnClick(R.id.layout_apply)
    public void onClick(View view) {
        readyGo(IouTransferChooseCustomerActivity.class);
    }

    @Override
    public void loadData(Object o, String via) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (via) {
            case "list":
                IouTransferManagerObject object = (IouTransferManagerObject) o;
                ArrayList<IouTransferListObject> arrayList = object.getList();
                adapter.setNewData(arrayList);
                if (arrayList.size() == 0 || arrayList == null) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The server total is compared with the size of the returned list. If they are
                // equal, load-more is ended; otherwise it is re-armed. For example, a total of
                // "20" with 20 items ends it, while 20 of 35 allows another request.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == arrayList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String via, String error) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Undoes a load-more increment so the same page is requested again, for example a failed
        // page 3 goes back to 2. Page 1 is never lowered.
        if (pageNo > 1)
            pageNo--;
        // Marks the load-more footer as failed even when the failure came from a page 1 request.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 here means coming back from the detail or apply screen reloads from
        // the first page.
        pageNo = 1;
        iouTransferManagerList(true);
    }
}
