/*
 * Shows the detail of one own-warehouse order, either inbound or outbound according to the "type"
 * extra, and lets the user act on it according to its status. onResume asks the presenter for the
 * detail by order id, and results return through loadData keyed by a tag. A "detail" result fills
 * the status header, the basic-info rows, the goods list and the totals. Close, examine and submit
 * results trigger a pull refresh that reloads the detail, while delete finishes the screen.
 * loadStatus shows and labels the three bottom buttons, onClick reads the same status to pick a
 * confirm dialog, and showHintDialog turns the dialog's action code into a presenter call.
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
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.OrderDetailBaseInfoObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderDetailObject;
import com.dralefen.salesman.qwj.adapter.OrderDetailBaseInfoAdapter;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnWarehouseOrderDetailGoodsAdapter;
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

/**
 * Implements ILoadView so the presenter can report results through loadData and failures through
 * loadFail.
 */
public class OwnWarehousseOrderDetailActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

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
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_click1)
    TextView click1Txt;
    @BindView(R.id.txt_click2)
    TextView click2Txt;
    @BindView(R.id.txt_click3)
    TextView click3Txt;

    /**
     * Passed to every presenter call; "in" also selects the title, the third basic-info label and
     * whether a closed order offers deletion.
     */
    private String intentType;
    private String orderId;

    /**
     * The latest "detail" result. It stays null until the first load, and onClick and both loaders
     * read it.
     */
    private OwnWarehouseOrderDetailObject detailObject;

    private OrderDetailBaseInfoAdapter baseInfoAdapter = new OrderDetailBaseInfoAdapter();
    private OwnWarehouseOrderDetailGoodsAdapter adapter = new OwnWarehouseOrderDetailGoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the content view exists for whatever
        // the base class does there.
        setContentView(R.layout.activity_ownwarehouse_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key leaves the field null, and initData calls equals on intentType.
        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        titleView.setTitle(intentType.equals("in") ? "自有仓入库单" : "自有仓出库单");
        //设置状态栏透明
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // With a transparent status bar and fitsSystemWindows(false), content draws under the
        // status bar, so the title bar is pushed down by exactly its height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(params);

        refreshLayout.setHeader(new DefaultHeader(this));
        // Only pull-down refresh is used, which is why onLoadmore is empty.
        refreshLayout.setEnableFooter(false);
        basicList.setLayoutManager(new LinearLayoutManager(this));
        basicList.setAdapter(baseInfoAdapter);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
    }

    /**
     * Sends {"id": orderId}. showLoad is true from onResume and false from a pull refresh, where
     * the header already shows progress.
     */
    private void ownWarehouseOrderDetail(boolean showLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);

        mvpPresenter.ownWarehouseOrderDetail(intentType, params, showLoad);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    }

    /**
     * Each button's meaning follows the status set up in loadStatus. Button 1 is delete (code 4)
     * at status "3" and close (code 1) otherwise. Button 3 is visible only at "0" and always
     * submits (code 3).
     */
    @OnClick({R.id.txt_click1, R.id.txt_click2, R.id.txt_click3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_click1:
                if (detailObject.getStatus().equals("3")) {
                    //删除
                    showHintDialog("是否确认删除该订单？", 4);
                } else {
                    //关闭
                    showHintDialog("是否确认关闭该订单？", 1);
                }
                break;
            case R.id.txt_click2:
                Bundle bundle = new Bundle();
                // At status "1" button 2 examines (code 2). Otherwise (status "0", labelled edit)
                // it opens the update screen with the same order id and type, and onResume reloads
                // on return.
                if (detailObject.getStatus().equals("1")) {
                    //审核
                    showHintDialog("是否确认提交审核？", 2);
                } else {
                    bundle.putString("orderId", orderId);
                    bundle.putString("type", intentType);
                    readyGo(OwnWarehouseOrderUpdateActivity.class, bundle);
                }
                break;
            case R.id.txt_click3:
                showHintDialog("提交后将进入待审核列表，是否确认提交？", 3);
                break;
        }
    }

    /**
     * The code selects the presenter action: 1 close, 2 examine, 3 submit, 4 delete. Nothing is
     * sent unless the user confirms, and any other code sends nothing.
     */
    private void showHintDialog(String text, int type) {
        HintDialogUtils.showHintDialog(OwnWarehousseOrderDetailActivity.this, text, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String value) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", orderId);

                switch (type) {
                    case 1:
                        mvpPresenter.ownWarehouseOrderClose(intentType, params);
                        break;
                    case 2:
                        mvpPresenter.ownWarehouseOrderExamine(intentType, params);
                        break;
                    case 3:
                        mvpPresenter.ownWarehouseOrderSubmit(intentType, params);
                        break;
                    case 4:
                        mvpPresenter.ownWarehouseOrderDelete(intentType, params);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String typeTag) {
        // The refresh is finished first for every tag so the header stops spinning whichever
        // result arrives.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (typeTag) {
            case "detail":
                detailObject = (OwnWarehouseOrderDetailObject) object;
                loadStatus();
                loadBasicInfo();
                adapter.setNewData(detailObject.getDetail());
                // Shows the number of goods kinds and the total quantity, both formatted through
                // CommonUtils.getNumber.
                countTxt.setText("共选商品" + CommonUtils.getNumber(detailObject.getKind()) + "种   总数量 " + CommonUtils.getNumber(detailObject.getBuy_count()));
                totalTxt.setText("¥" + CommonUtils.getNumber(detailObject.getBuy_money()));
                break;
            case "close":
                showTextDialog("关闭成功");
                // callFresh runs onRefresh, which reloads the detail without the loading dialog so
                // the new status redraws the buttons.
                refreshLayout.callFresh();
                break;
            case "examine":
                showTextDialog("审核成功");
                refreshLayout.callFresh();
                break;
            case "submit":
                showTextDialog("提交成功");
                refreshLayout.callFresh();
                break;
            case "delete":
                showTextDialog("删除成功");
                // A deleted order has nothing left to show, so the screen closes instead of
                // refreshing.
                finish();
                break;
        }
    }

    /**
     * 加载基础信息
     */
    private void loadBasicInfo() {
        List<OrderDetailBaseInfoObject> list = new ArrayList<>();

        // Labels and values pair by index, so both arrays must keep the same six entries in the
        // same order.
        String[] leftInfos = {"订单编号", "客户", intentType.equals("in") ? "入库方" : "组织", "备注", "制单人/时间", "审核人/时间"};
        String[] rightInfos = {detailObject.getOrder_sn(), detailObject.getBuy_org_name(), detailObject.getOrg_name(),
                StringUtils.isEmpty(detailObject.getRemark()) ? "暂无" : detailObject.getRemark(),
                StringUtils.isEmpty(detailObject.getCreated_name()) && StringUtils.isEmpty(detailObject.getCreated_at()) ? "" : detailObject.getCreated_name() + "/" + detailObject.getCreated_at(),
                StringUtils.isEmpty(detailObject.getCheck_name()) && StringUtils.isEmpty(detailObject.getCheck_time()) ? "" : detailObject.getCheck_name() + "/" + detailObject.getCheck_time()};
        for (int i = 0; i < leftInfos.length; i++) {
            list.add(new OrderDetailBaseInfoObject(leftInfos[i], rightInfos[i]));
        }

        baseInfoAdapter.setNewData(list);
    }

    /**
     * 设置订单状态
     */
    private void loadStatus() {
        // Every button is hidden first so that buttons from a previous status do not linger after
        // a refresh.
        click1Txt.setVisibility(View.GONE);
        click2Txt.setVisibility(View.GONE);
        click3Txt.setVisibility(View.GONE);

        // "0" shows all three buttons with button 2 relabelled, "1" shows buttons 1 and 2, and "2"
        // shows none. "3" relabels and shows button 1 only for "in" orders. Any other value leaves
        // all buttons hidden and the header image and text unchanged.
        switch (detailObject.getStatus()) {
            case "0":
                stateImg.setImageResource(R.mipmap.mall_icon_daitijiao);
                stateTxt.setText("待提交");
                click1Txt.setVisibility(View.VISIBLE);
                click2Txt.setVisibility(View.VISIBLE);
                click2Txt.setText("修改");
                click3Txt.setVisibility(View.VISIBLE);
                break;
            case "1":
                stateImg.setImageResource(R.mipmap.mall_icon_daishenhe);
                stateTxt.setText("待审核");
                click1Txt.setVisibility(View.VISIBLE);
                click2Txt.setVisibility(View.VISIBLE);
                click2Txt.setText("审核");
                break;
            case "2":
                stateImg.setImageResource(R.mipmap.mall_icon_comp);
                stateTxt.setText("已完成");
                break;
            case "3":
                stateImg.setImageResource(R.mipmap.mall_icon_cancled);
                stateTxt.setText("已关闭");
                if ("in".equals(intentType)) {
                    click1Txt.setText("删除");
                    click1Txt.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        // A failure only stops the refresh header; this method shows no message.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after the update
        // screen, and shows the loading indicator.
        ownWarehouseOrderDetail(true);
    }
}
