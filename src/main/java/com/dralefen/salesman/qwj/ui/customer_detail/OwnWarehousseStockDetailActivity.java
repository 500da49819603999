/*
 * Shows one own-warehouse stock order, fetched by the id passed in the "orderId" extra, and lets
 * the user submit it for review. Each return to the foreground and each pull-down refresh calls
 * ownWarehouseOrderDetail, and the "detail" branch of loadData then fills the status header, the
 * labelled basic-info rows, the goods list and the kind count. Confirming the dialog behind the
 * bottom bar sends the review request. Its "examine" result starts a refresh so the screen is
 * redrawn.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.OrderDetailBaseInfoObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseStockDetailObject;
import com.dralefen.salesman.qwj.adapter.OrderDetailBaseInfoAdapter;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnwarehouseStockDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnWarehousseStockDetailActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.img_state)
    ImageView stateImg;
    @BindView(R.id.txt_state)
    TextView stateTxt;
    @BindView(R.id.list_basic)
    RecyclerView basicList;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Stays null when getBundleExtras finds no "orderId" key; both the detail and the review
     * requests send this value as "id", null included.
     */
    private String orderId;

    private OrderDetailBaseInfoAdapter baseInfoAdapter = new OrderDetailBaseInfoAdapter();
    private OwnwarehouseStockDetailAdapter adapter = new OwnwarehouseStockDetailAdapter();
    /**
     * Holds the latest "detail" response; loadStatus and loadBasicInfo read it, so they may only
     * run after loadData has stored it.
     */
    private OwnWarehouseStockDetailObject detailObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout goes in before the base onCreate; the view binding looks views up in the
        // window's decor view, which only holds them once this content is set.
        setContentView(R.layout.activity_ownwarehouse_stock_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        if (extras.containsKey("orderId")) orderId = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        // The status bar is transparent and the content is not fitted to system windows, so the
        // layout runs under the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The cast requires the title's parent to be a LinearLayout; the top margin of one
        // status-bar height keeps the title below the bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        refreshLayout.setHeader(new DefaultHeader(this));
        // Only pull-down refresh is used, which is why onLoadmore is left empty.
        refreshLayout.setEnableFooter(false);

        basicList.setLayoutManager(new LinearLayoutManager(this));
        basicList.setAdapter(baseInfoAdapter);

        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
    }

    /**
     * isShowDialog is true for the onResume load and false for pull-down refresh, where the spring
     * header is already showing.
     */
    private void ownWarehouseOrderDetail(boolean isShowDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);

        mvpPresenter.ownWarehouseStockDetail(map, isShowDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                ownWarehouseOrderDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHintDialog();
            }
        });
    }

    /**
     * Nothing is sent until the user confirms; the review request reuses orderId and is answered
     * in the "examine" branch of loadData.
     */
    private void showHintDialog() {
        HintDialogUtils.showHintDialog(this, "是否确认提交审核？", new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String tag) {
                Map<String, String> map = new HashMap<>();
                map.put("id", orderId);

                mvpPresenter.ownWarehouseStockExamine(map);
            }
        });
    }

    @Override
    public void loadData(Object model, String tag) {
        // Runs for every tag, so the header stops for detail and review results alike; the null
        // check covers views that unbind has already cleared.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();

        // A null tag would throw NullPointerException in this String switch; any tag other than
        // the two below is ignored once the refresh has stopped.
        switch (tag) {
            case "detail":
                detailObject = (OwnWarehouseStockDetailObject) model;
                loadStatus();
                loadBasicInfo();
                adapter.setNewData(detailObject.getDetail());
                countTxt.setText("共选商品" + CommonUtils.getNumber(detailObject.getKind_count()) + "种");
                break;
            case "examine":
                showTextDialog("审核成功");
                // callFresh runs the listener's onRefresh, which reloads the detail without a
                // dialog, so the header and bottom bar show the status after review.
                refreshLayout.callFresh();
                break;
        }
    }

    private void loadBasicInfo() {
        List<OrderDetailBaseInfoObject> list = new ArrayList<>();

        // str and values are parallel arrays read by the same index, so a new row needs a label
        // and a value at the same position in both.
        String[] str = {"订单编号", "客户", "明盘暗盘", "是否锁库", "制单人/时间", "执行人/时间", "审核人/时间"};
        // Creator and time are always joined, so two empty parts give "/". The executor and
        // reviewer rows are blank only when both parts are empty; an executor "A" with an empty
        // finish time reads "A/".
        String[] values = {detailObject.getOrder_sn(), detailObject.getCustomer_name(), detailObject.getTypeTxt(), detailObject.getIs_lock_stockTxt(),
                detailObject.getCreated_name() + "/" + detailObject.getCreated_at(),
                StringUtils.isEmpty(detailObject.getExecutive()) && StringUtils.isEmpty(detailObject.getFinish_at()) ? "" : detailObject.getExecutive() + "/" + detailObject.getFinish_at(),
                StringUtils.isEmpty(detailObject.getReviewer()) && StringUtils.isEmpty(detailObject.getReview_at()) ? "" : detailObject.getReviewer() + "/" + detailObject.getReview_at()
        };
        for (int i = 0; i < str.length; i++)
            list.add(new OrderDetailBaseInfoObject(str[i], values[i]));

        baseInfoAdapter.setNewData(list);
    }

    private void loadStatus() {
        // Hidden up front so that only status "3" shows the submit bar; a status outside "1" to
        // "5" keeps the image and text already on screen.
        bottomLayout.setVisibility(View.GONE);

        switch (detailObject.getStatus()) {
            case "1":
                stateImg.setImageResource(R.mipmap.mall_icon_daique);
                stateTxt.setText("待确认");
                break;
            case "2":
                stateImg.setImageResource(R.mipmap.mall_icon_zxz);
                stateTxt.setText("执行中");
                break;
            case "3":
                stateImg.setImageResource(R.mipmap.mall_icon_dsh);
                stateTxt.setText("待审核");
                bottomLayout.setVisibility(View.VISIBLE);
                break;
            case "4":
                stateImg.setImageResource(R.mipmap.mall_icon_qs);
                stateTxt.setText("已完成");
                break;
            case "5":
                stateImg.setImageResource(R.mipmap.mall_icon_cancled);
                stateTxt.setText("已关闭");
                break;
        }
    }

    @Override
    public void loadFail(String msg, String tag) {
        // Only ends the refresh animation; msg is not shown and the last loaded detail stays on
        // screen.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched here rather than in initData, so it loads on first start and again
        // each time the screen comes back to the foreground.
        ownWarehouseOrderDetail(true);
    }
}
