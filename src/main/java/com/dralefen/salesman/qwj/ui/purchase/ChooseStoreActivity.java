/*
 * Lists stores page by page, with keyword search and pull-to-refresh, and lets the user select
 * exactly one store. Confirming opens StoreInvestMoneyActivity with that store's id and name.
 * mCheckedMap holds the selection and is shared with the adapter, which reads it to mark rows.
 * storeList sends each request through PurchasePresenter. Results return to loadData tagged
 * "list". loadFail steps the page back so a failed page is asked for again.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.qwj.adapter.purchase.ChooseStoreAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择门店界面
 */
public class ChooseStoreActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    private ChooseStoreAdapter storeAdapter = new ChooseStoreAdapter();
    /**
     * Store id to store item for the current selection; it is cleared before each pick, so it
     * holds at most one entry.
     */
    private Map<String, Object> mCheckedMap = new HashMap<>();
    /**
     * One-based page sent as "page"; search and refresh reset it to 1, load-more raises it, and
     * loadFail lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_store);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected void initData() {
        // Sets up the status bar as white, fits system windows, and leaves keyboard resizing to
        // the window.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(storeAdapter);

        // Loads the first page with a loading dialog as soon as the list is set up.
        storeList(true);
    }

    private void storeList(boolean showLoading) {
        Map params = new HashMap<>();
        // Sends the search text as typed, without trimming, along with paging and a fixed is_app
        // of 1.
        params.put("query", inputEdt.getText().toString());
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("is_app", 1);
        mvpPresenter.storeList(pageNo, params, showLoading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //搜索框
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                storeList(true);
            }
        });

        //刷新、加载更多
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and, unlike load-more, shows a loading
                // dialog.
                pageNo = 1;
                storeList(true);
            }

            @Override
            public void onLoadmore() {
            }
        });
        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StoreObject.StoreItemObject item = (StoreObject.StoreItemObject) storeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.layout_select_customer_bottom: //选择,单选
                        // Single choice: any earlier pick is cleared before the tapped store is
                        // stored, and every row is redrawn so only one shows as checked.
                        if (mCheckedMap.size() > 0) { //单选
                            mCheckedMap.clear();
                        }
                        mCheckedMap.put(item.getId(), item);
                        storeAdapter.setCheckedMap(mCheckedMap);
                        storeAdapter.notifyDataSetChanged();
                        break;
                    case R.id.layout_select_customer_phone: //电话
                        // The phone area dials the store's telephone number and does not change
                        // the selection.
                        CommonUtils.tel(context, item.getTelephone());
                        break;
                }
            }
        });
        //加载更多
        storeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; loadFail undoes this if the request
                // fails.
                pageNo++;
                storeList(false);
            }
        }, list);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(Object result, String tag2) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (tag2) {
            case "list":
                StoreObject object = (StoreObject) result;
                ArrayList<StoreObject.StoreItemObject> resultList = object.getList();
                // The check map is given back to the adapter before new data is set, so the
                // selection still shows after refresh or search.
                storeAdapter.setCheckedMap(mCheckedMap);
                storeAdapter.setNewData(resultList);
                if (resultList == null || resultList.size() == 0) {
                    storeAdapter.setEmptyView(showEmptyView());
                }
                // Stops load-more when the list is null or the total from getCount equals the list
                // size: total "35" with 20 items lets another page load, while "20" with 20 items
                // ends it.
                if (resultList == null || Integer.parseInt(object.getCount().getTotal()) == resultList.size()) {
                    storeAdapter.loadMoreEnd();
                } else {
                    storeAdapter.loadMoreComplete();
                }
                break;
        }
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        // Refuses to continue with a toast until a store is selected.
        if (mCheckedMap.size() == 0) {
            ToastUtils.show("请先选择门店");
            return;
        }
        Bundle bundle = new Bundle();
        String id = "", name = "";
        // The loop reads the only entry, because single choice keeps one store at most in the map.
        for (String key : mCheckedMap.keySet()) {
            StoreObject.StoreItemObject object = (StoreObject.StoreItemObject) mCheckedMap.get(key);
            id = object.getId();
            name = object.getName();
        }
        bundle.putString("id", id);
        bundle.putString("name", name);
        readyGo(StoreInvestMoneyActivity.class, bundle);
    }

    @Override
    public void loadFail(String errorCode, String message) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Steps back after a failed later page, so the next load-more asks for the same page
        // again: if page 3 fails, pageNo returns to 2 and the retry asks for 3.
        if (pageNo > 1) pageNo--;
        storeAdapter.loadMoreFail();
    }
}
