/*
 * Shows the parts that fit one vehicle, grouped under brand headers, and lets the user narrow them
 * with a two-level category picker and a brand picker, choose a customer, add a part to the cart
 * or a display list, and open related screens. Loading is a chain of asynchronous calls: querySort
 * fetches the category tree and selects its first entry, setTwoComponentData fills the category
 * filter fields, setPartsMallListData asks one service for the ids of matching parts,
 * setCrmPartsList fetches the sale records for those ids from the CRM service, and setGoodsChange
 * builds the brand list and the sectioned rows. The current filter is held in shared fields
 * (componentCode, dateCateId, mBrandsName and the check maps). The popups write these fields and
 * the requests read them. Every popup reuses the single mPopupWindow field, dims the window while
 * it is open and restores the window when it is dismissed.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.activitys.goods.GoodsChangeQueryActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.activitys.vin.VINDetailsActivity;
import com.dralefen.salesman.adapters.PartsBrandAdapter;
import com.dralefen.salesman.adapters.PartsMallGoods4SAdapter;
import com.dralefen.salesman.adapters.PartsMallListAdapter;
import com.dralefen.salesman.adapters.PartsOneComponentAdapter;
import com.dralefen.salesman.adapters.PartsTwoComponentAdapter;
import com.dralefen.salesman.bean.BagDataPartsListBean;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.GoodsList4SPrice;
import com.dralefen.salesman.bean.OperateGoodsTypeBean;
import com.dralefen.salesman.bean.PartsListSectionBean;
import com.dralefen.salesman.bean.PartsMallBrandListBean;
import com.dralefen.salesman.bean.PartsMallListBean;
import com.dralefen.salesman.bean.PartsMallVINBean;
import com.dralefen.salesman.bean.PartsMallVINMoreCarModelBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.adapter.goods.MaintenanceAdapter;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GridSpacingItemDecoration;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyMoreCarModelPartsMallPopup;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads its vehicle from the launching intent and holds the current filter in fields. Each request
 * observes on the Android main thread, and the popups and click handlers also run there, so these
 * fields are only read and written from that thread.
 */
public class PartsMallGoodsListActivity extends BaseActivity {


    @BindView(R.id.img_goods_list_logo)
    ImageView imgGoodsListLogo;
    @BindView(R.id.tv_goods_list_carModel_details)
    TextView tvGoodsListCarModelDetails;
    @BindView(R.id.tv_goods_list_car_model)
    TextView tvGoodsListCarModel;
    @BindView(R.id.tv_goods_list_vin)
    TextView tvGoodsListVin;

    /**
     * Shown only when a VIN was passed in; tapping it copies the VIN.
     */
    @BindView(R.id.txt_copy)
    TextView copyTxt;

    @BindView(R.id.tv_goods_list_maintain)
    TextView tvGoodsListMaintain;
    @BindView(R.id.tv_goods_list_4S)
    TextView tvGoodsList4S;

    @BindView(R.id.tv_goods_query_brand)
    TextView tvGoodsListPartsBrand;

