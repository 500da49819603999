/*
 * Builds and refreshes the personal-center screen: a set of four-column icon grids for orders,
 * business tools, warehouse entries, work menus and other settings, plus the name, shop, version,
 * cache size and message icon. The grids are built once in setData, and their click handlers are
 * attached in setListener, which needs the adapters to already exist. Each time the screen becomes
 * visible, loadView re-reads the user fields and fires three network requests, whose observers
 * rebuild the order and work grids and switch the message icon on the main thread. The scratch
 * field list and the shared intent are reused across all of these paths.
 */
package com.dralefen.salesman.fragments.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.ChangeShopActivity;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.error.MineErrorCorrectionActivity;
import com.dralefen.salesman.activitys.mineBusiness.FinishContractActivity;
import com.dralefen.salesman.activitys.mineBusiness.FinishProjectActivity;
import com.dralefen.salesman.activitys.mineBusiness.MineBusinessActivity;
import com.dralefen.salesman.activitys.minecustom.CustomerEarningReportActivity;
import com.dralefen.salesman.activitys.minecustom.CustomerPurchasingRankingActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomListActivity;
import com.dralefen.salesman.activitys.minecustom.TenantManageActivity;
import com.dralefen.salesman.activitys.news.NewsActivity;
import com.dralefen.salesman.activitys.salesOrder.QuotationListActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderActivity;
import com.dralefen.salesman.activitys.today.MineVisitCircuitActivity;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.activitys.today.TeamLogActivity;
import com.dralefen.salesman.activitys.vin.ScanReportActivity;
import com.dralefen.salesman.adapters.MineGridAdapter;
import com.dralefen.salesman.bean.MineBean;
import com.dralefen.salesman.bean.MineMessageNumBean;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.qwj.ui.customer_detail.RelenishAdviseActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.SellDefiniteListActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.AboutActivity;
import com.dralefen.salesman.qwj.ui.mineIntent.SetActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.utils.AppUtil;
import com.dralefen.salesman.utils.CleanDataUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.SpaceGridItemDecoration;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment {

    /**
     * Views bound by ButterKnife from fragment_mine. They are only usable after binding, so every
     * method below that touches them assumes the layout has been inflated.
     */
    @BindView(R.id.recyclerView_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.recyclerView_other)
    RecyclerView recyclerViewOther;
    @BindView(R.id.txt_version)
    TextView versionTxt;
    @BindView(R.id.txt_clear)
    TextView clearTxt;
    @BindView(R.id.layout_about)
    LinearLayout aboutLayout;
    @BindView(R.id.recyclerView_warehouse)
    RecyclerView recyclerViewWarehouse;
    @BindView(R.id.mine_headImg)
    ImageView mineHeadImg;
    @BindView(R.id.img_news)
    ImageView img_news;
    @BindView(R.id.layout_exit)
    AutoLinearLayout layoutExit;
    @BindView(R.id.layout_mine_news)
    AutoLinearLayout layoutMineNews;
    @BindView(R.id.layout_title)
    AutoLinearLayout layoutTitle;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_name_shop)
    TextView mineNameShop;
    @BindView(R.id.layout_change_shop)
    LinearLayout layoutChangeShop;
    @BindView(R.id.recyclerView_tools)
    RecyclerView recyclerViewTools;
    @BindView(R.id.layout_work)
    LinearLayout layoutWork;
    @BindView(R.id.list_work)
    RecyclerView workList;
    @BindView(R.id.mine_change_shop)
    TextView mineChangeShop;

    /**
     * Reassigned for each grid in setData, so it ends up referencing only the last grid's manager.
     * Each RecyclerView keeps its own manager.
     */
    private GridLayoutManager mGriLayoutManager;
    private MineGridAdapter mMineDataWarehouseAdapter;
    private MineGridAdapter mToolsGridAdapter;

    /**
     * Backing list for the warehouse grid. Each of its three entries carries a count field that
     * starts at "0".
     */
    List<MineBean>  mMineDataBeanList;
    private BaseObserver<Object> objectBaseObserver;
    private BaseObserver<MineMessageNumBean> mineMessageNumBeanBaseObserver;

    private MineGridAdapter mOrderGridAdapter;
    private MineGridAdapter mOtherGridAdapter;
    private MineGridAdapter workGridAdapter;
    /**
     * Shared intent created in getExtras. The order-grid handler retargets it with setClass, while
     * other handlers replace it with a new Intent.
     */
    private Intent intent;
    private BaseMapUtil baseMapUtil;
    /**
     * Scratch list written by setData and by both network callbacks. Each writer assigns a fresh
     * ArrayList before adding, so a list already handed to an adapter is not appended to by a
     * later writer.
     */
    List<MineBean> list;
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;

    /**
     * User role read from ShareUtils just before the work-menu request and passed as that
     * request's only argument.
     */
    private String tags_id = "";
    private CrmBaseObserver<List<SalesOrdersCountBean>> mSalesOrdersCountObserver;
    /**
     * Handle for the notice request, captured in doOnSubscribe so the request can be disposed on a
     * re-query or in onDestroyView.
     */
    private Disposable mNoticeDisposable;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Creates the intent that the order-grid click handler later reuses. It must exist before any
     * order tile is clicked.
     */
    @Override
    protected void getExtras() {
        intent = new Intent();
    }

    /**
     * The grids are built here, before the location helper is created. That helper is used only by
     * exitLogin to stop location on logout.
     */
    @Override
    protected void initData() {
        setData();
        baseMapUtil = new BaseMapUtil(getContext());
    }

    /**
     * Show/hide fragment transactions do not trigger onResume, so this method refreshes the screen
     * whenever the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadView();
        }
    }

    /**
     * Refreshes on every resume. The log line prints the host activity's current tab index, which
     * loadView then checks.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume: ",MainActivity.indexShow+"State");
        loadView();
    }

    /**
     * Stops the notice request and destroys both CRM observers before the views are unbound, so
     * that a late response does not write into views that are gone.
     */
    @Override
    public void onDestroyView() {
        if (mNoticeDisposable != null) {
            mNoticeDisposable.dispose();
        }
        if (mSalesOrdersCountObserver != null) {
            mSalesOrdersCountObserver.destroy();
        }
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Re-reads local user data and starts the three remote loads. It also resets the status bar to
     * a transparent one with dark font.
     */
    private void loadView() {
        // Refreshes only when one of the two hosts' static indexes marks this page as current
        // (PdaMainActivity at 2 or MainActivity at 4); otherwise the call does nothing.
        if (PdaMainActivity.indexShow == 2 ||MainActivity.indexShow==4) {
            ImmersionBar
                    .with(this)
                    .transparentStatusBar()  //透明状态栏
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)//自动状态栏字体变色
                    .init();  //应用以上所配置的参数
            // The shop and real name come from local storage, not from the network, so they show
            // immediately.
            mineNameShop.setText(ShareUtils.getOrgName());
            mineName.setText(ShareUtils.getRealName());
            // Three requests run independently. Each cancels its own previous run first, so
            // repeated resumes do not pile up observers.
            setSalesCountData();
            setWorkInfoData();
            queryHasNoLookNotice();
            // The version is prefixed with "V", so version name 1.2.0 shows as V1.2.0. If either
            // lookup throws, the stack trace is printed and the affected text keeps its previous
            // value.
            try {
                versionTxt.setText("V" + AppUtil.getAppVersionName(getContext()));
                clearTxt.setText(CleanDataUtils.getTotalCacheSize(getContext()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
           } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the five grids with four columns each. It passes a type code of 0 or 1 to
     * MineGridAdapter and fills the static grids with fixed icon-name and label pairs.
     */
    private void setData() {
        mGriLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewWarehouse.setLayoutManager(mGriLayoutManager);
        //库存查询
        mMineDataWarehouseAdapter = new MineGridAdapter(0, R.layout.item_acitivty_mine, mMineDataBeanList);
        recyclerViewWarehouse.setAdapter(mMineDataWarehouseAdapter);
        //我的业务
        mGriLayoutManager = new GridLayoutManager(getActivity(), 4);
        workList.setLayoutManager(mGriLayoutManager);
        workGridAdapter = new MineGridAdapter(1, R.layout.item_acitivty_mine, null);
        workList.setAdapter(workGridAdapter);
        //我的订单
        mGriLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewOrder.setLayoutManager(mGriLayoutManager);
        mOrderGridAdapter = new MineGridAdapter(0, R.layout.item_acitivty_mine, list);
        recyclerViewOrder.setAdapter(mOrderGridAdapter);
        list = new ArrayList<>();
        list.add(new MineBean("me_icon_target", "销售指标"));
        list.add(new MineBean("me_icon_opportunity", "商机"));
        list.add(new MineBean("me_icon_cus", "客户"));
        list.add(new MineBean("me_icon_line", "拜访路线"));
        list.add(new MineBean("me_icon_contract", "合同"));
        list.add(new MineBean("me_icon_project", "项目"));
        list.add(new MineBean("me_icon_daily", "日志"));
        mGriLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewTools.setLayoutManager(mGriLayoutManager);
        // The tools grid is the only one given extra item spacing (20).
        recyclerViewTools.addItemDecoration(new SpaceGridItemDecoration(20));
        mToolsGridAdapter = new MineGridAdapter(1, R.layout.item_acitivty_mine, list);
        recyclerViewTools.setAdapter(mToolsGridAdapter);
        //其他功能
        list = new ArrayList<>();
        list.add(new MineBean("my_icon_jc", "我的纠错"));
        list.add(new MineBean("my_icon_set", "设置"));
        mGriLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerViewOther.setLayoutManager(mGriLayoutManager);
        mOtherGridAdapter = new MineGridAdapter(1, R.layout.item_acitivty_mine, list);
        recyclerViewOther.setAdapter(mOtherGridAdapter);

        // The warehouse tiles start with count "0". setNewData swaps the adapter's data and
        // refreshes the grid.
        mMineDataBeanList = new ArrayList<>();
        mMineDataBeanList.add(new MineBean("my_icon_pd", "库存盘点", "0"));
        mMineDataBeanList.add(new MineBean("my_icon_bh", "补货建议", "0"));
        mMineDataBeanList.add(new MineBean("my_icon_xs", "销售明细", "0"));
        mMineDataWarehouseAdapter.setNewData(mMineDataBeanList);
        mMineDataBeanList = new ArrayList<>();
        mMineDataBeanList.add(new MineBean("my_icon_pd", "库存盘点", "0"));
        mMineDataBeanList.add(new MineBean("my_icon_bh", "补货建议", "0"));
        mMineDataBeanList.add(new MineBean("my_icon_xs", "销售明细", "0"));
        mMineDataWarehouseAdapter.setNewData(mMineDataBeanList);
    }

    /**
     * Asks whether there are unread notices and switches the message icon to match.
     */
    private void queryHasNoLookNotice() {
        // Cancels any request still in flight, so only the latest response can change the icon.
        if (mNoticeDisposable != null) {
            mNoticeDisposable.dispose();
        }
        // The second constructor argument is false here, as it is for the sales-count request; the
        // work-menu request passes true.
        mineMessageNumBeanBaseObserver = new BaseObserver<MineMessageNumBean>(getContext(), false) {
            @Override
            public void onSuccess(MineMessageNumBean data) {
                // Only questionFlag decides the icon: true shows me_icon_newspre, false shows
                // me_icon_news.
                boolean errorCorrectionFlag = data.isErrorCorrectionFlag();
                boolean questionFlag = data.isQuestionFlag();
                if (questionFlag) {
                    img_news.setImageResource(R.mipmap.me_icon_newspre);
                } else {
                    img_news.setImageResource(R.mipmap.me_icon_news);
                }
            }
        };
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because onSuccess updates an ImageView.
        RetrofitUtil.getInstance().getApiService()
                .queryHasNoLookNotice()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Stores the subscription so that the next query or onDestroyView can
                        // dispose it.
                        mNoticeDisposable = disposable;
                    }
                })
                .subscribe(mineMessageNumBeanBaseObserver);
    }

    /**
     * Loads sales-order counts per status and rebuilds the order grid from them.
     */
    private void setSalesCountData() {
        if (mSalesOrdersCountObserver != null) {
            mSalesOrdersCountObserver.destroy();
        }
        // Replaces the destroyed observer, so onDestroyView always destroys the most recent one.
        mSalesOrdersCountObserver = new CrmBaseObserver<List<SalesOrdersCountBean>>(getActivity(),false) {
            @Override
            public void onSuccess(List<SalesOrdersCountBean> salesOrdersCountBeans) {
                // The grid is rebuilt from scratch on each response. An empty response list clears
                // the order tiles.
                list = new ArrayList<>();
                if (salesOrdersCountBeans.size()>0){
                    for (int i = 0; i < salesOrdersCountBeans.size(); i++) {
                        // Only the four known status names become tiles, in the order the server
                        // returns them; any other name is skipped. For example, the response
                        // [{待付款, 3}, {其他, 1}] yields a single 待付款 tile with count 3.
                        switch (salesOrdersCountBeans.get(i).getName()){
                            case "待确认":
                                list.add(new MineBean("my_icon_1", "待确认", salesOrdersCountBeans.get(i).getOrder_num()));
                                break;
                            case "待付款":
                                list.add(new MineBean("my_icon_2", "待付款", salesOrdersCountBeans.get(i).getOrder_num()));
                                break;
                            case "待出库":
                                list.add(new MineBean("my_icon_3", "待出库", salesOrdersCountBeans.get(i).getOrder_num()));
                                break;
                            case "已完成":
                                list.add(new MineBean("my_icon_4", "已完成", salesOrdersCountBeans.get(i).getOrder_num()));
                                break;
                        }
                    }
                }
                // The tile labels set here are the exact strings the order click handler switches
                // on, so both places must stay in sync.
                mOrderGridAdapter.setNewData(list);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrdersCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersCountObserver);
    }

    /**
     * Loads the role-based menu entries and shows the visible ones in the work grid.
     */
    private void setWorkInfoData(){
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        // The role is re-read on every refresh, so a change of user or shop shows up on the next
        // load.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
            @Override
            public void onSuccess(List<MenuEntity> datas) {

                // Starts a new list, so the previous work tiles are fully replaced.
                list = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {

                    // An entry shows only when its code matches one of three known codes and its
                    // is_hidden value is "0". A hidden entry or an unknown code adds no tile.
                    if (datas.get(i).getCode().equals("customer_icon_management")&&datas.get(i).getIs_hidden().equals("0")) {
                        // The trailing "\n" is part of the label. The click handler matches
                        // "客户管理\n" exactly, so the label text must keep it.
                        list.add(new MineBean("my_icon_cus", "客户管理"+"\n"));
                    }
                    else if (datas.get(i).getCode().equals("customer_procurement_ranking")&&datas.get(i).getIs_hidden().equals("0")) {
                        // The embedded "\n" splits the label over two lines in the tile and is
                        // also part of the string the click handler compares against.
                        list.add(new MineBean("my_icon_khcg", "客户采购\n排名"));
                    }
                    else if (datas.get(i).getCode().equals("store_customer_purchase_ranking")&&datas.get(i).getIs_hidden().equals("0")) {
                        list.add(new MineBean("my_icon_mdkh", "门店客户采购\n排名"));
                    }
                }
                // The grid's order follows the server's menu order, not a fixed order.
                workGridAdapter.setNewData(list);
            }
        };
        // The role string is the request parameter. The reply is observed on the main thread
        // because onSuccess updates the adapter.
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }
    /**
     * Attaches every click handler. It dereferences the views and all five adapters, so it must
     * run after setData has built them.
     */
    @Override
    protected void setListener() {

        clearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the cache, then re-reads the size and shows the new total. If the size
                // lookup throws, the old text stays.
                CleanDataUtils.clearAllCache(getActivity());
                try {
                    clearTxt.setText(CleanDataUtils.getTotalCacheSize(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), AboutActivity.class));
            }
        });

        // Opens SalesOrderActivity on the tab matching the tapped status: 待确认 is 1, 待付款 is 2, 待出库
        // is 3 and 已完成 is 4.
        mOrderGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setClass retargets the shared intent. The "currentItem" extra is overwritten on
                // each tap, so the previous tab value is not kept.
                intent.setClass(getActivity(), SalesOrderActivity.class);
                // Dispatch uses the tile's label text, so a label with no matching case does
                // nothing.
                switch (mOrderGridAdapter.getItem(position).getContent()) {
                    case "待确认":
                        intent.putExtra("currentItem", 1);
                        startActivity(intent);
                        break;
                    case "待付款":
                        intent.putExtra("currentItem", 2);
                        startActivity(intent);
                        break;
                    case "待出库":
                        intent.putExtra("currentItem", 3);
                        startActivity(intent);
                        break;
                    case "已完成":
                        intent.putExtra("currentItem", 4);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Opens the work screen matching the tapped label. Both ranking tiles go to the same
        // activity, separated by the type extra.
        workGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The case strings include the "\n" characters used when the tiles were built in
                // setWorkInfoData.
                switch (workGridAdapter.getItem(position).getContent()) {
                    case "客户采购\n排名":
                        intent = new Intent(context, CustomerPurchasingRankingActivity.class);
                        // type 0 selects the customer ranking opened from 客户采购\n排名; type 1 below
                        // is used for the store variant.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                        break;
                    case "门店客户采购\n排名":
                        intent = new Intent(context, CustomerPurchasingRankingActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case "客户管理\n":
                        intent = new Intent(context, TenantManageActivity.class);
                        startActivity(intent);
                        break;
                    case "业绩报表":
                        startActivity(new Intent(getActivity(), CustomerEarningReportActivity.class));
                        break;
                }
            }
        });

        // Maps the three warehouse tiles to the stock-check, replenishment and sales-detail
        // screens.
        mMineDataWarehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Looks up the tile through getData() by position, which gives the same item as
                // getItem used by the other handlers.
                switch (mMineDataWarehouseAdapter.getData().get(position).getContent()) {
                    case "库存盘点":
                        intent = new Intent(getActivity(), StockCheckActivity.class);
                        startActivity(intent);
                        break;
                    case "补货建议":
                        intent = new Intent(getActivity(), RelenishAdviseActivity.class);
                        startActivity(intent);
                        break;
                    case "销售明细":
                        intent = new Intent(getActivity(), SellDefiniteListActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        // Dispatches on the tool tile's label. 销售指标 shows a notice dialog instead of opening a
        // screen.
        mToolsGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mToolsGridAdapter.getItem(position).getContent()) {
                    case "销售指标":
                        // The dialog text is the tapped label joined with a fixed suffix.
                        showTextDialog(mToolsGridAdapter.getItem(position).getContent() + "努力开发中");
                        break;
                    case "移动收款":
                        showTextDialog(mToolsGridAdapter.getItem(position).getContent() + "努力开发中");
                        break;
                    case "我的报价":
                        startActivity(new Intent(getActivity(), QuotationListActivity.class));
                        break;
                    case "日志":
                        startActivity(new Intent(getActivity(), TeamLogActivity.class));
                        break;
                    case "门店日报":
                        startActivity(new Intent(getActivity(), StoreDailyActivity.class));
                        break;
                    case "商机":
                        startActivity(new Intent(getActivity(), MineBusinessActivity.class));
                        break;
                    case "客户":
                        startActivity(new Intent(getActivity(), MineCustomListActivity.class));
                        break;
                    case "拜访路线":
                        startActivity(new Intent(getActivity(), MineVisitCircuitActivity.class));
                        break;
                    case "合同":
                        Intent intent = new Intent(getActivity(), FinishContractActivity.class);
                        startActivity(intent);
                        break;
                    case "项目":
                        Intent intent1 = new Intent(getActivity(), FinishProjectActivity.class);
                        startActivity(intent1);
                        break;
                }
            }
        });

        // Opens the correction or settings screen, based on the label built in setData.
        mOtherGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (mOtherGridAdapter.getItem(position).getContent()) {
                    case "我的纠错":
                        startActivity(new Intent(getActivity(), MineErrorCorrectionActivity.class));
                        break;
                    case "扫描记录":
                        startActivity(new Intent(getActivity(), ScanReportActivity.class));
                        break;
                    case "设置":
                        startActivity(new Intent(getActivity(), SetActivity.class));
                        break;
                }
            }
        });

        // Logout goes through a confirmation dialog first instead of running immediately.
        layoutExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLogin();
            }
        });
        // Opens the news list. The icon state is refreshed by queryHasNoLookNotice on the next
        // loadView.
        layoutMineNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NewsActivity.class));
            }
        });

        // Opens the shop switcher. The new shop name appears on return, because onResume re-reads
        // ShareUtils.getOrgName.
        layoutChangeShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ChangeShopActivity.class));
            }
        });

    }

    /**
     * 退出
     */
    private void exitLogin() {
        // Builds a yes/no dialog. Only the yes branch changes any state; no just dismisses it.
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage("是否退出登录");
        // On confirm, it cancels the push alias, closes the dialog and host activity, clears
        // stored user data and the cache, finishes all activities and opens the login choice
        // screen. It then stops location if a client exists and signs off the analytics profile.
        myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The push alias is cancelled first, while user data is still stored.
                JpushSetTagAndAlias jpushSetTagAndAlias=new JpushSetTagAndAlias(getContext());
                jpushSetTagAndAlias.cancleAlias();
                myMessageDialog.dismiss();
                getActivity().finish();
                ShareUtils.clearUserParts();
                CleanDataUtils.clearAllCache(getActivity());
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(getActivity(), LoginWayActivity.class));
                // Checks the static location client first, so that destroyLocation runs only when
                // location was started.
                if (BaseMapUtil.locationClient != null) {
                    baseMapUtil.destroyLocation();
                }
                // Signs the user out of the Umeng analytics profile as the last step of logout.
                MobclickAgent.onProfileSignOff();
            }
        });
        // The cancel button only closes the dialog and leaves the login state untouched.
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }
}
