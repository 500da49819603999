/*
 * Shows a searchable, paged list of parts goods that the user can narrow by keyword, by a
 * multi-select brand popup, by a category chosen in a drill-down popup, and by a chosen customer.
 * Every filter change resets mPage to 1 and goes through setAddOrderData, which rebuilds the
 * shared request map, asks the ERP service for ten rows per page and either replaces or appends
 * the adapter data; pull-to-refresh, the keyboard search action and scroll-to-end loading use the
 * same path. The first goods response also fills the brand list that the brand popup draws from.
 * Row actions open car-model or detail screens, add one item to the cart, or post a display count;
 * mMap, mPopupWindow and isFirst are shared by several of these flows.
 */
package com.dralefen.salesman.activitys.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.adapters.GoodsChangeQueryAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsListBrandAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeBottomAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeTopAdapter;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class GoodsChangeQueryActivity extends BaseActivity {

    @BindView(R.id.layout_titleBar_back)
    LinearLayout layoutTitleBarBack;
    @BindView(R.id.tv_goods_query_customer)
    TextView tvGoodsQueryCustomer;
    @BindView(R.id.layout_goods_query_customer)
    LinearLayout layoutGoodsQueryCustomer;
    @BindView(R.id.et_parts_mall_input)
    EditText etPartsMallInput;

    @BindView(R.id.layout_goods_query_brand)
    LinearLayout layoutGoodsQueryBrand;
    @BindView(R.id.tv_goods_query_brand)
    TextView tvGoodsQueryBrand;
    @BindView(R.id.layout_goods_query_type)
    LinearLayout layoutGoodsQueryType;
    @BindView(R.id.tv_goods_query_type)
    TextView tvGoodsQueryType;
    @BindView(R.id.layout_parts_mall_shopping_cart)
    RelativeLayout layoutPartsMallShoppingCart;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_scroll_top)
    LinearLayout layoutScrollTop;

    /**
     * Page to request next, starting at 1; load-more raises it before the call, and a failed call
     * on a later page lowers it back so the next scroll retries that page.
     */
    private int mPage = 1;
    private PartsMallGoodsListBrandAdapter mGoodsListBrandAdapter;
    private PartsMallGoodsTypeTopAdapter mTypeTopAdapter;
    private PartsMallGoodsTypeBottomAdapter mTypeBottomAdapter;
    /**
     * Children of the category level shown in the popup's lower list; each successful category
     * response replaces this reference and then hands it to the lower adapter with setNewData.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeList;
    /**
     * Breadcrumb trail of the category popup: index 0 is the root "全部" (All) entry added on first
     * open and is never removed, and later entries are categories the user drilled into; the top
     * adapter is built on this same list object.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop;
    /**
     * Brand id to checked flag, shared by reference with the brand adapter. While it is empty,
     * initBrandData rebuilds the brand list from the next goods response; requestGoodsList swaps
     * in a new empty map to force that.
     */
    private Map<String, Boolean> mBrandCheckMap;
    private GoodsChangeQueryAdapter mGoodsChangeQueryAdapter;
    private Intent mIntent;
    /**
     * Empty means no customer is chosen, which selects request_type 3, adapter type 0 and price
     * labels instead of prices in the add popup.
     */
    private String mCustomerId = "";
    private String mCustomerName;
    private int mIsBottom = 0;
    /**
     * Flat list of brands from every group the server returned, shown in the brand popup; while it
     * is empty the brand popup cannot be opened.
     */
    private List<PartsMallGoodsListBrandBean.ListBean> mGoodsListBrandList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Current filters. mBrandsId is a comma-joined id list, mPid is the category whose children
     * the popup requests ("0" is the root), and mGoodsTypeId is the category filter sent with the
     * goods query, empty for none.
     */
    private String mBrandsId = "", mBrandsName = "", mPid = "0", mGoodsTypeId = "", mGoodsTypeName = "";
    private String intentType;
    private CrmBaseObserver<MainCustomerAddOrderBean> mMainCustomerAddOrderObserver;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;
    private CrmBaseObserver<List<PartsMallGoodsListBrandBean>> mGoodsListBrandObserver;
    private CrmBaseObserver<List<PartsMallGoodsListTypeBean>> mGoodsListTypeObserver;
    /**
     * Request body reused by the goods, cart, brand and category calls; each of them except
     * setGoodsBrandData builds a new map first, so setGoodsBrandData sends whatever the last
     * caller left here.
     */
    private Map<String, Object> mMap;
    /**
     * Set true before a fresh goods query and passed as the goods observer's second argument;
     * setAddOrderData clears it after subscribing. setGoodTypeData also reads and clears it to
     * tell the popup's first category load from later ones.
     */
    private boolean isFirst = true;
    /**
     * True when the next opening of the category popup should restart from the last breadcrumb;
     * dismissing with more than one breadcrumb clears it, and finishing a category choice sets it
     * again.
     */
    private boolean isGoodTypePopupShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding come before super.onCreate, so the bound views already exist
        // when the base class's onCreate runs.
        setContentView(R.layout.activity_goods_change_query);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // The hint lists what the search text is matched against: code, name, specification, brand
        // and category.
        intentType = mIntent.getStringExtra("type");
        etPartsMallInput.setHint("编码、名称、规格、品牌、品类");

    }

    @Override
    protected void initData() {
        CommonUtils.addPlain("3");

        mPartsMallGoodsListTypeList = new ArrayList<>();
        mPartsMallGoodsListTypeListTop = new ArrayList<>();
        mBrandCheckMap = new HashMap<>();

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // The adapter starts with no data; the first goods response fills it through setNewData.
        mGoodsChangeQueryAdapter = new GoodsChangeQueryAdapter(R.layout.item_goods_change_query, null);
        recyclerView.setAdapter(mGoodsChangeQueryAdapter);

        // Only pull-down refresh is used here; paging comes from the adapter's load-more listener
        // set in setListener, so the footer is off and onLoadmore does nothing.
        springView.setHeader(new DefaultHeader(this));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes the response replace the rows rather
                // than append to them.
                mPage = 1;
                setAddOrderData();
            }

            @Override
            public void onLoadmore() {
            }
        });
        // Starts the first goods query and the display lookup at the same time; neither waits for
        // the other.
        setAddOrderData();
        mallGoodsHaveDisplay();
    }

    private void mallGoodsHaveDisplay() {
        // Extracts a number from the response's text form with CommonUtils.getNumber, hands it to
        // the adapter and redraws every row so they pick it up.
        CrmBaseObserver<Object> goodsHaveDisplayObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object result) {
                String resultNumber = CommonUtils.getNumber(result.toString());
                mGoodsChangeQueryAdapter.setDisplay(resultNumber);
                mGoodsChangeQueryAdapter.notifyDataSetChanged();
            }
        };
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .mallGoodsHaveDisplay()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsHaveDisplayObserver);
    }

    /**
     * Posts the count entered in the amount dialog for one part under parts_id and sales_count,
     * and shows "添加成功" (added) on success.
     */
    private void mallGoodsDisplayAdd(MainCustomerAddOrderBean.ListBean item, String displayNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("parts_id", item.getId());
        map.put("sales_count", displayNumber);
        CrmBaseObserver<Object> goodsHaveDisplayObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .mallGoodsDisplayAdd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsHaveDisplayObserver);
    }

    private void setAddOrderData() {
        // A new map on each call keeps entries from an earlier cart or category request out of
        // this query.
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", StringUtils.getNullOrString(mCustomerId));
        mMap.put("user_id", ShareUtils.getUserId());
        //已选择客户为2，未选择客户为3
        if (!mCustomerId.isEmpty()) {
            mMap.put("request_type", 2);
        } else {
            mMap.put("request_type", 3);
        }
        mMap.put("category_id", mGoodsTypeId);
        mMap.put("brand_id", mBrandsId);
        mMap.put("query", etPartsMallInput.getText().toString());
        // Page size is fixed at 10; the end-of-list test in onSuccess relies on this same number.
        mMap.put("page", mPage);
        mMap.put("count", 10);
        // The page this call asked for, captured so a failure can tell whether mPage has moved on
        // since the request was sent.
        final int requestPage = mPage;

        // isFirst is passed as the observer's second argument and cleared right after subscribing,
        // so only the first call after a reset passes true.
        mMainCustomerAddOrderObserver = new CrmBaseObserver<MainCustomerAddOrderBean>(this, isFirst) {
            @Override
            public void onSuccess(MainCustomerAddOrderBean result) {
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                List<PartsMallGoodsListBrandBean> brandList;
                //获取品牌
                brandList = result.getBrandList();
                // initBrandData only fills the brand list while mBrandCheckMap is empty, so later
                // pages and searches leave the listed brands and their checks in place.
                initBrandData(brandList);
                //判断是否选择了客户
                if (mCustomerId.isEmpty()) {
                    mGoodsChangeQueryAdapter.setType(0);
                } else {
                    mGoodsChangeQueryAdapter.setType(1);
                }

                if (mPage == 1) {
                    mGoodsChangeQueryAdapter.setNewData(result.getList());
                } else {
                    mGoodsChangeQueryAdapter.addData(result.getList());
                }
                //空数据自定义
                List<MainCustomerAddOrderBean.ListBean> list = mGoodsChangeQueryAdapter.getData();
                if (null == list || list.size() == 0) {
                    setEmptyLayout();
                }
                //判断是否显示全部加载
                if (mPage * 10 != list.size()) {
                    mGoodsChangeQueryAdapter.loadMoreEnd();
                } else {
                    mGoodsChangeQueryAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Roll back only if no refresh or new search has reset mPage meanwhile, and never
                // below 1. Example: page 3 fails while mPage is still 3, so mPage becomes 2 and
                // the next scroll asks for page 3 again.
                if (mPage == requestPage && mPage > 1) {
                    mPage = requestPage - 1;
                }
                // Marks the load-more row as failed instead of leaving it loading.
                mGoodsChangeQueryAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (mPage == requestPage && mPage > 1) {
                    mPage = requestPage - 1;
                }
                mGoodsChangeQueryAdapter.loadMoreFail();
            }
        };
        // Work runs on the io scheduler and results come back on the main thread, where the
        // adapter and SpringView are touched.
        ErpRetrofitUtil.getInstance()
                .getApiService()
                .queryMainCustomerAddOrder(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerAddOrderObserver);
        isFirst = false;
    }

    private void initBrandData(List<PartsMallGoodsListBrandBean> result) {
        // Runs only while no brand flags exist, flattening every group's brands into one list and
        // marking each unchecked. A brand id listed in two groups appears twice in the list but
        // has one flag.
        if (mBrandCheckMap.size() == 0) {
            mGoodsListBrandList.clear();
            if (result.size() > 0) {
                for (PartsMallGoodsListBrandBean bean : result) {
                    List<PartsMallGoodsListBrandBean.ListBean> list = bean.getList();
                    for (PartsMallGoodsListBrandBean.ListBean subBean : list) {
                        mGoodsListBrandList.add(subBean);
                        mBrandCheckMap.put(subBean.getId(), false);
                    }
                }
            }
        }
    }

    private void setEmptyLayout() {
        // A fresh empty view is inflated each time, with the no-results text ("no search results,
        // try another word") and the search-empty image.
        View emptyLayout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvEmpty = emptyLayout.findViewById(R.id.tv_dataEmpty);
        tvEmpty.setText("无搜索结果，换个词试试吧~");
        ImageView imgEmpty = emptyLayout.findViewById(R.id.img_dataEmpty);
        imgEmpty.setBackgroundResource(R.mipmap.pic_search_empty);
        mGoodsChangeQueryAdapter.setEmptyView(emptyLayout);
    }

    private void setAddShoppingCartData(List<ShoppingCartAddGoodsBean> list) {
        // This request numbers the customer case differently from the goods query: type 1 with a
        // customer, 2 without.
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", StringUtils.getNullOrString(mCustomerId));
        mMap.put("user_id", ShareUtils.getUserId());
        //选择客户 1，未选择客户 2
        if (StringUtils.getNullOrString(mCustomerId).isEmpty()) {
            mMap.put("type", 2);
        } else {
            mMap.put("type", 1);
        }
        //购物车加入商品
        Map<String, Object> listMap = ListConvertArrayUtils.toMap("parts_info", list);
        mMap.putAll(listMap);

        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.show("添加成功");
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

    private void setGoodsBrandData() {
        // Same flattening as initBrandData but unconditional: the list is cleared and every brand
        // in the response is set unchecked, including ones the user had checked. It posts the
        // current mMap to the CRM service, not the ERP one.
        mGoodsListBrandObserver = new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListBrandBean> result) {
                mGoodsListBrandList.clear();
                if (result.size() > 0) {
                    for (PartsMallGoodsListBrandBean bean : result) {
                        List<PartsMallGoodsListBrandBean.ListBean> list = bean.getList();
                        for (PartsMallGoodsListBrandBean.ListBean subBean : list) {
                            mGoodsListBrandList.add(subBean);
                            mBrandCheckMap.put(subBean.getId(), false);
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryGoodsListBrand(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsListBrandObserver);
    }

    private void setGoodsBrandPopup() {
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha((float) 0.5);
        View contentView = View.inflate(this, R.layout.popup_layout_parts_goods_brand, null);
        // Height is the screen height minus the navigation bar when one is present; width is 80%
        // of the screen, e.g. 864 px on a 1080 px wide screen.
        int height;
        if (isNavigationBarExist(this)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        // A new popup is built on every tap of the brand button, and mPopupWindow then points at
        // it.
        mPopupWindow = new PopupWindow(
                contentView, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP,
                0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tvPopupCancel = contentView.findViewById(R.id.tv_popup_cancel);
        TextView tvPopupOk = contentView.findViewById(R.id.tv_popup_ok);
        // Brands are shown in a three-column indexed grid; the adapter gets the activity's own
        // check map, so toggles here change the filter state directly.
        final IndexableLayout indexableLayout = contentView.findViewById(R.id.index_ableLayout);
        indexableLayout.setLayoutManager(new GridLayoutManager(this, 3));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mGoodsListBrandAdapter = new PartsMallGoodsListBrandAdapter(this);
        mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
        indexableLayout.setAdapter(mGoodsListBrandAdapter);
        mGoodsListBrandAdapter.setDatas(mGoodsListBrandList);
        mGoodsListBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PartsMallGoodsListBrandBean.ListBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PartsMallGoodsListBrandBean.ListBean entity) {
                // A listed brand without a stored flag counts as unchecked.
                if (Boolean.TRUE.equals(mBrandCheckMap.get(entity.getId()))) {
                    mBrandCheckMap.put(entity.getId(), false);
                } else {
                    mBrandCheckMap.put(entity.getId(), true);
                }
                // The same map is handed back and every item is redrawn so the check marks match
                // the flags.
                mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }
        });
        // Cancel clears every check but keeps the popup open and the id filter and goods list as
        // they are; the filter changes and the query runs again only from OK.
        tvPopupCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (String key : mBrandCheckMap.keySet()) {
                    if (mBrandCheckMap.get(key)) {
                        mBrandCheckMap.put(key, false);
                    }
                }
                mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }
        });
        tvPopupOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the id filter from every checked brand in map order, e.g. checked ids 12
                // and 40 give "12,40," trimmed to "12,40"; the order follows HashMap iteration,
                // not the order of tapping.
                mBrandsId = "";
                mBrandsName = "";
                for (String key : mBrandCheckMap.keySet()) {
                    if (mBrandCheckMap.get(key)) {
                        mBrandsId = mBrandsId + key + ",";
                        // Names are found by scanning all adapter items for each checked id, so an
                        // id listed twice adds its name twice.
                        List<PartsMallGoodsListBrandBean.ListBean> items = mGoodsListBrandAdapter.getItems();
                        for (PartsMallGoodsListBrandBean.ListBean item : items) {
                            if (item.getId().equals(key)) {
                                mBrandsName = mBrandsName + item.getNameCn() + ",";
                            }
                        }
                    }
                }
                if (!mBrandsId.isEmpty()) {
                    mBrandsId = mBrandsId.substring(0, mBrandsId.length() - 1);
                }
                mPopupWindow.dismiss();

                //更新品牌数据
                if (com.blankj.utilcode.util.StringUtils.isTrimEmpty(mBrandsName)) {
                    tvGoodsQueryBrand.setText("品牌");
                } else {
                    tvGoodsQueryBrand.setText(mBrandsName.substring(0, mBrandsName.length() - 1));
                }
                // A new brand filter restarts paging and marks the query as first again.
                mPage = 1;
                isFirst = true;
                setAddOrderData();
            }
        });
    }

    private void setGoodTypeData() {
        // Asks for the children of category mPid; the popup's lower list shows them behind a
        // leading "全部" (All) row.
        mMap = new HashMap<>();
        mMap.put("pid", mPid);
        mGoodsListTypeObserver = new CrmBaseObserver<List<PartsMallGoodsListTypeBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListTypeBean> result) {
                // Empties the list object the lower adapter may still hold before switching the
                // field to the new result.
                mPartsMallGoodsListTypeList.clear();
                mPartsMallGoodsListTypeList = result;
                // No children means the last tapped category is a leaf: reload the goods with the
                // filter already set, close the popup, and label the button with the category name
                // or "全部" if there is none.
                if (mPartsMallGoodsListTypeList.size() == 0) {
                    //没有下级分类，返回列表
                    requestGoodsList();
                    mPopupWindow.dismiss();
                    isGoodTypePopupShow = true;
                    tvGoodsQueryType.setText(com.blankj.utilcode.util.StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    //选择到最后一级时删除当前数据
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        PartsMallGoodsListTypeBean bean = mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.size() - 1);
                        mPartsMallGoodsListTypeListTop.remove(bean);
                    }
                } else {
                    // The leading "全部" row has an empty id and, as parentId, the current level
                    // taken from the first child's parentId. Only on the first load with just the
                    // root breadcrumb is it "0", which the lower click treats as clearing the
                    // category filter.
                    PartsMallGoodsListTypeBean bean = new PartsMallGoodsListTypeBean();
                    if (!isFirst) {
                        bean.setId("");
                        String parentId = mPartsMallGoodsListTypeList.get(0).getParentId();
                        bean.setParentId(parentId);
                        bean.setNameCn("全部");
                    } else {
                        isFirst = false;
                        bean.setId("");
                        bean.setNameCn("全部");
                        if (mPartsMallGoodsListTypeListTop.size() > 1) {
                            String parentId = mPartsMallGoodsListTypeList.get(0).getParentId();
                            bean.setParentId(parentId);
                        } else {
                            bean.setParentId("0");
                        }
                    }
                    mPartsMallGoodsListTypeList.add(0, bean);
                    mTypeBottomAdapter.setNewData(mPartsMallGoodsListTypeList);
                }
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryGoodsListType(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsListTypeObserver);
    }

    private void requestGoodsList() {
        // A new empty map both clears every brand check and makes initBrandData rebuild the brand
        // list from the coming response for the new category; mBrandsName is left as it was.
        mBrandCheckMap = new HashMap<>();
        tvGoodsQueryBrand.setText("品牌");
        mBrandsId = "";
        mPage = 1;
        isFirst = true;
        setAddOrderData();
    }

    private void setGoodTypePopup() {
        // Marks the category load that follows as the popup's first one.
        isFirst = true;
        // After a finished choice, with more than one breadcrumb, the popup reopens on the last
        // breadcrumb's children; after a plain dismiss the flag is false and mPid stays on the
        // last level requested.
        if (isGoodTypePopupShow && mPartsMallGoodsListTypeListTop.size() > 1) {
            if (mPartsMallGoodsListTypeListTop.size() == 1) {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getParentId();
            } else {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getId();
            }
        }

        // The request goes out before the popup views exist; its result is delivered on the main
        // thread, which is busy running this method, so mTypeBottomAdapter is created before
        // onSuccess can use it.
        setGoodTypeData();

        backgroundAlpha((float) 0.5);
        View contentView = View.inflate(this, R.layout.popup_layout_parts_goods_type, null);
        int height;
        if (isNavigationBarExist(this)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        mPopupWindow = new PopupWindow(
                contentView, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP,
                0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Leaving with a trail deeper than the root clears isGoodTypePopupShow; when a
                // choice closes the popup, the line after dismiss sets it back to true, since this
                // listener runs inside dismiss.
                if (mPartsMallGoodsListTypeListTop.size() > 1) {
                    isGoodTypePopupShow = false;
                }
            }
        });
        // Seeds the trail with the root "全部" breadcrumb (parent "0") on the first opening only.
        if (mPartsMallGoodsListTypeListTop.size() == 0) {
            PartsMallGoodsListTypeBean bean = new PartsMallGoodsListTypeBean();
            bean.setId("");
            bean.setParentId("0");
            bean.setNameCn("全部");
            mPartsMallGoodsListTypeListTop.add(bean);
        }
        RecyclerView topRecyclerView = contentView.findViewById(R.id.recyclerView_top);
        LinearLayoutManager topLayoutManager = new LinearLayoutManager(this);
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(topLayoutManager);
        // The top adapter is built on the trail list itself, so edits to it show after setNewData.
        mTypeTopAdapter = new PartsMallGoodsTypeTopAdapter(R.layout.item_popup_parts_goods_type_top, mPartsMallGoodsListTypeListTop);
        topRecyclerView.setAdapter(mTypeTopAdapter);

        RecyclerView bottomRecyclerView = contentView.findViewById(R.id.recyclerView_bottom);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTypeBottomAdapter = new PartsMallGoodsTypeBottomAdapter(R.layout.item_popup_parts_goods_type_bottom, mPartsMallGoodsListTypeList);
        bottomRecyclerView.setAdapter(mTypeBottomAdapter);

        mTypeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the root breadcrumb goes back to the top level ("0"); any other
                // breadcrumb reloads that breadcrumb's children.
                if (position == 0) {
                    mPid = "0";
                } else {
                    mPid = mTypeTopAdapter.getItem(position).getId();
                }
                // Drops every breadcrumb after the tapped one. Example: trail [All, A, B, C] and a
                // tap on A at position 1 removes indexes 3 and 2, leaving [All, A].
                for (int i = mPartsMallGoodsListTypeListTop.size() - 1; i > 0; i--) {
                    if (position < i) {
                        mPartsMallGoodsListTypeListTop.remove(i);
                    }
                }
                mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                setGoodTypeData();
            }
        });

        mTypeBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id becomes the parent for the next children request; a real
                // category is also copied onto the end of the trail.
                mPid = mTypeBottomAdapter.getItem(position).getId();
                if (!mTypeBottomAdapter.getData().get(position).getNameCn().equals("全部")) {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    PartsMallGoodsListTypeBean bean = new PartsMallGoodsListTypeBean();
                    bean.setId(mTypeBottomAdapter.getItem(position).getId());
                    bean.setParentId(mTypeBottomAdapter.getItem(position).getParentId());
                    bean.setNameCn(mTypeBottomAdapter.getItem(position).getNameCn());
                    mPartsMallGoodsListTypeListTop.add(bean);
                    mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                }

                // Picking "全部" ends the choice: at the root it clears the category filter,
                // otherwise the filter is the row's parentId, the level the user is in; the label
                // uses the last breadcrumb's name when the trail goes beyond the root.
                mGoodsTypeId = "";
                if (mTypeBottomAdapter.getItem(position).getNameCn().equals("全部")) {
                    if (mTypeBottomAdapter.getItem(position).getParentId().equals("0")) {
                        mGoodsTypeId = "";
                        mGoodsTypeName = "";
                    } else {
                        mGoodsTypeId = mTypeBottomAdapter.getItem(position).getParentId();
                    }
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        mGoodsTypeName = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getNameCn();
                    }
                    tvGoodsQueryType.setText(com.blankj.utilcode.util.StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    mIsBottom = 0;
                    requestGoodsList();
                    mPopupWindow.dismiss();
                    isGoodTypePopupShow = true;
                } else {
                    // Picking a real category sets it as the filter and asks for its children; if
                    // there are none, the empty branch in setGoodTypeData finishes the choice and
                    // reloads the goods.
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    mGoodsTypeId = mPid;
                    mIsBottom = 1;
                    setGoodTypeData();
                }
            }
        });
    }

    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole window: 0.5 dims the screen behind a popup, 1 restores
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    public static boolean isNavigationBarExist(Activity activity) {
        // Looks for a decor view child whose resource entry name is navigationBarBackground.
        // Children without an id (-1) are skipped, since getResourceEntryName throws for an id
        // that has no resource.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1
                        && "navigationBarBackground".equals(
                        activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void setListener() {

        layoutTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the goods list back to its first row.
                recyclerView.smoothScrollToPosition(0);
            }
        });
        //联动控制滑动到顶部按钮显示或隐藏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Log.e("firstPosition: ", firstPosition + "");
                    Log.e("dy: ", dy + "");

                    if (!(firstPosition >= 0 || firstPosition <= 2)) {
                        return;
                    }
                    // The scroll-to-top button shows once the first visible row is the third one
                    // or later (position above 1) and hides otherwise.
                    layoutScrollTop.setVisibility(firstPosition > 1 ? View.VISIBLE : View.GONE);

                }
            }
        });

        // The keyboard search action restarts paging with the typed text; brand and category
        // filters stay as they are.
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(etPartsMallInput);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                mPage = 1;
                setAddOrderData();
            }
        });

        //滑动到底部时加载下一页
        mGoodsChangeQueryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage is raised before the request; onError and onFailure lower it again if this
                // page fails.
                mPage++;
                setAddOrderData();
            }
        }, recyclerView);

        mGoodsChangeQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row is looked up once here and used by the cart, detail and display cases.
                MainCustomerAddOrderBean.ListBean item = mGoodsChangeQueryAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_tv_goods_carModel:
                        mIntent = new Intent(context, GoodsCarModelActivity.class);
                        MainCustomerAddOrderBean.ListBean item1 = mGoodsChangeQueryAdapter.getItem(position);
                        bundle.putString("partsTop", item1.getParts_top());
                        bundle.putString("goodId", item1.getId());
                        bundle.putString("partsBottom", item1.getParts_bottom());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_layout_goods_cart:
                        // The add popup is filled from the row; stock passes through
                        // CommonUtils.getNumber, and the count starts at 1.
                        PopupAddGoodsBean goodsBean = new PopupAddGoodsBean();
                        goodsBean.setGoodsId(item.getId());
                        goodsBean.setGoodsLogo(item.getPicurl());
                        goodsBean.setGoodsBrand(item.getParts_brand_name());
                        goodsBean.setGoodsName(item.getParts_name());
                        goodsBean.setGoodsModel(item.getParts_code());
                        goodsBean.setGoodsCode(item.getParts_factory_code());
                        goodsBean.setGoodsShopStock(CommonUtils.getNumber(item.getStore_count()));
                        goodsBean.setGoodsPriceStandard(item.getSales_price());
                        goodsBean.setGoodsPriceLast(item.getLast_sales_price());
                        goodsBean.setGoodsPriceSale(item.getSales_price());
                        goodsBean.setGoodsCount(1);

                        // Without a customer the standard and last prices are replaced by labels
                        // ("标准价" standard price, "添加客户可看" visible after adding a customer),
                        // leaving the sale price as the only figure.
                        if (mCustomerId.isEmpty()) {
                            goodsBean.setGoodsPriceStandard("标准价");
                            goodsBean.setGoodsPriceLast("添加客户可看");
                            goodsBean.setGoodsPriceSale(item.getSales_price());
                        }

                        GoodsAddPopup addPopup = new GoodsAddPopup(GoodsChangeQueryActivity.this, goodsBean);
                        addPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String sales_price, int sales_count) {
                                // Sends exactly one cart entry with the price and count chosen in
                                // the popup; the count goes out as a string.
                                List<ShoppingCartAddGoodsBean> list = new ArrayList<>();
                                ShoppingCartAddGoodsBean bean = new ShoppingCartAddGoodsBean();
                                bean.setParts_id(item.getId());
                                bean.setSales_price(sales_price);
                                bean.setSales_count(sales_count + "");
                                list.add(bean);
                                setAddShoppingCartData(list);
                            }
                        });
                        break;
                    case R.id.item_layout_goods_logo:
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_bottom:
                    case R.id.item_tv_goods_replace:
                        // The detail screen opens with the current customer id, an empty customer
                        // name and type VINSCAN.
                        mIntent = new Intent(GoodsChangeQueryActivity.this, GoodsDetailActivity.class);
                        bundle.putString("customerId", mCustomerId);
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", item.getId());
                        bundle.putString("type", "VINSCAN");
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.img_display:
                        // Opens the amount dialog whose value is posted as this row's display
                        // count.
                        showDisplayCountDialog(mGoodsChangeQueryAdapter.getItem(position));

                        break;
                }
            }
        });

        layoutGoodsQueryCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(GoodsChangeQueryActivity.this, SelectCustomerActivity.class);
                // Asks the customer picker for a result; onActivityResult acts only on result code
                // 100.
                mIntent.putExtra("type", 1);
                startActivityForResult(mIntent, 0);
            }
        });

        layoutGoodsQueryBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand list is filled from goods responses, so until one has filled it a
                // dialog ("品牌列表为空", brand list is empty) shows instead of the popup.
                if (null == mGoodsListBrandList || mGoodsListBrandList.size() == 0) {
                    showTextDialog("品牌列表为空");
                    return;
                }
                setGoodsBrandPopup();
            }
        });

        layoutGoodsQueryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodTypePopup();
            }
        });

        layoutPartsMallShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setBackCart();
            }
        });
    }

    private void showDisplayCountDialog(MainCustomerAddOrderBean.ListBean item) {
        // The dialog starts at "0"; the amount it reports is posted for this row through
        // mallGoodsDisplayAdd.
        AmountDialog dialog = new AmountDialog(this, "0", 2);
        dialog.setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String amount) {
                mallGoodsDisplayAdd(item, amount);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, whatever the request code; the reload then sends
        // request_type 2 and sets adapter type 1, while brand checks and the category filter are
        // kept.
        if (resultCode == 100) {
            mCustomerId = data.getStringExtra("customer_id");
            mCustomerName = data.getStringExtra("customer_name");
            tvGoodsQueryCustomer.setText(mCustomerName);
            mPage = 1;
            isFirst = true;
            setAddOrderData();
        }
    }

}
