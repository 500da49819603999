/*
 * Shows one distribution order fetched by id and lets its creator submit, edit or close it. The id
 * arrives in getBundleExtras, onResume calls requestOrderDetail, and the presenter answers through
 * loadData or loadFail keyed by a tag string. The "detail" answer is stored in detailObject, which
 * the status, click and image handlers all read afterwards. loadOrderStatus turns a status code
 * into an icon, a label and the visibility of the action bars. Submit and close go through a
 * confirm dialog, and when loadData receives their tags only the status shown on screen changes.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.sell.DistributionOrderDetailObject;
import com.dralefen.salesman.qwj.adapter.order.OrderDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.NoDoubleClickUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 铺货订单详情
 */
public class DistributionOrderDetailActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.img_status)
    ImageView statusImg;

    @BindView(R.id.txt_status)
    TextView statusTxt;

    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;

    @BindView(R.id.list_order_goods)
    RecyclerView orderGoodsList;

    @BindView(R.id.txt_order_write)
    TextView orderWriteTxt;

    @BindView(R.id.txt_order_count)
    TextView goodsCountTxt;

    @BindView(R.id.txt_order_total)
    TextView orderTotalTxt;

    @BindView(R.id.txt_order_num)
    TextView orderNumberTxt;

    @BindView(R.id.txt_order_xdtime)
    TextView orderXdtimeTxt;

    @BindView(R.id.txt_order_create)
    TextView orderCreateTxt;

    @BindView(R.id.txt_order_check)
    TextView orderCheckTxt;

    @BindView(R.id.txt_order_storehouse)
    TextView orderStorehouseTxt;

    @BindView(R.id.txt_order_user)
    TextView orderUserTxt;

    @BindView(R.id.txt_order_address)
    TextView orderAdressTxt;

    @BindView(R.id.txt_order_date)
    TextView orderDateTxt;

    @BindView(R.id.list_agreement)
    MyGridView agreementList;

    @BindView(R.id.txt_order_remarks)
    TextView orderRemarksTxt;

    @BindView(R.id.layout_status)
    LinearLayout statusLayout;

    @BindView(R.id.layout_status_dtj)
    LinearLayout statusDtjLayout;

    private OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();

    /**
     * Images of the attached agreement; built in initData with an empty list and deletion hidden,
     * so the grid is read-only.
     */
    private GridViewImageMax3Adapter imageAdapter;

    /**
     * Last loaded order, null until the first "detail" result; the click handlers return early
     * while it is null, and loadOrderStatus reads its creator id for codes "0" and "1".
     */
    private DistributionOrderDetailObject detailObject;

    /**
     * Order id from the "orderId" extra; stays null when the extra is absent and is sent as-is in
     * every detail request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the views already exist while that
        // call proceeds.
        setContentView(R.layout.activity_distribution_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId")) {
            id = extras.getString("orderId");
        }
    }

    @Override
    protected void initData() {
        // The status bar is transparent and the window does not fit system windows, so the layout
        // draws under the status bar; dark icons keep it readable.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // Pushes the title bar down by the status bar height so it is not covered, since the
        // content now starts at the top of the screen.
        lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(lp);

        refreshLayout.setHeader(new DefaultHeader(this));
        // Only pull-to-refresh is used; with the footer off, the load-more callback in setListener
        // stays empty.
        refreshLayout.setEnableFooter(false);

        orderGoodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType("3");
        orderGoodsList.setAdapter(adapter);

        imageAdapter = new GridViewImageMax3Adapter(this, new ArrayList<>());
        imageAdapter.setShowDel(false);
        agreementList.setAdapter(imageAdapter);
    }

    /**
     * Sends the single "id" parameter to the presenter; showDialog is true from onResume and false
     * from pull-to-refresh, where the pull header is already visible.
     */
    public void requestOrderDetail(boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.distributionOrderDetail(map, showDialog);
    }

    @Override
    public void loadData(Object object, String tag) {
        // Stops the refresh header for every tag, not only "detail"; the null check covers a
        // result arriving after unbind has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (tag) {

            case "detail":
                detailObject = (DistributionOrderDetailObject) object;
                // The status is applied only after detailObject is assigned, because
                // loadOrderStatus reads the creator id from it.
                loadOrderStatus(detailObject.getStatus());

                storeNameTxt.setText(detailObject.getBuy_customer_name());

                adapter.setNewData(detailObject.getPartsList());

                goodsCountTxt.setText("共选商品" + CommonUtils.getNumber(detailObject.getOrder_kind()) + "种" + "   " + "总数量 " +CommonUtils.getNumber( detailObject.getOrder_count()));

                orderTotalTxt.setText("¥" + CommonUtils.thousandSeparator(detailObject.getOrder_total_amount()));
                orderNumberTxt.setText(detailObject.getOrder_sn());
                orderXdtimeTxt.setText(detailObject.getCreated_time());
                orderCreateTxt.setText(detailObject.getCreated_user());
                orderCheckTxt.setText(detailObject.getCheck_name());
                orderStorehouseTxt.setText(detailObject.getSend_warehouse_name());
                orderUserTxt.setText(detailObject.getBuy_customer_name() + "  " + detailObject.getConsignee_mobile());
                orderAdressTxt.setText(detailObject.getAddress());
                orderDateTxt.setText(detailObject.getEnd_time());
                orderRemarksTxt.setText(detailObject.getRemark());

                // The image field is one string split into a list for the grid; the item click
                // handler splits it again, so both use the same positions.
                List<Object> list = ListStringMutualUtils.stringToList(detailObject.getApply_image_info());
                imageAdapter.updata(list);
                break;
            // Closing and submitting do not refetch; the status moves to "5" (closed) or "1"
            // (awaiting review) on screen, and the next onResume reloads the full order.
            case "close":
                loadOrderStatus("5");
                break;

            case "submit":
                loadOrderStatus("1");
                break;
        }
    }

    /**
     * Hides the edit link and both action bars first, so each call rebuilds visibility from
     * scratch and an unknown code leaves all hidden with the old icon and label. Actions appear
     * only when the creator id equals the stored user id: code "0" (awaiting submission) shows the
     * edit link and both bars, code "1" (awaiting review) only the outer bar. Codes "2" to "5" are
     * display-only.
     */
    private void loadOrderStatus(String status) {
        orderWriteTxt.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);
        statusDtjLayout.setVisibility(View.GONE);

        if (status.equals("0")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
            statusTxt.setText("待提交");

            if (detailObject.getCreated_id().equals(ShareUtils.getUserId())) {
                orderWriteTxt.setVisibility(View.VISIBLE);
                statusLayout.setVisibility(View.VISIBLE);
                statusDtjLayout.setVisibility(View.VISIBLE);
            }


        } else if (status.equals("1")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daishenhe);
            statusTxt.setText("待审核");

            if (detailObject.getCreated_id().equals(ShareUtils.getUserId())) {
                statusLayout.setVisibility(View.VISIBLE);
            }


        } else if (status.equals("2")) {
            statusImg.setImageResource(R.mipmap.mall_icon_daichuku);
            statusTxt.setText("待出库");

        } else if (status.equals("3")) {
            statusImg.setImageResource(R.mipmap.mall_icon_yichuku);
            statusTxt.setText("已出库");

        } else if (status.equals("4")) {
            statusImg.setImageResource(R.mipmap.mall_icon_comp);
            statusTxt.setText("已完成");

        } else if (status.equals("5")) {
            statusImg.setImageResource(R.mipmap.mall_icon_cancled);
            statusTxt.setText("已关闭");

        }

    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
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
                requestOrderDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        agreementList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // Ignored while a previous tap is still within the double-click window, so only
                // one preview dialog opens.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                List<Object> val = ListStringMutualUtils.stringToList(detailObject.getApply_image_info());
                // The tapped position indexes the freshly split list; an empty or missing image
                // string opens nothing.
                if (val == null || val.size() == 0) return;
                new MyImageDialog(DistributionOrderDetailActivity.this, val.get(position)).show();
            }
        });
    }

    @OnClick({R.id.img_store_tel, R.id.txt_order_copy, R.id.txt_order_write, R.id.txt_status_submit, R.id.txt_status_write, R.id.txt_status_delete})
    public void onClick(View view) {
        // Both guards run before the switch, so no button acts before the first detail result is
        // loaded.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // the order detail has not been loaded yet
        if (detailObject == null) return;
        // Every branch gets the order id, but the bundle is passed on only for the two edit
        // screens.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", detailObject.getId());
        switch (view.getId()) {
            case R.id.img_store_tel:
                CommonUtils.tel(this, detailObject.getConsignee_mobile());
                break;
            case R.id.txt_order_copy:
                CommonUtils.copyMsg(this, detailObject.getOrder_sn());
                break;
            case R.id.txt_order_write:
                // The part editor also needs the buying customer's organisation id.
                bundle.putString("customerId", detailObject.getBuy_org_id());
                readyGo(DistributionOrderEditPartActivity.class, bundle);
                break;
            case R.id.txt_status_submit:
                showDialog("确认提交", "此单将进入待确认列表", "submit");
                break;
            case R.id.txt_status_write:
                // The bill editor receives the whole loaded order as a Parcelable rather than
                // refetching it.
                bundle.putParcelable("bill", detailObject);
                readyGo(DistributionOrderEditBillActivity.class, bundle);
                break;
            case R.id.txt_status_delete:
                showDialog("关闭提示", "是否确认关闭铺货订单", "close");
                break;
        }
    }

    private void showDialog(String title, String msg, String tag) {
        // The tag picks the request sent on confirmation: "submit" calls distributionSubmit and
        // "close" calls distributionCloseOrder, each with only the order id; loadData handles the
        // same two tags by updating the status locally.
        new ConfirmDialog(this, title, msg, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String msg) {
                Map<String, String> map = new HashMap<>();
                map.put("id", detailObject.getId());
                switch (tag) {
                    case "submit":
                        mvpPresenter.distributionSubmit(map, 0);
                        break;
                    case "close":
                        mvpPresenter.distributionCloseOrder(map, 0);
                        break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with a progress dialog on every resume, including the first and each return from
        // the edit screens, so changes made there are shown.
        requestOrderDetail(true);
    }
}
