/*
 * Shows a paged, keyword-searchable list of mall goods that can be narrowed by category and brand,
 * with per-row actions for details, car models, adding to the cart and recording a display count.
 * Every list load goes through setAddOrderData, which builds the request from the current keyword,
 * category id, brand ids and page, then replaces or appends adapter rows and advances mPage.
 * Category and brand are chosen in right-side drawers that share mPopupWindow. The category drawer
 * keeps a breadcrumb stack in mPartsMallGoodsListTypeListTop and requests child categories by
 * mPid, while the brand drawer toggles entries in mBrandCheckMap, which is filled from the brand
 * list returned with goods. The isFirst flag is shared by goods loading and the category drawer,
 * so the order in which they set and clear it matters.
 */
package com.dralefen.salesman.activitys.mall.goods;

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
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.mall.cart.MallCartActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.adapters.MallGoodsListAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsListBrandAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeBottomAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeTopAdapter;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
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

public class MallGoodsQueryActivity extends BaseActivity {

    @BindView(R.id.et_parts_mall_input)
    EditText etPartsMallInput;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_scroll_top)
    LinearLayout layoutScrollTop;
    @BindView(R.id.tv_goods_query_customer)
    TextView tvGoodsQueryCustomer;
    @BindView(R.id.layout_goods_query_customer)
    LinearLayout layoutGoodsQueryCustomer;
    @BindView(R.id.tv_goods_query_brand)
    TextView tvGoodsQueryBrand;
    @BindView(R.id.layout_goods_query_brand)
    LinearLayout layoutGoodsQueryBrand;
    @BindView(R.id.tv_goods_query_type)
    TextView tvGoodsQueryType;
    @BindView(R.id.layout_goods_query_type)
    LinearLayout layoutGoodsQueryType;
    @BindView(R.id.layout_titleBar_back)
    LinearLayout layoutTitleBarBack;
    @BindView(R.id.layout_parts_mall_shopping_cart)
    RelativeLayout layoutPartsMallShoppingCart;

    /**
     * Holds the launching intent at first, then is overwritten by each outgoing intent built in
     * the click handlers.
     */
    private Intent mIntent;
    /**
     * One-based page to request next; reset to 1 before any fresh query and advanced only after a
     * non-empty page arrives.
     */
    private int mPage = 1;
    /**
     * Request body shared by the goods, cart and category requests; each of them replaces it with
     * a new map before filling it.
     */
    private Map<String, Object> mMap;
    private CrmBaseObserver<MallGoodsListBean> mMainCustomerAddOrderObserver;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;
    private MallGoodsListAdapter mGoodsChangeQueryAdapter;
    private MallGoodsListBean mGoodsBean;
    /**
     * Empty means no customer is chosen; the goods callback switches the adapter between type 0
     * and type 1 on this.
     */
    private String mCustomerId = "";
    private String mCustomerName;
    private CrmBaseObserver<List<PartsMallGoodsListBrandBean>> mGoodsListBrandObserver;
    private PopupWindow mPopupWindow;

    private List<PartsMallGoodsListBrandBean.ListBean> mGoodsListBrandList;
    private CrmBaseObserver<List<PartsMallGoodsListTypeBean>> mGoodsListTypeObserver;
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeList;
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop;
    private PartsMallGoodsTypeTopAdapter mTypeTopAdapter;
    private PartsMallGoodsTypeBottomAdapter mTypeBottomAdapter;
    private int mIsBottom = 0;
    /**
     * Parent id whose child categories the drawer requests next; "0" is the root level.
     */
    private String mPid = "0";
    /**
     * Sent as category_id; empty means the list is not filtered by category.
     */
    private String mGoodsTypeId = "";
    private String mGoodsTypeName = "";
    /**
     * Passed as the second constructor argument of the goods observer and cleared right after each
     * goods request; inside the category drawer it also picks how the synthetic "全部" row gets its
     * parent id.
     */
    private boolean isFirst = true;
    /**
     * Set after a category is finally chosen and cleared when the drawer is dismissed at depth
     * above the root, which controls whether reopening repositions mPid on the deepest breadcrumb.
     */
    private boolean isGoodTypePopupShow = true;

    private PartsMallGoodsListBrandAdapter mGoodsListBrandAdapter;

    private String mBrandsId = "";
    /**
     * Brand id to checked state, shared by reference with the brand adapter; while it is empty,
     * the next goods response rebuilds the brand list.
     */
    private Map<String, Boolean> mBrandCheckMap;
    private MallCategoryBrandListBean mBrandBean;
    /**
     * Comma-joined display names of the checked brands, built only when OK is tapped.
     */
    private String mBrandsName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout is set and ButterKnife binds the fields before super.onCreate, so the bound views
        // already exist when the superclass runs its setup.
        setContentView(R.layout.activity_goods_change_query);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        if (mIntent.getExtras() != null) {
            // The "bean" extra preselects a category: its id becomes the category filter and its
            // name the label, so the first load is already filtered.
            mBrandBean = (MallCategoryBrandListBean) mIntent.getExtras().getSerializable("bean");
            mGoodsTypeId = mBrandBean.getId();
            tvGoodsQueryType.setText(mBrandBean.getName_cn());

        }


        // INVISIBLE hides the customer picker while keeping its space in the filter row.
        layoutGoodsQueryCustomer.setVisibility(View.INVISIBLE);
        etPartsMallInput.setHint("编码、名称、规格、品牌、品类");


    }


    @Override
    protected void initData() {
        CommonUtils.addPlain("3");
        mGoodsListBrandList = new ArrayList<>();
        mPartsMallGoodsListTypeList = new ArrayList<>();
        mPartsMallGoodsListTypeListTop = new ArrayList<>();
        mBrandCheckMap = new HashMap<>();
        // 初始化沉浸式
        ImmersionBar.with(this).keyboardEnable(false)
                .fitsSystemWindows(true)//有导航栏的情况,必须指定
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // Created with no rows; data arrives through setNewData or addData in the goods callback.
        mGoodsChangeQueryAdapter = new MallGoodsListAdapter(R.layout.item_mall_goods_list, null);
        recyclerView.setAdapter(mGoodsChangeQueryAdapter);
        MallGoodsListBean.ListBean listBean = mGoodsChangeQueryAdapter.getItem(0);
        // Pull-down refresh reloads page 1; the SpringView footer is disabled because paging is
        // driven by the adapter's load-more listener set in setListener.
        springView.setHeader(new AliHeader(this));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                setAddOrderData();
            }

            @Override
            public void onLoadmore() {

            }
        });

        // The goods list and the display flag are requested together; whichever arrives later, the
        // display callback rebinds all rows.
        setAddOrderData();
        mallGoodsHaveDisplay();
    }

    /**
     * 是否有陈列
     */
    private void mallGoodsHaveDisplay() {
        CrmBaseObserver observer = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                // The response text is reduced by CommonUtils.getNumber and handed to the adapter,
                // then every row is rebound.
                String number = CommonUtils.getNumber(o.toString());
                mGoodsChangeQueryAdapter.setDisplay(number);
                mGoodsChangeQueryAdapter.notifyDataSetChanged();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().mallGoodsHaveDisplay()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 商品陈列填写
     */
    private void mallGoodsDisplayAdd(MallGoodsListBean.ListBean listBean, String count) {
        // Body carries the part id and the count typed into the amount dialog as sales_count.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("parts_id", listBean.getId());
        map.put("sales_count", count);
        CrmBaseObserver observer = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().mallGoodsDisplayAdd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 配件商城商品列表信息
     */
    private void setAddOrderData() {
        // Every filter is sent on every page: the keyword is read live from the search box, the
        // category and brand ids come from the drawers, and each page holds 10 rows.
        mMap = new HashMap<>();
        mMap = new HashMap<>();
        mMap.put("buy_org_id", ShareUtils.getOrgId());
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("query", etPartsMallInput.getText().toString());
        mMap.put("category_id", mGoodsTypeId);
        mMap.put("brand_id", mBrandsId);
        mMap.put("page", mPage);
        mMap.put("count", 10);

        // isFirst is captured here and cleared after subscribing, so only the first request after
        // a reset gets true.
        mMainCustomerAddOrderObserver = new CrmBaseObserver<MallGoodsListBean>(this, isFirst) {

            @Override
            public void onSuccess(MallGoodsListBean mallGoodsListBean) {
                // The view null check covers a callback that arrives after the bound views are
                // gone.
                if (springView != null) springView.onFinishFreshAndLoad();
                // The brand list comes back with every page, but initBrandData only uses it while
                // the check map is empty, so checks survive paging and refresh.
                initBrandData(mallGoodsListBean.getBrandList());
                if (mCustomerId.isEmpty()) {
                    mGoodsChangeQueryAdapter.setType(0);
                } else {
                    mGoodsChangeQueryAdapter.setType(1);
                }
                // With a total of 25 and pages of 10: page 1 replaces rows and sets mPage to 2;
                // page 2 appends for 20 rows, which is not 25, so loading stays open and mPage
                // becomes 3; page 3 appends 5, reaching 25, so loadMoreEnd stops further requests.
                if (!mallGoodsListBean.getList().isEmpty()) {//请求到数据
                    // The first page replaces the rows and leaves the load-more state as it is;
                    // only later pages compare against the total.
                    if (mPage == 1) {
                        mGoodsChangeQueryAdapter.setNewData(mallGoodsListBean.getList());
                    } else {
                        mGoodsChangeQueryAdapter.addData(mallGoodsListBean.getList());
                        if (mallGoodsListBean.getCount().getTotal() == mGoodsChangeQueryAdapter.getData().size()) {
                            mGoodsChangeQueryAdapter.loadMoreEnd();
                        } else {
                            mGoodsChangeQueryAdapter.loadMoreComplete();
                        }
                    }
                    mPage++;
                } else {
                    // An empty first page clears the rows and shows the "no search results" view;
                    // an empty later page adds nothing and leaves mPage unchanged.
                    if (mPage == 1) {
                        mGoodsChangeQueryAdapter.setNewData(mallGoodsListBean.getList());
                        setEmptyLayout();
                    } else {
                        if (mallGoodsListBean.getCount().getTotal() == mGoodsChangeQueryAdapter.getData().size()) {
                            mGoodsChangeQueryAdapter.loadMoreEnd();
                        } else {
                            mGoodsChangeQueryAdapter.loadMoreComplete();
                        }
                    }


                }

            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths stop the refresh animation and mark the adapter's load-more
                // footer as failed.
                super.onError(e);
                if (springView != null) springView.onFinishFreshAndLoad();
                mGoodsChangeQueryAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) springView.onFinishFreshAndLoad();
                mGoodsChangeQueryAdapter.loadMoreFail();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryCrmMallGoodsList(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerAddOrderObserver);
        isFirst = false;

    }

    /**
     * Flattens the grouped brand response into the flat list the indexed drawer shows, marking
     * each id unchecked. It runs only while the map is empty, which happens at startup and after
     * requestGoodsList swaps in a new map. An empty response clears the list and leaves the map
     * empty, so the next page tries again.
     */
    private void initBrandData(List<PartsMallGoodsListBrandBean> brands) {

        if (mBrandCheckMap.size() == 0) {
            mGoodsListBrandList.clear();
            if (brands.size() > 0) {
                for (PartsMallGoodsListBrandBean listBean : brands) {
                    for (PartsMallGoodsListBrandBean.ListBean child : listBean.getList()) {
                        mGoodsListBrandList.add(child);
                        mBrandCheckMap.put(child.getId(), false);
                    }

                }
            }
        }
    }


    /**
     * 搜索商品空布局
     */
    private void setEmptyLayout() {
        // A fresh empty view is inflated on each empty first page and handed to the adapter.
        View empty = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = empty.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("无搜索结果，换个词试试吧~");
        ImageView imgDataEmpty = empty.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.pic_search_empty);
        mGoodsChangeQueryAdapter.setEmptyView(empty);
    }


    /**
     * Sends the given cart lines; ListConvertArrayUtils.toMap turns the list into "parts_info"
     * entries that are merged into the request beside the org and user ids.
     */
    private void setAddShoppingCartData(List<ShoppingCartAddGoodsBean> cartAddGoodsBeans) {
        mMap = new HashMap<>();
        mMap.put("buy_org_id", ShareUtils.getOrgId());
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.putAll(ListConvertArrayUtils.toMap("parts_info", cartAddGoodsBeans));


        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryCrmMallAddCart(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);

    }


    private void setGoodsBrandData() {
        mGoodsListBrandObserver = new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListBrandBean> partsMallGoodsListBrandBeanList) {
                mGoodsListBrandList.clear();
                if (partsMallGoodsListBrandBeanList.size() > 0) {
                    for (PartsMallGoodsListBrandBean listBean : partsMallGoodsListBrandBeanList) {
                        for (PartsMallGoodsListBrandBean.ListBean child : listBean.getList()) {
                            mGoodsListBrandList.add(child);
                            mBrandCheckMap.put(child.getId(), false);

                        }

                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsListBrand(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsListBrandObserver);

    }

    /**
     * Opens the brand drawer: the window is dimmed to half alpha, and the drawer is 80% of the
     * screen wide (864 px on a 1080 px screen) and as tall as the screen minus the navigation bar
     * when one is present.
     */
    private void setGoodsBrandPopup() {
        backgroundAlpha(0.5f);
        View view = View.inflate(this, R.layout.popup_layout_parts_goods_brand, null);
        int height;
        if (isNavigationBarExist(this)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        // A background drawable together with focus lets an outside tap or Back dismiss the
        // drawer, and the dismiss listener then restores full alpha.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        // Clipping is turned off so the drawer may extend past the normal screen bounds, which
        // lets it cover the full computed height from the top.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView tvCancel;
        TextView tvOk;
        tvCancel = view.findViewById(R.id.tv_popup_cancel);
        tvOk = view.findViewById(R.id.tv_popup_ok);
        IndexableLayout indexableLayout = view.findViewById(R.id.index_ableLayout);
        // The indexable brand list is laid out three entries per row.
        indexableLayout.setLayoutManager(new GridLayoutManager(this, 3));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        mGoodsListBrandAdapter = new PartsMallGoodsListBrandAdapter(this);

        // The adapter reads this same map instance, so toggles made here show after
        // notifyDataSetChanged.
        mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
        indexableLayout.setAdapter(mGoodsListBrandAdapter);
        mGoodsListBrandAdapter.setDatas(mGoodsListBrandList);

        mGoodsListBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PartsMallGoodsListBrandBean.ListBean>() {

            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PartsMallGoodsListBrandBean.ListBean entity) {
                // Boolean.TRUE.equals treats an id missing from the map as unchecked, so the first
                // tap on it checks it.
                if (Boolean.TRUE.equals(mBrandCheckMap.get(entity.getId()))) {
                    mBrandCheckMap.put(entity.getId(), false);
                } else {
                    mBrandCheckMap.put(entity.getId(), true);
                }
                mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only unchecks everything. It neither dismisses the drawer nor reloads; the
                // id filter changes and the list is requested again only on OK.
                for (String key : mBrandCheckMap.keySet()) {
                    if (mBrandCheckMap.get(key)) {
                        mBrandCheckMap.put(key, false);
                    }
                }
                mGoodsListBrandAdapter.setCheckMap(mBrandCheckMap);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }

        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK rebuilds both strings from scratch: with ids "12" and "40" checked, mBrandsId
                // becomes "12,40," and then "12,40" once the trailing comma is cut. The order
                // follows HashMap iteration, not the on-screen order. Each name is found by
                // scanning the adapter items for the matching id.
                mBrandsId = "";
                mBrandsName = "";
                for (String key : mBrandCheckMap.keySet()) {
                    if (mBrandCheckMap.get(key)) {
                        mBrandsId = mBrandsId + key + ",";

                        for (PartsMallGoodsListBrandBean.ListBean listBean : mGoodsListBrandAdapter.getItems()) {
                            if (listBean.getId().equals(key)) {
                                mBrandsName = mBrandsName + listBean.getNameCn() + ",";
                            }
                        }
                    }
                }
                // The trailing-comma cut is guarded because no brand may be checked, in which case
                // the id filter stays empty.
                if (!mBrandsId.isEmpty())
                    mBrandsId = mBrandsId.substring(0, mBrandsId.length() - 1);

                mPopupWindow.dismiss();
                // With nothing checked, the label falls back to the plain "品牌" caption; otherwise
                // it shows the joined names without the last comma.
                if (StringUtils.isTrimEmpty(mBrandsName)) {
                    tvGoodsQueryBrand.setText("品牌");
                } else {
                    tvGoodsQueryBrand.setText(mBrandsName.substring(0, mBrandsName.length() - 1));
                }
                // A new brand filter always restarts from page 1, and isFirst is set again for the
                // goods observer.
                mPage = 1;
                isFirst = true;
                setAddOrderData();
            }
        });
    }

    /**
     * Requests the child categories of mPid. If there are none, the chosen node is a leaf: goods
     * are reloaded with the current category, the drawer closes and the label is updated.
     * Otherwise the children are shown in the lower list under a leading "全部" row. The callback
     * runs on the main thread after setGoodTypePopup has built mTypeBottomAdapter.
     */
    private void setGoodTypeData() {
        mMap = new HashMap<>();

        mMap.put("pid", mPid);
        mGoodsListTypeObserver = new CrmBaseObserver<List<PartsMallGoodsListTypeBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListTypeBean> partsMallGoodsListTypeBeans) {
                // Clearing empties the previous list object, which the lower adapter was built
                // with, before the field is pointed at the response list.
                mPartsMallGoodsListTypeList.clear();
                mPartsMallGoodsListTypeList = partsMallGoodsListTypeBeans;
                // requestGoodsList resets the brand filter and page before reloading, so a new
                // category never keeps stale brand checks.
                if (mPartsMallGoodsListTypeList.size() == 0) {
                    //底层刷新，隐藏，去数据
                    requestGoodsList();
                    mPopupWindow.dismiss();
                    isGoodTypePopupShow = true;
                    // An empty name, such as after picking the root "全部" row, shows the label as
                    // "全部".
                    tvGoodsQueryType.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    // When the stack holds more than the root, the last breadcrumb is popped; it
                    // is the leaf just pushed by the lower-list click, which has no children to
                    // show.
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.size() - 1));
                    }
                } else {
                    PartsMallGoodsListTypeBean child = new PartsMallGoodsListTypeBean();
                    // At the root (only the seed breadcrumb) the first load after opening gives
                    // "全部" the parent id "0", which later means no category filter. Every other
                    // case takes the parent id of the first child, so picking "全部" filters by that
                    // level's parent.
                    if (isFirst) {
                        isFirst = false;
                        child.setId("");
                        child.setNameCn("全部");
                        if (mPartsMallGoodsListTypeListTop.size() > 1) {
                            child.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                        } else {
                            child.setParentId("0");
                        }

                    } else {
                        child.setId("");
                        child.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                        child.setNameCn("全部");
                    }
                    // The synthetic row is always put first, so position 0 of the lower list is
                    // "全部" whenever children exist.
                    mPartsMallGoodsListTypeList.add(0, child);
                    mTypeBottomAdapter.setNewData(mPartsMallGoodsListTypeList);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsListType(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsListTypeObserver);
    }

    /**
     * Opens the category drawer and loads the level named by mPid. Setting isFirst first makes the
     * upcoming callback treat this as the opening load when it builds the "全部" row.
     */
    private void setGoodTypePopup() {
        isFirst = true;
        // After a final pick with a stack deeper than the root, mPid moves to the id of the last
        // breadcrumb, so the drawer reopens on that node's children; otherwise mPid keeps whatever
        // level was last browsed.
        if (isGoodTypePopupShow && mPartsMallGoodsListTypeListTop.size() > 1) {
            if (mPartsMallGoodsListTypeListTop.size() == 1) {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getParentId();
            } else {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getId();
            }
        }
        // The request is sent before the views below exist; the callback is delivered on the main
        // thread only after this method returns, so mTypeBottomAdapter is ready by then.
        setGoodTypeData();
        backgroundAlpha(0.5f);
        View view = View.inflate(this, R.layout.popup_layout_parts_goods_type, null);
        int height;
        if (isNavigationBarExist(this)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // 指定窗口的布局之外，可以直接退出
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Closing the drawer without a final pick at depth above the root clears the flag,
                // so the next open stays on the level last browsed instead of repositioning.
                if (mPartsMallGoodsListTypeListTop.size() > 1) {
                    isGoodTypePopupShow = false;
                }
            }
        });
        // The root breadcrumb, "全部" with parent "0", is seeded only once; later openings reuse the
        // existing stack.
        if (mPartsMallGoodsListTypeListTop.size() == 0) {
            PartsMallGoodsListTypeBean listBean = new PartsMallGoodsListTypeBean();
            listBean.setId("");
            listBean.setParentId("0");
            listBean.setNameCn("全部");
            mPartsMallGoodsListTypeListTop.add(listBean);
        }
        RecyclerView recyclerViewTop = view.findViewById(R.id.recyclerView_top);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTop.setLayoutManager(manager);
        // The upper adapter is given the breadcrumb list itself, so pushes and pops on the field
        // are what it shows after setNewData.
        mTypeTopAdapter = new PartsMallGoodsTypeTopAdapter(R.layout.item_popup_parts_goods_type_top, mPartsMallGoodsListTypeListTop);
        recyclerViewTop.setAdapter(mTypeTopAdapter);
        RecyclerView recyclerViewBottom = view.findViewById(R.id.recyclerView_bottom);
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        // Until the response arrives, the lower list shows whatever list the field held from the
        // last opening.
        mTypeBottomAdapter = new PartsMallGoodsTypeBottomAdapter(R.layout.item_popup_parts_goods_type_bottom, mPartsMallGoodsListTypeList);
        recyclerViewBottom.setAdapter(mTypeBottomAdapter);
        mTypeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a breadcrumb truncates the stack after it and loads that node's
                // children. For example, with [全部, A, B], tapping position 1 removes index 2 only,
                // leaving [全部, A] with mPid set to A's id; tapping position 0 returns to the root
                // with mPid "0".
                if (position == 0) {
                    mPid = "0";
                } else {
                    mPid = mTypeTopAdapter.getItem(position).getId();
                }
                for (int i = mPartsMallGoodsListTypeListTop.size() - 1; i > 0; --i) {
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
                // mPid becomes the clicked id for both kinds of rows; a real category is also
                // pushed as a new breadcrumb copy and its name remembered.
                mPid = mTypeBottomAdapter.getItem(position).getId();
                if (!mTypeBottomAdapter.getData().get(position).getNameCn().equals("全部")) {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    PartsMallGoodsListTypeBean listBean = new PartsMallGoodsListTypeBean();
                    listBean.setId(mTypeBottomAdapter.getItem(position).getId());
                    listBean.setParentId(mTypeBottomAdapter.getItem(position).getParentId());
                    listBean.setNameCn(mTypeBottomAdapter.getItem(position).getNameCn());
                    mPartsMallGoodsListTypeListTop.add(listBean);
                    mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                }
                //当为全部时，分类id取该组的父层级id
                mGoodsTypeId = "";
                // Picking "全部" ends the selection: a parent of "0" removes the category filter,
                // otherwise the filter becomes that level's parent id. The label takes the last
                // breadcrumb's name when there is one below the root, the list reloads and the
                // drawer closes.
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
                    tvGoodsQueryType.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    mIsBottom = 0;
                    requestGoodsList();
                    mPopupWindow.dismiss();
                    isGoodTypePopupShow = true;
                } else {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    mGoodsTypeId = mPid;
                    mIsBottom = 1;
                    setGoodTypeData();
                }
            }
        });
    }

    /**
     * Swapping in a new empty check map both drops the brand filter and makes initBrandData
     * rebuild the brand list from the next goods response for the new category.
     */
    private void requestGoodsList() {
        mBrandCheckMap = new HashMap<>();
        tvGoodsQueryBrand.setText("品牌");
        mBrandsId = "";
        mPage = 1;
        isFirst = true;
        setAddOrderData();
    }

    /**
     * Dims or restores the whole activity window by setting its alpha; the drawers use 0.5 while
     * open and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Detects a navigation bar by looking among the decor view's direct children for one whose
     * resource entry name is "navigationBarBackground". Children with id -1 have no resource name,
     * so they are skipped before the lookup.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != -1 && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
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
            public void onClick(View view) {
                finish();
            }
        });


        layoutScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });

        // The scroll-to-top button shows once the first visible row is past index 1, that is from
        // the third row on, and hides otherwise.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    Log.e("firstPosition: ", "" + firstPosition);
                    Log.e("dy: ", "" + dy);
                    if (firstPosition >= 0 || firstPosition <= 2) {
                        layoutScrollTop.setVisibility(firstPosition > 1 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });


        // The keyboard search action restarts paging at 1 with the current search text.
        new KeyboardSearchUtils(etPartsMallInput).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                mPage = 1;
                isFirst = true;
                setAddOrderData();
            }
        });


        // Load more reuses the current mPage, which the goods callback has already advanced past
        // the last page shown.
        mGoodsChangeQueryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                setAddOrderData();
            }
        }, recyclerView);

        mGoodsChangeQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The logo, the top and bottom areas and the replace label all open the same
                // detail screen, passing the part id and the current customer id with an empty
                // customer name.
                switch (view.getId()) {
                    case R.id.item_layout_goods_logo:
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_bottom:
                    case R.id.item_tv_goods_replace:
                        mIntent = new Intent(MallGoodsQueryActivity.this, MallGoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", mCustomerId);
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mGoodsChangeQueryAdapter.getItem(position).getId());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);

                        break;


                    // The add popup is pre-filled from the row with a count of 1 and the row's buy
                    // price as the sale price; on confirm, the price and count the user chose are
                    // sent as a single cart line.
                    case R.id.item_layout_goods_cart:

                        PopupAddGoodsBean popupAddGoodsBean = new PopupAddGoodsBean();
                        popupAddGoodsBean.setGoodsId(mGoodsChangeQueryAdapter.getItem(position).getId());
                        popupAddGoodsBean.setGoodsLogo(mGoodsChangeQueryAdapter.getItem(position).getPicurl());
                        popupAddGoodsBean.setGoodsBrand(mGoodsChangeQueryAdapter.getItem(position).getParts_brand_name());
                        popupAddGoodsBean.setGoodsName(mGoodsChangeQueryAdapter.getItem(position).getParts_name());
                        popupAddGoodsBean.setGoodsModel(mGoodsChangeQueryAdapter.getItem(position).getParts_code());
                        popupAddGoodsBean.setGoodsCode(mGoodsChangeQueryAdapter.getItem(position).getParts_factory_code());
                        popupAddGoodsBean.setGoodsShopStock(mGoodsChangeQueryAdapter.getItem(position).getStore_count());
                        popupAddGoodsBean.setGoodsCount(1);
                        popupAddGoodsBean.setGoodsPriceStandard("标准价");
                        popupAddGoodsBean.setGoodsPriceLast("添加客户可看");
                        popupAddGoodsBean.setGoodsPriceSale(mGoodsChangeQueryAdapter.getItem(position).getBuy_price());

                        new GoodsAddPopup(MallGoodsQueryActivity.this, popupAddGoodsBean).setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int goodCount) {

                                List<ShoppingCartAddGoodsBean> cartAddGoodsBeans = new ArrayList<>();
                                ShoppingCartAddGoodsBean shoppingCartAddGoodsBean = new ShoppingCartAddGoodsBean();
                                shoppingCartAddGoodsBean.setParts_id(mGoodsChangeQueryAdapter.getItem(position).getId());
                                shoppingCartAddGoodsBean.setBuy_price(price);
                                shoppingCartAddGoodsBean.setBuy_count(goodCount + "");
                                cartAddGoodsBeans.add(shoppingCartAddGoodsBean);
                                setAddShoppingCartData(cartAddGoodsBeans);
                            }

                        });
                        break;

                    case R.id.img_display://陈列量
                        showDisplayCountDialog(mGoodsChangeQueryAdapter.getItem(position));
                        break;
                    // The car-model screen receives the row's id and its top and bottom parts
                    // fields.
                    case R.id.item_tv_goods_carModel:
                        mIntent = new Intent(context, GoodsCarModelActivity.class);
                        MallGoodsListBean.ListBean listBean = mGoodsChangeQueryAdapter.getItem(position);
                        Bundle partsTopAndBottom = new Bundle();
                        partsTopAndBottom.putString("partsTop", listBean.getParts_top());
                        partsTopAndBottom.putString("goodId", listBean.getId());
                        partsTopAndBottom.putString("partsBottom", listBean.getParts_bottom());
                        mIntent.putExtras(partsTopAndBottom);
                        startActivity(mIntent);
                        break;
                }
            }
        });

        layoutGoodsQueryCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(MallGoodsQueryActivity.this, SelectCustomerActivity.class);
                mIntent.putExtra("type", 1);
                // The picked customer comes back through onActivityResult with result code 100.
                startActivityForResult(mIntent, 0);
            }
        });

        layoutGoodsQueryBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand drawer opens only after a goods response has filled the brand list;
                // otherwise a dialog says the brand list is empty.
                if (mGoodsListBrandList != null && mGoodsListBrandList.size() != 0) {

                    setGoodsBrandPopup();
                } else {
                    showTextDialog("品牌列表为空");
                }

            }
        });

        // Changing category invalidates the brand filter, so it is reset and the list reloaded
        // before the type popup opens.
        layoutGoodsQueryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBrandCheckMap = new HashMap<>();
                tvGoodsQueryBrand.setText("品牌");
                mBrandsId = "";
                requestGoodsList();
                setGoodTypePopup();
            }
        });

        layoutPartsMallShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MallGoodsQueryActivity.this, MallCartActivity.class));
            }
        });
    }

    /**
     * The value entered in the amount dialog is sent unchanged as sales_count for this row's part.
     */
    private void showDisplayCountDialog(final MallGoodsListBean.ListBean listBean) {
        new AmountDialog(MallGoodsQueryActivity.this, "0", 2).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String value) {
                mallGoodsDisplayAdd(listBean, value);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is handled, whatever the request code; the chosen customer is
        // stored and the list reloads from page 1, after which the goods callback switches the
        // adapter to type 1.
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
