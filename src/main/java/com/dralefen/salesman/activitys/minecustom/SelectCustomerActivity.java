/*
 * Lets the user pick one customer from a paged server search, then passes that choice to the next
 * step chosen by the integer type extra. setCustomerSearchData builds a request map from the
 * current mode (1 recent, 2 keyboard search, 3 nearby), the page and the input text. Results fill
 * SelectCustomerAdapter, and each returned id is registered in mCheckedMap as unchecked. Tapping a
 * row makes it the only checked id, and the confirm button resolves that id against the adapter's
 * data, records it in the customer history, then adds goods to the cart, opens another screen, or
 * returns it as a result. Nearby mode needs a one-shot AMap location fix, requested through
 * PermissionUtil and stored in mAMapLocation.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.SelectCustomerAdapter;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.ui.customer.InvestMoneyActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseOrderUpdateActivity;
import com.dralefen.salesman.qwj.ui.finances.SalesBillApplyActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyActivity;
import com.dralefen.salesman.qwj.ui.order.OrderSolicitationActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionApplyActivity;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AMapLocationListener itself, so the client registered in initLocation reports fixes
 * to onLocationChanged.
 */
public class SelectCustomerActivity extends BaseActivity implements AMapLocationListener {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_search_add_customer)
    TextView tvSearchAddCustomer;
    @BindView(R.id.rb_search_child_lately)
    RadioButton rbSearchChildLately;
    @BindView(R.id.rb_search_child_nearby)
    RadioButton rbSearchChildNearby;
    @BindView(R.id.rg_search_group)
    RadioGroup rgSearchGroup;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;

    /**
     * Holds the launching intent after getExtras, then is replaced by each outgoing intent built
     * in the confirm handler.
     */
    private Intent mIntent;
    /**
     * Request parameters. Every request method assigns a new HashMap instead of clearing this one,
     * so a map already handed to an earlier call is not changed by a later one.
     */
    private Map<String, Object> mMap;
    /**
     * Maps each customer id to its checked flag, for every id loaded since the screen opened.
     * Entries are added per page and never removed, and at most one is true after a row tap.
     */
    private Map<String, Boolean> mCheckedMap;

    private CrmBaseObserver<MainCustomerSearchBean> mMainCustomerSearchObserver;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;

    private SelectCustomerAdapter mSelectCustomerAdapter;

    /**
     * Search mode sent as the type parameter: 1 recent, 2 keyboard search, 3 nearby. Mode 3 needs
     * mAMapLocation and does not page.
     */
    private int mSearchType = 1;
    /**
     * Next page to request. It is reset to 1 for any fresh search and advanced only after a
     * non-empty page outside mode 3.
     */
    private int mPage = 1;

    private AMapLocationClient mLocationClient;
    /**
     * Last successful fix. It stays null until onLocationChanged gets error code 0, and while it
     * is null no mode 3 request is sent.
     */
    private AMapLocation mAMapLocation;

    /**
     * Chooses what the confirm button does: 0 adds to the shopping cart, 5 to 10 open a follow-up
     * screen, and any other value returns the customer to the caller.
     */
    private int type = 0;

    /**
     * Goods passed in by the caller. Only used when type is 0.
     */
    private List<ShoppingCartAddGoodsBean> mGoodsList;
    private String intentType;
    private String orderSolicitaionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding happen before super.onCreate, so any base-class setup run from
        // there already sees populated @BindView fields.
        setContentView(R.layout.activity_select_customer);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // A missing type extra gives 0, which routes the confirm button to the shopping-cart
        // request.
        type = mIntent.getIntExtra("type", 0);
        intentType = mIntent.getStringExtra("intentType");
        orderSolicitaionId = mIntent.getStringExtra("id");
        // Unchecked cast of a Serializable extra. The value is null if the caller did not put
        // goodsList.
        mGoodsList = (List<ShoppingCartAddGoodsBean>) mIntent.getSerializableExtra("goodsList");
    }

    @Override
    protected void onResume() {
        super.onResume();

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // Nearby mode reloads from page 1 on every resume. onLocationChanged only stores the fix,
        // so a new location is used after the next resume, refresh or tab tap.
        if (mSearchType == 3) {
            mPage = 1;
            setCustomerSearchData();
        }
    }

    @Override
    protected void initData() {

        // Search callbacks and click handlers all write into this one map.
        mCheckedMap = new HashMap<>();

        etInput.setHint("请输入客户名称、电话、客户简称查询");
        tvSearchAddCustomer.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        // Starts with no data. The first page arrives through setNewData in the search callback.
        mSelectCustomerAdapter = new SelectCustomerAdapter(R.layout.item_select_customer, null);
        recyclerView.setAdapter(mSelectCustomerAdapter);

        springView.setHeader(new DefaultHeader(this));
        // The footer drives load-more. It is replaced or disabled when the mode changes in
        // setListener.
        springView.setFooter(new DefaultHeader(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts at page 1, which also makes the success callback
                // replace the list rather than append to it.
                mPage = 1;
                setCustomerSearchData();
            }

            @Override
            public void onLoadmore() {
                // Load-more uses mPage as the last successful page left it, e.g. 3 after pages 1
                // and 2 loaded.
                setCustomerSearchData();
            }
        });

        // The initial load uses mode 1 and page 1 from the field defaults.
        setCustomerSearchData();
    }

    /**
     * Builds the search request from mode, page and input text and sends it. The callback compares
     * mPage with 1 to decide between replacing and appending, and advances mPage itself.
     */
    private void setCustomerSearchData() {

        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        // The query key is added only when the box has text, so an empty box sends no query key at
        // all.
        if (!etInput.getText().toString().isEmpty()) {
            mMap.put("query", etInput.getText().toString());
        }
        mMap.put("type", mSearchType);
        if (mSearchType == 3) {
            // Nearby search needs a location fix first
            if (mAMapLocation == null) {
                return;
            }
            // Latitude is sent as location_x and longitude as location_y.
            mMap.put("location_x", mAMapLocation.getLatitude());
            mMap.put("location_y", mAMapLocation.getLongitude());
        }
        mMap.put("page", mPage);
        // Fixed page size of 10 rows.
        mMap.put("count", 10);
        mMainCustomerSearchObserver = new CrmBaseObserver<MainCustomerSearchBean>(this, false) {
            @Override
            public void onSuccess(MainCustomerSearchBean mainCustomerSearchBean) {

                if (springView != null) {
                    // Ends the refresh or load-more animation before the result is handled.
                    springView.onFinishFreshAndLoad();
                }

                if (!mainCustomerSearchBean.getList().isEmpty()) {

                    // Each newly loaded id is registered as unchecked, which also clears an
                    // earlier check on a customer that reappears in these results.
                    for (int i = 0; i < mainCustomerSearchBean.getList().size(); i++) {
                        mCheckedMap.put(mainCustomerSearchBean.getList().get(i).getId(), false);
                    }

                    mSelectCustomerAdapter.setCheckedMap(mCheckedMap);

                    // Example: page 1 with 10 rows replaces the list and mPage becomes 2. The next
                    // load-more appends page 2 and mPage becomes 3.
                    if (mPage == 1) {
                        mSelectCustomerAdapter.setNewData(mainCustomerSearchBean.getList());
                    } else {
                        mSelectCustomerAdapter.addData(mainCustomerSearchBean.getList());
                    }
                    // Mode 3 keeps mPage at 1, so each nearby request fetches and replaces the
                    // first page.
                    if (mSearchType != 3) {
                        mPage++;
                    }
                } else {
                    // An empty first page clears the list and shows the empty-results view. An
                    // empty later page leaves mPage unchanged and shows a message only outside
                    // mode 3.
                    if (mPage == 1) {
                        mSelectCustomerAdapter.setCheckedMap(mCheckedMap);
                        mSelectCustomerAdapter.setNewData(mainCustomerSearchBean.getList());
                        setEmptyLayout();
                    } else {
                        if (mSearchType != 3) {
                            showTextDialog("没有更多数据");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }

                // mPage is not touched on errors, so the next load-more retries the same page.
                mSelectCustomerAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }

                mSelectCustomerAdapter.loadMoreFail();
            }
        };
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .queryMainCustomerSearch(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerSearchObserver);
    }

    /**
     * Sends the chosen customer and goods to the cart endpoint with type fixed at 3, and on
     * success shows a toast and closes the screen. The parameter shadows the field of the same
     * name, and the confirm handler passes in that field.
     */
    private void setAddShoppingCartData(String customerId, List<ShoppingCartAddGoodsBean> mGoodsList) {

        mMap = new HashMap<>();
        mMap.put("buy_customer_id", customerId);
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("type", 3);
        // Goods are turned into request entries under parts_info and merged into the same map.
        mMap.putAll(ListConvertArrayUtils.toMap("parts_info", mGoodsList));
        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
                finish();
            }
        };
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .queryAddShoppingCart(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);
    }

    /**
     * Inflates a new empty view on each call, sets its message and image, and installs it on the
     * adapter.
     */
    private void setEmptyLayout() {

        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        String tvEmpty = "无搜索结果，换个词试试吧~";
        tvDataEmpty.setText(tvEmpty);
        ImageView ivDataEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        ivDataEmpty.setBackgroundResource(R.mipmap.pic_search_empty);
        mSelectCustomerAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The radio buttons switch between modes 1 and 3 and always restart at page 1.
        rgSearchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_search_child_lately:
                        mSearchType = 1;
                        mPage = 1;
                        // Restores a footer and re-enables it, because mode 3 turns it off.
                        springView.setFooter(new DefaultHeader(SelectCustomerActivity.this));
                        springView.setEnableFooter(true);
                        setCustomerSearchData();
                        break;
                    case R.id.rb_search_child_nearby:
                        mSearchType = 3;
                        mPage = 1;
                        // Nearby results are a single page, so load-more is turned off.
                        springView.setEnableFooter(false);

                        // Without a fix, the list is cleared and the empty view shown while
                        // permission and a location are requested. No search is sent until
                        // mAMapLocation is set.
                        if (mAMapLocation == null) {
                            setPermission();
                            mSelectCustomerAdapter.setNewData(null);
                            setEmptyLayout();
                        } else {
                            setCustomerSearchData();
                        }
                        break;
                }
            }
        });
        new KeyboardSearchUtils(etInput)
                .setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
                    @Override
                    public void setOnEditorAction() {
                        // Submitting from the keyboard switches to mode 2, while the radio group
                        // keeps its checked button.
                        mSearchType = 2;
                        mPage = 1;
                        springView.setEnableFooter(true);
                        springView.setFooter(new DefaultHeader(SelectCustomerActivity.this));
                        setCustomerSearchData();
                    }
                });
        mSelectCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_select_customer_phone:
                        // Dials the row's contact number. The other child ids below all select the
                        // row.
                        PhoneUtils.dial(mSelectCustomerAdapter.getItem(position).getContact_number());
                        break;

                    case R.id.layout_select_customer_bottom:
                    case R.id.layout_select_customer:
                    case R.id.tv_select_customer_shop_name:

                        // Single selection: clear all, then check the tapped customer
                        for (String key : mCheckedMap.keySet()) {
                            mCheckedMap.put(key, false);
                        }

                        // The row's id is already a key, because the search callback put every
                        // loaded id into the map.
                        mCheckedMap.put(mSelectCustomerAdapter.getItem(position).getId(), true);

                        mSelectCustomerAdapter.setCheckedMap(mCheckedMap);
                        // Full refresh, because the previously checked row may be anywhere in the
                        // list.
                        mSelectCustomerAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The mode selector is hidden while the box has text and shown again once the box
                // is empty.
                if (!editable.toString().isEmpty()) {
                    if (layoutSearch.getVisibility() == View.VISIBLE) {
                        layoutSearch.setVisibility(View.GONE);
                    }
                } else {
                    if (layoutSearch.getVisibility() == View.GONE) {
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String customerId = "";
                String customerName = "";
                String staffId = "";
                // Starts as an empty bean so the item extra is never null. It is replaced only
                // when a checked customer is found.
                MainCustomerSearchBean.ListBean listBeans = new MainCustomerSearchBean.ListBean();
                // The match needs a true flag and an id in the adapter's current data, so a
                // customer checked in an earlier result list that is no longer shown leaves
                // customerId empty. Example: flags {A:false, B:true} with rows [A, B] pick B.
                for (String key : mCheckedMap.keySet()) {
                    for (MainCustomerSearchBean.ListBean listBean : mSelectCustomerAdapter.getData()) {
                        if (mCheckedMap.get(key) && key.equals(listBean.getId())) {
                            listBeans = listBean;
                            customerId = listBean.getId();
                            customerName = listBean.getName();
                            staffId = listBean.getStaff_id();
                        }
                    }
                }

                if (!customerId.isEmpty()) {

                    // The history call is sent for every route, and its result is ignored.
                    setAddCustomerHistoryData(customerId);
                    // Routes 5 to 10 start another screen and keep this one open. Route 0 closes
                    // only after the cart request succeeds. The final branch returns result code
                    // 100 and closes.
                    if (type == 0) {
                        setAddShoppingCartData(customerId, mGoodsList);
                    } else if (type == 5) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", customerId);
                        bundle.putString("customerName", customerName);
                        bundle.putString("balance", "");
                        mIntent = new Intent(SelectCustomerActivity.this, InvestMoneyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else if (type == 6) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", customerId);
                        mIntent = new Intent(SelectCustomerActivity.this, DistributionApplyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else if (type == 7) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", customerId);
                        // Forwards the id extra read in getExtras as orderId.
                        bundle.putString("orderId", orderSolicitaionId);
                        mIntent = new Intent(SelectCustomerActivity.this, OrderSolicitationActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else if (type == 8) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", customerId);
                        mIntent = new Intent(SelectCustomerActivity.this, ReturnApplyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else if (type == 9) {
                        Bundle bundle = new Bundle();
                        // Only this route and the result branch pass the whole row; the others
                        // pass ids and names.
                        bundle.putParcelable("item", listBeans);
                        bundle.putString("customerId", customerId);
                        mIntent = new Intent(SelectCustomerActivity.this, SalesBillApplyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else if (type == 10) {
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", customerId);
                        bundle.putString("customerName", customerName);
                        // Forwards the intentType extra as type.
                        bundle.putString("type", intentType);
                        mIntent = new Intent(SelectCustomerActivity.this, OwnWarehouseOrderUpdateActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent();
                        mIntent.putExtra("item", listBeans);
                        mIntent.putExtra("customer_id", customerId);
                        mIntent.putExtra("customer_name", customerName);
                        mIntent.putExtra("staff_id", staffId);
                        setResult(100, mIntent);
                        finish();
                    }
                } else {
                    showTextDialog("请选择客户");
                }
            }
        });
        tvCancelQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also brings the mode selector back through the text watcher,
                // and the mode is then taken from whichever radio button is checked.
                etInput.setText("");
                mPage = 1;
                if (rbSearchChildLately.isChecked()){
                    mSearchType = 1;
                }else{
                    mSearchType = 3;
                }
                setCustomerSearchData();
            }
        });
    }

    /**
     * Records the chosen customer for the current user. The success callback is empty, so nothing
     * waits on this call.
     */
    private void setAddCustomerHistoryData(String customerId) {
        mMap = new HashMap<>();

        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("customer_id", customerId);

        CrmBaseObserver<Object> observer = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {

            }
        };
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .queryCrmAddCustomerHistory(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Location setup runs inside the callback given to PermissionUtil rather than directly.
     */
    private void setPermission() {

        new PermissionUtil(context, "location", () -> {
            initLocation();
            startLocation();
        });
    }

    private void initLocation() {

        // The AMap location SDK expects privacy disclosure and agreement to be reported before a
        // client is created.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);

        // Drops any earlier client, so repeated permission callbacks do not leave two clients
        // reporting.
        destroyLocation();
        try {
            // The constructor declares a checked Exception. If it fails, mLocationClient stays
            // null, the early return below skips listener setup, and startLocation also returns.
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mLocationClient == null) {
            return;
        }

        mLocationClient.setLocationListener(this);
    }

    /**
     * Requests one high-accuracy fix with a 30000 ms network timeout, address lookup and no cached
     * result.
     */
    private AMapLocationClientOption getOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(true);
        return option;
    }

    private void startLocation() {
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.setLocationOption(getOption());
        // The result arrives asynchronously in onLocationChanged.
        mLocationClient.startLocation();
    }

    private void destroyLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client if a fix never arrived.
        destroyLocation();
        super.onDestroy();
    }

    /**
     * Keeps only fixes with error code 0 and then destroys the client, since mode 3 needs only one
     * fix. A failed fix leaves the previous value in place and starts no search.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                destroyLocation();
            }
        }
    }

    /**
     * Offers three map apps in list order for navigating from the stored fix to the given target.
     * Each choice first checks that its app is installed and otherwise shows a toast. lat and lon
     * are parsed with Double.parseDouble, which throws NumberFormatException for non-numeric text.
     */
    private void setLocation(String lat, String lon, String address) {

        List<String> mapList = new ArrayList<>();
        mapList.add("高德地图");
        mapList.add("腾讯地图");
        mapList.add("百度地图");

        MyBottomPopup myBottomPopup = new MyBottomPopup(this, mapList);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener((adapterView, view, position, l) -> {
            switch (position) {
                case 0:
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(
                                SelectCustomerActivity.this,
                                mAMapLocation.getLatitude(),
                                mAMapLocation.getLongitude(),
                                mAMapLocation.getAddress(),
                                Double.parseDouble(lat),
                                Double.parseDouble(lon),
                                address);
                    } else {
                        ToastUtils.show("尚未安装高德地图");
                    }
                    break;
                case 1:
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(
                                SelectCustomerActivity.this,
                                mAMapLocation.getLatitude(),
                                mAMapLocation.getLongitude(),
                                mAMapLocation.getAddress(),
                                Double.parseDouble(lat),
                                Double.parseDouble(lon),
                                address);
                    } else {
                        ToastUtils.show("尚未安装腾讯地图");
                    }
                    break;
                case 2:
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(
                                SelectCustomerActivity.this,
                                mAMapLocation.getLatitude(),
                                mAMapLocation.getLongitude(),
                                mAMapLocation.getAddress(),
                                Double.parseDouble(lat),
                                Double.parseDouble(lon),
                                address);
                    } else {
                        ToastUtils.show("尚未安装百度地图");
                    }
                    break;
                default:

                    break;
            }
            // The popup closes after any choice, including positions with no matching case.
            myBottomPopup.dismissPop();
        });
    }
}
