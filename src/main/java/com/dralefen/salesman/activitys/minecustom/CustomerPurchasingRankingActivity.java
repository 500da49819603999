/*
 * Shows a server-ranked list of customers' purchases and lets the user filter it by area, time
 * period, sort order, a hide-amount checkbox and, when the intent extra type is 1, a manager.
 * Every filter lives in a field. Each listener updates its field and calls
 * setCustomerPurchasingRanking, which rebuilds the query map from all current fields and replaces
 * the adapter's data. The area and manager lists are requested once in initData, and each gets an
 * extra first entry with an empty id. Their popups do nothing until that list has arrived.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerPurchasingRankingAdapter;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.PopupListBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.BottomAreaPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户采购排名
 */
public class CustomerPurchasingRankingActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.title_bar)       MyTitleBar      titleBar;
    @BindView(R.id.tv_title)        TextView        tvTitle;
    @BindView(R.id.tv_customer_area)                TextView        tvCustomerArea;
    @BindView(R.id.layout_customer_area)            LinearLayout    layoutCustomerArea;
    @BindView(R.id.tv_customer_purchase_time)       TextView        tvCustomerPurchaseTime;
    @BindView(R.id.layout_customer_purchase_time)   LinearLayout    layoutCustomerPurchaseTime;
    @BindView(R.id.tv_customer_purchase_order)      TextView        tvCustomerPurchaseOrder;
    @BindView(R.id.layout_customer_purchase_order)  LinearLayout    layoutCustomerPurchaseOrder;
    @BindView(R.id.tv_customer_purchase_manager)    TextView        tvCustomerPurchaseManager;
    /**
     * This row is shown only for type 1, in getExtras; otherwise it keeps the visibility set in
     * the layout.
     */
    @BindView(R.id.layout_customer_purchase_manager)LinearLayout    layoutCustomerPurchaseManager;
    @BindView(R.id.recyclerView)    RecyclerView    recyclerView;
    /**
     * The checkbox state is read on every ranking request and sent as is_hidden.
     */
    @BindView(R.id.cb_purchasing_amount)            CheckBox        cbPurchasingAmount;
    @BindView(R.id.springView)      SpringView      springView;

    private Intent                                                              mIntent;
    private CustomerPurchasingRankingAdapter                                    mCustomerPurchasingRankingAdapter;
    /**
     * Each request builder replaces this with a fresh HashMap before filling it. A request already
     * given the previous map keeps that object, even after a later builder reassigns the field.
     */
    private Map<String, Object>                                                 mMap;
    private CrmBaseObserver<CustomerPurchasingRankingBean>                      mCustomerPurchasingRankingObserver;
    private CrmBaseObserver<PurchasingRankingAreaBean>                          mPurchasingRankingAreaObserver;
    private CrmBaseObserver<PurchasingRankingManagerBean>                       mPurchasingRankingManagerObserver;
    /**
     * This stays null until the area request succeeds. Index 0 is then the added all-areas entry,
     * and popup positions index this list directly.
     */
    private List<PurchasingRankingAreaBean.ListBean> mAreaList;
    /**
     * This stays null until the manager request succeeds. Index 0 is the added all-managers entry,
     * with an empty id.
     */
    private List<PurchasingRankingManagerBean.ListBean> mManagerList;
    private String[] mStrArea;
    private String[] mStrManager;
    private int mAreaPosition = 0;
    /**
     * The empty default equals the id of the added all-areas entry, so the first request sends the
     * same area_id as picking that entry.
     */
    private String mAreaId = "";
    /**
     * This comes from the intent and defaults to 0. Type 1 switches the endpoint, shows the
     * manager filter, adds sales_id to ranking requests and adds org_id to the area request.
     */
    private int mType;
    private int mManagerPosition = 0;
    private String mManagerId = "";
    /**
     * The entry at index i is sent as time_type i + 1.
     */
    private String[] mStrTime = new String[]{"本月", "上月", "本季度", "本年"};
    private int mTimePosition = 0;
    /**
     * This starts at 1 to match the initial position 0 (本月).
     */
    private int mTimeType = 1;
    /**
     * The entry at index i is sent as desc_type i + 1, so 按采购额降序 gives 1 and 按SKU数降序 gives 2.
     */
    private String[] mStrRank = new String[]{"按采购额降序", "按SKU数降序"};
    private int mRankPosition = 0;
    private int mRankType = 1;
    /**
     * This relative path is passed to the ranking API call; getExtras swaps it for the store path
     * when type is 1.
     */
    private String mUrl = "dms/sales-order-app/customer-goods";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields are bound before super.onCreate, so the view fields are
        // already non-null when the base class runs. The overridden getExtras, initData and
        // setListener all dereference them.
        setContentView(R.layout.activity_customer_purchasing_ranking);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // A missing extra yields 0, which takes the else branch below.
        mType = mIntent.getIntExtra("type", 0);
        if (mType == 1) {
            CommonUtils.addPlain("8");
            layoutCustomerPurchaseManager.setVisibility(View.VISIBLE);
            mUrl = "dms/sales-order-app/customer-store-goods";
            tvTitle.setText("门店客户采购排名");
        } else {
            CommonUtils.addPlain("7");
        }

        // The status bar is transparent and fitsSystemWindows is off, so content draws under the
        // status bar; the title bar margin below compensates for that.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .init();
        // The cast assumes the title bar's parent is a FrameLayout. The top margin equals the
        // status bar height, which keeps the bar below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleBar.setLayoutParams(params);
    }

    @Override
    protected void initData() {
        // This stays an empty array until the area request fills it.
        mStrArea = new String[0];

        springView.setHeader(new DefaultHeader(this));
        // Only pull-to-refresh is enabled, which is why onLoadmore is left empty.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // A refresh re-runs the ranking query with whatever filters are currently set.
                setCustomerPurchasingRanking();
            }

            @Override
            public void onLoadmore() {

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // The adapter starts with no data; each ranking response supplies the rows through
        // setNewData.
        mCustomerPurchasingRankingAdapter = new CustomerPurchasingRankingAdapter(R.layout.item_customer_purchasing_ranking, null);
        recyclerView.setAdapter(mCustomerPurchasingRankingAdapter);
        // The three requests are started independently, so their responses can arrive in any
        // order.
        setCustomerPurchasingRanking();
        setPurchasingRankingArea();
        setPurchasingRankingManager();
    }

    // 查询采购排名
    private void setCustomerPurchasingRanking() {
        // The map is rebuilt from the current filter fields on every call, so a change to any one
        // filter resends all of them.
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("area_id", mAreaId);
        mMap.put("time_type", mTimeType);
        mMap.put("desc_type", mRankType);
        mMap.put("org_id", ShareUtils.getOrgId());
        if (mType == 1) {
            // sales_id is sent only for type 1. It is empty until a manager is picked, or again
            // after the all-managers entry is picked.
            mMap.put("sales_id", mManagerId);
        }
        // A checked box sends 1 and an unchecked box sends 0.
        mMap.put("is_hidden", cbPurchasingAmount.isChecked() ? 1 : 0);

        mCustomerPurchasingRankingObserver = new CrmBaseObserver<CustomerPurchasingRankingBean>(this, true) {

            @Override
            public void onSuccess(CustomerPurchasingRankingBean purchasingRankingBean) {
                // The refresh indicator is stopped on success, error and failure alike, so a pull
                // never stays spinning. The null check guards the case where the view field has
                // been cleared.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // The adapter receives the current type on every success, before the new list
                // replaces the old one.
                mCustomerPurchasingRankingAdapter.setType(mType);
                mCustomerPurchasingRankingAdapter.setNewData(purchasingRankingBean.getList());
                // The check reads the adapter's data after the replacement, so the empty view is
                // installed only when the latest result is empty.
                if (mCustomerPurchasingRankingAdapter.getData().isEmpty()) {
                    setEmptyLayout();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's handling runs first, then the indicator is stopped.
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };

        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the callbacks can touch views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCrmCustomerPurchasingRanking(mUrl, mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerPurchasingRankingObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated each time a result comes back empty.
        View layout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = (TextView) layout.findViewById(R.id.tv_dataEmpty);
        ImageView img_dataEmpty = (ImageView) layout.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.mall_pic);
        tv_dataEmpty.setText("暂无采购排名");
        mCustomerPurchasingRankingAdapter.setEmptyView(layout);
    }

    // 查询客户采购排名查询区域
    private void setPurchasingRankingArea() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        if (mType == 1) {
            // org_id is included in the area query only for type 1.
            mMap.put("org_id", ShareUtils.getOrgId());
        }
        // type is "1" when the stored org type equals "3", and "2" otherwise.
        mMap.put("type", ShareUtils.getOrgType().equals("3") ? "1" : "2");

        mPurchasingRankingAreaObserver = new CrmBaseObserver<PurchasingRankingAreaBean>(this, false) {

            @Override
            public void onSuccess(PurchasingRankingAreaBean areaBean) {
                // The added entry is inserted into the list returned by the bean itself. If the
                // server returns two areas, mAreaList ends up with three entries, and index 0 is
                // 全部区域 with an empty id.
                mAreaList = areaBean.getList();
                PurchasingRankingAreaBean.ListBean area = new PurchasingRankingAreaBean.ListBean();
                area.setId("");
                area.setName("全部区域");
                mAreaList.add(0, area);
                List<String> areas = new ArrayList<>();
                for (int i = 0; i < mAreaList.size(); i++) {
                    areas.add(mAreaList.get(i).getName());
                }
                mStrArea = areas.toArray(new String[areas.size()]);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryCrmPurchasingRankingArea(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPurchasingRankingAreaObserver);
    }

    // 查询客户采购排名区域负责人
    private void setPurchasingRankingManager() {
        mMap = new HashMap<>();
        // The manager query sends only org_id, whatever the type.
        mMap.put("org_id", ShareUtils.getOrgId());

        mPurchasingRankingManagerObserver = new CrmBaseObserver<PurchasingRankingManagerBean>(this, false) {

            @Override
            public void onSuccess(PurchasingRankingManagerBean managerBean) {
                mManagerList = managerBean.getList();
                PurchasingRankingManagerBean.ListBean area = new PurchasingRankingManagerBean.ListBean();
                area.setId("");
                area.setRealname("全部区域负责人");
                // The entry with an empty id goes first, so choosing position 0 sets mManagerId
                // back to its initial empty value.
                mManagerList.add(0, area);
                List<String> managers = new ArrayList<>();
                for (int i = 0; i < mManagerList.size(); i++) {
                    managers.add(mManagerList.get(i).getRealname());
                }
                mStrManager = managers.toArray(new String[managers.size()]);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryCrmPurchasingRankingManager(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPurchasingRankingManagerObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title bar's left area closes the screen.
                finish();
            }
        });
        // 是否隐藏金额
        cbPurchasingAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listener runs after the checkbox has toggled, so the request sees the
                // new is_hidden value.
                setCustomerPurchasingRanking();
            }
        });
        // 查询销售区域
        layoutCustomerArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 区域列表尚未加载
                if (mAreaList == null) {
                    return;
                }
                List<PopupListBean> listData = new ArrayList<>();
                for (PurchasingRankingAreaBean.ListBean listBean : mAreaList) {
                    PopupListBean bean = new PopupListBean();
                    bean.setId(listBean.getId());
                    bean.setName(listBean.getName());
                    listData.add(bean);
                }
                // The current mAreaId is passed so the popup receives the present selection.
                BottomAreaPopup popup = new BottomAreaPopup(CustomerPurchasingRankingActivity.this, layoutCustomerArea, listData, mAreaId);
                popup.setOnClickListener(new BottomAreaPopup.OnClickListener() {
                    @Override
                    public void setOnClickListener(int position, String code) {
                        // listData was built from mAreaList in the same order, so the popup
                        // position indexes mAreaList directly. For example, with two server areas,
                        // position 2 picks the second of them, and position 0 resets the filter to
                        // all areas.
                        tvCustomerArea.setText(mAreaList.get(position).getName());
                        mAreaId = mAreaList.get(position).getId();
                        setCustomerPurchasingRanking();
                    }
                });
            }
        });
        // 查询时间
        layoutCustomerPurchaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OrderStatusDialog(CustomerPurchasingRankingActivity.this, layoutCustomerPurchaseTime, mStrTime, mTimePosition, new IDialogInterface() {

                    @Override
                    public void onConfirm(Object index, String arg1) {
                        // index is the chosen entry as an Integer. For example, picking 本季度 gives
                        // index 2, so time_type becomes 3.
                        mTimePosition = (Integer) index;
                        tvCustomerPurchaseTime.setText(mStrTime[mTimePosition]);
                        mTimeType = mTimePosition + 1;
                        setCustomerPurchasingRanking();
                    }
                });
            }
        });
        // 采购排名
        layoutCustomerPurchaseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OrderStatusDialog(CustomerPurchasingRankingActivity.this, layoutCustomerPurchaseOrder, mStrRank, mRankPosition, new IDialogInterface() {

                    @Override
                    public void onConfirm(Object index, String arg1) {
                        // The index arrives as an Integer. Picking 按SKU数降序 gives index 1, so
                        // desc_type becomes 2.
                        mRankPosition = (Integer) index;
                        tvCustomerPurchaseOrder.setText(mStrRank[mRankPosition]);
                        mRankType = mRankPosition + 1;
                        setCustomerPurchasingRanking();
                    }
                });
            }
        });
        // 查询区域负责人
        layoutCustomerPurchaseManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 负责人列表尚未加载
                if (mManagerList == null) {
                    return;
                }
                List<PopupListBean> listData = new ArrayList<>();
                for (PurchasingRankingManagerBean.ListBean listBean : mManagerList) {
                    PopupListBean bean = new PopupListBean();
                    bean.setId(listBean.getId());
                    bean.setName(listBean.getRealname());
                    listData.add(bean);
                }
                // The popup gets manager names in mManagerList order and the current mManagerId as
                // the selection.
                BottomAreaPopup popup = new BottomAreaPopup(CustomerPurchasingRankingActivity.this, layoutCustomerPurchaseManager, listData, mManagerId);
                popup.setOnClickListener(new BottomAreaPopup.OnClickListener() {
                    @Override
                    public void setOnClickListener(int position, String code) {
                        // The position indexes mManagerList directly. Position 0 shows 全部区域负责人 and
                        // clears sales_id for the next request.
                        tvCustomerPurchaseManager.setText(mManagerList.get(position).getRealname());
                        mManagerId = mManagerList.get(position).getId();
                        setCustomerPurchasingRanking();
                    }
                });
            }
        });
    }
}