    @BindView(R.id.tv_goods_query_type)
    TextView tvGoodsListPartsName;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.tv_goods_query_customer)
    TextView tvGoodsQueryCustomer;
    @BindView(R.id.layout_goods_query_customer)
    LinearLayout layoutGoodsQueryCustomer;
    @BindView(R.id.layout_goods_query_brand)
    LinearLayout layoutGoodsQueryBrand;
    @BindView(R.id.layout_parts_mall_shopping_cart)
    RelativeLayout layoutPartsMallShoppingCart;
    @BindView(R.id.layout_titleBar_back)
    LinearLayout layoutTitleBarBack;
    @BindView(R.id.layout_titleBar_home)
    LinearLayout layoutTitleBarHome;

    /**
     * Observers are kept in fields but rebuilt on each request, so each field holds only the most
     * recent subscription.
     */
    private CrmBaseObserver<PartsMallListBean> mCrmPartsListObserver;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;
    private BaseObserver<List<GoodsList4SPrice>> m4SPriceObserver;
    private PartsMallListAdapter mPartsMallListAdapter;
    private BaseObserver<List<PartsMallBrandListBean>> mPartsMallBrandObserver;
    private BaseObserver<List<PartsMallVINMoreCarModelBean>> mPartsMallVINMoreCarModelObserver;
    private BaseObserver<BagDataPartsListBean> mPartsMallListObserver;
    /**
     * First-level categories returned by querySort. mOneComponent is an index into this list, and
     * setTwoComponentData and the error-report screens read the entry at that index.
     */
    private List<OperateGoodsTypeBean> componentList = new ArrayList<>();
    /**
     * Second-level entries shown in the category popup for the selected first-level category.
     * After setTwoComponentData, index 0 is always the synthetic "全部" entry that stands for the
     * whole parent.
     */
    private List<OperateGoodsTypeBean> componentChildenList = new ArrayList<>();
    private Intent mIntent;
    /**
     * Joined cate ids of the checked second-level entries. It is sent as componentCode in both
     * list requests, and the category popup will not confirm while it is empty.
     */
    private String componentCode = "";
    /**
     * Label shown on the category button; it is also used in the category name passed to the
     * error-report screen.
     */
    private String componentName = "";
    /**
     * Joined ids of the checked second-level entries. It is sent as data_cate_id and forwarded to
     * the goods detail screen.
     */
    private String dateCateId = "";
    private PartsTwoComponentAdapter mPartsTwoComponentAdapter;
    /**
     * Maps the code of each checked second-level entry to its id. The same instance is handed to
     * PartsTwoComponentAdapter, so changes here are what the adapter draws after
     * notifyDataSetChanged.
     */
    private Map<String, String> twoComponentChecks = new HashMap<>();
    /**
     * Shared by the category, brand, maintenance and 4S popups. Opening any popup overwrites this
     * field, and the dismiss and confirm handlers act on whatever it holds at that moment.
     */
    private PopupWindow mPopupWindow;
    /**
     * Index into componentList of the selected first-level category; querySort resets it to 0.
     */
    private int mOneComponent = 0;
    private PartsOneComponentAdapter mPartsOneComponentAdapter;
    /**
     * Maps first-level category code to its checked state; exactly one code is true after
     * setComponentPopup rebuilds it.
     */
    private HashMap<String, Boolean> mOneComponentCheckMap;
    /**
     * Maps brand name to its checked state in the brand popup; confirming turns the true entries
     * into mBrandsName.
     */
    private HashMap<String, Boolean> mBrandCheckMap;
    private int mTotal = 0;
    private boolean isFirst = true;
    /**
     * An empty string means no customer is selected. That chooses the adapter type, the brand
     * filter reset in setCrmPartsList, the price fields in the cart popup and the cart request
     * type.
     */
    private String mCustomerId = "";
    private int mPage = 1;
    private EventCarInfoBean mCarInfo;
    /**
     * Distinct brands taken from the current results by setGoodsChange, not fetched from a
     * service. The brand button refuses to open the popup while this list is empty.
     */
    private List<PartsMallBrandListBean> mPartsMallBrandList;
    /**
     * Selected brands joined with a trailing comma, for example "A,C,". An empty value means no
     * brand filter.
     */
    private String mBrandsName = "";
    private int mBrandIndex = 0;
    private PartsBrandAdapter brandAdapter;
    private List<PartsMallVINBean.CarModelListBean> mModelList;
    /**
     * Unfiltered CRM results for the current category. Brand filtering in setGoodsChange always
     * works on a copy of this list, so clearing a brand filter needs no new request.
     */
    private List<PartsMallListBean.ListBean> mPartsMallList;
    private String mCustomerName;
    private String mVin;
    private List<GoodsList4SPrice> mGoodsList4SPrices;
    /**
     * Filtered results grouped by brand in first-appearance order; setGoodsChange turns it into
     * the adapter's section rows.
     */
    private Map<String, List<PartsMallListBean.ListBean>> mStringListMap;
    /**
     * Scratch array holding mBrandsName split on commas while the brand popup seeds its check map.
     */
    private String[] strBrand;
    private String mIds;
    private String mNLevelIds;
    /**
     * Taken from the "type" extra and forwarded unchanged to the goods detail screen.
     */
    private String intentType;
    /**
     * When true, initData sends one vehicle-query log entry through addLog.
     */
    private boolean isAddLog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before super.onCreate runs, so every @BindView field is
        // already set when BaseActivity.onCreate starts.
        setContentView(R.layout.activity_parts_goods_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // The "carInfo" extra must be present, because mCarInfo is dereferenced below and in every
        // list request without a null check.
        mCarInfo = (EventCarInfoBean) mIntent.getSerializableExtra("carInfo");
        mVin = mIntent.getStringExtra("vin");
        mIds = mIntent.getStringExtra("ids");
        mNLevelIds = mIntent.getStringExtra("nLevelIds");

        intentType = mIntent.getStringExtra("type");

        isAddLog = mIntent.getBooleanExtra("isAddLog", false);
        RequestOptions requestOptions = new RequestOptions();
        // The logo is loaded at 35dp. The default car icon is shown while it loads, when the load
        // fails, and when the logo URL is null (Glide's fallback case).
        requestOptions.override(ConvertUtils.dp2px(35)).placeholder(R.mipmap.car_icon_default).
                error(R.mipmap.car_icon_default).fallback(R.mipmap.car_icon_default);
        Glide.with(this).load(mCarInfo.getBrandLogo()).apply(requestOptions).into(imgGoodsListLogo);
        tvGoodsListCarModel.setText(mCarInfo.getContent());
        // A placeholder text replaces a missing VIN, and the copy button is hidden in the same
        // case.
        tvGoodsListVin.setText(StringUtils.isEmpty(mVin) ? "暂无" : mVin);
        copyTxt.setVisibility(StringUtils.isEmpty(mVin) ? View.GONE : View.VISIBLE);
        // The car-model details link needs a VIN, so it is shown only when one was passed.
        if (!StringUtils.isEmpty(mVin)) {
            tvGoodsListCarModelDetails.setVisibility(View.VISIBLE);
        } else {
            tvGoodsListCarModelDetails.setVisibility(View.GONE);
        }

    }

    /**
     * Each vehicle field that the project's StringUtils.isEmpty judges empty is sent as an empty
     * string, so every key is always present in the log parameters.
     */
    private void addLog() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("brand", StringUtils.isEmpty(mCarInfo.getCarBrand()) ? "" : mCarInfo.getCarBrand());
        params.put("series", StringUtils.isEmpty(mCarInfo.getCarSeries()) ? "" : mCarInfo.getCarSeries());
        params.put("displacement", StringUtils.isEmpty(mCarInfo.getDisplacement()) ? "" : mCarInfo.getDisplacement());
        params.put("carmodel", StringUtils.isEmpty(mCarInfo.getCarModel()) ? "" : mCarInfo.getCarModel());
        params.put("vin", StringUtils.isEmpty(mVin) ? "" : mVin);
        CommonUtils.addLog(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // setListener attaches a listener to mPartsMallListAdapter, which is created below, so
        // this method must run before setListener.
        if (isAddLog) addLog();
        mPartsMallBrandList = new ArrayList<>();
        mOneComponentCheckMap = new HashMap<>();
        mBrandCheckMap = new HashMap<>();
        mPartsMallList = new ArrayList<>();
        mStringListMap = new HashMap<>();
        // Labels for the maintenance popup. The tapped position is passed to
        // PartsMaintainActivity, so the order of these entries is significant.
        list.add("变速箱");
        list.add("油液信息");
        list.add("正时系统/附件系统");
        springView.setHeader(new DefaultHeader(this));
        springView.setEnableFooter(false);
        // Pull-to-refresh drops the brand filter and reloads with the current category. The footer
        // is disabled, so onLoadmore has nothing to do.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                strBrand = null;
                mBrandsName = "";

                tvGoodsListPartsBrand.setText("品牌");
                setPartsMallListData();
            }

            @Override
            public void onLoadmore() {

            }
        });
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewGoods.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // The adapter starts with null data and shows nothing until setGoodsChange gives it
        // section rows; one layout is used for part rows and the other for brand headers.
        mPartsMallListAdapter = new PartsMallListAdapter(R.layout.item_parts_mall_list, R.layout.item_parts_mall_list_header, null);
        recyclerViewGoods.setAdapter(mPartsMallListAdapter);
        // The category chain and the display lookup are started together and do not depend on each
        // other.
        querySort();
        mallGoodsHaveDisplay();
    }

    private void mallGoodsHaveDisplay() {
        // The reply is turned into a string and passed to CommonUtils.getNumber, and the result is
        // handed to the adapter as its display value. notifyDataSetChanged redraws any rows
        // already shown, because this reply can arrive after the list has loaded.
        CrmBaseObserver<Object> displayObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                String number = CommonUtils.getNumber(o.toString());
                mPartsMallListAdapter.setDisplay(number);
                mPartsMallListAdapter.notifyDataSetChanged();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().mallGoodsHaveDisplay()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(displayObserver);
    }

    /**
     * Adds the part in the tapped row (bean.t) to the display list with the amount the user
     * entered as sales_count, and shows a toast on success.
     */
    private void mallGoodsDisplayAdd(PartsListSectionBean bean, String count) {
        Map<String, Object> map = new HashMap<>();
        map.put("parts_id", bean.t.getId());
        map.put("sales_count", count);
        CrmBaseObserver<Object> mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().mallGoodsDisplayAdd(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);
    }

    /**
     * First step of the load chain. It fetches the first-level categories, each with its own
     * children, and then starts the list load for the first category.
     */
    private void querySort() {
        CrmBaseObserver<List<OperateGoodsTypeBean>> mPartsMallABCObserver = new CrmBaseObserver<List<OperateGoodsTypeBean>>(this, true) {

            @Override
            public void onSuccess(List<OperateGoodsTypeBean> operateGoodsTypeBean) {
                // With no categories there is nothing to filter by, so the list is cleared and the
                // VIN-style empty view is shown.
                if (operateGoodsTypeBean == null || operateGoodsTypeBean.size() == 0) {
                    ToastUtils.show("品类为空");
                    mPartsMallListAdapter.setNewData(null);
                    setEmptyLayout(0);
                    return;
                }
                componentList = operateGoodsTypeBean;
                // The first category is always selected after a fetch: its code is marked true and
                // every other code false. For example, codes [A,B,C] give
                // {A:true,B:false,C:false}.
                mOneComponent = 0;
                if (componentList != null && componentList.size() > 0) {
                    for (int i = 0; i < componentList.size(); i++) {
                        if (i == 0) {
                            mOneComponentCheckMap.put(componentList.get(i).getCode(), true);
                        } else {
                            mOneComponentCheckMap.put(componentList.get(i).getCode(), false);
                        }
                    }
                }
                if (componentList == null || componentList.isEmpty()) {
                    return;
                }
                // setTwoComponentData must come first, because it fills componentCode and
                // dateCateId, which setPartsMallListData sends.
                setTwoComponentData();
                setPartsMallListData();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryPartsMallComponent()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallABCObserver);
    }

    /**
     * 品类
     */
    private void setComponentPopup() {
        // The window is dimmed to half opacity while the popup is open; the dismiss listener below
        // restores it.
        backgroundAlpha(0.5f);
        View contentView = View.inflate(this, R.layout.item_popup_parts_component, null);
        // The popup covers the full screen height, minus the navigation bar when one is present.
        // Its width is 80% of the screen, so a 1080px-wide screen gives 864px.
        int height = GoodsChangeQueryActivity.isNavigationBarExist(this)
                ? ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() : ScreenUtils.getScreenHeight();
        mPopupWindow = new PopupWindow(contentView, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.RIGHT, 0, 0);
        TextView txtOk = contentView.findViewById(R.id.tv_ok);
        RecyclerView recyclerViewOne = contentView.findViewById(R.id.recyclerView_one);
        RecyclerView recyclerViewTwo = contentView.findViewById(R.id.recyclerView_two);
        // Confirming requires a non-empty componentCode. It applies the category label, drops the
        // brand filter (the brand list is rebuilt from the new results), reloads the list and
        // closes the popup.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (componentChildenList == null || componentChildenList.size() == 0) {
                    ToastUtils.show("请选择二级部件");
                    return;
                }
                if (StringUtils.isEmpty(componentCode)) {
                    ToastUtils.show("请选择二级部件");
                    return;
                }
                tvGoodsListPartsName.setText(componentName);
                mBrandsName = "";
                tvGoodsListPartsBrand.setText("品牌");
                mBrandCheckMap.clear();
                setPartsMallListData();
                mPopupWindow.dismiss();

            }
        });
        // Rebuilds the first-level check map so that only the code at mOneComponent is true. With
        // codes [A,B,C] and mOneComponent 1, the result is {A:false,B:true,C:false}.
        mOneComponentCheckMap.clear();
        for (int i = 0; i < componentList.size(); i++) {
            mOneComponentCheckMap.put(componentList.get(i).getCode(), false);
            for (String key : mOneComponentCheckMap.keySet()) {
                if (componentList.get(mOneComponent).getCode().equals(key)) {
                    mOneComponentCheckMap.put(componentList.get(mOneComponent).getCode(), true);
                }
            }
        }
        mPartsOneComponentAdapter = new PartsOneComponentAdapter(R.layout.item_parts_component, componentList);
        recyclerViewOne.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = ConvertUtils.dp2px(10);
        recyclerViewOne.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
        mPartsOneComponentAdapter.setCheckMap(mOneComponentCheckMap);
        recyclerViewOne.setAdapter(mPartsOneComponentAdapter);

        // The second-level adapter shares componentChildenList and the twoComponentChecks map, so
        // setTwoComponentData can refresh it while the popup is open.
        mPartsTwoComponentAdapter = new PartsTwoComponentAdapter(R.layout.item_parts_component, componentChildenList);
        recyclerViewTwo.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing1 = ConvertUtils.dp2px(10);
        recyclerViewTwo.addItemDecoration(new GridSpacingItemDecoration(3, spacing1, true));
        mPartsTwoComponentAdapter.setCheckMap(twoComponentChecks);
        recyclerViewTwo.setAdapter(mPartsTwoComponentAdapter);
        mPartsOneComponentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_item_popup_name:
                        // Tapping the category already selected does nothing. Switching categories
                        // clears the old second-level selection first, because setTwoComponentData
                        // only adds its "全部" entry to twoComponentChecks and does not remove
                        // anything.
                        if (mOneComponent != position) {
                            for (String key : mOneComponentCheckMap.keySet()) {
                                mOneComponentCheckMap.put(key, false);
                            }
                            mOneComponentCheckMap.put(mPartsOneComponentAdapter.getItem(position).getCode(), true);
                            mPartsOneComponentAdapter.setCheckMap(mOneComponentCheckMap);
                            mPartsOneComponentAdapter.notifyDataSetChanged();
                            mOneComponent = position;
                            twoComponentChecks.clear();
                            componentName = "";
                            componentCode = "";
                            // The filter fields change as soon as a tap happens, but the list is
                            // reloaded only by the confirm button. Closing the popup without
                            // confirming leaves the new values in place for the next request.
                            dateCateId = "";
                            if (componentList != null && componentList.size() > 0) {
                                setTwoComponentData();
                            }
                        }
                        break;
                    default:
                        break;

                }
            }
        });
        mPartsTwoComponentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OperateGoodsTypeBean item = mPartsTwoComponentAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.layout_item_popup_name:
                        // Toggle rules keep "全部" and the specific entries mutually exclusive.
                        // Starting from {全部}, tapping X removes the index-0 "全部" entry and adds X,
                        // giving {X}. Tapping Y then gives {X,Y}, tapping X again gives {Y}, and
                        // tapping "全部" clears the map and leaves {全部}.
                        if (twoComponentChecks.size() == 0) {
                            twoComponentChecks.put(item.getCode(), item.getId());
                        } else {
                            if (twoComponentChecks.containsKey(item.getCode())) {
                                twoComponentChecks.remove(item.getCode());
                            } else {
                                if (item.getName().equals("全部")) {
                                    twoComponentChecks.clear();
                                } else {
                                    if (twoComponentChecks.containsKey(mPartsTwoComponentAdapter.getData().get(0).getCode())) {
                                        twoComponentChecks.remove(mPartsTwoComponentAdapter.getData().get(0).getCode());
                                    }
                                }
                                twoComponentChecks.put(item.getCode(), item.getId());
                            }
                        }
                        mPartsTwoComponentAdapter.setCheckMap(twoComponentChecks);
                        mPartsTwoComponentAdapter.notifyDataSetChanged();
                        // The filter fields are rebuilt from every checked code by matching it
                        // against componentChildenList. Keys come in HashMap order, so the order
                        // of the joined values does not follow the on-screen order. Each entry's
                        // own cate ids are joined first, and those results are then joined again.
                        ArrayList<String> cateIds = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        ArrayList<String> ids = new ArrayList<>();
                        for (String key : twoComponentChecks.keySet()) {
                            for (OperateGoodsTypeBean bean : componentChildenList) {
                                if (key.equals(bean.getCode())) {
                                    cateIds.add(CommonUtils.listToString(bean.getCate_id()));
                                    names.add(bean.getName());
                                    ids.add(bean.getId());
                                }
                            }
                        }
                        dateCateId = CommonUtils.listToString(ids);
                        componentName = CommonUtils.listToString(names);
                        componentCode = CommonUtils.listToString(cateIds);
                        break;
                }
            }
        });
        // Dismissing by any route (confirm, outside tap or back) restores full window opacity.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    /**
     * Builds the second-level list for the category at mOneComponent and selects its synthetic
     * "全部" entry, which also sets the default filter fields.
     */
    private void setTwoComponentData() {
        componentChildenList = new ArrayList<>();
        componentChildenList.addAll(componentList.get(mOneComponent).getChildren());
        // The synthetic entry stands for the whole parent category. It takes the parent's code,
        // its second_ids as its id, and its cate_ids string converted into a list, so selecting it
        // filters by everything under the parent.
        OperateGoodsTypeBean componentTwoBean = new OperateGoodsTypeBean();
        componentTwoBean.setId(componentList.get(mOneComponent).getSecond_ids());
        componentTwoBean.setName("全部");
        componentTwoBean.setCode(componentList.get(mOneComponent).getCode());
        componentTwoBean.setCate_id(CommonUtils.stringToList(componentList.get(mOneComponent).getCate_ids()));
        componentChildenList.add(0, componentTwoBean);
        if (componentChildenList != null && componentChildenList.size() > 0) {
            // The entry is added to twoComponentChecks without clearing the map; callers that
            // switch categories clear it beforehand.
            twoComponentChecks.put(componentChildenList.get(0).getCode(), componentChildenList.get(0).getId());
        }
        // The adapter exists only after the category popup has been opened once, so before that
        // only the list and the fields are updated.
        if (mPartsTwoComponentAdapter != null) {
            mPartsTwoComponentAdapter.setCheckMap(twoComponentChecks);
            mPartsTwoComponentAdapter.setNewData(componentChildenList);
        }

        if (componentChildenList != null && componentChildenList.size() > 0) {
            componentName = componentList.get(mOneComponent).getName();
            if (componentName.equals("全部")) {
                componentName = componentChildenList.get(0).getName();
            }
            tvGoodsListPartsName.setText(componentName);
            // The defaults come from the "全部" entry at index 0: componentCode is its joined cate
            // ids and dateCateId is its id, which is the parent's second_ids.
            componentCode = CommonUtils.listToString(componentChildenList.get(0).getCate_id());
            dateCateId = componentChildenList.get(0).getId();
        }

    }

    /**
     * 设置屏幕背景透明
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: popups pass 0.5 when they open and 1
        // when they close.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Second step of the load chain. It asks for the part ids that fit this vehicle group under
     * the current category filter, then passes them to setCrmPartsList.
     */
    private void setPartsMallListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupIds", mCarInfo.getGroupId());
        map.put("brandSort", 1);
        map.put("type", 1);
        // The VIN is optional here; it is sent through StringUtils.getNullOrString.
        map.put("vin", StringUtils.getNullOrString(mVin));
        map.put("componentCode", componentCode);
        map.put("data_cate_id", dateCateId);
        mPartsMallListObserver = new BaseObserver<BagDataPartsListBean>(this, true) {
            @Override
            public void onSuccess(BagDataPartsListBean partsMallListBean) {
                List<String> partsList = new ArrayList<>();
                // Collects each part's ERP id in response order; setCrmPartsList sends these ids
                // and later matches CRM records back to them.
                for (int i = 0; i < partsMallListBean.getPartList().size(); i++) {
                    partsList.add(partsMallListBean.getPartList().get(i).getErpId());
                }
                // An empty result ends the chain here. The refresh spinner is stopped, all lists
                // and the brand filter are cleared, and the VIN-style empty view is shown, which
                // offers a link to report a wrong match.
                if (partsMallListBean.getPartList().isEmpty()) {
                    if (springView != null) {
                        springView.onFinishFreshAndLoad();
                    }
                    mPartsMallList.clear();
                    mPartsMallBrandList.clear();
                    mPartsMallListAdapter.setNewData(null);
                    setEmptyLayout(0);
                    strBrand = null;
                    mBrandsName = "";
                    tvGoodsListPartsBrand.setText("品牌");
                } else {
                    // In the non-empty case the spinner keeps running until the CRM request
                    // finishes.
                    setCrmPartsList(partsList, partsMallListBean.getPartList());
                }
            }

            // Failures and errors stop the refresh spinner, so a pull-to-refresh never stays
            // stuck; the list keeps its previous rows.
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsMallList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallListObserver);
        // isFirst is cleared as soon as the request is sent, not when it completes.
        isFirst = false;
    }

    /**
     * 获取crm商品列表
     *
     * @param partsList
     * @param partsListBeans
     */
    private void setCrmPartsList(List<String> partsList, List<BagDataPartsListBean.PartListBean> partsListBeans) {
        // Third step of the load chain. It fetches the CRM sale records for the part ids, using
        // the selected customer, which is an empty string when none is selected.
        Map<String, Object> map = new HashMap<>();
        map.put("buy_customer_id", mCustomerId);
        // Ids are joined with commas, so ["11","12"] is sent as "11,12".
        map.put("parts_list", TextUtils.join(",", partsList));
        map.put("componentCode", componentCode);
        map.put("data_cate_id", dateCateId);
        mCrmPartsListObserver = new CrmBaseObserver<PartsMallListBean>(this, true) {
            @Override
            public void onSuccess(PartsMallListBean partsMallListBeans) {
                // The CRM response replaces mPartsMallList. The remarks of each part come from the
                // first response, by matching a CRM record's id to a part's erpId.
                mPartsMallList = partsMallListBeans.getList();
                for (int i = 0; i < mPartsMallList.size(); i++) {
                    for (BagDataPartsListBean.PartListBean bean : partsListBeans) {
                        if (mPartsMallList.get(i).getId().equals(bean.getErpId())) {
                            mPartsMallList.get(i).setRemarks(bean.getRemarks());
                        }
                    }
                }
                Map<String, List<PartsMallListBean.ListBean>> listListMap = new HashMap<>();
                List<PartsMallListBean.ListBean> listBeans = new ArrayList<>();
                for (PartsMallListBean.ListBean bean : mPartsMallList) {
                    listBeans.add(bean);
                    listListMap.put(bean.getParts_brand_name(), listBeans);
                }

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Adapter type 0 is used without a customer and type 1 with one.
                if (mCustomerId.isEmpty()) {
                    mPartsMallListAdapter.setType(0);
                } else {
                    mPartsMallListAdapter.setType(1);
                }
                // Without a customer, setGoodsChange(0) also clears the brand filter; with a
                // customer, flag 1 keeps the existing brand selection and applies it to the new
                // results.
                if (mCustomerId.isEmpty()) {
                    setGoodsChange(0);
                } else {
                    setGoodsChange(1);
                }

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // On failure the spinner is stopped and the adapter's load-more state is set to
                // failed; mPartsMallList is left as it was.
                mPartsMallListAdapter.loadMoreFail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                mPartsMallListAdapter.loadMoreFail();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmPartsList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCrmPartsListObserver);
    }

    /**
     * Groups parts by brand name, keeping the order in which each brand first appears, because the
     * map is a LinkedHashMap. For example, parts a1(A), b2(B), a3(A) give {A:[a1,a3], B:[b2]}.
     */
    private Map<String, List<PartsMallListBean.ListBean>> setListConvertMap(List<PartsMallListBean.ListBean> list) {
        Map<String, List<PartsMallListBean.ListBean>> map = new LinkedHashMap<>();
        for (PartsMallListBean.ListBean bean : list) {
            if (map.containsKey(bean.getParts_brand_name())) {
                map.get(bean.getParts_brand_name()).add(bean);
            } else {
                List<PartsMallListBean.ListBean> alist = new ArrayList<>();
                alist.add(bean);
                map.put(bean.getParts_brand_name(), alist);
            }

        }
        return map;
    }

    /**
     * 设置商品没有数据布局
     *
     * @param flag 1 为匹配结果 0 为无匹配结果
     */
    private void setEmptyLayout(int flag) {
        // Flag 1 is used when results exist but none pass the brand filter, and shows a plain
        // empty view. Any other flag is used when the service matched no parts, and shows the
        // VIN-style view with a link to report the match.
        if (flag == 1) {
            View empty = View.inflate(this, R.layout.empty_layout, null);
            TextView emptyText = empty.findViewById(R.id.tv_dataEmpty);
            emptyText.setText("暂无匹配商品");
            ImageView imgEmpty = empty.findViewById(R.id.img_dataEmpty);
            imgEmpty.setBackgroundResource(R.mipmap.pic_empty);
            mPartsMallListAdapter.setEmptyView(empty);
        } else {
            View empty = View.inflate(this, R.layout.vin_data_empty_layout, null);
            ImageView imgEmpty = empty.findViewById(R.id.img_dataEmpty);
            imgEmpty.setBackgroundResource(R.mipmap.pic_empty);
            TextView emptyContent = empty.findViewById(R.id.tv_Empty_content);
            TextView vinEmptyError = empty.findViewById(R.id.tv_vinEmpty_error);
            emptyContent.setText("暂无匹配商品");
            mPartsMallListAdapter.setEmptyView(empty);
            vinEmptyError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The error report carries the first-level and second-level category names
                    // joined by "-", plus a fixed goods name and an empty parts_id, because no
                    // part exists to report.
                    mIntent = new Intent(PartsMallGoodsListActivity.this, ErrorRecoveryActivity.class);
                    mIntent.putExtra("errorType", "匹配关系纠错");
                    mIntent.putExtra("vin", mVin);
                    mIntent.putExtra("categoryName", componentList.get(mOneComponent).getName() + "-" + componentName);
                    mIntent.putExtra("goodsName", "无匹配结果");
                    mIntent.putExtra("parts_id", "");
                    mIntent.putExtra("carmodelGroupId", mCarInfo.getGroupId());
                    mIntent.putExtra("mCarModelContent", mCarInfo.getContent());
                    startActivity(mIntent);
                }
            });
        }
    }

    /**
     * 设置品牌选择窗口
     */
    private void setBrandPopup() {

        // Lists the brands found in the current results so the user can filter by several at once.
        // Confirming filters locally and sends no request.
        View contentView = View.inflate(this, R.layout.item_popup_parts_mall_brand, null);
        int height = GoodsChangeQueryActivity.isNavigationBarExist(this)
                ? ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() : ScreenUtils.getScreenHeight();
        mPopupWindow = new PopupWindow(contentView, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.RIGHT, 0, 0);
        TextView txtCancel = contentView.findViewById(R.id.tv_popup_brand_cancel);
        TextView txtOk = contentView.findViewById(R.id.tv_popup_brand_ok);
        // Dims the window after the popup is shown; the dismiss listener restores it.
        backgroundAlpha(0.5f);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming rebuilds mBrandsName from the checked brands in HashMap order.
                // Checked A and C give "A,C,", and the button shows "A,C" with the trailing comma
                // removed. setGoodsChange(1) then refilters mPartsMallList without resetting this
                // selection.
                mPopupWindow.dismiss();
                strBrand = null;
                mBrandsName = "";
                for (String key : mBrandCheckMap.keySet()) {
                    if (mBrandCheckMap.get(key)) {
                        mBrandsName = mBrandsName + key + ",";
                    }
                }
                if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(mBrandsName)) {
                    tvGoodsListPartsBrand.setText("品牌");
                } else {
                    tvGoodsListPartsBrand.setText(mBrandsName.substring(0, mBrandsName.length() - 1));
                }
                setGoodsChange(1);
            }
        });
        // The check map is seeded from mBrandsName, so reopening the popup shows the current
        // filter. With "A,C," and brands [A,B,C], the map becomes {A:true,B:false,C:true}.
        strBrand = null;
        strBrand = mBrandsName.split(",");
        for (int i = 0; i < mPartsMallBrandList.size(); i++) {
            mBrandCheckMap.put(mPartsMallBrandList.get(i).getBrand(), false);
            strBrand = mBrandsName.split(",");
            for (int j = 0; j < strBrand.length; j++) {
                if (mPartsMallBrandList.get(i).getBrand().equals(strBrand[j])) {
                    mBrandCheckMap.put(mPartsMallBrandList.get(i).getBrand(), true);
                }
            }
        }
        List brandList = mPartsMallBrandList;
        brandAdapter = new PartsBrandAdapter(R.layout.item_parts_component, brandList);
        RecyclerView recyclerViewOne = contentView.findViewById(R.id.recyclerView);
        recyclerViewOne.setLayoutManager(new GridLayoutManager(this, 3));
        int spacing = ConvertUtils.dp2px(20);
        recyclerViewOne.addItemDecoration(new GridSpacingItemDecoration(3, spacing, true));
        brandAdapter.setCheckMap(mBrandCheckMap);
        recyclerViewOne.setAdapter(brandAdapter);
        brandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_item_popup_name:
                        // Tapping a brand flips its checked state; the list itself changes only
                        // when the user confirms.
                        if (!mBrandCheckMap.get(mPartsMallBrandList.get(position).getBrand())) {
                            mBrandCheckMap.put(mPartsMallBrandList.get(position).getBrand(), true);
                        } else {
                            mBrandCheckMap.put(mPartsMallBrandList.get(position).getBrand(), false);
                        }
                        brandAdapter.setCheckMap(mBrandCheckMap);
                        brandAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });


        // Cancel unchecks every brand and empties mBrandsName but does not close the popup or
        // refilter. The list keeps the old filter until the user confirms.
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBrandsName = "";
                strBrand = null;
                strBrand = mBrandsName.split(",");
                for (int i = 0; i < mPartsMallBrandList.size(); i++) {
                    mBrandCheckMap.put(mPartsMallBrandList.get(i).getBrand(), false);
                    strBrand = mBrandsName.split(",");
                    for (int j = 0; j < strBrand.length; j++) {
                        if (mPartsMallBrandList.get(i).getBrand().equals(strBrand[j])) {
                            mBrandCheckMap.put(mPartsMallBrandList.get(i).getBrand(), true);
                        }
                    }
                }
                brandAdapter.setCheckMap(mBrandCheckMap);
                brandAdapter.notifyDataSetChanged();
            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 车辆VIN信息查询
     *
     * @param ids
     * @param nLevelIDs
     */
    private void setVInMoreCarModel(String ids, String nLevelIDs) {
        // Looks up the car models for the passed ids and nLevelIDs, either of which may be null.
        // It opens VINDetailsActivity directly for one model and lets the user choose when there
        // are several.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", StringUtils.getNullOrString(ids));
        params.put("nLevelIDs", StringUtils.getNullOrString(nLevelIDs));
        mPartsMallVINMoreCarModelObserver = new BaseObserver<List<PartsMallVINMoreCarModelBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallVINMoreCarModelBean> bagDataVINMoreCarModels) {
                // More than one model opens a chooser whose callback opens the chosen model's
                // details; exactly one skips the chooser; an empty reply does nothing.
                if (bagDataVINMoreCarModels.size() > 1) {
                    MyMoreCarModelPartsMallPopup selectCarPopup = new MyMoreCarModelPartsMallPopup(PartsMallGoodsListActivity.this, null, bagDataVINMoreCarModels);
                    selectCarPopup.setClickListener(new MyMoreCarModelPartsMallPopup.PopupCallBack() {
                        @Override
                        public void data(PartsMallVINMoreCarModelBean bagDataCarModels) {
                            mIntent = new Intent(PartsMallGoodsListActivity.this, VINDetailsActivity.class);
                            mIntent.putExtra("nLevelIds", bagDataCarModels.getNLevelIDs());
                            startActivity(mIntent);
                        }
                    });
                    selectCarPopup.showPopupWindow();
                } else {
                    if (bagDataVINMoreCarModels.size() > 0) {
                        mIntent = new Intent(PartsMallGoodsListActivity.this, VINDetailsActivity.class);
                        mIntent.putExtra("nLevelIds", bagDataVINMoreCarModels.get(0).getNLevelIDs());
                        startActivity(mIntent);
                    }

                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsMallVINMoreCarModel(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallVINMoreCarModelObserver);
    }

    /**
     * Adds the given parts to the cart. Type 2 is sent when no customer is selected and type 1
     * when one is, together with the current user's id.
     */
    private void setAddShoppingCartData(List<ShoppingCartAddGoodsBean> shoppingCartAddGoodsBeans) {
        Map<String, Object> params = new HashMap<>();
        params.put("buy_customer_id", StringUtils.getNullOrString(mCustomerId));
        params.put("user_id", ShareUtils.getUserId());
        if (StringUtils.getNullOrString(mCustomerId).isEmpty()) {
            params.put("type", 2);
        } else {
            params.put("type", 1);
        }
        // The cart items are merged into the request parameters through the map that
        // ListConvertArrayUtils builds under the "parts_info" name.
        params.putAll(ListConvertArrayUtils.toMap("parts_info", shoppingCartAddGoodsBeans));
        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object baseListBean) {

                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryAddShoppingCart(params)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);
    }


    /**
     * Maintenance topic labels, filled once in initData and shown by setMaintenancePopup.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Fetches the 4S prices for the vehicle group on every tap; the popup is shown only after the
     * reply succeeds.
     */
    private void set4SData() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupIds", mCarInfo.getGroupId());
        m4SPriceObserver = new BaseObserver<List<GoodsList4SPrice>>(this, true) {
            @Override
            public void onSuccess(List<GoodsList4SPrice> goodsList4SPrices) {
                mGoodsList4SPrices = goodsList4SPrices;
                set4SPricePopup();

            }
        };
        RetrofitUtil.getInstance().getApiService().query4SPrice(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m4SPriceObserver);
    }

    @Override
    protected void setListener() {

        layoutTitleBarHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes every open activity whose local class name does not contain
                // "MainActivity", which leaves the main screen on top.
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (!activity.getLocalClassName().contains("MainActivity")) {
                        ActivityUtils.finishActivity(activity);
                    }
                }
            }
        });
        layoutTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.copyMsg(PartsMallGoodsListActivity.this, mVin);
            }
        });
        // The details link is shown only when a VIN is present; it looks up car models from the
        // ids and nLevelIds passed in.
        tvGoodsListCarModelDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVInMoreCarModel(mIds, mNLevelIds);
            }
        });

        tvGoodsListPartsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setComponentPopup();
            }
        });

        // A View keeps only one OnClickListener, so the cart listener set later in this method
        // replaces this one.
        layoutPartsMallShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvGoodsListPartsBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand list is derived from loaded results, so before a load or after an
                // empty result a message is shown instead of the popup.
                if (mPartsMallBrandList.size() > 0) {
                    setBrandPopup();
                } else {
                    showTextDialog("暂无品牌");
                }
            }
        });

        mPartsMallListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a section bean, and t holds the part for part rows.
                PartsListSectionBean item = mPartsMallListAdapter.getItem(position);
                PartsMallListBean.ListBean bean = item.t;
                switch (view.getId()) {
                    // Any of these four views opens the goods detail screen for the part, with the
                    // current customer, the "type" extra and dateCateId.
                    case R.id.item_tv_goods_replace:
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_logo:
                    case R.id.item_layout_goods_bottom:
                        mIntent = new Intent(PartsMallGoodsListActivity.this, GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", mCustomerId);
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", bean.getId());
                        bundle.putString("type", intentType);
                        bundle.putString("dateCateId", dateCateId);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_layout_goods_cart:
                        if (bean == null) {
                            return;
                        }
                        PopupAddGoodsBean popupAddGoodsBean = new PopupAddGoodsBean();
                        popupAddGoodsBean.setGoodsId(bean.getId());
                        popupAddGoodsBean.setGoodsLogo(bean.getPicurl());

                        popupAddGoodsBean.setGoodsBrand(bean.getParts_brand_name());
                        popupAddGoodsBean.setGoodsName(bean.getParts_name());
                        popupAddGoodsBean.setGoodsModel(bean.getParts_code());
                        popupAddGoodsBean.setGoodsCode(bean.getParts_factory_code());
                        popupAddGoodsBean.setGoodsShopStock(CommonUtils.getNumber(bean.getStore_count()));
                        popupAddGoodsBean.setGoodsPriceStandard(bean.getSales_price());
                        popupAddGoodsBean.setGoodsPriceLast(bean.getLast_sales_price());
                        popupAddGoodsBean.setGoodsPriceSale(bean.getSales_price());
                        // Without a customer, the standard and last price fields show label text
                        // instead of prices, and only the sale price stays numeric.
                        if (mCustomerId.isEmpty()) {
                            popupAddGoodsBean.setGoodsPriceStandard("标准价");
                            popupAddGoodsBean.setGoodsPriceLast("添加客户可看");
                            popupAddGoodsBean.setGoodsPriceSale(bean.getSales_price());
                        }
                        // The add popup starts at quantity 1; its callback sends the chosen sale
                        // price and count as a single-item cart request.
                        popupAddGoodsBean.setGoodsCount(1);

                        GoodsAddPopup goodsAddPopup = new GoodsAddPopup(PartsMallGoodsListActivity.this, popupAddGoodsBean);
                        goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String priceSale, int count) {
                                List<ShoppingCartAddGoodsBean> shoppingCartAddGoodsBeans = new ArrayList<>();
                                ShoppingCartAddGoodsBean shoppingCartAddGoodsBean = new ShoppingCartAddGoodsBean();
                                shoppingCartAddGoodsBean.setParts_id(bean.getId());
                                shoppingCartAddGoodsBean.setSales_price(priceSale);
                                shoppingCartAddGoodsBean.setSales_count(count + "");

                                shoppingCartAddGoodsBeans.add(shoppingCartAddGoodsBean);

                                setAddShoppingCartData(shoppingCartAddGoodsBeans);
                            }
                        });
                        break;
                    case R.id.item_tv_goods_carModel:
                        mIntent = new Intent(context, GoodsCarModelActivity.class);
                        PartsMallListBean.ListBean bottom = mPartsMallListAdapter.getItem(position).t;
                        Bundle bundleCarModel = new Bundle();
                        bundleCarModel.putString("partsTop", bottom.getParts_top());
                        bundleCarModel.putString("goodId", bottom.getId());
                        bundleCarModel.putString("partsBottom", bottom.getParts_bottom());
                        mIntent.putExtras(bundleCarModel);
                        startActivity(mIntent);
                        break;
                    // Reports a wrong vehicle match for this part, sending the category path, a
                    // name built from the part's name, brand and factory code, and the part id.
                    case R.id.item_tv_goods_error://匹配关系纠错
                        mIntent = new Intent(PartsMallGoodsListActivity.this, ErrorRecoveryActivity.class);
                        mIntent.putExtra("errorType", "匹配关系纠错");
                        mIntent.putExtra("vin", mVin);
                        mIntent.putExtra("categoryName", componentList.get(mOneComponent).getName() + "-" + componentName);
                        mIntent.putExtra("goodsName", bean.getParts_name() + "-" + bean.getParts_brand_name() + "-" + bean.getParts_factory_code());
                        mIntent.putExtra("parts_id", bean.getPartsInfo().getPartsId());
                        mIntent.putExtra("carmodelGroupId", mCarInfo.getGroupId());
                        mIntent.putExtra("mCarModelContent", mCarInfo.getContent());
                        startActivity(mIntent);
                        break;
                    // Asks for an amount and adds the part to the display list with it.
                    case R.id.img_display://点击展示
                        showDisplayCountDialog(mPartsMallListAdapter.getItem(position));
                        break;
                    default:
                        break;
                }
            }
        });

        layoutGoodsQueryCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer picker with request code 0; onActivityResult handles the
                // chosen customer when the result code is 100.
                mIntent = new Intent(PartsMallGoodsListActivity.this, SelectCustomerActivity.class);
                mIntent.putExtra("type", 1);
                startActivityForResult(mIntent, 0);
            }
        });

        // Opening the cart goes through CommonUtils.setBackCart.
        layoutPartsMallShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setBackCart();
            }
        });
        tvGoodsListMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMaintenancePopup();
            }
        });

        tvGoodsList4S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set4SData();
            }
        });


    }

    /**
     * The amount entered in AmountDialog is passed unchanged to mallGoodsDisplayAdd as the display
     * count.
     */
    private void showDisplayCountDialog(PartsListSectionBean bean) {
        new AmountDialog(this, "0", 2).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String amount) {
                mallGoodsDisplayAdd(bean, amount);
            }
        });
    }

    /**
     * 设置养护资料选择窗口
     */
    private void setMaintenancePopup() {
        // The popup is centred, 96% of the screen wide, with its height taken from a dimension
        // resource, and it lists the labels in the list field.
        backgroundAlpha(0.5f);
        View contentView = View.inflate(this, R.layout.item_popup_parts_4s, null);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.96);
        int maxHeight = getResources().getDimensionPixelOffset(R.dimen.text_230dp);
        mPopupWindow = new PopupWindow(contentView, width, maxHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView title=contentView.findViewById(R.id.txt_title);
        title.setText("养护资料");
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        MaintenanceAdapter mPartsMaintenanceAdapter = new MaintenanceAdapter(list);
        recyclerView.setAdapter(mPartsMaintenanceAdapter);
        mPartsMaintenanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is passed as "position" together with the vehicle, customer,
                // VIN and ids, so PartsMaintainActivity receives the index of the chosen label.
                mIntent = new Intent(PartsMallGoodsListActivity.this, PartsMaintainActivity.class);
                mIntent.putExtra("carInfo", mCarInfo);
                mIntent.putExtra("customerId", mCustomerId);
                mIntent.putExtra("vin", mVin);
                mIntent.putExtra("ids", mIds);
                mIntent.putExtra("nLevelIds", mNLevelIds);
                mIntent.putExtra("position", position);
                startActivity(mIntent);
                mPopupWindow.dismiss();
            }
        });
        LinearLayout layoutClose = contentView.findViewById(R.id.layout_close);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置筛选品牌
     *
     * @param flag 为1 代表筛选品牌
     */
    private void setGoodsChange(int flag) {
        // Rebuilds the brand list and the visible rows from mPartsMallList. Flag 0 also drops any
        // brand filter first, and flag 1 keeps mBrandsName and applies it.
        mPartsMallBrandList.clear();
        if (mPartsMallList.size() > 0) {
            List<PartsMallListBean.ListBean> results = new ArrayList<>();
            results.addAll(mPartsMallList);
            if (flag == 0) {
                strBrand = null;
                mBrandsName = "";
                mBrandCheckMap.clear();
            }
            List<String> bandList = new ArrayList<>();
            List<String> bandLists = new ArrayList<>();
            // Collects distinct brand names in first-appearance order, so brands [A,B,A,C] give
            // [A,B,C].
            for (int i = 0; i < results.size(); i++) {
                bandList.add((results.get(i).getParts_brand_name()));
                for (String band : bandList) {
                    if (!bandLists.contains(band)) {
                        bandLists.add(band);
                    }
                }
            }
            for (String band : bandLists) {
                PartsMallBrandListBean brandListBean = new PartsMallBrandListBean();
                brandListBean.setBrand(band);
                mPartsMallBrandList.add(brandListBean);
            }
            // The brand adapter exists only after the brand popup has been opened once; it
            // receives the new brand list and the current check map.
            if (brandAdapter != null) {
                brandAdapter.setCheckMap(mBrandCheckMap);
                brandAdapter.setNewData(mPartsMallBrandList);
            }

            List<PartsMallListBean.ListBean> filteredResults = new ArrayList<>();
            // Keeps only parts whose brand equals one of the selected names exactly. With
            // mBrandsName "A,C," and parts from A, B and C, the B parts are dropped.
            if (!StringUtils.isEmpty(mBrandsName)) {
                String[] strName = mBrandsName.split(",");
                for (int i = 0; i < results.size(); i++) {
                    for (int j = 0; j < strName.length; j++) {
                        if (results.get(i).getParts_brand_name().equals(strName[j])) {
                            filteredResults.add(results.get(i));
                        }
                    }
                }
            } else {
                filteredResults = results;
            }
            // Each brand becomes a header row followed by its parts, so {A:[a1,a3], B:[b2]} gives
            // header A, a1, a3, header B, b2.
            mStringListMap = setListConvertMap(filteredResults);
            List<PartsListSectionBean> partsListSection = new ArrayList<>();
            for (String key : mStringListMap.keySet()) {
                partsListSection.add(new PartsListSectionBean(true, key));
                for (PartsMallListBean.ListBean bean : mStringListMap.get(key)) {
                    partsListSection.add(new PartsListSectionBean(bean));
                }
            }
            mPartsMallListAdapter.setNewData(partsListSection);
            // An empty result here means the brand filter matched nothing, so the plain empty view
            // without the error link is used.
            if (mPartsMallListAdapter.getData().isEmpty()) {
                setEmptyLayout(1);
            }

        } else {
            // No CRM results at all also uses the plain empty view.
            mPartsMallListAdapter.setNewData(null);
            setEmptyLayout(1);
        }


    }

    /**
     * 4S价格窗口
     */
    private void set4SPricePopup() {
        // The 4S price popup is centred, 96% of the screen wide and half the screen high, showing
        // the prices fetched by set4SData.
        backgroundAlpha(0.5f);
        View contentView = View.inflate(this, R.layout.item_popup_parts_4s, null);
        int width = (int) (ScreenUtils.getScreenWidth() * 0.96);
        int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.5);
        mPopupWindow = new PopupWindow(contentView, width, maxHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        LinearLayout layoutClose = contentView.findViewById(R.id.layout_close);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PartsMallGoods4SAdapter mPartsMallGoods4SAdapter = new PartsMallGoods4SAdapter(R.layout.item_parts_mall_goods_4s, mGoodsList4SPrices);
        recyclerView.setAdapter(mPartsMallGoods4SAdapter);
        layoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 切换客户刷新筛选条件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is what this screen treats as a chosen customer. It stores the id and
        // name, then reruns the list load, so the CRM request is sent again with the new
        // buy_customer_id.
        switch (resultCode) {
            case 100:
                mCustomerId = data.getStringExtra("customer_id");
                mCustomerName = data.getStringExtra("customer_name");
                tvGoodsQueryCustomer.setText(mCustomerName);
                mPage = 1;
                isFirst = true;
                setPartsMallListData();
                break;
        }
    }

}
