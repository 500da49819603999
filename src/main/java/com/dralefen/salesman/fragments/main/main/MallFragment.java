/*
 * Shows the mall home tab: a banner carousel, category and brand grids, a list of sales promotions
 * and a count badge, each filled by its own CRM request. onConnect and the pull-to-refresh
 * listener both fire the same four requests, and each observer writes its result into fields and
 * adapters on the main thread. The banner and grid click handlers index the lists those observers
 * last stored, so a click position points into the data most recently delivered. The app bar's
 * collapse offset sets the toolbar and status-bar tint and decides whether pull-to-refresh is
 * enabled.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.mall.cart.MallCartActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsBrandActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsQueryActivity;
import com.dralefen.salesman.adapters.CoalitionActivitiesAdapter;
import com.dralefen.salesman.adapters.MallHomeBrandGridAdapter;
import com.dralefen.salesman.adapters.MallHomeGridAdapter;
import com.dralefen.salesman.bean.CoalitionBannerBean;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.bean.MallStatisticsPromotionBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The success handlers below null-check several of these bound views before touching them, because
 * a response can come back after they are no longer set.
 */
public class MallFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_parts_mall_count)
    MyTextView tvPartsMallCount;
    @BindView(R.id.img_main_cart)
    ImageView imgMainCart;
    @BindView(R.id.layout_mall_cart)
    RelativeLayout layoutMallCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_title)
    CollapsingToolbarLayout layoutTitle;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.et_input_main)
    EditText etInputMain;
    @BindView(R.id.tv_parts_type)
    TextView tvPartsType;
    @BindView(R.id.layout_parts_type)
    LinearLayout layoutPartsType;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.layout_brand)
    LinearLayout layoutBrand;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    @BindView(R.id.tv_main_change_activities_more)
    TextView tvMainChangeActivitiesMore;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.grid_view_category)
    MyGridView gridViewCategory;
    @BindView(R.id.grid_view_brand)
    MyGridView gridViewBrand;

    /**
     * Reused by every navigation handler; it only holds the intent most recently started.
     */
    private Intent mIntent;
    /**
     * Rebuilt from scratch by each request method, so one request's parameters never leak into the
     * next.
     */
    private Map<String, Object> mMap;

    /**
     * Created lazily in onConnect; the app-bar offset listener returns early while this is still
     * null.
     */
    ImmersionBar mImmersionBar;
    private CrmBaseObserver<MallStatisticsPromotionBean> mMainHeaderRecordObserver;
    private CrmBaseObserver<List<MallCategoryBrandListBean>> mMallCategoryListObserver;
    private MallHomeGridAdapter mMallCategoryAdapter;
    private MallHomeBrandGridAdapter mMallBrandAdapter;
    private List<MallCategoryBrandListBean> mMallCategoryList,mMallBrandList;
    /**
     * True when the requests come from onConnect and false when they come from pull-to-refresh;
     * only setHeaderRecordData passes it on, as the second CrmBaseObserver constructor argument.
     */
    private boolean isRefresh = true;

    private List<CoalitionBannerBean> bannerBeanList;//banner的数据
    /**
     * Holds the app_image of each banner bean in the same order as bannerBeanList, so one banner
     * position indexes both lists.
     */
    private ArrayList<String> images;

    /**
     * The promotions converted into the adapter's item type; the same list instance is cleared and
     * refilled on every response.
     */
    private List<CoalitionHomeStatisticsPromotionBean.ListBean> mPromotionList;
    private CoalitionActivitiesAdapter mCoalitionActivitiesAdapter;

    private CrmBaseObserver<List<CoalitionBannerBean>> listCrmBaseObserver;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A false value means the fragment is shown again through a show/hide transaction, so the
        // page reloads exactly as it does on resume.
        if (!hidden)
            onConnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        //手动回到该页面，调用下面代码
        onConnect();
    }

    private void onConnect() {
        // Does nothing unless the static MainActivity.indexShow equals 2, so resume and show
        // events at any other value set up no status bar and send no requests.
        if (MainActivity.indexShow == 2) {
            if (mImmersionBar == null)
                mImmersionBar = ImmersionBar.with(this);
            // The status bar is made transparent and content is not fitted to system windows, so
            // the layout draws underneath the status bar.
            mImmersionBar
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .init();
            // Because of that, the toolbar gets a top margin equal to the status-bar height; with
            // a 72 px status bar, for example, the toolbar starts at y = 72 instead of under the
            // bar.
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            toolbar.setLayoutParams(layoutParams);
            // Marks these loads as tab-driven before firing all four requests; the pull-to-refresh
            // path sets it to false instead.
            isRefresh = true;
            getBanner();
            setCategoryData();
            setBrandData();
            setHeaderRecordData();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The grid adapters below are built over these empty lists; each response later replaces
        // both the list field and the adapter's data.
        mMallCategoryList = new ArrayList<>();
        mMallBrandList = new ArrayList<>();
        mPromotionList = new ArrayList<>();
        // With focus disabled, a tap fires the click listener set in setListener, which opens the
        // goods query screen instead of raising the keyboard.
        etInputMain.setFocusable(false);
        layoutMallCart.setVisibility(View.VISIBLE);
        // On this tab the cart entry is shown and the VIN and schedule entries are hidden.
        layoutMainVin.setVisibility(View.GONE);
        layoutMainSchedule.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts without data; setHeaderRecordData fills it.
        mCoalitionActivitiesAdapter = new CoalitionActivitiesAdapter(R.layout.item_main_coalition_activities,null);
        recyclerView.setAdapter(mCoalitionActivitiesAdapter);

        springView.setHeader(new AliHeader(getActivity()));
        // Only pull-down refresh is used, so onLoadmore below stays empty.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only the banner observer calls onFinishFreshAndLoad, so the refresh indicator
                // ends when the banner request finishes, whatever the other three requests do.
                isRefresh = false;
                getBanner();
                setCategoryData();
                setBrandData();
                setHeaderRecordData();
            }

            @Override
            public void onLoadmore() {
            }
        });
        mMallCategoryAdapter = new MallHomeGridAdapter(getActivity(), mMallCategoryList);
        gridViewCategory.setAdapter(mMallCategoryAdapter);
        mMallBrandAdapter = new MallHomeBrandGridAdapter(getActivity(), mMallBrandList);
        gridViewBrand.setAdapter(mMallBrandAdapter);
    }

    //设置轮播图
    private void getBanner() {
        // Passes false as the second argument, unlike the promotion request, which passes
        // isRefresh.
        listCrmBaseObserver = new CrmBaseObserver<List<CoalitionBannerBean>>(getContext(),false) {
            @Override
            public void onSuccess(List<CoalitionBannerBean> list) {
                bannerBeanList = list;
                images = new ArrayList<>();
                // A new images list is built on each response, so slides from an earlier load
                // never remain.
                for (int i = 0; i < list.size(); i++) {
                    images.add(list.get(i).getApp_image());
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // The carousel is only restarted while the banner view is still bound.
                if (banner != null)
                    startBanner();
            }

            // Failure and error paths end the refresh as well, so the pull header is not left
            // spinning when the banner request does not succeed.
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (springView != null)
                    springView.onFinishFreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null)
                    springView.onFinishFreshAndLoad();
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryCrmCoalitionBanner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);

    }

    /**
     * Banner calls displayImage for each entry of images; path is that entry's app_image value,
     * which is handed to Glide as-is.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Reapplies the whole configuration on every banner response, then restarts the carousel with
     * the new images.
     */
    private void startBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    //营销活动数据
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        // The promotion request is the only one of the four that forwards isRefresh to its
        // observer.
        mMainHeaderRecordObserver = new CrmBaseObserver<MallStatisticsPromotionBean>(getActivity(), isRefresh) {
            @Override
            public void onSuccess(MallStatisticsPromotionBean bean) {
                // A response arriving once the view is no longer bound is dropped.
                if (tvPartsMallCount == null) return;
                mPromotionList.clear();
                // Each item is copied field by field into the adapter's ListBean type, because the
                // two ListBean classes are distinct; only these nine fields carry over.
                for (MallStatisticsPromotionBean.ListBean item:bean.getList()){
                    CoalitionHomeStatisticsPromotionBean.ListBean promotion = new CoalitionHomeStatisticsPromotionBean.ListBean();
                    promotion.setApp_image(item.getApp_image());
                    promotion.setDistanceTxt(item.getDistanceTxt());
                    promotion.setEnd_time(item.getEnd_time());
                    promotion.setId(item.getId());
                    promotion.setName(item.getName());
                    promotion.setRules_introductions(item.getRules_introductions());
                    promotion.setTime(item.getTime());
                    promotion.setTimeTxt(item.getTimeTxt());
                    promotion.setTitle(item.getTitle());
                    mPromotionList.add(promotion);
                }
                mCoalitionActivitiesAdapter.setNewData(mPromotionList);
                // An empty response installs the "no promotions" empty view built by
                // setEmptyLayout.
                if (mCoalitionActivitiesAdapter.getData().isEmpty()) {
                    setEmptyLayout();
                }
                // A nonzero sales_count is shown as text, so 3 displays "3"; zero hides the badge.
                if (bean.getCar_info().getSales_count()!=0){
                    tvPartsMallCount.setText("" + bean.getCar_info().getSales_count());
                    tvPartsMallCount.setVisibility(View.VISIBLE);
                } else {
                    tvPartsMallCount.setVisibility(View.GONE);
                }
                tvPartsMallCount.invalidate();
            }
        };
        CrmRetrofitUtil.getInstance().
                getApiService().
                queryCrmMallStatisticsPromotion().
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mMainHeaderRecordObserver);
    }

    /**
     * Requests the categories with an empty id and is_app 1; on success the field is replaced by
     * the response list, so the category click handler indexes the same list the adapter shows.
     */
    private void setCategoryData() {
        mMap = new HashMap<>();
        mMap.put("id", "");
        mMap.put("is_app", 1);
        mMallCategoryListObserver = new CrmBaseObserver<List<MallCategoryBrandListBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MallCategoryBrandListBean> list) {
                mMallCategoryList = list;
                mMallCategoryAdapter.setNewData(list);
                // The adapter is set on the grid again after its data changes, but only while the
                // grid is still bound.
                if (gridViewCategory != null)
                    gridViewCategory.setAdapter(mMallCategoryAdapter);
            }
        };
        CrmRetrofitUtil.getInstance().
                getApiService().
                queryCrmMallCategoryList(mMap).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mMallCategoryListObserver);
    }

    /**
     * Sends the same parameters as the category request to the brand endpoint; the result goes
     * into mMallBrandList, which the brand click handler reads.
     */
    private void setBrandData() {
        mMap = new HashMap<>();
        mMap.put("id", "");
        mMap.put("is_app", 1);
        mMallCategoryListObserver = new CrmBaseObserver<List<MallCategoryBrandListBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MallCategoryBrandListBean> list) {
                mMallBrandList = list;
                mMallBrandAdapter.setNewData(list);
                if (gridViewBrand != null)
                    gridViewBrand.setAdapter(mMallBrandAdapter);
            }
        };
        CrmRetrofitUtil.getInstance().
                getApiService().
                queryCrmMallBrandList(mMap).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mMallCategoryListObserver);
    }

    private void setEmptyLayout() {
        // Builds a new empty view each time the promotion list comes back empty, inflated without
        // a parent.
        View layout = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        ((TextView) (layout.findViewById(R.id.tv_dataEmpty))).setText("暂无促销活动");
        ((ImageView) (layout.findViewById(R.id.img_dataEmpty))).setBackgroundResource(R.mipmap.mall_pic);
        // The promotion list's empty view is the inflated layout with its own text and image.
        mCoalitionActivitiesAdapter.setEmptyView(layout);
    }

    @Override
    protected void setListener() {
        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent(getActivity(), MallGoodsQueryActivity.class);
                startActivity(mIntent);
            }
        });

        layoutMallCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent = new Intent(getActivity(), MallCartActivity.class);
                startActivity(mIntent);
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes bannerBeanList directly, which matches the slides because
                // images was built from that list in order.
                CoalitionBannerBean bean = bannerBeanList.get(position);
                // Only banners with a positive id open a promotion detail page; other banners,
                // and an id that is not a number, do nothing on click.
                if (CommonUtils.isPositiveId(bean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Until onConnect has created the immersion bar, offset changes are ignored.
                if (mImmersionBar == null) {
                    return;
                }
                // An offset of 0 means the bar is fully expanded; pull-to-refresh is enabled only
                // then, and any collapse disables it.
                if (verticalOffset == 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }

                // The alpha fraction is |offset| / total scroll range: an offset of -150 with a
                // range of 300 gives 0.5, a half-opaque green, and a full collapse at -300 gives
                // 1.
                toolbar.setBackgroundColor(CommonUtils.changeAlpha(
                        getResources().getColor(R.color.green),
                        (Math.abs(verticalOffset * 1f)) / appBarLayout.getTotalScrollRange()));


                // The status bar takes the same tinted green as the toolbar, and init reapplies it
                // on every offset change.
                mImmersionBar
                        .transparentStatusBar()
                        .statusBarColorInt(CommonUtils.changeAlpha(
                                getResources().getColor(R.color.green),
                                (Math.abs(verticalOffset * 1f)) / appBarLayout.getTotalScrollRange()))
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .autoDarkModeEnable(true)
                        .init();
            }
        });

        // Opens the same detail screen with the same "id" key as a banner click, but without the
        // positive-id check.
        mCoalitionActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mCoalitionActivitiesAdapter.getItem(position).getId());
                Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
        gridViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes the clicked category bean under the key "bean" to the goods query screen,
                // which the search field also opens, there without extras.
                bundle.putSerializable("bean", (Serializable) mMallCategoryList.get(position));
                mIntent = new Intent(getActivity(), MallGoodsQueryActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
        gridViewBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes the clicked brand bean under the same "bean" key, but opens the brand
                // goods screen instead.
                bundle.putSerializable("bean", (Serializable) mMallBrandList.get(position));
                mIntent = new Intent(getActivity(), MallGoodsBrandActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
        //更多活动
        tvMainChangeActivitiesMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full promotion list without any extras.
                startActivity(new Intent(getActivity(), SalesPromotionActivity.class));
            }
        });
    }



}
