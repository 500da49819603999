/*
 * Shows one brand's header (logo, name and intro) above a paged, pull-to-refresh list of that
 * brand's goods, which can be narrowed by a category picker in a side popup. The brand arrives as
 * a serializable extra; getBundleExtras fills the header, and initData sets up the list and asks
 * for the first page. Every request goes through MallPresenter, and its results come back to
 * loadData or loadFail, routed by the apiConfig string: "goodsList" feeds the list,
 * "goodsCategory" feeds the popup, and any other result is a successful cart add. The page
 * counter, the chosen category filter, and the popup's breadcrumb and child lists are shared
 * fields that the popup handlers and the response handlers change in turn.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallCartActivity;
import com.dralefen.salesman.adapters.MallGoodsListAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeBottomAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeTopAdapter;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌详情
 */
public class MallGoodsBrandActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.img_mall_brand_logo)
    ImageView imgMallBrandLogo;
    @BindView(R.id.tv_mall_brand_name)
    TextView tvMallBrandName;
    @BindView(R.id.tv_mall_brand_info)
    TextView tvMallBrandInfo;
    @BindView(R.id.layout_tv_mall_brand_info)
    LinearLayout layoutTvMallBrandInfo;
    @BindView(R.id.layout_goods_category)
    LinearLayout layoutGoodsCategory;
    @BindView(R.id.tv_goods_category)
    TextView tvGoodsCategory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    private MallCategoryBrandListBean mBrandBean;
    private MallGoodsListAdapter mMallGoodsListAdapter;
    /**
     * Page number of the next goods request. It starts at 1, refresh and category changes set it
     * back to 1, and loadData moves it forward only after a page that holds rows.
     */
    private int mPage = 1;
    /**
     * Holds the latest request parameters. The goods-list and category builders each put a fresh
     * map here, so neither request can see the other's keys.
     */
    private Map<String, Object> mMap;
    /**
     * Passed to every presenter call. It stays true for the first load, and the first refresh or
     * load-more sets it to false for the rest of the screen's life, which also covers later
     * category and cart requests.
     */
    private boolean isShowDialog = true;
    private Intent mIntent;
    private MallGoodsListBean mGoodsBean;
    /**
     * Set to 1 when the user drills into a child category, and back to 0 when a "全部" entry is
     * chosen.
     */
    private int mIsBottom = 0;
    private PartsMallGoodsTypeTopAdapter mTypeTopAdapter;
    private PartsMallGoodsTypeBottomAdapter mTypeBottomAdapter;
    /**
     * Breadcrumb of the category path shown across the top of the popup. Index 0 is the root "全部"
     * entry (id "", parentId "0"). It is seeded once and kept across popup openings.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop;
    /**
     * Children of the level given by mPid, as returned by the server, with a "全部" entry put at
     * index 0 by setGoodsCategory.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeList;
    /**
     * Parent id whose child categories the next category request asks for; "0" is the root level.
     */
    private String mPid = "0";
    private PopupWindow mPopupWindow;
    private Map<String, Boolean> mCheckMap;
    /**
     * mGoodsTypeId is sent as category_id with every goods request, and "" means no category
     * filter. mGoodsTypeName is the label shown on the category button, where empty shows "全部".
     */
    private String mGoodsTypeId = "", mGoodsTypeName = "";
    /**
     * True until the first category response after the popup opens, so that response can give its
     * "全部" entry the root parentId "0".
     */
    private boolean isFirst = true;
    /**
     * When true, opening the popup points mPid at the deepest breadcrumb entry. The dismiss
     * listener clears it after browsing below the root, so the next opening keeps the level last
     * browsed.
     */
    private boolean isGoodTypePopupShow = true;
    private ImmersionBar mImmersionBar;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs.
        setContentView(R.layout.activity_mall_goods_brand);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // The status bar is made transparent and the window does not fit system windows, so the
        // layout draws under the status bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar down by the status-bar height so it sits below the transparent status
        // bar rather than under it.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The extras must carry the brand under "bean". Its id later goes into every goods
        // request, and its intro text is checked when the intro row is tapped.
        mBrandBean = (MallCategoryBrandListBean) extras.getSerializable("bean");

        RequestOptions options = new RequestOptions();
        // The same default icon is shown while loading, when the URL is null, and when loading
        // fails.
        options.fallback(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default)
                .placeholder(R.mipmap.goods_icon_default);
        Glide.with(this).load(mBrandBean.getApp_img()).apply(options).into(imgMallBrandLogo);
        tvMallBrandName.setText(mBrandBean.getName_cn());
        tvMallBrandInfo.setText(mBrandBean.getApp_content());
    }

    @Override
    protected void initData() {
        mPartsMallGoodsListTypeListTop = new ArrayList<>();
        mPartsMallGoodsListTypeList = new ArrayList<>();
        mCheckMap = new HashMap<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new SpacesItemDecoration(ConvertUtils.dp2px(1))
        );
        recyclerView.setFocusable(false);
        // The adapter starts with no rows; loadData fills it from the first response.
        mMallGoodsListAdapter = new MallGoodsListAdapter(R.layout.item_mall_goods_list, null);
        recyclerView.setAdapter(mMallGoodsListAdapter);

        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Pull-down resets to page 1, while pull-up sends the current mPage, which loadData has
        // already moved past the last page it received.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isShowDialog = false;
                mPage = 1;
                setGoodsListData();
            }

            @Override
            public void onLoadmore() {
                isShowDialog = false;
                setGoodsListData();
            }
        });

        // The first request still has isShowDialog set to true.
        setGoodsListData();
    }

    /**
     * 商品列表
     */
    private void setGoodsListData() {
        // Ten goods per page for this brand. An empty category_id asks for every category.
        mMap = new HashMap<>();
        mMap.put("buy_org_id", ShareUtils.getOrgId());
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("query", "");
        mMap.put("category_id", mGoodsTypeId);
        mMap.put("brand_id", mBrandBean.getId());
        mMap.put("page", mPage);
        mMap.put("count", 10);

        // Turns off the adapter's own load-more while a request is in flight; paging here comes
        // from the SpringView footer.
        mMallGoodsListAdapter.setEnableLoadMore(false);
        mvpPresenter.goodsList(mPage, mMap, isShowDialog);
    }

    /**
     * 商品分类
     */
    private void setGoodsCategoryData() {
        mMap = new HashMap<>();
        // Only the parent id is sent. The response reaches setGoodsCategory through loadData.
        mMap.put("pid", mPid);

        mvpPresenter.goodsCategory(mMap, isShowDialog);
    }

    /**
     * 添加购物车
     */
    private void setAddCartData(Map map) {
        // Success arrives in loadData's last branch, which shows a toast. A failure reaches
        // loadFail, which ignores any result other than the goods list.
        mvpPresenter.addMallCart(map, isShowDialog);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha is the collapsed fraction |offset| / totalScrollRange: 0 when expanded
                // gives a clear bar, and 1 when fully collapsed gives solid green. For example, a
                // range of 300 and an offset of -150 give 0.5.
                toolbar.setBackgroundColor(
                        CommonUtils.changeAlpha(getResources().getColor(R.color.green),
                                Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange())
                );
                if (mImmersionBar == null) {
                    return;
                }
                // The status bar gets the same colour and alpha, so it fades together with the
                // toolbar.
                mImmersionBar
                        .transparentStatusBar()
                        .statusBarColorInt(
                                CommonUtils.changeAlpha(getResources().getColor(R.color.green),
                                        Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange())
                        )
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .autoDarkModeEnable(true)
                        .init();
            }
        });

        mMallGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    /*品牌logo、商品详情*/
                    case R.id.item_layout_goods_logo:
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_bottom:
                    case R.id.item_tv_goods_replace:
                        // All four tappable areas of a row open the goods detail for that row's
                        // id, with empty customer fields.
                        mIntent = new Intent(MallGoodsBrandActivity.this, MallGoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", "");
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mMallGoodsListAdapter.getItem(position).getId());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    /*购物车*/
                    case R.id.item_layout_goods_cart:
                        // Fills the add-to-cart popup from the tapped row. The quantity starts at
                        // 1, and the two price labels are fixed texts.
                        PopupAddGoodsBean popupAddGoodsBean = new PopupAddGoodsBean();
                        popupAddGoodsBean.setGoodsId(mMallGoodsListAdapter.getItem(position).getId());
                        popupAddGoodsBean.setGoodsLogo(mMallGoodsListAdapter.getItem(position).getPicurl());
                        popupAddGoodsBean.setGoodsBrand(mMallGoodsListAdapter.getItem(position).getParts_brand_name());
                        popupAddGoodsBean.setGoodsName(mMallGoodsListAdapter.getItem(position).getParts_name());
                        popupAddGoodsBean.setGoodsModel(mMallGoodsListAdapter.getItem(position).getParts_code());
                        popupAddGoodsBean.setGoodsCode(mMallGoodsListAdapter.getItem(position).getParts_factory_code());
                        popupAddGoodsBean.setGoodsShopStock(mMallGoodsListAdapter.getItem(position).getStore_count() + "");
                        popupAddGoodsBean.setGoodsCount(1);
                        popupAddGoodsBean.setGoodsPriceStandard("标准价");
                        popupAddGoodsBean.setGoodsPriceLast("添加客户可看");
                        popupAddGoodsBean.setGoodsPriceSale(mMallGoodsListAdapter.getItem(position).getBuy_price());

                        new GoodsAddPopup(MallGoodsBrandActivity.this, popupAddGoodsBean)
                                .setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                                    @Override
                                    public void addGoods(String price, int num) {
                                        // The chosen price and quantity are wrapped as a one-item
                                        // list, which ListConvertArrayUtils turns into map entries
                                        // under "parts_info". These are merged with the org and
                                        // user ids to form the cart request.
                                        List<ShoppingCartAddGoodsBean> addList = new ArrayList<>();
                                        ShoppingCartAddGoodsBean bean = new ShoppingCartAddGoodsBean();
                                        bean.setParts_id(mMallGoodsListAdapter.getItem(position).getId());
                                        bean.setBuy_price(price);
                                        bean.setBuy_count(num + "");
                                        addList.add(bean);

                                        Map<String, Object> child = new HashMap<>();
                                        child.put("buy_org_id", ShareUtils.getOrgId());
                                        child.put("user_id", ShareUtils.getUserId());
                                        child.putAll(ListConvertArrayUtils.toMap("parts_info", addList));

                                        setAddCartData(child);
                                    }
                                });
                        break;
                    /*车型列表*/
                    case R.id.item_tv_goods_carModel:
                        // Passes the row's top and bottom part fields and its id to the car-model
                        // list.
                        mIntent = new Intent(context, GoodsCarModelActivity.class);
                        MallGoodsListBean.ListBean listBean = mMallGoodsListAdapter.getItem(position);
                        Bundle b = new Bundle();
                        b.putString("partsTop", listBean.getParts_top());
                        b.putString("goodId", listBean.getId());
                        b.putString("partsBottom", listBean.getParts_bottom());
                        mIntent.putExtras(b);
                        startActivity(mIntent);
                        break;
                    default:
                }
            }
        });

        /*商品分类*/
        layoutGoodsCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodTypePopup();
            }
        });

        /*购物车*/
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MallGoodsBrandActivity.this, MallCartActivity.class));
            }
        });

        layoutTvMallBrandInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no intro text, a dialog is shown instead of opening the brand details
                // screen.
                if (mBrandBean.getApp_content().isEmpty()) {
                    showTextDialog("暂无品牌介绍");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mBrandBean);
                mIntent = new Intent(MallGoodsBrandActivity.this, MallGoodsBrandDetailsActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
    }

    private void setGoodTypePopup() {
        // Lets the first category response after this opening build a root-style "全部" entry when
        // the breadcrumb is only the root.
        isFirst = true;
        if (isGoodTypePopupShow && mPartsMallGoodsListTypeListTop.size() > 1) {
            //将最上一级分类id拿到方便查询下级分类数据
            if (mPartsMallGoodsListTypeListTop.size() == 1) {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getParentId();
            } else {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getId();
            }
        }

        // Asks for the children of mPid before the popup is built. The response replaces the
        // bottom list through setGoodsCategory.
        setGoodsCategoryData();

        // Dims the activity while the popup is open; the dismiss listener sets the alpha back to
        // 1.
        backgroundAlpha(0.5f);
        View view = View.inflate(this, R.layout.popup_layout_parts_goods_type, null);
        int popupHeight;
        if (isNavigationBarExist(this)) {
            //有底部导航栏
            popupHeight = (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight());
        } else {
            //无底部导航栏
            popupHeight = (ScreenUtils.getScreenHeight());
        }
        // The popup is 80% of the screen width (for example 864 px on a 1080 px screen) and spans
        // the screen height minus the navigation bar when one is present.
        mPopupWindow =
                new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), popupHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());//令点击外部消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        // Anchored to the top-right corner and shown with the left-slide animation style.
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Dismissing after browsing below the root clears the flag, so the next opening
                // keeps mPid as the level last browsed. The selection paths set the flag back to
                // true right after calling dismiss, which overrides this.
                if (mPartsMallGoodsListTypeListTop.size() > 1) {
                    isGoodTypePopupShow = false;
                }
            }
        });

        //顶部分类，添加至列表数据
        if (mPartsMallGoodsListTypeListTop.size() == 0) {
            PartsMallGoodsListTypeBean topTypeBean = new PartsMallGoodsListTypeBean();
            topTypeBean.setId("");
            topTypeBean.setParentId("0");
            topTypeBean.setNameCn("全部");
            mPartsMallGoodsListTypeListTop.add(topTypeBean);
        }

        RecyclerView recyclerViewTop = view.findViewById(R.id.recyclerView_top);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewTop.setLayoutManager(layoutManager);
        mTypeTopAdapter = new PartsMallGoodsTypeTopAdapter(R.layout.item_popup_parts_goods_type_top, mPartsMallGoodsListTypeListTop);
        recyclerViewTop.setAdapter(mTypeTopAdapter);
        RecyclerView recyclerViewBottom = view.findViewById(R.id.recyclerView_bottom);
        recyclerViewBottom.setLayoutManager(new LinearLayoutManager(this));
        mTypeBottomAdapter = new PartsMallGoodsTypeBottomAdapter(R.layout.item_popup_parts_goods_type_bottom, mPartsMallGoodsListTypeList);
        recyclerViewBottom.setAdapter(mTypeBottomAdapter);

        mTypeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the root, so its children are asked for with pid "0". Any other
                // entry asks for its own children.
                if (position == 0) {
                    mPid = "0";
                } else {
                    mPid = mTypeTopAdapter.getItem(position).getId();
                }
                //移除所选项之后的顶部分类，实时刷新
                for (int i = mPartsMallGoodsListTypeListTop.size() - 1; i > 0; i--) {
                    if (position < i) {
                        mPartsMallGoodsListTypeListTop.remove(i);
                    }
                }
                mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                //向服务器请求数据
                setGoodsCategoryData();
            }
        });

        mTypeBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category becomes the parent for the next children request.
                mPid = mTypeBottomAdapter.getItem(position).getId();

                //点击非全部分类时，添加顶部分类  全部属于下级分类的一部分
                if (!mTypeBottomAdapter.getData().get(position).getNameCn().equals("全部")) {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();

                    //添加顶部分类数据，实时刷新
                    PartsMallGoodsListTypeBean typeBean = new PartsMallGoodsListTypeBean();
                    typeBean.setId(mTypeBottomAdapter.getItem(position).getId());
                    typeBean.setParentId(mTypeBottomAdapter.getItem(position).getParentId());
                    typeBean.setNameCn(mTypeBottomAdapter.getItem(position).getNameCn());
                    mPartsMallGoodsListTypeListTop.add(typeBean);
                    mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                }
                //点击分类时传ID，点击全部时传pid
                mGoodsTypeId = "";
                //点击全部按钮时
                if (mTypeBottomAdapter.getItem(position).getNameCn().equals("全部")) {
                    // The "全部" entry's parentId names the level it belongs to. "0" means the root,
                    // so no filter is sent; otherwise the goods are filtered by that level's own
                    // category id.
                    if (mTypeBottomAdapter.getItem(position).getParentId().equals("0")) {
                        //如果为“0”根据接口要求传“”
                        mGoodsTypeId = "";
                        mGoodsTypeName = "";
                    } else {
                        mGoodsTypeId = mTypeBottomAdapter.getItem(position).getParentId();
                    }
                    // Below the root, the label shows the deepest breadcrumb name, which is the
                    // level that "全部" was chosen in.
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        mGoodsTypeName = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getNameCn();
                    }
                    tvGoodsCategory.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    // Choosing "全部" applies the filter right away: the list restarts from page 1
                    // and the popup closes.
                    mIsBottom = 0;
                    mPage = 1;
                    isFirst = true;
                    //向服务器请求数据
                    setGoodsListData();

                    // The flag is set to true after dismiss, because the dismiss listener may have
                    // just set it to false.
                    mPopupWindow.dismiss();
                    isGoodTypePopupShow = true;
                } else {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    // Picking a real category filters by it, and its children are asked for. If it
                    // has none, setGoodsCategory applies this filter and closes the popup.
                    mGoodsTypeId = mPid;
                    mIsBottom = 1;
                    setGoodsCategoryData();
                }
            }
        });
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims or restores the whole activity behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public static boolean isNavigationBarExist(Activity activity) {
        // Scans the decor view's direct children for a view whose resource entry name is
        // "navigationBarBackground", and returns false when none matches.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Views with NO_ID are skipped, because asking the resources for an entry name
                // with that id would throw.
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 商品列表--分类
     */
    private void setGoodsCategory(Object object) {
        // The field is pointed at the response list, so the bottom adapter is given that list
        // again by setNewData below.
        mPartsMallGoodsListTypeList.clear();
        mPartsMallGoodsListTypeList = (List<PartsMallGoodsListTypeBean>) object;
        // No children means the tapped category is a leaf. The goods list reloads from page 1 with
        // the current filter, the popup closes, and the label is updated.
        if (mPartsMallGoodsListTypeList.size() == 0) {
            mPage = 1;
            isFirst = true;
            setGoodsListData();

            mPopupWindow.dismiss();
            isGoodTypePopupShow = true;
            tvGoodsCategory.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
            if (mPartsMallGoodsListTypeListTop.size() > 1) {
                // Removes the last breadcrumb entry, which is the leaf pushed when it was tapped,
                // so the breadcrumb ends at its parent again.
                mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.size() - 1));
            }
        } else {
            //添加全部分类
            PartsMallGoodsListTypeBean allTypeBean = new PartsMallGoodsListTypeBean();
            // The children's shared parentId is the id of the level being shown, so choosing "全部"
            // there filters by that level.
            if (!isFirst) {
                allTypeBean.setId("");
                allTypeBean.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                allTypeBean.setNameCn("全部");
            } else {
                isFirst = false;
                //首次进入时，全部分类 获取的就是本级，无本级
                allTypeBean.setId("");
                allTypeBean.setNameCn("全部");
                // On the first response at the root (breadcrumb holds only the root), parentId "0"
                // makes "全部" clear the filter.
                if (mPartsMallGoodsListTypeListTop.size() > 1) {
                    allTypeBean.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                } else {
                    allTypeBean.setParentId("0");
                }
            }

            // "全部" always heads the child list.
            mPartsMallGoodsListTypeList.add(0, allTypeBean);
            mTypeBottomAdapter.setNewData(mPartsMallGoodsListTypeList);
        }
    }

    @Override
    public void loadData(Object object, String apiConfig) {
        if (apiConfig.equals("goodsList")) {
            mGoodsBean = (MallGoodsListBean) object;
            // Stops the refresh or load-more animation whatever the page held.
            if (springView != null) {
                springView.onFinishFreshAndLoad();
            }

            if (!mGoodsBean.getList().isEmpty()) {
                // Page 1 replaces the rows and later pages append. Paging ends once the loaded
                // count equals the server total; for example, with a total of 23, pages of 10, 10
                // and 3 reach 23 and end it.
                if (mPage == 1) {
                    mMallGoodsListAdapter.setNewData(mGoodsBean.getList());
                    if (mGoodsBean.getCount().getTotal() == mMallGoodsListAdapter.getData().size()) {
                        mMallGoodsListAdapter.loadMoreEnd();
                    } else {
                        mMallGoodsListAdapter.loadMoreComplete();
                    }
                } else {
                    mMallGoodsListAdapter.addData(mGoodsBean.getList());
                    if (mGoodsBean.getCount().getTotal() == mMallGoodsListAdapter.getData().size()) {
                        mMallGoodsListAdapter.loadMoreEnd();
                    } else {
                        mMallGoodsListAdapter.loadMoreComplete();
                    }
                }
                // Advanced only after a page with rows, so the next pull-up asks for the following
                // page.
                mPage++;
            } else {
                // An empty page beyond the first ends paging, and the rows already loaded stay
                // shown.
                if (mPage == 1) {
                    // An empty first page clears any earlier rows and shows the empty view.
                    mMallGoodsListAdapter.setNewData(mGoodsBean.getList());
                    //无数据
                    setEmptyLayout();
                } else {
                    mMallGoodsListAdapter.loadMoreEnd();
                }
            }
        } else if (apiConfig.equals("goodsCategory")) {
            //商品分类
            setGoodsCategory(object);
        } else {
            // Any other apiConfig is treated as a successful cart add.
            ToastUtils.showShort("添加成功");
        }
    }

    @Override
    public void loadFail(String msg, String apiConfig) {
        // Only list failures are handled. mPage is not advanced, so the next pull-up asks for the
        // same page again.
        if (apiConfig.equals("goodsList")) {
            if (springView != null) {
                springView.onFinishFreshAndLoad();
            }
            mMallGoodsListAdapter.loadMoreFail();
        }
    }

    /**
     * 无数据
     */
    private void setEmptyLayout() {
        // Builds a new empty view with the "暂无商品" text and the mall picture each time the first
        // page comes back empty.
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无商品");
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.mall_pic);

        mMallGoodsListAdapter.setEmptyView(view);
    }
}
