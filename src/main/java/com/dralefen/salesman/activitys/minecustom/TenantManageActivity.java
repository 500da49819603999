/*
 * Shows the signed-in user's customers as a paged list with filters for area, certification status
 * and mall status, and opens detail, phone or map navigation for each customer. Every filter or
 * refresh change writes shared fields (pageNo, areaId, status, mallStatus) and then calls
 * requestTenant, which turns those fields into a query for TenantPresenter. The presenter answers
 * through loadData with a type key: "list" fills the adapter, "area" opens the area popup, and
 * "tenantArea" sets the menu flags. A one-shot AMap location fix is stored in mAMapLocation and
 * used as the start point when launching an external map app.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.TenantPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The activity is its own ILoadView, so presenter results arrive in loadData and loadFail, and its
 * own AMapLocationListener, so location fixes arrive in onLocationChanged.
 */
public class TenantManageActivity extends BaseMvpActivity<TenantPresenter> implements ILoadView, AMapLocationListener {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_mall_status)
    TextView mallStatusTxt;

    private TenantAdapter adapter = new TenantAdapter();
    /**
     * The 1-based page requested next. Every filter change and refresh sets it back to 1, and
     * load-more increments it.
     */
    private int pageNo = 1;
    /**
     * Empty means no area filter, and requestTenant then omits area_id.
     */
    private String areaId = "";
    /**
     * Empty means no certification filter, and requestTenant then omits is_checked.
     */
    private String status = "";
    /**
     * The index of the chosen mall-status entry as a string. It is always sent as dms_shop_state,
     * and "0" matches the default mallClickPosition.
     */
    private String mallStatus = "0";
    /**
     * Indexed by the position chosen in the certification dialog, in the same order as titles.
     * Index 0 gives "" (no filter), and index 4, for example, gives "1".
     */
    private String[] certifyStatusCode = {"", "0", "4", "3", "1", "2"};
    private ArrayList<String> titles;
    /**
     * The last confirmed certification position. It is passed back to the dialog so the current
     * choice appears selected.
     */
    private int clickPosition = 0;
    private int mallClickPosition = 0;
    private SupportPopupWindow mPopupWindow;
    /**
     * Stays null until a fix with error code 0 arrives. The GPS button uses this to choose between
     * starting location and opening the map chooser.
     */
    private AMapLocation mAMapLocation;
    private AMapLocationClient mLocationClient;

    /**
     * Set from the menu entry's is_hidden in loadData. The default "1" holds until queryWorkInfo
     * answers.
     */
    private String isSalesOrder = "1";
    /**
     * Adding a customer is allowed only when this is "0". Until the menu response arrives, the
     * default "1" makes the add button show the no-permission message.
     */
    private String isAddCustomer = "1";
    private ArrayList<String> mallTitles = new ArrayList();

    @Override
    protected TenantPresenter createPresenter() {
        return new TenantPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_tenant_vocational);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1 and refetches menu flags, so the list
        // and permissions reflect changes made on other screens.
        pageNo = 1;
        requestTenant(true);
        mvpPresenter.queryWorkInfo(ShareUtils.getUserRole());
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The labels are listed in the same order as certifyStatusCode, so a position picked in
        // the dialog indexes both arrays.
        String[] strings = {"认证状态", "未认证", "待认证", "认证中", "认证成功", "认证失败"};
        titles = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            titles.add(strings[i]);
        }

        mallTitles.add("全部");
        mallTitles.add("未开通");
        mallTitles.add("已开通");
    }

    /**
     * pageNo is sent both in the map and as a separate argument. The load flag is passed through
     * to the presenter unchanged. Optional keys are added only for non-empty filters.
     */
    private void requestTenant(boolean load) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", "10");
        map.put("user_id", ShareUtils.getUserId());
        map.put("q", "");
        map.put("is_ban", 0);
        map.put("status", 1);
        map.put("_type", "withKpiInfo");
        map.put("_kpi_org_id", ShareUtils.getOrgId());
        if (!StringUtils.isEmpty(status))
            map.put("is_checked", status);
        map.put("dms_shop_state", mallStatus);
        if (!StringUtils.isEmpty(areaId)) map.put("area_id", areaId);
        map.put("_order", "app");
        map.put("is_app", "1");

        mvpPresenter.tenantList(pageNo, map, load);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The second right icon opens the search screen. The first right icon, below, is gated by
        // isAddCustomer.
        titleView.getRightImage2().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(TenantSerchActivity.class);
            }
        });
        titleView.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEquals(isAddCustomer,"0")){
                    Intent intent = new Intent(TenantManageActivity.this,NewVersionAddCustomerActivity.class);
                    startActivity(intent);
                }else {
                    showTextDialog("您没有权限");
                }
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and passes false as the load flag, while
                // filter changes pass true.
                pageNo = 1;
                requestTenant(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each extra is copied from the tapped row so the detail screen receives that
                // customer's id, org, name, area and owner.
                TenantObject.TenantListObject listObject = (TenantObject.TenantListObject) adapter.getItem(position);
                Intent intent = new Intent(TenantManageActivity.this, MineCustomDetailsActivity.class);
                intent.putExtra("id", listObject.getId());
                intent.putExtra("org_id", listObject.getOrg_id());
                intent.putExtra("customName", listObject.getShort_name());
                intent.putExtra("area_name", listObject.getArea_name());
                intent.putExtra("user_id", listObject.getUser_id());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TenantObject.TenantListObject data = (TenantObject.TenantListObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_tenant_gps://定位
                        // Both coordinates must be non-empty. When no fix exists yet, this tap
                        // only requests permission and starts locating, and a later tap opens the
                        // map chooser.
                        if (!data.getLocation_x().isEmpty() && !data.getLocation_y().isEmpty()) {
                            if (mAMapLocation == null) {
                                setPermission();
                            } else {
                                setLocation(data.getLocation_x(), data.getLocation_y(), data.getName());
                            }
                        } else {
                            showTextDialog("当前客户没有位置信息");
                        }
                        break;
                    case R.id.img_tenant_tel:
                        // Returning here skips the dial call when the customer has no number.
                        if (StringUtils.isEmpty(data.getContact_number())) {
                            showTextDialog("当前客户没有联系电话");
                            return;
                        }
                        CommonUtils.tel(TenantManageActivity.this, data.getContact_number());
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number is set before the request. If the request fails, loadFail
                // marks load-more as failed.
                pageNo++;
                requestTenant(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String type) {
        // The refresh indicator is stopped for every response type, not only list results.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "list":
                TenantObject tenantObject = (TenantObject) o;
                List<TenantObject.TenantListObject> list = tenantObject.getList();
                // setNewData replaces the adapter contents with the received list rather than
                // appending to it.
                adapter.setNewData(list);
                if (list.size() == 0 || list == null) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The presenter hands over every page loaded so far, so paging stops when the server
                // total equals the number of rows listed. For example, a total of "10" with 10 rows
                // ends paging, while a total of 25 with 10 rows allows another load.
                if (Integer.parseInt(CommonUtils.getNumber(tenantObject.getCount().getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "area":
                CustomerAreaBean customerAreaBean = (CustomerAreaBean) o;
                List<CustomerAreaBean.ListBean> areaBean = customerAreaBean.getList();
                showAreaDialog(areaBean);
                break;
            case "tenantArea":
                List<MenuEntity> menuBeans = (List<MenuEntity>) o;
                // Entries are scanned in order, so if two entries share a code, the later one's
                // is_hidden wins.
                if (menuBeans.size() > 0) {
                    for (MenuEntity menuBean : menuBeans) {
                        if (StringUtils.isEquals(menuBean.getCode(),"reporting_icon_bill")){
                            isSalesOrder = menuBean.getIs_hidden();
                        }

                        if (StringUtils.isEquals(menuBean.getCode(),"customer_icon_add")){
                            isAddCustomer = menuBean.getIs_hidden();
                        }
                    }
                }
                break;
        }


    }

    private void showAreaDialog(List<CustomerAreaBean.ListBean> areaBean) {
        // An entry without an id is inserted at index 0 of the received list. This shifts server
        // areas to index 1 and up, and the selection index below counts this entry.
        CustomerAreaBean.ListBean listBean = new CustomerAreaBean.ListBean();
        listBean.setName("全部区域");
        areaBean.add(0, listBean);
        View contentView = LinearLayout.inflate(this, R.layout.popup_factory, null);
        mPopupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup drops below the certification label, shifted 80 pixels to the right.
        mPopupWindow.showAsDropDown(statusTxt, 80, 0);
        View view = contentView.findViewById(R.id.view_factory_bg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Called after showAsDropDown so isShowing is true and the area label turns to its active
        // colour.
        setStatus();

        TagFlowLayout popup_factory = contentView.findViewById(R.id.flowLayout_Factory);
        popup_factory.setAdapter(new TagAdapter<CustomerAreaBean.ListBean>(areaBean) {

            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, CustomerAreaBean.ListBean listBean) {
                tv = (TextView) getLayoutInflater().inflate(R.layout.tv, popup_factory, false);
                tv.setText(listBean.getName());
                return tv;
            }
        });
        // Returning true makes the tag click count as handled.
        popup_factory.setOnTagClickListener((view1, position, parent) -> true);
        // Resets the area label's colour and arrow when the popup closes by any path, including a
        // tap outside.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setStatus();
            }
        });
        // An empty selection set happens when the chosen tag is tapped again. It resets to all
        // areas with areaId "". Either way the list reloads from page 1.
        popup_factory.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() > 0) {
                int index = selectPosSet.iterator().next();
                areaTxt.setText(areaBean.get(index).getName());
                areaId = areaBean.get(index).getId();
            } else {
                areaTxt.setText("全部区域");
                areaId = "";
            }
            setStatus();
            mPopupWindow.dismiss();
            pageNo = 1;
            requestTenant(true);
        });

        // Preselects every tag whose name equals the label's current text. Two areas with the same
        // name would both be preselected.
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < areaBean.size(); i++) {
            if (areaTxt.getText().toString().equals(areaBean.get(i).getName())) {
                set.add(i);
            }
        }
        popup_factory.getAdapter().setSelectedList(set);
    }

    //筛选状态
    private void setStatus() {
        // Does nothing until the area popup has been created at least once.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                areaTxt.setTextColor(context.getResources().getColor(R.color.green));
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.car_icon_arrow_pre);
                areaTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
            } else {
                areaTxt.setTextColor(context.getResources().getColor(R.color.color_3C3C3C));
                Drawable drawable2 = context.getResources().getDrawable(R.mipmap.car_icon_arrow_default);
                areaTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
            }
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Marks the pending load-more as failed so the adapter can offer a retry of the same page.
        adapter.loadMoreFail();
    }


    @OnClick({R.id.txt_area, R.id.txt_status, R.id.txt_mall_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_area:
                // The area popup is not shown here. It opens only when the presenter returns the
                // "area" result, and each tap builds a new popup.
                HashMap<String, Object> map = new HashMap<>();
                map.put("count", "100");
                map.put("user_id", ShareUtils.getUserId());
                mvpPresenter.tenantArea(map);
                break;
            case R.id.txt_status://认证
                showStatusDialog(view);
                break;
            case R.id.txt_mall_status:
                showMallStatusDialog(view);
                break;
        }
    }

    private void showStatusDialog(View view) {
        new PullDownChooseDialog(this, view, titles, clickPosition, statusTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object item, String id) {
                pageNo = 1;
                clickPosition = (int) item;
                status = certifyStatusCode[clickPosition];
                requestTenant(true);

            }
        });
    }

    private void showMallStatusDialog(View view) {
        new PullDownChooseDialog(this, view, mallTitles, mallClickPosition, mallStatusTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object item, String id) {
                pageNo = 1;
                mallClickPosition = (int) item;
                // The position itself becomes the filter value. For example, position 2 sends
                // dms_shop_state "2".
                mallStatus = mallClickPosition + "";
                requestTenant(true);
            }
        });
    }

    /**
     * 权限
     */
    private void setPermission() {
        // initLocation and startLocation run only in the callback passed to PermissionUtil.
        new PermissionUtil(context, "location", () -> {
            initLocation();
            startLocation();
        });
    }

    private void initLocation() {
        //初始化client
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        // Any earlier client is released first, so repeated GPS taps do not leave several clients
        // running.
        destroyLocation();

        try {
            // If construction throws, mLocationClient stays null. Both this method and
            // startLocation then return without locating.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient == null) {
            return;
        }

        //设置定位监听
        mLocationClient.setLocationListener(this);
    }

    //获取默认定位参数
    private AMapLocationClientOption getOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        // The address is requested because setLocation passes mAMapLocation.getAddress() to the
        // map apps as the start name.
        mOption.setNeedAddress(true);
        mOption.setLocationCacheEnable(false);//不使用缓存定位
        // One-shot mode with caching disabled means each start yields a single fresh fix.
        mOption.setOnceLocation(true);
        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a client that is still waiting for a fix when the screen closes.
        destroyLocation();
    }

    //开始定位
    private void startLocation() {
        if (mLocationClient == null) {
            return;
        }
        //设置定位参数
        mLocationClient.setLocationOption(getOption());
        // 启动定位
        mLocationClient.startLocation();
    }

    //销毁定位
    private void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a fix with error code 0 is kept. After a failure mAMapLocation stays null and
            // the client is not released here, so the next GPS tap asks for permission and locates
            // again.
            if (aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                // The client is released once a usable fix arrives, since the option is one-shot.
                destroyLocation();
            }
        }
    }

    //弹出地图
    private void setLocation(String x, String y, String address) {
        // The list order fixes the positions handled in the click listener: 0, 1 and 2.
        List<String> list = new ArrayList<>();
        list.add("高德地图");
        list.add("腾讯地图");
        list.add("百度地图");

        MyBottomPopup myBottomPopup = new MyBottomPopup(this, list);
        myBottomPopup.showPopWindow();

        myBottomPopup.setLvClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0://高德
                    if (MapUtil.isGdMapInstalled()){
                        // The start point is the stored fix and the destination is the customer's
                        // coordinates. Double.parseDouble throws NumberFormatException if x or y
                        // is not numeric.
                        MapUtil.openGaoDeNavi(this, mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    }else {
                        ToastUtils.show("尚未安装高德地图");
                    }

                    break;
                case 1://腾讯
                    if (MapUtil.isTencentMapInstalled()){
                        MapUtil.openTencentMap(this, mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    }else {
                        ToastUtils.show("尚未安装腾讯地图");
                    }
                    break;
                case 2://百度
                    if (MapUtil.isBaiduMapInstalled()){
                        MapUtil.openBaiDuNavi(this, mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    }else {
                        ToastUtils.show("尚未安装百度地图");
                    }
                    break;
            }
            // The chooser is dismissed after any choice, including when the chosen app is not
            // installed.
            myBottomPopup.dismissPop();
        });
    }
}
