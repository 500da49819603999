/*
 * Lists dispatch records for checking, page by page, filtered by a number typed into the search
 * box and by options chosen in a filter dialog. Every load goes through dispatchCheckList, which
 * reads the shared pageNo and siftObject, and the presenter answers through loadData or loadFail.
 * Search, filter confirm, pull-to-refresh and onResume reset pageNo to 1 before loading, while
 * reaching the end of the list raises it by one, and loadFail undoes that raise. Tapping a row
 * opens a detail or register screen depending on its status, and tapping a row's child view opens
 * a track screen.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.bean.operate.DispatchCheckObject;
import com.dralefen.salesman.qwj.adapter.operate.DispatchCheckAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DispatchSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DispatchCheckActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * pageNo is the page the next request asks for and pageSize the rows per page; loadData
     * compares the size of the list it receives against their product.
     */
    private DispatchCheckAdapter adapter=new DispatchCheckAdapter();
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Holds the current filter; it is replaced whole when the filter dialog is confirmed.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_dispatch_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        refreshLayout.setHeader(new DefaultHeader(this));
        // Only the pull-down header is used; paging is left to the adapter's load-more.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Every filter value is sent on each request, together with is_app 1, the page number and the
     * page size.
     */
    public void dispatchCheckList(boolean isShowDialog){
        Map<String,Object> params=new HashMap<>();
        params.put("is_app",1);
        params.put("page",pageNo);
        params.put("count",pageSize);
        params.put("number", inputEdt.getText().toString().trim());
        params.put("over_start", siftObject.getStime());
        params.put("over_end", siftObject.getEtime());
        params.put("status", siftObject.getCheckStatus());
        params.put("name", siftObject.getValue());
        mvpPresenter.dispatchCheckList(pageNo,params,isShowDialog);
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the current filter; on confirm its result becomes the new
                // filter and the list reloads from page 1 with isShowDialog true.
                MonotonySiftObject object = siftObject;
                IDialogInterface dialogInterface = new IDialogInterface() {
                    @Override
                    public void onConfirm(Object result, String tag) {
                        siftObject = (MonotonySiftObject) result;
                        pageNo = 1;
                        dispatchCheckList(true);
                    }
                };
                new DispatchSiftDialog(DispatchCheckActivity.this,DispatchCheckActivity.this,object,dialogInterface);
            }
        });

        KeyboardSearchUtils searchUtils = new KeyboardSearchUtils(inputEdt);
        searchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                dispatchCheckList(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down reload starts again at page 1 with isShowDialog false.
                pageNo = 1;
                dispatchCheckList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request; loadFail lowers it again so that a retry
                // asks for the same page.
                pageNo++;
                dispatchCheckList(false);
            }
        }, list);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A row without a location has no track to show, so a toast appears and nothing
                // opens.
                String location=((DispatchCheckListObject)adapter.getItem(position)).getLocation();
                if(StringUtils.isEmpty(location)){
                    ToastUtils.show("没有查询到车辆的轨迹信息");
                    return;
                }
                Bundle bundle=new Bundle();
                bundle.putString("location",location);
                readyGo(CarLocusActivity.class,bundle);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DispatchCheckListObject object=(DispatchCheckListObject)adapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",object.getId());
                // Rows with status "3" open the detail screen, and every other status opens the
                // register screen; both are keyed by the row id.
                if(object.getStatus().equals("3")){
                    readyGo(DispatchCheckDetailActivity.class,bundle);
                }else {
                    readyGo(DispatchCheckRegisterActivity.class,bundle);
                }
            }
        });

    }

    @Override
    public void loadData(Object result, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag){
            case "list":
                DispatchCheckObject object=(DispatchCheckObject)result;
                ArrayList<DispatchCheckListObject> objectList=object.getList();
                // The returned list replaces the adapter's contents, and an empty or null list
                // also shows the empty view.
                adapter.setNewData(objectList);
                if (objectList == null || objectList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Loading more stops unless the list holds exactly pageNo × pageSize rows. On page
                // 2 with 20 per page, 40 rows keep load-more active, while 35 rows or a null list
                // end it.
                if (objectList == null || pageNo * pageSize != objectList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the increment from onLoadMoreRequested so the next load-more asks for the same
        // page again; page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the presenter when it is missing so the reload below has one to call.
        if (mvpPresenter == null) {
            mvpPresenter = new OperatePresenter(this,this);
        }
        // Loads from page 1 on every resume, which is also the first load because initData
        // requests nothing, so returning from a detail or register screen refreshes the list.
        pageNo = 1;
        dispatchCheckList(true);
    }
}
