/*
 * Shows a paged sales statistics list, either per category (intentType "0") or per brand's goods,
 * with filters for area, organisation group, time range, sort order and hiding zero rows. Every
 * filter lives in a field, and requesetSales reads them all to build the request for
 * MainIntentPresenter. Results come back through loadData and loadFail, keyed by "list", "area" or
 * "group". Any filter change resets pageNo to 1 before requesting again. onFirstUserVisible picks
 * the visible controls and the single adapter attached to the list from clickType and intentType,
 * then issues the first request.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsListObject;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.SalesStatisticsCategoryAdapter;
import com.dralefen.salesman.qwj.adapter.mainIntent.SalesStatisticsGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OptionDialog;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 类别/品牌 -销售统计
 */
public class SalesStatisticsFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_month)
    TextView monthTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_gross)
    TextView grossTxt;
    @BindView(R.id.txt_sales1)
    TextView sales1Txt;
    @BindView(R.id.txt_profit)
    TextView profitTxt;
    @BindView(R.id.view_hide)
    CheckBox hideView;
    @BindView(R.id.txt_group)
    TextView groupTxt;
    @BindView(R.id.layout_category)
    LinearLayout categoryLayout;
    @BindView(R.id.layout_goods)
    LinearLayout goodsLayout;
    @BindView(R.id.layout_category_manage)
    LinearLayout categoryManageLayout;
    @BindView(R.id.lauout_area)
    LinearLayout areaLayout;
    @BindView(R.id.lauout_sales)
    LinearLayout salesLayout;
    @BindView(R.id.layout_group)
    LinearLayout groupLayout;
    @BindView(R.id.layout_check)
    LinearLayout checkLayout;
    @BindView(R.id.layout_profit)
    LinearLayout profitLayout;
    @BindView(R.id.layout_month)
    LinearLayout monthLayout;
    @BindView(R.id.txt_goods_content)
    TextView goodsContentTxt;

    private String intentType;//0:本品类   1：当前品牌
    /**
     * Mode flag read from the bundle: "1" hides the area and group rows, uses the head-office sort
     * options and sends fixed org_id and is_headsales values; "0" and "2" differ only in whether
     * the group row is shown.
     */
    private String clickType = "0";
    /**
     * Sent as brand_id only when non-empty; otherwise the request carries no brand filter.
     */
    private String brandId;
    /**
     * Both adapters are created up front and both get load-more listeners, but onFirstUserVisible
     * attaches only one to the list.
     */
    private SalesStatisticsCategoryAdapter categoryAdapter = new SalesStatisticsCategoryAdapter();
    private SalesStatisticsGoodsAdapter goodsAdapter = new SalesStatisticsGoodsAdapter();
    private List<PurchasingRankingAreaBean.ListBean> areaList;//区域列表值
    private List<PurchasingRankingAreaBean.ListBean> groupList;//组织列表值
    /**
     * Built in the same loop as areaList, with the same placeholder at index 0, so a position in
     * one list names the matching entry in the other.
     */
    private ArrayList<String> areas;//区域名称列表
    private ArrayList<String> groups;//组织名称列表
    /**
     * A position in areas and areaList; 0 is the inserted all-areas entry with an empty id.
     */
    private int areaClickPosition = 0;//区域选中标记
    private int dateClickPosition = 0;//时间选中标记
    private int salesClickPosition = 0;//销售选中标记
    private int groupClickPosition = 0;//组织选中标记
    /**
     * Parallel to dataeType: the label at index i sends dataeType[i], e.g. index 1 (本月) sends
     * time_type "1" and index 0 (今日) sends "5".
     */
    private String[] dates = {"今日", "本月", "上月", "本季度", "本年"};//时间列表
    private String[] dataeType = {"5", "1", "2", "3", "4"};//时间类型
    /**
     * The chosen position plus one becomes the order_type in category mode, so index 2 sends "3".
     */
    private String[] categoryType = {"销售额降序", "SKU数降序", "毛利降序", "成交客户降序"};//销售统计类型
    private String[] categoryManages = {"总部出库额降序", "SKU数降序", "成交客户降序"};//商品管理条件
    /**
     * Parallel to categoryManages: index 0 sends "5", index 1 sends "2", index 2 sends "4".
     */
    private String[] categoryManagesType = {"5", "2", "4"};//商品管理类型
    /**
     * Maps to order_type "1" for index 0 and "3" for index 1 in showDialog.
     */
    private String[] goodsType = {"销售额降序", "毛利降序"};//商品统计条件
    /**
     * 1-based page number; it grows only through load-more and returns to 1 whenever filters or
     * refresh restart the list.
     */
    private int pageNo = 1;//列表当前页数
    private int pageSize = 20;//每页条数
    private String areaId = "";//区域ID
    /**
     * Starts at "5" to match dateClickPosition 0, which is today in dates.
     */
    private String timeType = "5";//时间类型
    /**
     * Replaced in onFirstUserVisible before the first request, so this empty default is only the
     * value kept for brand goods in mode "1".
     */
    private String orderType = "";//排序类型
    /**
     * Empty means no group filter, matching the all-groups placeholder at position 0.
     */
    private String groupId = "";//组织的ID
    /**
     * Also decides whether a successful area response opens the chooser at once (first load) or
     * only caches the list.
     */
    private boolean isAreaSuccess = false;//区域数据是否请求成功
    private boolean isGroupSuccess = false;//组织数据是否请求成功
    /**
     * Anchor view for PullDownChooseDialog; onClick sets it before an area or group list is
     * requested, so the automatic dialog in loadData has an anchor.
     */
    private View parentView;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing keys keep the defaults, but intentType has no default and is dereferenced with
        // equals later, so callers must supply "type".
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("clickType")) {
            clickType = extras.getString("clickType");
        }
        if (extras.containsKey("brandId")) {
            brandId = extras.getString("brandId");
        }
    }


    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();
        //是否显示毛利
        profitLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);
        // Only the header is used for refresh; paging runs through the adapters' load-more instead
        // of the SpringView footer.
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        // Vertical layout, full-width check row and centred month row are the defaults; the brand
        // branch of mode "1" overrides them.
        layout.setOrientation(LinearLayout.VERTICAL);
        // The same params object is kept and changed again to width 0 in the horizontal brand
        // layout.
        ViewGroup.LayoutParams layoutParams = checkLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        monthLayout.setGravity(Gravity.CENTER);
        //是否显示毛利
        boolean isGrossprofit = ShareUtils.isGrossprofit();
        grossTxt.setVisibility(isGrossprofit ? View.VISIBLE : View.GONE);
        // Mode "1" brand view overwrites this text with its head-office outbound label.
        goodsContentTxt.setText(isGrossprofit ? "成交客户/销售额/毛利" : "成交客户/销售额");
        //初始隐藏类型
        categoryManageLayout.setVisibility(View.GONE);
        categoryLayout.setVisibility(View.GONE);
        goodsLayout.setVisibility(View.GONE);
        // Both adapters get the mode so rows can render the matching columns.
        categoryAdapter.setClickType(clickType);
        goodsAdapter.setClickType(clickType);

        if (clickType.equals("1")) {
            hideView.setText("隐藏0出库额");
            groupLayout.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            monthLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Category view in mode "1" defaults to order_type "5", the first entry of
            // categoryManagesType, to match the label shown.
            if (intentType.equals("0")) {//本品类
                orderType = "5";
                salesLayout.setVisibility(View.VISIBLE);
                salesTxt.setText("总部出库额降序");
                categoryManageLayout.setVisibility(View.VISIBLE);
                list.setAdapter(categoryAdapter);
            } else {
                // Brand goods in mode "1" has no sort row, so orderType stays empty and the layout
                // switches to horizontal.
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layoutParams.width = 0;
                orderType = "";
                salesLayout.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
                goodsContentTxt.setText("成交客户/总部出库额");
                list.setAdapter(goodsAdapter);
            }
        } else {
            if (clickType.equals("0")) {
                groupLayout.setVisibility(View.GONE);
            }
            if (clickType.equals("2")) {
                groupLayout.setVisibility(View.VISIBLE);
            }
            // "1" is what index 0 maps to for both categoryType and goodsType, matching the
            // initial salesClickPosition.
            orderType = "1";
            if (intentType.equals("0")) {//本品类
                categoryLayout.setVisibility(View.VISIBLE);
                list.setAdapter(categoryAdapter);
            } else {//当前品牌
                goodsLayout.setVisibility(View.VISIBLE);
                list.setAdapter(goodsAdapter);
            }
        }

        // First load shows the loading indicator; later restarts from dialogs do too, while
        // refresh and load-more pass false.
        requesetSales(true);
    }

    /**
     * 请求销售统计数据
     */
    public void requesetSales(boolean isShow) {
        // Every call sends the full current filter state, so callers only change fields and pageNo
        // before calling.
        Map<String, Object> maps = new HashMap<>();
        maps.put("area_id", areaId);
        maps.put("time_type", timeType);
        // The checkbox state is read at request time, so toggling it also affects later paging
        // requests.
        maps.put("is_hidden", hideView.isChecked() ? "1" : "0");
        maps.put("order_type", orderType);
        maps.put("page", pageNo);
        maps.put("count", pageSize);
        if (!StringUtils.isEmpty(brandId)) {
            maps.put("brand_id", brandId);//品牌id
        }
        // Mode "1" fixes org_id to "1" and ignores groupId, which can only be chosen in other
        // modes anyway.
        if (clickType.equals("1")) {
            maps.put("org_id", "1");
            maps.put("is_headsales", "1");
        } else {
            maps.put("org_id", groupId);//组织id
        }

        // pageNo is passed to the presenter as well as in the map, alongside the map for the
        // current mode.
        if (intentType.equals("0")) {//本品类
            mvpPresenter.salesStatisticsCategroy(pageNo, maps, isShow);
        } else {//当前品牌
            mvpPresenter.salesStatisticsGoods(pageNo, maps, isShow);
        }
    }

    /**
     * 请求区域数据
     */
    public void requestArea(boolean isShow) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("user_id", ShareUtils.getUserId());
        // Sends type "1" when the stored org type is "3", otherwise "2".
        maps.put("type", ShareUtils.getOrgType().equals("3") ? "1" : "2");
        mvpPresenter.queryCrmPurchasingRankingArea(maps, isShow);
    }

    /**
     * 请求组织数据
     */
    public void queryGroup(boolean isShow) {
        mvpPresenter.queryGroup(isShow);
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 without the loading dialog, since the
                // header already shows progress.
                pageNo = 1;
                requesetSales(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        //列表显示类别
        categoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting; loadFail steps back on a failed list page so the
                // page is asked for again.
                pageNo++;
                requesetSales(false);
            }
        }, list);
        //列表显示品牌
        goodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                requesetSales(false);
            }
        }, list);
        // Changing the hide-zero filter restarts the list because earlier pages no longer match.
        hideView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pageNo = 1;
                requesetSales(true);
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        SalesStatisticsObject object;
        List<SalesStatisticsListObject> orderContent;
        PurchasingRankingAreaBean mData;
        switch (type) {
            case "list":
                // Header totals are replaced on every list response, including later pages.
                object = (SalesStatisticsObject) data;
                sales1Txt.setText(CommonUtils.thousandSeparator(object.getTotal_price()));
                profitTxt.setText(CommonUtils.thousandSeparator(object.getTotal_profit()));
                orderContent = object.getInfoList();
                if (intentType.equals("0")) {//本品类
                    categoryAdapter.setNewData(orderContent);
                    if (orderContent == null || orderContent.size() == 0) {
                        categoryAdapter.setEmptyView(showEmptyView());
                    }
                    // The list is treated as holding every row up to the current page: on page 2
                    // with pageSize 20, 40 rows means more may follow, while 35 ends paging.
                    if (orderContent == null || pageNo * pageSize != orderContent.size()) {
                        categoryAdapter.loadMoreEnd();
                    } else {
                        categoryAdapter.loadMoreComplete();
                    }
                } else {
                    goodsAdapter.setNewData(orderContent);
                    if (orderContent == null || orderContent.size() == 0) {
                        goodsAdapter.setEmptyView(showEmptyView());
                    }
                    if (orderContent == null || pageNo * pageSize != orderContent.size()) {
                        goodsAdapter.loadMoreEnd();
                    } else {
                        goodsAdapter.loadMoreComplete();
                    }
                }
                break;
            case "area":
                mData = (PurchasingRankingAreaBean) data;
                areaList = mData.getList();
                // A synthetic first entry with empty id lets position 0 mean every area.
                PurchasingRankingAreaBean.ListBean allAreas = new PurchasingRankingAreaBean.ListBean();
                allAreas.setId("");
                allAreas.setName("全部区域");
                areaList.add(0, allAreas);
                areas = new ArrayList<>();
                for (PurchasingRankingAreaBean.ListBean listBean : areaList) {
                    areas.add(listBean.getName());
                }
                // The first response came from a tap on the area row, so its chooser opens now;
                // later taps reuse the cached list in onClick.
                if (!isAreaSuccess) {
                    showAreaDialog("area", areas, areaTxt, areaClickPosition);
                }
                isAreaSuccess = true;
                break;
            case "group":
                // Group data arrives as the list itself, not wrapped in a bean as area data is.
                groupList = (List<PurchasingRankingAreaBean.ListBean>) data;
                PurchasingRankingAreaBean.ListBean allGroups = new PurchasingRankingAreaBean.ListBean();
                allGroups.setId("");
                allGroups.setName("全部组织");
                groupList.add(0, allGroups);
                groups = new ArrayList<>();
                for (PurchasingRankingAreaBean.ListBean listBean : groupList) {
                    groups.add(listBean.getName());
                }
                if (!isGroupSuccess) {
                    showAreaDialog("group", groups, groupTxt, groupClickPosition);
                }
                isGroupSuccess = true;
                break;
        }

    }

    @Override
    public void loadFail(String msg, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Both adapters are told because this callback does not check which one is attached.
        categoryAdapter.loadMoreFail();
        goodsAdapter.loadMoreFail();
        // A failed later page steps back, so a retry asks for the same page again.
        if ("list".equals(type) && pageNo > 1) {
            pageNo--;
        }
        // Only this exact server message for the year range gets a dialog; confirming it clears
        // the attached adapter and shows the empty view.
        if (type.equals("list") & msg.contains("本年数据太大，请在PC端查询！")) {
            new OptionDialog(getContext(), msg, new IDialogInterface() {
                @Override
                public void onConfirm(Object obj, String value) {
                    ArrayList<SalesStatisticsListObject> newData = new ArrayList<>();
                    if (intentType.equals("0")) {//本品类
                        categoryAdapter.setNewData(newData);
                        categoryAdapter.setEmptyView(showEmptyView());
                    } else {
                        goodsAdapter.setNewData(newData);
                        goodsAdapter.setEmptyView(showEmptyView());
                    }
                }
            });
        }
    }

    @OnClick({R.id.lauout_area, R.id.layout_month, R.id.lauout_sales, R.id.layout_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_month://时间
                showDialog(view, dates, "month");
                break;
            case R.id.lauout_area://区域
                parentView = view;
                // Area and group lists are fetched lazily on first tap; an empty cached list shows
                // a message instead of an empty chooser.
                if (isAreaSuccess) {
                    if (areas == null || areas.size() == 0) {
                        showTextDialog("区域列表为空");
                    } else {
                        showAreaDialog("area", areas, areaTxt, areaClickPosition);
                    }
                } else {
                    requestArea(true);
                }
                break;
            case R.id.lauout_sales://销售统计
                // Mode "1" always uses the head-office sort options whatever intentType is.
                if (clickType.equals("1")) {
                    showDialog(view, categoryManages, "sales");
                } else {
                    String[] types = intentType.equals("0") ? categoryType : goodsType;
                    showDialog(view, types, "sales");
                }
                break;
            case R.id.layout_group://扩展组织
                parentView = view;
                if (isGroupSuccess) {
                    if (groups == null || groups.size() == 0) {
                        showTextDialog("组织列表为空");
                    } else {
                        showAreaDialog("group", groups, groupTxt, groupClickPosition);
                    }
                } else {
                    queryGroup(true);
                }
                break;
        }
    }

    /**
     * 显示区域弹窗
     */
    public void showAreaDialog(String type, ArrayList list, TextView textView, int clickPosition) {
        // Shared chooser for areas and groups; type picks which position, label and id fields the
        // selection updates.
        new PullDownChooseDialog(getContext(), parentView, list, clickPosition, textView, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String value) {
                // The position indexes both the name list and the bean list; choosing 0 sets an
                // empty id and so removes the filter.
                if (type.equals("group")) {
                    groupClickPosition = (int) obj;
                    groupTxt.setText(groups.get(groupClickPosition));
                    groupId = groupList.get(groupClickPosition).getId();
                } else {
                    areaClickPosition = (int) obj;
                    areaTxt.setText(areas.get(areaClickPosition));
                    areaId = areaList.get(areaClickPosition).getId();
                }
                pageNo = 1;
                requesetSales(true);
            }
        });
    }

    /**
     * 显示弹窗
     */
    private void showDialog(View parent, String[] dates, String type) {
        // One dialog serves both time and sort choices, opened at the stored position for that
        // kind.
        new OrderStatusDialog(getContext(), parent, dates, type.equals("month") ? dateClickPosition : salesClickPosition,
                new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String value) {
                        if (type.equals("month")) {
                            dateClickPosition = (int) obj;
                            // Labels come from the array passed in, which shadows the field dates,
                            // so the sort branch reads the option set that was shown.
                            monthTxt.setText(dates[dateClickPosition]);
                            timeType = dataeType[dateClickPosition];
                        } else {
                            salesClickPosition = (int) obj;
                            salesTxt.setText(dates[salesClickPosition]);
                            if (clickType.equals("1")) {
                                orderType = categoryManagesType[salesClickPosition];
                            } else {
                                if (intentType.equals("0")) {//本品类
                                    // Category sort derives order_type from position, e.g. SKU
                                    // descending at index 1 sends "2".
                                    orderType = (salesClickPosition + 1) + "";
                                } else {
                                    // Goods sort has only two options, mapping index 0 to "1" and
                                    // index 1 to "3".
                                    if (salesClickPosition == 0) {
                                        orderType = "1";
                                    } else if (salesClickPosition == 1) {
                                        orderType = "3";
                                    }
                                }
                            }
                        }
                        // Any new time or sort choice restarts the list from page 1.
                        pageNo = 1;
                        requesetSales(true);
                    }
                });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sales_statistics;
    }

}
