/*
 * Shows a paged customer purchasing ranking that can be filtered by area, period, sort order and a
 * hide checkbox. Every filter change stores the choice, resets pageNo to 1 and calls
 * requestRanking. requestRanking builds the request from the current field values and hands it to
 * the SalesReportPresenter. Answers come back through loadData, keyed by tag. "list" fills the
 * ranking adapter, and "area" builds the area picker's entries. The area list is fetched lazily on
 * the first tap of the area selector. A flag then reuses it for later taps.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.RegionPurchasingRankingAdapter;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionPurchasingRankingActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_month)
    TextView monthTxt;
    @BindView(R.id.view_hide)
    CheckBox hideView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private RegionPurchasingRankingAdapter adapter = new RegionPurchasingRankingAdapter();
    /**
     * areaList and areas are index-aligned. The same position gives both the id to send and the
     * name to show, and position 0 is always the added "all areas" entry.
     */
    private List<PurchasingRankingAreaBean.ListBean> areaList;
    private ArrayList<String> areas;
    /**
     * Each position records the current choice, so its dialog opens with that entry pre-selected.
     */
    private int areaClickPosition = 0;
    private int dateClickPosition = 0;
    private int salesClickPosition = 0;
    /**
     * 1-based page number, sent as "page" together with a page size of 20 as "count".
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String areaId = "";
    private String timeType = "1";
    private String orderType = "1";
    /**
     * The request time_type is the position plus one: "本月" sends "1" and "本年" sends "4".
     */
    private String dates[] = { "本月", "上月", "本季度", "本年" };
    private String types[] = { "按销售额降序", "按毛利降序", "按订单数降序" };

    /**
     * Anchor view for the area dialog. It is stored before the area request is made, so the dialog
     * opened later from loadData can still anchor to it.
     */
    private View parentView;
    //区域列表是否请求成功
    private boolean isAreaSuccess = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_region_purchasing_ranking);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this,this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // With a transparent status bar and fitsSystemWindows(false), the title bar is pushed down
        // by the status bar's height. The cast needs the title bar's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleBar.setLayoutParams(layoutParams);
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(
                this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        requestRanking(true);
    }

    private void requestRanking(boolean showProgress) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getUserId());
        params.put("area_id", areaId);
        params.put("time_type", timeType);
        params.put("desc_type", orderType);
        params.put("org_id", ShareUtils.getOrgId());
        // The checkbox state is sent as 1 or 0 and is read live on each request.
        params.put("is_hidden", hideView.isChecked() ? 1 : 0);
        params.put("page", pageNo);
        params.put("count", pageSize);

        // pageNo is passed on its own as well as inside params.
        mvpPresenter.regionPurchasingRanking(pageNo, params, showProgress);
    }


    public void requestArea(boolean showProgress) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", ShareUtils.getUserId());
        // An org type of "3" asks for area type "1"; any other org type asks for "2".
        params.put("type", ShareUtils.getOrgType().equals("3") ? "1" : "2");
        mvpPresenter.queryCrmPurchasingRankingArea(params, showProgress);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh starts again from page 1; pull-up asks for the next page.
                pageNo = 1;
                requestRanking(false);
            }

            @Override
            public void onLoadmore() {
                pageNo ++;
                requestRanking(false);
            }
        });

        hideView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the checkbox restarts paging and shows progress, because it changes
                // which rows qualify.
                pageNo = 1;
                requestRanking(true);
            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                CustomerPurchasingRankingBean bean = (CustomerPurchasingRankingBean) data;
                List<CustomerPurchasingRankingBean.ListBean> list = bean.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "area":
                PurchasingRankingAreaBean area = (PurchasingRankingAreaBean) data;
                areaList = area.getList();
                // Puts an "all areas" entry at position 0 with an empty id, so choosing it sends
                // area_id "".
                PurchasingRankingAreaBean.ListBean allBean = new PurchasingRankingAreaBean.ListBean();
                allBean.setId("");
                allBean.setName("全部区域");
                areaList.add(0, allBean);
                areas = new ArrayList<>();
                for (PurchasingRankingAreaBean.ListBean bean1: areaList) {
                    areas.add(bean1.getName());
                }
                // The picker opens automatically only on the first successful area response, which
                // answers the tap that asked for it. After that, taps open the cached list
                // directly.
                if (!isAreaSuccess) {
                    showAreaDialog();
                }
                isAreaSuccess = true;
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @OnClick({R.id.lauout_area, R.id.lauout_sales, R.id.layout_month})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lauout_area:
                parentView = view;
                // Until the area list has loaded, a tap only starts the request. The dialog
                // appears when the "area" response arrives.
                if (!isAreaSuccess){
                    requestArea(true);
                }else{
                    // Guards against an empty name list. With the added entry at position 0 this
                    // list normally holds at least one name.
                    if (areas == null || areas.size() == 0){
                        showTextDialog("区域列表为空");
                        return;
                    }
                    showAreaDialog();
                }
                break;
            case R.id.lauout_sales:
                showDialog(view, types, "sales");
                break;
            case R.id.layout_month:
                showDialog(view, dates, "month");
                break;
        }
    }


    public void showAreaDialog() {
        new PullDownChooseDialog(this, parentView, areas, areaClickPosition, areaTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object o,String selectDate) {
                areaClickPosition = (int) o;
                areaTxt.setText(areas.get(areaClickPosition));
                // Reads the id from areaList at the same position as the chosen name, which relies
                // on the two lists being aligned.
                areaId = areaList.get(areaClickPosition).getId();
                pageNo = 1;
                requestRanking(true);

            }
        });
    }

    private void showDialog(View view, String data[], String type) {
        // One dialog serves both the period and sort pickers. type selects which position field
        // seeds it and receives the result.
        new OrderStatusDialog(this, view, data, type.equals("month") ? dateClickPosition : salesClickPosition, new IDialogInterface() {
            @Override
            public void onConfirm(Object o,String s) {
                if (type.equals("month")) {
                    dateClickPosition = (int) o;
                    monthTxt.setText(data[dateClickPosition]);
                    // For example, position 2 ("本季度") gives timeType "3".
                    timeType = dateClickPosition + 1 + "";
                } else {
                    salesClickPosition = (int) o;
                    salesTxt.setText(data[salesClickPosition]);
                    // Sort positions do not map in order: 0 sends "1" (sales), 1 sends "3" (gross
                    // profit), and 2 sends "2" (order count).
                    if (salesClickPosition == 0) {
                        orderType = "1";
                    } else if (salesClickPosition == 1) {
                        orderType = "3";
                    } else {
                        orderType = "2";
                    }
                }
                // Any new period or sort choice restarts from the first page with a progress
                // indicator.
                pageNo = 1;
                requestRanking(true);

            }
        });
    }

}
