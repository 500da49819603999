/*
 * Shows parts for one vehicle model group in a parts-list mode or a goods mode, chosen by which of
 * recyclerView and recyclerViewManagement is visible. Loading is a chain: the warehouse request
 * succeeds into the first-level category request. That picks a category and requests its
 * second-level children, which then request the current mode's first page plus the part images and
 * OEM codes. In goods mode a third-level request builds big_info before each goods page. Picked
 * goods quantities are kept by id in SaveAllGoodsMap, totalled in the bottom bar, listed in a
 * bottom popup and passed to the sales-order screen.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.activitys.goods.BranchShopWarehouseActivity;
import com.dralefen.salesman.activitys.goods.GoodsCloudDetailsActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryManagementDetailsActivity;
import com.dralefen.salesman.activitys.goods.GoodsSelectWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShareWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShopWarehouseActivity;
import com.dralefen.salesman.activitys.problem.ReleaseProblemActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.adapters.GoodsQueryAdapter;
import com.dralefen.salesman.adapters.PartsInfoAdapter;
import com.dralefen.salesman.adapters.PartsListAdapter;
import com.dralefen.salesman.adapters.PartsPopupGoodsAdapter;
import com.dralefen.salesman.adapters.TwoCategoryAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.ErpInfoBean;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;
import com.dralefen.salesman.bean.OneCategoryBean;
import com.dralefen.salesman.bean.PartsInfoBean;
import com.dralefen.salesman.bean.PartsListBean;
import com.dralefen.salesman.bean.TwoCategoryBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PartsListQueryActivity extends BaseActivity {

    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.tv_partsList_title)
    TextView tvPartsListTitle;
    @BindView(R.id.tv_partsList_title_content)
    TextView tvPartsListTitleContent;
    @BindView(R.id.layout_right_img)
    LinearLayout layoutRightImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_img2)
    ImageView rightImg2;
    @BindView(R.id.img_convert)
    ImageView imgConvert;
    @BindView(R.id.img_parts_more)
    ImageView imgPartsMore;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flowLayout_default)
    TagFlowLayout flowLayoutDefault;
    @BindView(R.id.img_flowLayout_arrow)
    ImageView imgFlowLayoutArrow;
    @BindView(R.id.recyclerView_parts)
    RecyclerView recyclerViewParts;
    @BindView(R.id.recyclerView_parts_images)
    RecyclerView recyclerViewPartsImages;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.layout_parts_images)
    LinearLayout layoutPartsImages;
    @BindView(R.id.layout_parts_more)
    LinearLayout layoutPartsMore;
    @BindView(R.id.tv_parts_oem)
    TextView tvPartsOem;
    @BindView(R.id.tv_parts_other)
    TextView tvPartsOther;
    @BindView(R.id.tv_parts_more)
    TextView tvPartsMore;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    @BindView(R.id.layout_parts_show_content)
    LinearLayout layoutPartsShowContent;
    @BindView(R.id.linear_flowLayout_default)
    LinearLayout linearFlowLayoutDefault;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.tv_parts_image)
    TextView tvPartsImage;
    @BindView(R.id.radioGroup_parts)
    RadioGroup radioGroupParts;
    @BindView(R.id.recyclerView_management)
    RecyclerView recyclerViewManagement;
    @BindView(R.id.tv_goods_query_customer)
    TextView tvGoodsQueryCustomer;
    @BindView(R.id.tv_goods_query_warehouse)
    TextView tvGoodsQueryWareHouse;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tv_show_content)
    TextView tvShowContent;
    @BindView(R.id.layout_warehouse)
    LinearLayout layoutWareHouse;
    @BindView(R.id.layout_bottom_left)
    AutoLinearLayout layoutBottomLeft;
    @BindView(R.id.layout_bottom)
    AutoLinearLayout layoutBottom;
    @BindView(R.id.tv_parts_goods_type)
    TextView tvPartsGoodsType;
    @BindView(R.id.tv_parts_goods_count)
    TextView tvPartsGoodsCount;
    @BindView(R.id.tv_parts_goods_money)
    TextView tvPartsGoodsMoney;
    @BindView(R.id.tv_parts_order)
    TextView tvPartsOrder;


    /**
     * Built in getExtras by appending each title line plus "\n"; it is trimmed only when shown.
     */
    private String content = "";
    private Intent intent;
    /**
     * Click counter for the title row: odd counts show linearContent, even counts hide it.
     */
    private int isOnClick = 0;
    /**
     * Click counter for the images panel: odd counts show layoutPartsImages with the arrow turned
     * 180 degrees, even counts hide it again.
     */
    private int isMore = 0;
    private String vin = "";
    /**
     * True when the launch intent carries question=true. It hides the ask button, and the
     * first-level selection then follows the categoryCode extra instead of defaulting to the first
     * category.
     */
    private boolean question;
    private String mCarModelContent;
    /**
     * Sent as groupId with every parts-list, parts-info and third-level request, and passed on to
     * the brand and error-correction screens.
     */
    private String groupId;

    private BaseObserver<List<OneCategoryBean>> mOneCategoryBaseObserver;
    private BaseObserver<List<TwoCategoryBean>> mTwoCategoryBaseObserver;
    private BaseObserver<PartsListBean> mPartsListBeanBaseObserver;
    private List<OneCategoryBean> mOneCategoryList;
    private List<TwoCategoryBean> mTwoCategoryList;
    private List<PartsListBean.ListBean> mPartsList;
    private List<GoodsQueryBean.ListBean> mGoodsQueryList;
    private LinearLayoutManager linearLayoutManager;
    private PartsListAdapter mPartsListAdapter;
    private GoodsQueryAdapter mGoodsQueryAdapter;
    private PartsInfoAdapter mPartsInfoAdapter;
    private ArrayList<PartsInfoBean.ImgList> urlList;
    private Map<String, Object> map;
    private ArrayList<String> mTitleList;

    /**
     * Next page to request for the parts list. It is set back to 1 on every category, brand or
     * mode change and advanced only after a non-empty page.
     */
    private int mPageNum = 1;
    /**
     * Shared page counter for the third-level request and the goods query. setErpInfoData sends it
     * as pageIndex, and only a non-empty goods page advances it, so both requests always ask for
     * the same page.
     */
    private int mPageNumManagement = 1;
    /**
     * Passed as the second BaseObserver argument. It is cleared right after the first one-category
     * subscription, so only that first request is built with true.
     */
    private boolean isFirst = true;
    /**
     * False only for the first parts-list request; every later one is built with true.
     */
    private boolean isFirstParts = false;
    /**
     * Both come from the launch extras. mTwoCategoryId is never cleared, so every second-level
     * load selects the matching code when one is present.
     */
    private String mOneCategoryId = "", mTwoCategoryId = "";
    /**
     * Set to the first warehouse returned at start-up and replaced by the warehouse picker result;
     * it is sent with every goods query and to the order screen.
     */
    private String warehouse_id = "";
    /**
     * Default is the selected tag in mOneCategoryDefaultList (0 to 2, or 3 for a popup pick).
     * State is an index into mOneCategoryList or into the popup list, depending on the path that
     * set it. PopupState indexes the popup list, and mTwoCategoryState indexes mTwoCategoryList.
     */
    private int mOneCategoryDefaultState = 0, mOneCategoryState = 0, mOneCategoryPopupState = 0, mTwoCategoryState = 0;
    /**
     * Empty until a customer is chosen. While empty, bottom totals use propose_price; once set,
     * they use range_price and an order can be opened.
     */
    private String customer_id = "";
    private String oem = "";
    /**
     * Chosen brand filter. It is reset to empty whenever the first-level tag, second-level
     * category or mode changes, and set from the brand picker result.
     */
    private String brandId = "";
    private BaseObserver<PartsInfoBean> mPartsInfoObserver;
    private BaseObserver<ErpInfoBean> mEroObserver;
    /**
     * JSON array text of the third-level items loaded so far for the current second-level
     * category. It grows page by page and is also handed to the goods brand picker.
     */
    private String big_info = "";
    private CrmBaseObserver<GoodsQueryBean> mGoodsQueryObserver;
    /**
     * Holds the first three first-level categories, plus a fourth slot that holds a category
     * picked from the popup.
     */
    private List<OneCategoryBean> mOneCategoryDefaultList;
    /**
     * Holds every first-level category from index 3 on; these are the ones offered in the dropdown
     * popup.
     */
    private List<OneCategoryBean> mOneCategoryPopupList;
    private CrmBaseObserver<List<GoodsSelectWarehouseBean>> mGoodsSelectWarehouseObserver;
    private List<GoodsQueryBean.ListBean> SaveGoodsList;
    /**
     * Goods id to row with its chosen quantity. It keeps picks across pages, categories and modes;
     * only a warehouse change, the clear action or a delete removes entries.
     */
    private Map<String, GoodsQueryBean.ListBean> SaveAllGoodsMap;
    private TagFlowLayout flowLayout;

    private PopupWindow mBottomPopupWindow;
    private SupportPopupWindow mPopupWindow;
    private PartsPopupGoodsAdapter goodsAdapter;
    private RecyclerView recyclerView_goods;
    /**
     * listBeanList is rebuilt by setBottomData with every saved row whose count is above zero.
     * popupList is the subset shown in the open bottom popup.
     */
    private List<GoodsQueryBean.ListBean> listBeanList, popupList;
    private TwoCategoryAdapter mTwoCategoryAdapter;
    private String tags_id = "";
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
    /**
     * Starts as "1" and is replaced by is_hidden of the reporting_icon_bill menu entry. Opening an
     * order is allowed only when it is "0".
     */
    private String isSalesOrder = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound fields are already set
        // when the base class's onCreate runs.
        setContentView(R.layout.activity_parts_list_query);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        mTitleList = new ArrayList<>();
        mOneCategoryPopupList = new ArrayList<>();
        // Both collections must exist before any goods row is loaded, because
        // setPartsListDataManagement and setBottomData read and write them.
        SaveGoodsList = new ArrayList<>();
        SaveAllGoodsMap = new HashMap<>();
        vin = intent.getStringExtra("vin");
        question = intent.getBooleanExtra("question", false);
        // When question is true, setOneCategoryData calls equals on this value, so the extra must
        // be present in that case.
        mOneCategoryId = intent.getStringExtra("categoryCode");
        mTwoCategoryId = intent.getStringExtra("categoryReclassify");
        // Hiding the ask button keeps a screen opened from a question from starting another
        // question.
        if (question) {
            rightText.setVisibility(View.GONE);
        }
        mCarModelContent = intent.getStringExtra("carModelContent");
        groupId = intent.getStringExtra("groupId");
        // The CarModelList extra must be present and non-empty: the loop needs a list, and get(0)
        // supplies the title.
        mTitleList = intent.getStringArrayListExtra("CarModelList");
        // For ["A", "B"] the text becomes "A\nB\n", and trim turns it into "A\nB" for the second
        // title line.
        for (String string : mTitleList) {
            content += string + "\n";
        }
        tvPartsListTitle.setText(mTitleList.get(0));
        tvPartsListTitleContent.setText(content.trim());
    }

    @Override
    protected void initData() {
        urlList = new ArrayList<>();
        mOneCategoryList = new ArrayList<>();
        mTwoCategoryList = new ArrayList<>();
        mOneCategoryDefaultList = new ArrayList<>();
        mOneCategoryPopupList = new ArrayList<>();
        mPartsList = new ArrayList<>();
        // Goods mode is the starting mode, so the first data chain loads the third-level info and
        // goods, not the parts list.
        recyclerView.setVisibility(View.GONE);
        recyclerViewManagement.setVisibility(View.VISIBLE);
        //配件清单
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The parts adapter starts without data; setPartsListData fills it with setNewData on page
        // 1.
        mPartsListAdapter = new PartsListAdapter(R.layout.item_parts_list, null);
        recyclerView.setAdapter(mPartsListAdapter);

        //配管
        mGoodsQueryList = new ArrayList<>();
        recyclerViewManagement.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewManagement.addItemDecoration(new SpacesItemDecoration(1));
        recyclerView.setNestedScrollingEnabled(false);
        // The goods adapter holds the field's initial list. Later pages replace or extend its data
        // through setNewData and addData, not through this reference.
        mGoodsQueryAdapter = new GoodsQueryAdapter(R.layout.item_goods_query, mGoodsQueryList);
        recyclerViewManagement.setAdapter(mGoodsQueryAdapter);


        // Horizontal strip of second-level categories. onSuccess replaces mTwoCategoryList with a
        // new list, so setFlwLayoutTwoCategory must hand that list to the adapter with setNewData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewParts.setLayoutManager(layoutManager);
        mTwoCategoryAdapter = new TwoCategoryAdapter(R.layout.layout_item_gridview, mTwoCategoryList);
        recyclerViewParts.setAdapter(mTwoCategoryAdapter);

        // The field now holds the image strip's layout manager; the parts list keeps the one it
        // was given earlier.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewPartsImages.setLayoutManager(linearLayoutManager);
        recyclerViewPartsImages.addItemDecoration(new SpacesItemDecoration(2));
        mPartsInfoAdapter = new PartsInfoAdapter(this, R.layout.item_parts_images, urlList);
        recyclerViewPartsImages.setAdapter(mPartsInfoAdapter);

        //刷新
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Pull-down resets the current mode's page to 1 and reloads the selected second-level
        // category. Pull-up requests the next page with the current counter.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The parts list's visibility is the mode flag that every load path uses to choose
                // between parts and goods requests.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    //配件清单
                    mPageNum = 1;
                    // With no second-level categories there is nothing to request. The spinner is
                    // stopped and the empty view is shown, so the refresh does not hang.
                    if (mTwoCategoryList.size() > 0) {
                        setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    } else {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                        if (mPartsListAdapter != null) {
                            mPartsListAdapter.setNewData(mPartsList);
                            setEmptyLayout();
                        }
                    }
                } else {
                    //配管
                    mPageNumManagement = 1;
                    if (mTwoCategoryList.size() > 0) {
                        setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    } else {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                        if (mGoodsQueryAdapter != null) {
                            mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                            setEmptyLayout();
                        }
                    }
                }
            }

            @Override
            public void onLoadmore() {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    //配件清单
                    if (mTwoCategoryList.size() > 0) {
                        // Load-more leaves mPageNum as it is; the previous non-empty page already
                        // advanced it.
                        setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    } else {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                    }
                } else {
                    //配管
                    if (mTwoCategoryList.size() > 0) {
                        // Load-more in goods mode re-requests the third-level info for the current
                        // page, which appends to big_info before the goods query runs.
                        setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    } else {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                        }
                    }
                }
            }
        });


        // Only the warehouse request is started here. Its success starts the category chain, so
        // warehouse_id is set before the first goods query.
        setGoodsSelectWarehouseData();
        // The permission request runs alongside the category chain; only the order button reads
        // its result.
        setWorkInfoData();
    }

    /**
     * 获取商湖权限
     */
    private void setWorkInfoData() {
        // A previous permission observer is destroyed before a new one is made, so at most one is
        // held.
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        // The user role from ShareUtils is sent as the tags id for the menu query.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(this, false) {
            @Override
            public void onSuccess(List<MenuEntity> list) {
                // Every menu entry is checked; if several carry the reporting_icon_bill code, the
                // last one's is_hidden is kept.
                if (list.size() > 0) {
                    for (MenuEntity bean : list) {
                        if (StringUtils.isEquals(bean.getCode(), "reporting_icon_bill")) {
                            isSalesOrder = bean.getIs_hidden();
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    /**
     * 配管获取仓库
     */
    private void setGoodsSelectWarehouseData() {
        // The first warehouse returned becomes the default. The one-category load runs on success
        // even when the list is null or empty, leaving warehouse_id empty in that case.
        mGoodsSelectWarehouseObserver = new CrmBaseObserver<List<GoodsSelectWarehouseBean>>(this, true) {
            @Override
            public void onSuccess(List<GoodsSelectWarehouseBean> bean) {
                if (bean != null) {
                    if (bean.size() > 0) {
                        warehouse_id = bean.get(0).getId();
                        tvGoodsQueryWareHouse.setText(bean.get(0).getName());
                    }
                }
                setOneCategoryData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsSelectWarehouse()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsSelectWarehouseObserver);
    }

    /**
     * 获取一级分类
     */
    private void setOneCategoryData() {
        // The previous one-category observer is destroyed before a new request is made.
        if (mOneCategoryBaseObserver != null) {
            mOneCategoryBaseObserver.destroy();
        }
        mOneCategoryBaseObserver = new BaseObserver<List<OneCategoryBean>>(this, isFirst) {

            @Override
            public void onSuccess(List<OneCategoryBean> list) {
                // The response list becomes the shared first-level list, and the popup and default
                // lists are built from it.
                mOneCategoryList = list;
                // Entries from index 3 on are appended to the popup list, so with 5 categories the
                // popup gets entries 3 and 4.
                for (int i = 0; i < mOneCategoryList.size(); i++) {
                    if (i > 2) {
                        mOneCategoryPopupList.add(mOneCategoryList.get(i));
                    }
                }
                if (mOneCategoryList.size() > 0) {
                    //扫询问进的处理
                    if (question) {
                        for (int i = 0; i < mOneCategoryList.size(); i++) {
                            if (i <= 2) {
                                mOneCategoryDefaultList.add(mOneCategoryList.get(i));
                            }
                            if (mOneCategoryId.equals(mOneCategoryList.get(i).getTieCode())) {
                                // Example: a match at index 5 gives mOneCategoryState 5,
                                // mOneCategoryDefaultState 3 (the extra slot) and
                                // mOneCategoryPopupState 2. A match at index 1 gives 1 for all
                                // three.
                                mOneCategoryState = i;
                                if (i >= 3) {
                                    mOneCategoryDefaultState = 3;
                                    mOneCategoryPopupState = i - 3;
                                } else {
                                    mOneCategoryDefaultState = i;
                                    mOneCategoryPopupState = i;
                                }
                                // For a match beyond the first three, the matched category is
                                // appended as the fourth default tag once a default entry with a
                                // different tieCode is found; the break keeps it from being added
                                // twice.
                                if (mOneCategoryDefaultState > 2) {
                                    for (int j = 0; j < mOneCategoryPopupList.size(); j++) {
                                        if (!mOneCategoryPopupList.get(mOneCategoryPopupState).getTieCode().equals(mOneCategoryDefaultList.get(j).getTieCode())) {
                                            mOneCategoryDefaultList.add(mOneCategoryList.get(mOneCategoryState));
                                            break;
                                        }
                                    }
                                }
                                // Second-level categories are requested for the matched
                                // first-level category.
                                setTwoCategoryData(mOneCategoryList.get(mOneCategoryState).getTieCode());
                            }
                        }
                    } else {
                        // Without a question the first category's children are loaded, and the
                        // first three categories become the default tags.
                        setTwoCategoryData(mOneCategoryList.get(0).getTieCode());
                        for (int i = 0; i < mOneCategoryList.size(); i++) {
                            if (i <= 2) {
                                mOneCategoryDefaultList.add(mOneCategoryList.get(i));
                            }
                        }
                    }

                    //一级分类后填充默认的数据
                    setFlwLayoutDefault();
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryOneCategory().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mOneCategoryBaseObserver);
        // Cleared right after subscribing. The second-level requests are built later inside
        // onSuccess, so they already see false.
        isFirst = false;
    }

    /**
     * 获取二级分类
     */
    private void setTwoCategoryData(String parentTieCode) {
        // The parts page is reset before the request, so the loads started by its success begin at
        // page 1.
        mPageNum = 1;
        if (mTwoCategoryBaseObserver != null) {
            mTwoCategoryBaseObserver.destroy();
        }
        // Only one second-level observer is kept; an earlier pending one is destroyed first.
        mTwoCategoryBaseObserver = new BaseObserver<List<TwoCategoryBean>>(this, isFirst) {
            @Override
            public void onSuccess(List<TwoCategoryBean> list) {
                mTwoCategoryList = list;
                // Selection restarts at the first child for every new first-level category unless
                // the launch extra names another.
                mTwoCategoryState = 0;
                if (mTwoCategoryList.size() > 0) {
                    //扫询问
                    if (!StringUtils.isEmpty(mTwoCategoryId)) {
                        for (int i = 0; i < mTwoCategoryList.size(); i++) {
                            if (mTwoCategoryId.equals(mTwoCategoryList.get(i).getCategoryCode())) {
                                mTwoCategoryState = i;
                                mPageNum = 1;
                                mPageNumManagement = 1;
                                if (recyclerView.getVisibility() == View.VISIBLE) {
                                    if (mTwoCategoryList.size() > 0) {
                                        setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                                    }
                                } else {
                                    if (mTwoCategoryList.size() > 0) {
                                        setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                                    }
                                }
                                setPartsInfo(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                            }

                        }
                    } else {
                        // mTwoCategoryState was just set to 0, so this branch always loads the
                        // first child's data and part info.
                        if (mTwoCategoryState == 0) {
                            mPageNum = 1;
                            mPageNumManagement = 1;
                            if (recyclerView.getVisibility() == View.VISIBLE) {
                                setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                            } else {
                                if (mTwoCategoryList.size() > 0) {
                                    setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                                }
                            }
                            setPartsInfo(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                    }
                }
                //二级分类后刷新适配器
                setFlwLayoutTwoCategory();
            }
        };
        // The parent tieCode selects which children the server returns.
        RetrofitUtil.getInstance().getApiService().queryTwoCategory(parentTieCode)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTwoCategoryBaseObserver);
        // Keeps the BaseObserver flag false for any later category request.
        isFirst = false;

    }

    /**
     * 获取配件清单
     */
    private void setPartsListData(String componentCode) {
        // Only one parts-list observer is kept. Starting a new page or category destroys the
        // previous one, so its reply is not applied on top of the newer one.
        if (mPartsListBeanBaseObserver != null) {
            mPartsListBeanBaseObserver.destroy();
        }
        // Each request builds a new map before subscribing, so replacing the shared field does not
        // change a request already sent.
        map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("componentCode", componentCode);
        map.put("pageIndex", mPageNum);
        map.put("pageSize", 10);
        // The brands parameter is sent only when a brand is chosen; otherwise the server gets no
        // brand filter.
        if (!StringUtils.isEmpty(brandId)) {
            map.put("brands", brandId);
        }
        mPartsListBeanBaseObserver = new BaseObserver<PartsListBean>(this, isFirstParts) {

            @Override
            public void onSuccess(PartsListBean bean) {
                mPartsList = bean.getList();
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // setEmptyLayout shrinks the list to half the screen height, so a successful reply
                // restores MATCH_PARENT first.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(params);
                // Page 1 replaces the adapter data and later pages append. mPageNum advances only
                // after a non-empty page: page 1 with 10 rows moves it to 2, and an empty page 2
                // shows a dialog and keeps it at 2.
                if (mPartsList.size() > 0) {
                    layoutPartsShowContent.setVisibility(View.VISIBLE);
                    if (mPageNum == 1) {
                        mPartsListAdapter.setNewData(mPartsList);
                    } else {
                        mPartsListAdapter.addData(mPartsList);
                    }
                    mPageNum++;
                } else {
                    // An empty first page clears the list and shows the empty view with its
                    // error-correction link.
                    if (mPageNum == 1) {
                        mPartsListAdapter.setNewData(mPartsList);
                        setEmptyLayout();
                    } else {
                        if (mPartsList.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    // When nothing is shown at all, the brand selector row is hidden because there
                    // is nothing to filter.
                    if (mPartsListAdapter.getData().size() == 0) {
                        layoutPartsShowContent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On error or failure the spinner is stopped. The empty view appears only when no
                // rows are already shown, so a failed load-more keeps the existing rows.
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (mPartsListAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (mPartsListAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsListBeanBaseObserver);
        // Every request after the first is built with true.
        isFirstParts = true;

    }

    /**
     * 获取配管
     */
    private void setPartsListDataManagement(String bigInFo) {
        // Only one goods observer is kept; a pending query is destroyed before the next page or
        // filter is requested.
        if (mGoodsQueryObserver != null) {
            mGoodsQueryObserver.destroy();
        }
        map = new HashMap<>();
        // An empty customer id and an empty brand id are still sent, unlike the parts request,
        // which leaves an unset brand out.
        map.put("buy_customer_id", customer_id);
        map.put("page", mPageNumManagement);
        map.put("brand_id", brandId);
        map.put("count", 10);
        // The third-level JSON built by setErpInfoData is sent as big_info, together with the
        // fixed big_mark of 1.
        map.put("big_info", bigInFo);
        map.put("big_mark", 1);
        map.put("warehouse_id", warehouse_id);
        mGoodsQueryObserver = new CrmBaseObserver<GoodsQueryBean>(this, true) {

            @Override
            public void onSuccess(GoodsQueryBean bean) {
                // The goods adapter is put into parts-list display and given the current customer
                // before the rows are set.
                mGoodsQueryAdapter.setIsPartList(true);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // The goods list gets back its full height in case the empty layout had halved it.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerViewManagement.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerViewManagement.setLayoutParams(params);
                mGoodsQueryAdapter.setCustomer(customer_id);
                // Each row is given a count of "0" and a submit price equal to its range price. If
                // its id is in SaveAllGoodsMap, the saved count replaces the zero. Example: choose
                // 3 of item X, switch category and return; X reloads as "0" and then shows 3
                // again.
                mGoodsQueryList = bean.getList();
                for (int i = 0; i < mGoodsQueryList.size(); i++) {
                    GoodsQueryBean.ListBean listBean = mGoodsQueryList.get(i);
                    listBean.setGoods_count("0");
                    listBean.setSubmit_price(mGoodsQueryList.get(i).getRange_price());
                    mGoodsQueryList.set(i, listBean);
                    //把选中之前存历史记录
                    if (SaveAllGoodsMap.size() > 0) {
                        for (String key : SaveAllGoodsMap.keySet()) {
                            if (key.equals(mGoodsQueryList.get(i).getId())) {
                                GoodsQueryBean.ListBean listBeans = mGoodsQueryList.get(i);
                                listBeans.setGoods_count(SaveAllGoodsMap.get(key).getGoods_count());
                                mGoodsQueryList.set(i, listBeans);
                            }
                        }
                    }
                }
                // Paging matches the parts list: page 1 replaces, later pages append, and the
                // counter advances only on a non-empty page.
                if (mGoodsQueryList.size() > 0) {
                    layoutPartsShowContent.setVisibility(View.VISIBLE);
                    if (mPageNumManagement == 1) {
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                    } else {
                        mGoodsQueryAdapter.addData(mGoodsQueryList);
                    }
                    mPageNumManagement++;
                } else {
                    // An empty first page shows the empty view and hides the brand selector; an
                    // empty later page only shows a dialog.
                    if (mPageNumManagement == 1) {
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                        setEmptyLayout();
                        layoutPartsShowContent.setVisibility(View.GONE);
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }

            }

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
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsManagement(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsQueryObserver);
    }

    /**
     * 根据二级类别获取配件图片等信息
     */
    private void setPartsInfo(String twoCategoryCode) {
        // This request does not destroy an earlier part-info observer, so every call starts one
        // more request. Whichever reply is handled last sets the images and OEM text.
        map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("componentCode", twoCategoryCode);
        mPartsInfoObserver = new BaseObserver<PartsInfoBean>(this, false) {
            @Override
            public void onSuccess(PartsInfoBean bean) {
                // The image strip is hidden when there are no images; the images panel can still
                // be opened and then appears empty.
                if (bean.getListImg().size() > 0) {
                    mPartsInfoAdapter.setNewData(bean.getListImg());
                    recyclerViewPartsImages.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewPartsImages.setVisibility(View.GONE);
                }
                // OEM codes are joined with commas and the last comma is cut off by substring:
                // ["A1", "B2"] gives "A1,B2," and then "A1,B2".
                if (bean.getListOe().size() > 0) {
                    oem = "";
                    for (PartsInfoBean.ListOeBean listOeBean : bean.getListOe()) {
                        oem += listOeBean.getComponentOe() + ",";
                    }
                    tvPartsOem.setText("OEM码：" + oem.substring(0, oem.length() - 1));
                } else {
                    tvPartsOem.setText("OEM码：");
                }
                // getComponentProperty must return an object; its text is shown only when it is
                // not empty.
                if (!StringUtils.isEmpty(bean.getComponentProperty().getComponentProperty())) {
                    tvPartsOther.setText("其他：" + bean.getComponentProperty().getComponentProperty());
                } else {
                    tvPartsOther.setText("其他：");
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsInfo(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsInfoObserver);
    }

    /**
     * 获取配管中三级类别
     */
    private void setErpInfoData(String twoCategoryCode) {
        // Only one third-level observer is kept; a new page or category destroys the pending one.
        if (mEroObserver != null) {
            mEroObserver.destroy();
        }
        map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("componentCode", twoCategoryCode);
        // The goods page counter is used as the third-level page index, so page N of goods is
        // always requested with the third-level items of pages 1 to N.
        map.put("pageIndex", mPageNumManagement);
        map.put("pageSize", 10);
        mEroObserver = new BaseObserver<ErpInfoBean>(this, true) {
            @Override
            public void onSuccess(ErpInfoBean bean) {
                if (bean.getList().size() > 0) {
                    if (mPageNumManagement == 1) {
                        // big_info is the JSON text of the third-level list, and it is sent as
                        // big_info to the goods query and to the brand picker. Page 1 replaces it.
                        // Later pages merge their items into the same array, so
                        // "[a]" followed by "[b]" gives "[a,b]". An empty result sends the
                        // literal "[]".
                        big_info = new Gson().toJson(bean.getList());
                    } else {
                        JsonArray mergedInfo = new Gson().fromJson(big_info, JsonArray.class);
                        mergedInfo.addAll(new Gson().toJsonTree(bean.getList()).getAsJsonArray());
                        big_info = mergedInfo.toString();
                    }
                    // The goods query follows only after the third-level reply, so the goods list
                    // always uses the big_info of the pages loaded so far.
                    setPartsListDataManagement(big_info);
                } else {
                    // An empty third-level page does not change big_info, so the brand picker
                    // keeps the items of earlier pages.
                    setPartsListDataManagement("[]");
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryErpInfo(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEroObserver);
    }

    /**
     * 默认一级分类标签
     */
    private void setFlwLayoutDefault() {
        // A new TagAdapter is built on every call, so the tags always show the current default
        // list, including a fourth slot added from the popup.
        flowLayoutDefault.setAdapter(new TagAdapter<OneCategoryBean>(mOneCategoryDefaultList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, OneCategoryBean bean) {
                tv = (TextView) getLayoutInflater().inflate(R.layout.default_one_category,
                        flowLayoutDefault, false);
                tv.setText(bean.getName());
                return tv;
            }
        });
        flowLayoutDefault.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Any first-level tag change resets the brand filter, because brands belong to the
                // previous category.
                tvSelectBrand.setText("选品牌");
                brandId = "";
                if (selectPosSet.size() > 0) {
                    mOneCategoryDefaultState = selectPosSet.iterator().next();
                    // Only slot 3 copies its index into mOneCategoryState; for slots 0 to 2 the
                    // popup sync below sets it.
                    if (mOneCategoryDefaultState > 2) {
                        mOneCategoryState = mOneCategoryDefaultState;
                    }

                    // Choosing one of the first three tags drops the popup category in slot 3.
                    // With 4 entries, i = 3 removes it, the size falls to 3 and the loop ends.
                    if (mOneCategoryDefaultState <= 2) {
                        if (mOneCategoryDefaultList.size() == 4) {
                            for (int i = 3; i < mOneCategoryDefaultList.size(); i++) {
                                mOneCategoryDefaultList.remove(i);
                            }
                        }
                    }
                    // The set is rebuilt with the chosen index so exactly one tag stays
                    // highlighted.
                    selectPosSet.clear();
                    selectPosSet.add(mOneCategoryDefaultState);
                    flowLayoutDefault.getAdapter().setSelectedList(selectPosSet);
                    // Once the popup has been opened, its selection is kept in step with the
                    // chosen default tag by tieCode, and an open popup is closed.
                    if (flowLayout != null) {
                        for (int i = 0; i < mOneCategoryPopupList.size(); i++) {
                            if (mOneCategoryDefaultList.get(mOneCategoryDefaultState).getTieCode()
                                    .equals(mOneCategoryPopupList.get(i).getTieCode())) {
                                mOneCategoryState = i;
                                selectPosSet.clear();
                                selectPosSet.add
                                        (mOneCategoryState);
                                flowLayout.getAdapter().setSelectedList(selectPosSet);
                            } else {
                                selectPosSet.clear();
                                flowLayout.getAdapter().setSelectedList(selectPosSet);
                            }
                        }
                        if (mPopupWindow != null) {
                            if (mPopupWindow.isShowing()) {
                                mPopupWindow.dismiss();
                                imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                            }
                        }
                    }
                    // The selected default tag's tieCode is used, so a popup choice in slot 3
                    // loads its own category.
                    setTwoCategoryData(mOneCategoryDefaultList.get(mOneCategoryDefaultState).getTieCode());
                } else {
                    // An empty set means the user tapped the selected tag again. The previous
                    // index is put back so a tag always stays selected, and no reload is made.
                    selectPosSet.add(mOneCategoryDefaultState);
                    flowLayoutDefault.getAdapter().setSelectedList(selectPosSet);
                }
            }
        });
        // The initial highlight uses mOneCategoryDefaultState, which is 3 after a popup pick or a
        // question match beyond the first three.
        Set<Integer> selectedList = new HashSet<>();
        selectedList.add(mOneCategoryDefaultState);
        flowLayoutDefault.getAdapter().setSelectedList(selectedList);


    }

    /**
     * 现在二级二分段
     */
    private void setFlwLayoutTwoCategory() {
        // The adapter is reset with 0 before the new list is given, so the highlight starts at the
        // first child.
        mTwoCategoryAdapter.setData(0);
        mTwoCategoryAdapter.setNewData(mTwoCategoryList);
        // With no children, the parts rows are cleared and the empty view is shown. No data or
        // part-info request is made.
        if (mTwoCategoryList.size() == 0) {
            mPartsListAdapter.getData().clear();
            mPartsListAdapter.notifyDataSetChanged();
            setEmptyLayout();
        } else {
            // Both page counters are reset and the current mode's first page and the part info are
            // requested for the selected child.
            mPageNum = 1;
            mPageNumManagement = 1;
            if (recyclerView.getVisibility() == View.VISIBLE) {
                if (mTwoCategoryList.size() > 0) {
                    setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                }
            } else {
                if (mTwoCategoryList.size() > 0) {
                    setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                }
            }
            setPartsInfo(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
        }
    }

    /**
     * 一级类别PopupWindow
     */
    private void popupWindowOneCategory() {
        // The arrow points up while the popup is open; every path that closes the popup sets it
        // back.
        imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowtop);
        View decorView = View.inflate(PartsListQueryActivity.this, R.layout.popup_parts_list, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // A new popup is built on every open, so its tags reflect the current popup list and
        // mPopupWindow always refers to the latest one.
        mPopupWindow = new SupportPopupWindow(decorView, width, height);
        //设置显示内容
        mPopupWindow.setContentView(decorView);
        // 设置空的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Not focusable and not outside-touchable, so it closes only through its background view,
        // a tag choice, or the title and default-row clicks.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(false);
        // Shown below the default tag row, shifted 80 pixels to the right.
        mPopupWindow.showAsDropDown(linearFlowLayoutDefault, 80, 0);
        flowLayout = decorView.findViewById(R.id.flowLayout_partsList);
        flowLayout.setAdapter(new TagAdapter<OneCategoryBean>(mOneCategoryPopupList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, OneCategoryBean bean) {
                tv = (TextView) getLayoutInflater().inflate(R.layout.one_category,
                        flowLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                mPopupWindow.dismiss();
                imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                if (selectPosSet.size() > 0) {
                    // The index is into mOneCategoryPopupList, not into the full first-level list.
                    mOneCategoryState = selectPosSet.iterator().next();
                    Log.e("onSelected**: ", "" + mOneCategoryState);
                    // A popup pick always becomes slot 3 of the default tags.
                    mOneCategoryDefaultState = 3;
                    // A new bean carries only the name and tieCode, so slot 3 is a copy, not the
                    // popup entry itself.
                    OneCategoryBean bean = new OneCategoryBean();
                    bean.setName(mOneCategoryPopupList.get(mOneCategoryState).getName());
                    bean.setTieCode(mOneCategoryPopupList.get(mOneCategoryState).getTieCode());
                    // With 3 defaults the bean is added as slot 3. With 4 defaults it becomes the
                    // fifth entry, and then at i = 3 the old slot is removed, which moves the new
                    // bean into slot 3; the loop then stops because the size is 4.
                    if (mOneCategoryDefaultList.size() >= 3) {
                        mOneCategoryDefaultList.add(bean);
                        if (mOneCategoryDefaultList.size() == 4) {
                            mOneCategoryDefaultList.set(3, bean);
                        } else if (mOneCategoryDefaultList.size() > 4) {
                            for (int i = 3; i < mOneCategoryDefaultList.size(); i++) {
                                mOneCategoryDefaultList.remove(i);
                            }
                        }
                    } else if (mOneCategoryDefaultList.size() >= 4) {
                        for (int i = 3; i < mOneCategoryDefaultList.size(); i++) {
                            mOneCategoryDefaultList.remove(i);
                        }
                    }
                } else {
                    // Tapping the selected popup tag again empties the set; the old index is
                    // selected again and the same category is reloaded below.
                    selectPosSet.add(mOneCategoryState);
                    flowLayout.getAdapter().setSelectedList(selectPosSet);
                }
                // The default tags are rebuilt so slot 3 shows the new pick before its children
                // are requested.
                setFlwLayoutDefault();
                setTwoCategoryData(mOneCategoryPopupList.get(mOneCategoryState).getTieCode());


            }
        });
        // The popup opens with a highlight only when the chosen default tag's tieCode is among the
        // popup categories, that is, when slot 3 is selected.
        Set<Integer> selectedList = new HashSet<>();
        if (flowLayout != null) {
            for (int i = 0; i < mOneCategoryPopupList.size(); i++) {
                if (mOneCategoryDefaultList.get(mOneCategoryDefaultState).getTieCode()
                        .equals(mOneCategoryPopupList.get(i).getTieCode())) {
                    mOneCategoryState = i;
                    selectedList.add(mOneCategoryState);
                    flowLayout.getAdapter().setSelectedList(selectedList);
                }
            }
        }
        // Tapping the dimmed background closes the popup; after dismiss, isShowing is false, so
        // the arrow is set to point down.
        decorView.findViewById(R.id.view_partsList_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (mPopupWindow.isShowing()) {
                    imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowtop);
                } else {
                    imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                }
            }
        });
    }

    /**
     * 缺省页
     */
    private void setEmptyLayout() {
        // A new empty view is made on every call and attached to the adapter of the current mode
        // only.
        View view = LinearLayout.inflate(this, R.layout.vin_empty_layout, null);
        if (recyclerView.getVisibility() == View.VISIBLE) {
            mPartsListAdapter.setEmptyView(view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // The list is cut to half the screen height so the empty view sits under the header;
            // for a 1920-pixel screen that is 960 pixels. A successful load restores MATCH_PARENT.
            params.height = ScreenUtils.getScreenHeight() / 2;
            recyclerView.setLayoutParams(params);
        } else {
            mGoodsQueryAdapter.setEmptyView(view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerViewManagement.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() / 2;
            recyclerViewManagement.setLayoutParams(params);
        }
        TextView tvContent = view.findViewById(R.id.tv_Empty_content);
        TextView tvError = view.findViewById(R.id.tv_vinEmpty_error);
        // The error-correction link sends the model group, VIN and a goods name made of a fixed
        // prefix, the first-level name and, if present, the second-level name, joined with dashes.
        tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(PartsListQueryActivity.this, ErrorRecoveryActivity.class);
                intent.putExtra("errorType", "匹配关系纠错");
                if (mTwoCategoryList.size() > 0) {
                    intent.putExtra("goodsName", "无匹配结果-" + mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName()
                            + "-" + mTwoCategoryList.get(mTwoCategoryState).getName());
                } else {
                    intent.putExtra("goodsName", "无匹配结果-" + mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName());
                }
                intent.putExtra("carmodelGroupId", groupId);
                intent.putExtra("vin", vin);
                intent.putExtra("mCarModelContent", mCarModelContent);
                startActivity(intent);
            }
        });
    }

    /**
     * 底部数量和总价
     */
    private void setBottomData() {
        // Totals cover every saved row with a count above zero, not just the rows of the current
        // page.
        int goodsCount = 0;
        double priceCount = 0;
        int typeCount = 0;
        // Every loaded row is written into SaveAllGoodsMap by id first, so counts just changed on
        // screen overwrite older saved values.
        for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
            SaveAllGoodsMap.put(mGoodsQueryAdapter.getData().get(i).getId(), mGoodsQueryAdapter.getData().get(i));
        }
        // listBeanList is rebuilt from scratch; it feeds the bottom popup and the sales-order
        // extra.
        listBeanList = new ArrayList<>();
        for (String key : SaveAllGoodsMap.keySet()) {
            // Counts are stored as text and must parse as whole numbers.
            if (Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count()) > 0) {
                listBeanList.add(SaveAllGoodsMap.get(key));
            }
        }
        if (SaveAllGoodsMap.size() > 0) {
            for (String key : SaveAllGoodsMap.keySet()) {
                if (Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count()) > 0) {
                    goodsCount += Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                    // Without a customer the proposed price is used, otherwise the range price.
                    // Example: 2 at 12.5 and 1 at 30 give 3 kinds, wait no, 2 kinds, count 3 and
                    // 55.00.
                    if (StringUtils.isEmpty(customer_id)) {
                        priceCount += Double.parseDouble(SaveAllGoodsMap.get(key).getPropose_price()) *
                                Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                    } else {
                        priceCount += Double.parseDouble(SaveAllGoodsMap.get(key).getRange_price()) *
                                Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                    }
                    typeCount++;
                }
            }
        }
        // The kind count shown here is read back by the order button, which refuses to continue
        // when it reads "0".
        tvPartsGoodsType.setText(typeCount + "");
        tvPartsGoodsCount.setText(goodsCount + "");
        // The "0.00" pattern always shows two decimals, so 55 is shown as 55.00.
        tvPartsGoodsMoney.setText(new DecimalFormat("0.00").format(priceCount));
    }

    @Override
    protected void setListener() {
        mPartsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap on a part row's left area opens its details with the part id and name.
                    case R.id.linear_left:
                        //配件详情
                        intent = new Intent(PartsListQueryActivity.this, GoodsCloudDetailsActivity.class);
                        intent.putExtra("partsId", mPartsListAdapter.getItem(position).getId());
                        intent.putExtra("partsName", mPartsListAdapter.getItem(position).getName());
                        startActivity(intent);
                        break;
                    // Error correction for a part sends the current first- and second-level names
                    // plus the part name, brand and factory number.
                    case R.id.tv_parts_item_error:
                        //纠错(配件清单)
                        intent = new Intent(PartsListQueryActivity.this, ErrorRecoveryActivity.class);
                        intent.putExtra("errorType", "匹配关系纠错");
                        intent.putExtra("vin", vin);
                        // Reading mTwoCategoryList at mTwoCategoryState is possible here because
                        // part rows exist only after a child category was loaded.
                        intent.putExtra("categoryName", mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName()
                                + "-" + mTwoCategoryList.get(mTwoCategoryState).getName());
                        intent.putExtra("goodsName", mPartsListAdapter.getItem(position).getName() + "-" +
                                mPartsListAdapter.getItem(position).getBrand() + "-" +
                                mPartsListAdapter.getItem(position).getFactoryNumber());
                        intent.putExtra("carmodelGroupId", groupId);
                        intent.putExtra("mCarModelContent", mCarModelContent);
                        startActivity(intent);
                        break;
                }
            }
        });

        mGoodsQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_goods_error:
                        //纠错(配管)
                        intent = new Intent(PartsListQueryActivity.this, ErrorRecoveryActivity.class);
                        intent.putExtra("errorType", "匹配关系纠错");
                        intent.putExtra("vin", vin);
                        intent.putExtra("categoryName", mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName()
                                + "-" + mTwoCategoryList.get(mTwoCategoryState).getName());
                        intent.putExtra("goodsName", mGoodsQueryAdapter.getItem(position).getName_cn() + "-"
                                + mGoodsQueryAdapter.getItem(position).getBrand_name() + "-" +
                                mGoodsQueryAdapter.getItem(position).getFactory_code());
                        intent.putExtra("carmodelGroupId", groupId);
                        intent.putExtra("mCarModelContent", mCarModelContent);
                        startActivity(intent);
                        break;
                    // The goods details screen is given the current customer id, which may be
                    // empty.
                    case R.id.layout_goods_top:
                        //商品详情
                        intent = new Intent(PartsListQueryActivity.this, GoodsQueryManagementDetailsActivity.class);
                        intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        intent.putExtra("customerId", customer_id);
                        intent.putExtra("goodsName", mGoodsQueryAdapter.getItem(position).getName_cn());
                        startActivity(intent);
                        break;
                    // The replacement-code action opens the same details screen, with type 1
                    // added.
                    case R.id.tv_item_goods_replace:
                        //替码
                        intent = new Intent(PartsListQueryActivity.this, GoodsQueryManagementDetailsActivity.class);
                        intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        intent.putExtra("customerId", customer_id);
                        intent.putExtra("goodsName", mGoodsQueryAdapter.getItem(position).getName_cn());
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    // The three stock actions each open their own screen with only the goods id.
                    case R.id.tv_item_goods_warehouse:
                        //共享仓库
                        intent = new Intent(PartsListQueryActivity.this, ShareWarehouseActivity.class);
                        intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_goods_shop_warehouse:
                        //门店库存
                        intent = new Intent(PartsListQueryActivity.this, ShopWarehouseActivity.class);
                        intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_goods_branch_shop_warehouse:
                        //多分店库存
                        intent = new Intent(PartsListQueryActivity.this, BranchShopWarehouseActivity.class);
                        intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    default:
                }

            }
        });

        mGoodsQueryAdapter.setOnAmountChangeListener(new GoodsQueryAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, int counts) {
                // The new count is written as text into the loaded row, which setBottomData then
                // copies into SaveAllGoodsMap.
                mGoodsQueryAdapter.getData().get(position).setGoods_count(counts + "");
                // getViewByPosition can return null when the row is not on screen; the minus
                // button is then left as it is and gets its look when the row is bound again.
                TextView tvMinus = (TextView) mGoodsQueryAdapter.getViewByPosition(recyclerViewManagement, position, R.id.tv_item_goods_minus);
                if (tvMinus != null) {
                    if (mGoodsQueryAdapter.getData().get(position).getGoods_count().equals("0")) {
                        tvMinus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_pre));
                    } else {
                        tvMinus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_def));
                    }
                }
                // Totals are recomputed after every change, which also saves the change in
                // SaveAllGoodsMap.
                setBottomData();
            }
        });

        //配件清单和商品选择
        radioGroupParts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode drops the customer, brand filter and both page counters; saved
                // quantities in SaveAllGoodsMap are kept.
                tvGoodsQueryCustomer.setText("");
                switch (checkedId) {
                    case R.id.rb_unManagement:
                        tvSelectBrand.setText("选品牌");
                        brandId = "";
                        mPageNum = 1;
                        mPageNumManagement = 1;
                        customer_id = "";
                        // Visibility is set before the request because every load path reads
                        // recyclerView's visibility to pick its mode.
                        recyclerViewManagement.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutCustomer.setVisibility(View.GONE);
                        layoutWareHouse.setVisibility(View.GONE);
                        if (mTwoCategoryList.size() > 0) {
                            setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                        recyclerView.smoothScrollToPosition(0);
                        break;
                    case R.id.rb_Management:
                        tvSelectBrand.setText("选品牌");
                        brandId = "";
                        mPageNum = 1;
                        mPageNumManagement = 1;
                        customer_id = "";
                        // Goods mode shows the customer and warehouse rows and loads through the
                        // third-level request, which then starts the goods query.
                        recyclerViewManagement.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        layoutCustomer.setVisibility(View.VISIBLE);
                        layoutWareHouse.setVisibility(View.VISIBLE);
                        if (mTwoCategoryList.size() > 0) {
                            setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                        recyclerViewManagement.smoothScrollToPosition(0);
                        break;
                }
            }
        });

        //返回
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //询问
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ask screen gets the model group and the selected first- and second-level
                // codes and names.
                intent = new Intent(PartsListQueryActivity.this, ReleaseProblemActivity.class);
                intent.putExtra("carmodelGroupId", groupId);
                intent.putExtra("mCarModelContent", mCarModelContent);
                // The selected default tag is matched back to mOneCategoryList by tieCode; for
                // slot 3 the match is the category picked from the popup.
                for (int i = 0; i < mOneCategoryList.size(); i++) {
                    if (mOneCategoryDefaultList.get(mOneCategoryDefaultState).getTieCode().equals(mOneCategoryList.get(i).getTieCode())) {
                        intent.putExtra("categoryOneId", mOneCategoryList.get(i).getTieCode());
                        Log.e("categoryOneId: ", mOneCategoryList.get(i).getTieCode() + "==" + i + "\n" +
                                "=mOneCategoryDefaultState=" + mOneCategoryDefaultState);
                    }
                }
                // Without second-level categories an empty categoryTwoId and the first-level name
                // alone are sent.
                if (mTwoCategoryList.size() > 0) {
                    intent.putExtra("categoryTwoId", mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    intent.putExtra("categoryName", mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName() + "-"
                            + mTwoCategoryList.get(mTwoCategoryState).getName());
                } else {
                    intent.putExtra("categoryTwoId", "");
                    intent.putExtra("categoryName", mOneCategoryDefaultList.get(mOneCategoryDefaultState).getName());

                }
                startActivity(intent);
            }
        });

        //扫一扫
        layoutRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setVin(PartsListQueryActivity.this);
            }
        });


        //全部配图
        layoutPartsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMore++;
                // First click: isMore is 1, odd, so the panel opens and the arrow turns 180
                // degrees; the second click makes it 2 and closes it.
                if (isMore % 2 == 0) {
                    layoutPartsImages.setVisibility(View.GONE);
                    imgPartsMore.setRotation(0);
                } else {
                    layoutPartsImages.setVisibility(View.VISIBLE);
                    imgPartsMore.setRotation(180);
                }
            }
        });


        //配图查看大图
        mPartsInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog shows the full image for the tapped thumbnail's URL.
                MyImageDialog myImageDialog = new MyImageDialog(PartsListQueryActivity.this,
                        mPartsInfoAdapter.getItem(position).getComponentImg());
                myImageDialog.show();
            }
        });


        //分类选择
        mTwoCategoryAdapter.SetTwoCategorySelectionSelection(new TwoCategoryAdapter.TwoCategorySelection() {
            @Override
            public void onSelection(int position) {
                // A new child category clears the brand filter, since brands are looked up per
                // child.
                tvSelectBrand.setText("选品牌");
                brandId = "";
                mTwoCategoryState = position;
                // The list is the one shown in the strip, so it is normally non-empty here; when
                // it is empty the parts rows are cleared and the empty view is shown.
                if (mTwoCategoryList.size() == 0) {
                    mPartsListAdapter.getData().clear();
                    mPartsListAdapter.notifyDataSetChanged();
                    setEmptyLayout();
                } else {
                    // Both counters restart so the new child loads from page 1 in either mode.
                    mPageNum = 1;
                    mPageNumManagement = 1;
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        if (mTwoCategoryList.size() > 0) {
                            setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                    } else {
                        if (mTwoCategoryList.size() > 0) {
                            setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                    }
                    setPartsInfo(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                }
            }
        });

        layoutBottomLeft.setOnClickListener(new View.OnClickListener() {
            // These views and totals belong to the popup that is open and are reused by the
            // handlers built for it.
            private TextView type;
            private TextView count;
            private TextView totalPrice;
            int list_count = 0;
            double list_total = 0;

            @Override
            public void onClick(View v) {
                // The popup does not open again while one is shown, or when no saved row has a
                // count above zero.
                if (mBottomPopupWindow != null || listBeanList == null || listBeanList.size() == 0) {
                    return;
                }
                View decorView = View.inflate(PartsListQueryActivity.this, R.layout.popup_parts_list_goods, null);
                decorView.findViewById(R.id.view_popup_bg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBottomPopupWindow.dismiss();
                        mBottomPopupWindow = null;
                    }
                });
                type = decorView.findViewById(R.id.tv_popup_type);
                count = decorView.findViewById(R.id.tv_popup_count);
                totalPrice = decorView.findViewById(R.id.tv_popup_totalPrice);
                LinearLayout layoutDel = decorView.findViewById(R.id.layout_popup_allDel);
                // Totals restart for each opening; the popup always multiplies by the range price.
                list_count = 0;
                list_total = 0;
                popupList = new ArrayList<>();
                // Only rows whose count is not "0" are listed.
                for (GoodsQueryBean.ListBean bean : listBeanList) {
                    if (!bean.getGoods_count().equals("0")) {
                        popupList.add(bean);
                    }
                }
                type.setText(popupList.size() + "");
                for (GoodsQueryBean.ListBean bean : popupList) {
                    list_count += Integer.parseInt(bean.getGoods_count());
                    list_total += Double.parseDouble(bean.getRange_price()) * Integer.parseInt(bean.getGoods_count());
                }
                count.setText(list_count + "");
                totalPrice.setText(new DecimalFormat("0.00").format(list_total) + "");
                // With nothing to list, the method returns before the popup is built, so
                // mBottomPopupWindow stays null.
                if (popupList.size() == 0) {
                    return;
                }
                recyclerView_goods = decorView.findViewById(R.id.recyclerView_goods);
                recyclerView_goods.setLayoutManager(new LinearLayoutManager(decorView.getContext()));
                recyclerView_goods.addItemDecoration(new SpacesItemDecoration(1));
                goodsAdapter = new PartsPopupGoodsAdapter(R.layout.item_popup_goods, popupList);
                recyclerView_goods.setAdapter(goodsAdapter);


                //减减数量
                goodsAdapter.setOnAmountChangeListener(new PartsPopupGoodsAdapter.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(int pos, int amount) {
                        // The popup row keeps the new count; popupList and the adapter share the
                        // same beans.
                        if (popupList.size() > 0) {
                            goodsAdapter.getItem(pos).setGoods_count(amount + "");
                        }
                        // A changed quantity is written back to the matching loaded row so both
                        // lists agree. Rows from other categories are reached only through
                        // SaveAllGoodsMap.
                        for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                            if (popupList.size() > 0) {
                                if (goodsAdapter.getItem(pos).getId().equals(mGoodsQueryAdapter.getData().get(i).getId())) {
                                    mGoodsQueryAdapter.getData().get(i).setGoods_count(amount + "");
                                    mGoodsQueryAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mGoodsQueryAdapter.getData().get(i).setGoods_count(amount + "");
                                mGoodsQueryAdapter.notifyDataSetChanged();
                            }
                        }
                        // Totals are recomputed from popupList; when they reach zero the popup
                        // closes and the field is cleared so the next click can open it again.
                        list_count = 0;
                        list_total = 0;
                        if (popupList.size() > 0) {
                            for (GoodsQueryBean.ListBean bean : popupList) {
                                list_count += Integer.parseInt(bean.getGoods_count());
                                list_total += Double.parseDouble(bean.getRange_price()) * Integer.parseInt(bean.getGoods_count());
                            }
                            type.setText(popupList.size() + "");
                            count.setText(list_count + "");
                            totalPrice.setText(new DecimalFormat("0.00").format(list_total) + "");
                            if (list_count == 0) {
                                if (mBottomPopupWindow != null) {
                                    mBottomPopupWindow.dismiss();
                                    mBottomPopupWindow = null;
                                }
                            }
                        } else {
                            if (mBottomPopupWindow != null) {
                                mBottomPopupWindow.dismiss();
                                mBottomPopupWindow = null;
                            }
                        }
                        // setBottomData copies the loaded rows back into SaveAllGoodsMap and
                        // refreshes the bar.
                        setBottomData();
                    }
                });


                //删除
                goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.layout_item_popup_goods_Del) {
                            GoodsQueryBean.ListBean delBean = goodsAdapter.getItem(position);
                            if (popupList.size() > 0) {
                                // Delete sets the row to "0", removes it from the popup and from
                                // the loaded rows, and removes its id from SaveAllGoodsMap. The
                                // next setBottomData then no longer counts it.
                                goodsAdapter.getItem(position).setGoods_count("0");
                            }
                            // The first loop handles a deleted row that is also on the current
                            // page; it removes it from the popup and zeroes it on screen.
                            if (popupList.size() > 0) {
                                for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                                    // Once the popup list is empty, the handler returns at once,
                                    // so the later steps do not run.
                                    if (popupList.size() == 0) {
                                        return;
                                    }
                                    if (delBean.getId().equals(mGoodsQueryAdapter.getData().get(i).getId())) {
                                        if (delBean.getGoods_count().equals("0")) {
                                            popupList.remove(delBean);
                                            goodsAdapter.setNewData(popupList);
                                            mGoodsQueryAdapter.getData().get(i).setGoods_count("0");
                                            mGoodsQueryAdapter.notifyDataSetChanged();
                                        }
                                        list_count = 0;
                                        list_total = 0;
                                        for (GoodsQueryBean.ListBean bean : popupList) {
                                            list_count += Integer.parseInt(bean.getGoods_count());
                                            list_total += Double.parseDouble(bean.getRange_price()) * Integer.parseInt(bean.getGoods_count());
                                        }
                                        type.setText(popupList.size() + "");
                                        count.setText(list_count + "");
                                        totalPrice.setText(new DecimalFormat("0.00").format(list_total) + "");
                                        if (list_count == 0) {
                                            if (mBottomPopupWindow != null) {
                                                mBottomPopupWindow.dismiss();
                                                mBottomPopupWindow = null;
                                            }
                                        }
                                    }
                                }

                                // The saved entry is dropped by id, so setBottomData stops
                                // counting it even when its row is not on the current page.
                                if (listBeanList.size() > 0 && popupList.size() > 0) {
                                    //用来删除选择模块的数据
                                    try {
                                        for (String key : SaveAllGoodsMap.keySet()) {
                                            if (delBean.getId().equals(key)) {
                                                SaveAllGoodsMap.remove(key);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    //用来删除购物车模块的数据
                                    if (popupList.contains(delBean)) {
                                        if (delBean.getGoods_count().equals("0")) {
                                            popupList.remove(delBean);
                                            goodsAdapter.setNewData(popupList);
                                        }
                                        list_count = 0;
                                        list_total = 0;
                                        for (GoodsQueryBean.ListBean bean : popupList) {
                                            list_count += Integer.parseInt(bean.getGoods_count());
                                            list_total += Double.parseDouble(bean.getRange_price()) * Integer.parseInt(bean.getGoods_count());
                                        }
                                        type.setText(popupList.size() + "");
                                        count.setText(list_count + "");
                                        totalPrice.setText(new DecimalFormat("0.00").format(list_total) + "");
                                        if (list_count == 0) {
                                            if (mBottomPopupWindow != null) {
                                                mBottomPopupWindow.dismiss();
                                                mBottomPopupWindow = null;
                                            }
                                        }
                                    }
                                }
                                setBottomData();
                            } else {
                                goodsAdapter.setNewData(popupList);
                                type.setText(popupList.size() + "");
                                for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                                    mGoodsQueryAdapter.getData().get(i).setGoods_count("0");
                                }
                                mGoodsQueryAdapter.notifyDataSetChanged();
                                if (mBottomPopupWindow != null) {
                                    mBottomPopupWindow.dismiss();
                                    mBottomPopupWindow = null;
                                }
                            }

                            // Totals are refreshed once more after either path.
                            setBottomData();
                        }
                    }
                });

                //清空
                layoutDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clear zeroes every loaded row and empties SaveAllGoodsMap,
                        // so no quantity from other categories survives either.
                        popupList.clear();
                        goodsAdapter.setNewData(popupList);
                        for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                            mGoodsQueryAdapter.getData().get(i).setGoods_count("0");
                        }
                        mGoodsQueryAdapter.notifyDataSetChanged();
                        SaveAllGoodsMap.clear();
                        type.setText("0");
                        count.setText("0");
                        totalPrice.setText("0.00");
                        setBottomData();
                        // Dismissing runs the dismiss listener, which clears mBottomPopupWindow.
                        mBottomPopupWindow.dismiss();
                    }
                });

                // Full-screen popup; the dimmed background view covers the screen outside the list
                // and closes it on a tap.
                mBottomPopupWindow = new PopupWindow(decorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                //设置显示内容
                mBottomPopupWindow.setContentView(decorView);
                // 设置空的背景
                mBottomPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                //设置可点击
                mBottomPopupWindow.setFocusable(true);
                mBottomPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBottomPopupWindow = null;
                    }
                });
                //设置动画
                mBottomPopupWindow.setAnimationStyle(R.style.PopupAnimation);
                // Shown below the bottom bar with no offset; the animation style handles its
                // entry.
                mBottomPopupWindow.showAsDropDown(layoutBottom, 0, 0);
            }

        });
    }

    @OnClick({R.id.img_convert, R.id.linear_title, R.id.linear_flowLayout_default,
            R.id.layout_parts_show_content, R.id.layout_customer, R.id.layout_warehouse, R.id.tv_parts_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching to another car model finishes every open activity and starts the main
            // screen fresh.
            case R.id.img_convert:
                //转换车型
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.linear_title:
                isOnClick++;
                if (isOnClick % 2 == 0) {
                    imgArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                    linearContent.setVisibility(View.GONE);
                } else {
                    imgArrow.setBackgroundResource(R.mipmap.goods_icon_arrowtop);
                    linearContent.setVisibility(View.VISIBLE);
                }

                // A title click also closes the category popup, so the two panels do not overlap.
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                    }
                }


                break;
            // The default row opens and closes the popup; each opening builds a new popup.
            case R.id.linear_flowLayout_default:
                if (mPopupWindow != null) {
                    if (mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                        imgFlowLayoutArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                    } else {
                        popupWindowOneCategory();
                    }
                } else {
                    popupWindowOneCategory();
                }
                break;
            case R.id.layout_parts_show_content:
                // Goods mode opens the goods brand picker with big_info; parts mode opens the
                // parts brand picker with the group and child code. Both get the current brandId
                // and request code 0.
                if (recyclerViewManagement.getVisibility() == View.VISIBLE) {
                    intent = new Intent(PartsListQueryActivity.this, GoodsBrandActivity.class);
                    intent.putExtra("big_info", big_info);
                    intent.putExtra("brandId", brandId);
                    startActivityForResult(intent, 0);
                } else {
                    intent = new Intent(PartsListQueryActivity.this, PartsBrandActivity.class);
                    intent.putExtra("groupId", groupId);
                    if (mTwoCategoryList.size() > 0) {
                        intent.putExtra("componentCode", mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    }
                    intent.putExtra("brandId", brandId);
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.layout_customer:
                // Every picker is started with request code 0, so onActivityResult tells them
                // apart by result code.
                startActivityForResult(new Intent(this, CustomListSingleChose.class), 0);
                break;
            case R.id.layout_warehouse:
                intent = new Intent(new Intent(this, GoodsSelectWarehouseActivity.class));
                intent.putExtra("id", warehouse_id);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_parts_order:
                // An order needs the permission flag "0", a chosen customer and at least one
                // picked kind; the saved rows, customer and warehouse are passed to the new order
                // screen.
                if (StringUtils.isEquals(isSalesOrder, "0")) {
                    if (StringUtils.isEmpty(customer_id)) {
                        showTextDialog("请选择开单客户及商品");
                    } else {
                        if (StringUtils.isEquals(tvPartsGoodsType.getText().toString(), "0")) {
                            showTextDialog("请选择开单客户及商品");
                        } else {
                            intent = new Intent(this, NewSalesOrderActivity.class);
                            intent.putExtra("salesOrderData", (Serializable) listBeanList);
                            intent.putExtra("customerId", customer_id);
                            intent.putExtra("warehouseId", warehouse_id);
                            startActivity(intent);
                        }
                    }
                } else {
                    showTextDialog("您没有权限");
                }
                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code because every picker uses request code 0. RESULT_OK
        // carries a brand, 100 a customer and 800 a warehouse.
        switch (resultCode) {
            case RESULT_OK:
                mPageNum = 1;
                mPageNumManagement = 1;
                // An empty brand name shows the default label; brandId is taken as returned and
                // used by the next request.
                String brandContent = data.getStringExtra("brand");
                tvSelectBrand.setText(StringUtils.isEmpty(brandContent) ? "选品牌" : brandContent);
                brandId = data.getStringExtra("brandId");
                if (mTwoCategoryList.size() > 0) {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        if (mTwoCategoryList.size() > 0) {
                            setPartsListData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                    } else {
                        if (mTwoCategoryList.size() > 0) {
                            setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                        }
                    }
                }
                break;
            case 100:
                // A chosen customer changes the prices in goods mode, so goods mode is reloaded
                // from page 1 through the third-level request.
                CustomListBean.ListBean listBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                tvGoodsQueryCustomer.setText("[" + listBean.getArea_name() + "]" + listBean.getShort_name());
                customer_id = listBean.getId();
                mPageNum = 1;
                mPageNumManagement = 1;
                if (mTwoCategoryList.size() > 0) {
                    setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                }
                break;
            case 800:
                // Only a different warehouse resets the picks: saved quantities are cleared
                // because they belong to the old warehouse, and goods are reloaded from page 1.
                if (!warehouse_id.equals(StringUtils.getNullOrString(data.getStringExtra("warehouseId")))) {
                    SaveAllGoodsMap.clear();
                    warehouse_id = StringUtils.getNullOrString(data.getStringExtra("warehouseId"));
                    tvGoodsQueryWareHouse.setText(StringUtils.getNullOrString(data.getStringExtra("warehouseName")));
                    mPageNumManagement = 1;
                    if (mTwoCategoryList.size() > 0) {
                        setErpInfoData(mTwoCategoryList.get(mTwoCategoryState).getCategoryCode());
                    }
                }
                break;
            default:
                break;
        }
        // Every result, whatever its code, is also passed on with its request code to the VIN
        // result handler.
        CommonUtils.onVinResult(context, requestCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request observers are destroyed here.
        if (mOneCategoryBaseObserver != null) {
            mOneCategoryBaseObserver.destroy();
        }
        if (mTwoCategoryBaseObserver != null) {
            mTwoCategoryBaseObserver.destroy();
        }
        if (mPartsListBeanBaseObserver != null) {
            mPartsListBeanBaseObserver.destroy();
        }
        if (mGoodsQueryObserver != null) {
            mGoodsQueryObserver.destroy();
        }
        if (mEroObserver != null) {
            mEroObserver.destroy();
        }
        if (mPartsInfoObserver != null) {
            mPartsInfoObserver.destroy();
        }
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        if (springView != null) {
            // The pull-to-refresh spinner is stopped so it is not left running.
            springView.onFinishFreshAndLoad();
        }
        // The unregister call is made only when this activity is registered with the default
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
