/*
 * Searches the salesman's tenants by keyword and shows them in a paged, pull-to-refresh list,
 * where each row opens a detail screen, dials the contact or starts navigation. Search, refresh
 * and load-more all go through requestTenant, which sends the keyword and pageNo to
 * TenantPresenter. The presenter answers through loadData or loadFail, which stop the refresh
 * animation and update the adapter's paging state. Navigation needs a stored device position. The
 * first tap on a row's map icon asks for location permission and runs a single AMap fix. Only a
 * later tap, after onLocationChanged has saved a fix, opens the map chooser.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.TenantAdapter;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.TenantPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//租户搜索
public class TenantSerchActivity extends BaseMvpActivity<TenantPresenter> implements ILoadView, AMapLocationListener {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created with the activity so its listeners stay attached across searches; each result set
     * replaces its contents rather than adding to them.
     */
    private TenantAdapter adapter = new TenantAdapter();
    /**
     * One-based page index sent as "page"; search and refresh reset it to 1, and load-more adds
     * one before requesting.
     */
    private int pageNo = 1;

    @Override
    protected TenantPresenter createPresenter() {
        return new TenantPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_tenant_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the query from the current pageNo and the trimmed search text, asking for 20 rows per
     * page with fixed is_ban 0 and status 1 filters plus the user and org ids from ShareUtils.
     * isShow is passed to the presenter unchanged: true for a keyboard search, false for refresh
     * and load-more. The reply comes back through loadData under key "list".
     */
    private void requestTenant(boolean isShow) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page", pageNo);
            hashMap.put("count", "20");
            hashMap.put("user_id", ShareUtils.getUserId());
            hashMap.put("q", inputEdt.getText().toString().trim());
            hashMap.put("is_ban", 0);
            hashMap.put("status", 1);
            hashMap.put("_type", "withKpiInfo");
            hashMap.put("_kpi_org_id", ShareUtils.getOrgId());
        hashMap.put("_order","app");
            mvpPresenter.tenantList(pageNo, hashMap, isShow);

    }

    @Override
    protected void setListener() {
        //返回
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new keyword has to start from the first page; otherwise the search would
                // resume at whatever page load-more had reached.
                pageNo = 1;
                requestTenant(true);
            }
        });
        //下拉刷新
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestTenant(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        //item事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen receives the row's id, org id, short name (as customName),
                // area name and user id as extras.
                TenantObject.TenantListObject item = (TenantObject.TenantListObject) adapter.getItem(position);
                Intent intent = new Intent(TenantSerchActivity.this, MineCustomDetailsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("org_id", item.getOrg_id());
                intent.putExtra("customName", item.getShort_name());
                intent.putExtra("area_name", item.getArea_name());
                intent.putExtra("user_id", item.getUser_id());
                startActivity(intent);


            }
        });
        //item子控件事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TenantObject.TenantListObject item = (TenantObject.TenantListObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_tenant_tel:
                        // A row without a contact number shows a dialog instead of dialing.
                        if (StringUtils.isEmpty(item.getContact_number())) {
                            showTextDialog("当前客户没有联系电话");
                            return;
                        }
                        CommonUtils.tel(TenantSerchActivity.this,item.getContact_number());
                        break;
                    case R.id.img_tenant_gps:
                        // Both coordinate strings must be non-empty; if either one is empty, a
                        // dialog is shown and nothing else happens.
                        if (item.getLocation_x().isEmpty() || item.getLocation_y().isEmpty()) {
                            showTextDialog("当前客户没有位置信息");
                            return;
                        }
                        // Without a stored fix, this tap only requests permission and starts
                        // locating; the chooser opens on a later tap.
                        if (mAMapLocation == null) {
                            setPermission();
                        } else {
                            setLocation(item.getLocation_x(), item.getLocation_y(), item.getName());
                        }
                        break;
                }

            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so that the following page is asked for.
                pageNo++;
                requestTenant(false);

            }
        }, list);

    }

    @Override
    public void loadData(Object object, String key) {
        // refreshLayout is null once the view bindings have been cleared, so a reply that arrives
        // after that must not touch it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (key) {
            case "list":
                TenantObject t = (TenantObject) object;
                List<TenantObject.TenantListObject> data = t.getList();
                // setNewData replaces the whole list rather than appending to it.
                adapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The presenter hands over every page loaded so far, so the list is finished when
                // the total from count equals the number of rows listed. Total 15 with 15 rows
                // ends paging; total 45 with 20 rows allows another load.
                if (Integer.parseInt(CommonUtils.getNumber(t.getCount().getTotal())) == data.size()){
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String errorNo, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Puts the adapter's load-more footer into its failed state.
        adapter.loadMoreFail();
    }


    private void setPermission() {
        // The callback builds the client before starting it; in the reverse order, startLocation
        // would return early on a null client.
        new PermissionUtil(context, "location", () -> {
            initLocation();
            startLocation();
        });
    }


    private AMapLocationClient mLocationClient;

    private void initLocation() {
        // Any earlier client is released first, so repeated taps do not leave several clients
        // running.
        destroyLocation();
        // Privacy consent is recorded before the client is constructed. The constructor can throw,
        // and if it does, mLocationClient stays null and startLocation does nothing.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == mLocationClient) {
            return;
        }
        // Results arrive in onLocationChanged.
        mLocationClient.setLocationListener(this);
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The timeout is 30000 ms, that is 30 seconds. An address is requested because it is
        // passed to the navigation apps as the start point's name. Caching is off so an old
        // position is not reused, and once-location delivers a single result.
        mOption.setHttpTimeOut(30000);
        mOption.setNeedAddress(true);
        mOption.setLocationCacheEnable(false);
        mOption.setOnceLocation(true);
        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the client in case no successful fix ever arrived to release it earlier.
        destroyLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 开始定位。
     */
    private void startLocation() {
        // initLocation leaves the client null if construction failed, and in that case this
        // returns without locating.
        if (null == mLocationClient) {
            return;
        }
        mLocationClient.setLocationOption(getOption());
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位。
     */
    private void destroyLocation() {
        if (null != mLocationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.onDestroy();
            // Cleared so that a later initLocation or onDestroy does not destroy the same client
            // twice.
            mLocationClient = null;
        }
    }

    /**
     * Last successful fix. It is null until one arrives, and it decides whether the map icon
     * navigates or starts locating.
     */
    private AMapLocation mAMapLocation;

    // 定位回调，成功后保存结果并销毁定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        // Error code 0 means success. Any other code is ignored, so the fix stays null and the
        // next map tap retries.
        if (aMapLocation.getErrorCode() == 0) {
            mAMapLocation = aMapLocation;
            // One fix is enough, so the client is released straight away.
            destroyLocation();

        }
    }

    //跳导航
    private void setLocation(String x, String y, String name) {
        // Popup positions 0, 1 and 2 follow the order of these entries and pick the matching
        // MapUtil launcher below.
        List<String> type = new ArrayList<>();
        type.add("高德地图");
        type.add("腾讯地图");
        type.add("百度地图");
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, type);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(
                (parent, view, position, id) -> {
                    switch (position) {
                        case 0:
                            if (MapUtil.isGdMapInstalled()) {
                                // The start point is the stored fix and its address. The
                                // destination strings are parsed as doubles, so a non-numeric
                                // coordinate throws NumberFormatException.
                                MapUtil.openGaoDeNavi(TenantSerchActivity.this,
                                        mAMapLocation.getLatitude(),
                                        mAMapLocation.getLongitude(),
                                        mAMapLocation.getAddress(),
                                        Double.parseDouble(x),
                                        Double.parseDouble(y),
                                        name);
                            } else {
                                // If the chosen app is not installed, only a toast is shown.
                                ToastUtils.show("尚未安装高德地图");
                            }
                            break;
                        case 1:
                            if (MapUtil.isTencentMapInstalled()) {
                                MapUtil.openTencentMap(TenantSerchActivity.this,
                                        mAMapLocation.getLatitude(),
                                        mAMapLocation.getLongitude(),
                                        mAMapLocation.getAddress(),
                                        Double.parseDouble(x),
                                        Double.parseDouble(y),
                                        name);
                            } else {
                                ToastUtils.show("尚未安装腾讯地图");
                            }
                            break;
                        case 2:
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(TenantSerchActivity.this,
                                        mAMapLocation.getLatitude(),
                                        mAMapLocation.getLongitude(),
                                        mAMapLocation.getAddress(),
                                        Double.parseDouble(x),
                                        Double.parseDouble(y),
                                        name);
                            } else {
                                ToastUtils.show("尚未安装百度地图");
                            }
                            break;
                    }
                    // The popup closes after any choice, including when the app is missing.
                    myBottomPopup.dismissPop();

                });

    }
}
