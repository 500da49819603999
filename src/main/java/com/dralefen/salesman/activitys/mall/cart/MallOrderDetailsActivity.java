/*
 * Shows one mall purchase order fetched by id and lets the user submit, pay for, edit or close it.
 * The order id arrives in the launch extras, and each onResume sends a details request through
 * MallPresenter. Results come back to loadData keyed by a tag; for details, the values are copied
 * into the bound views and the goods adapter. Submit and close go through a confirmation dialog
 * that calls the presenter, and their success, like a balance-paid order, triggers a fresh details
 * request. The submit, pay, edit and close actions all take the order id from the last loaded
 * details in detailsBean.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.MallOrderDetailGoodsAdapter;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.MallCarOrderDetailsBean;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.ui.order.PurchaseOrderPaymentMethodActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallOrderDetailsActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar viewTitle;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.layout_status)
    LinearLayout layoutStatus;
    @BindView(R.id.txt_order_price_xd)
    TextView txtOrderPriceXd;
    @BindView(R.id.txt_order_type_xd)
    TextView txtOrderTypeXd;
    @BindView(R.id.txt_order_count_xd)
    TextView txtOrderCountXd;
    @BindView(R.id.txt_order_price_sj)
    TextView txtOrderPriceSj;
    @BindView(R.id.txt_order_type_sj)
    TextView txtOrderTypeSj;
    @BindView(R.id.txt_order_count_sj)
    TextView txtOrderCountSj;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    @BindView(R.id.txt_order_xdtime)
    TextView txtOrderXdtime;
    @BindView(R.id.txt_order_saler)
    TextView txtOrderSaler;
    @BindView(R.id.txt_order_storehouse)
    TextView txtOrderStorehouse;
    @BindView(R.id.txt_order_send_storehouse)
    TextView txtOrderSendStorehouse;
    @BindView(R.id.txt_order_get_storehouse)
    TextView txtOrderGetStorehouse;
    @BindView(R.id.txt_order_user)
    TextView txtOrderUser;
    @BindView(R.id.txt_order_address)
    TextView txtOrderAddress;
    @BindView(R.id.txt_order_psremarks)
    TextView txtOrderPsremarks;
    @BindView(R.id.txt_order_write)
    TextView txtOrderWrite;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.txt_order_total)
    TextView txtOrderTotal;
    @BindView(R.id.txt_order_count)
    TextView txtOrderCount;
    @BindView(R.id.layout_pay)
    LinearLayout layoutPay;
    @BindView(R.id.txt_order_copy)
    TextView txtOrderCopy;
    @BindView(R.id.txt_status_write)
    TextView txtStatusWrite;
    @BindView(R.id.txt_status_del)
    TextView txtStatusDel;
    @BindView(R.id.txt_status_submit)
    BorderTextView txtStatusSubmit;


    private Intent mIntent;
    /**
     * Replaced wholesale by the order's parts list on each details load; the empty list from
     * initData is only a starting value.
     */
    private List<MallCarBean.ListBean> mMallList;
    private MallOrderDetailGoodsAdapter mMallGoodsListAdapter;
    private String mOrderId;
    private Map<String, Object> mMap;
    /**
     * The most recent details response. The click handlers and the dialog read it without a null
     * check, so they depend on a details load having completed.
     */
    private MallCarOrderDetailsBean detailsBean;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The id is read once here, and every later details request reuses it.
        mOrderId = extras.getString("orderId");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Content is set and views are bound before super.onCreate, so any code the base class
        // runs from onCreate already sees the bound fields.
        setContentView(R.layout.activity_mall_order_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .autoDarkModeEnable(true) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .init();
        // With a transparent status bar and fitsSystemWindows off, content draws under the status
        // bar. Pushing the title bar down by the status bar height keeps it clear, and the cast
        // requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTitle.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        viewTitle.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the edit or payment screen shows
        // status from a fresh request.
        setMallOrderDetailsData();
    }

    @Override
    protected void initData() {
        mMallList = new ArrayList<>();
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        mMallGoodsListAdapter = new MallOrderDetailGoodsAdapter();
        recyclerViewGoods.setAdapter(mMallGoodsListAdapter);

    }

    @Override
    protected void setListener() {
        viewTitle.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number currently displayed, with surrounding whitespace
                // trimmed.
                CommonUtils.copyMsg(MallOrderDetailsActivity.this, txtOrderNum.getText().toString().trim());

            }
        });

        txtStatusSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the 待提交 (pending submission) status asks for confirmation before
                // submitting. Any other status sends a pay request at once, carrying just the
                // order id.
                final MallCarOrderDetailsBean.ListBean bean = detailsBean.getList();
                if (bean.getStatusTxt().equals("待提交")) {
                    showDialog("确认提交", "提交后将进入待付款列表", "submit", 0);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", bean.getId());
                    mvpPresenter.purchaseOrderPay(map);

                }
            }
        });

        txtStatusWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundle = new Bundle();
                // The edit screen is opened with the same orderId key this activity reads from its
                // own extras.
                bundle.putString("orderId", detailsBean.getList().getId());
                readyGo(MallOrderConfirmActivity.class, bundle);
            }
        });

        txtStatusDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends a close request; from this screen the position argument is
                // always 0.
                showDialog("关闭提示", "是否确认关闭采购订单", "close", 0);
            }
        });

    }

    private void setMallOrderDetailsData() {
        // A new map is built per request and holds only the id.
        mMap = new HashMap<>();
        mMap.put("id", StringUtils.getNullOrString(mOrderId));
        mvpPresenter.mallOrderDetails(mMap, true);
    }

    @Override
    public void loadData(Object data, String tag) {
        // The tag names which request produced data and decides what data is cast to.
        switch (tag) {
            case "mallOrderDetails":
                // The status layout is hidden first and shown again only for 待提交 and 待付款. An order
                // in 执行中, for example, ends with that layout gone.
                layoutStatus.setVisibility(View.GONE);
                detailsBean = ((MallCarOrderDetailsBean) data);

                // Status is matched on its display text, so a text not listed here keeps whatever
                // image was set before.
                switch (detailsBean.getList().getStatusTxt()) {
                    case "待提交":
                        imgStatus.setImageResource(R.mipmap.mall_icon_daitijiao);
                        layoutStatus.setVisibility(View.VISIBLE);
                        txtStatusSubmit.setText("提交");
                        break;
                    case "总部待审核":
                        imgStatus.setImageResource(R.mipmap.mall_icon_daishenhe);
                        break;
                    case "待付款":
                        imgStatus.setImageResource(R.mipmap.mall_icon_daifu);
                        layoutStatus.setVisibility(View.VISIBLE);
                        // The pay state hides the edit button and relabels the submit button 付款
                        // (pay), whose click then takes the pay branch.
                        txtStatusWrite.setVisibility(View.GONE);
                        txtStatusSubmit.setVisibility(View.VISIBLE);
                        txtStatusSubmit.setText("付款");
                        break;
                    case "执行中":
                        imgStatus.setImageResource(R.mipmap.mall_icon_zxz);
                        break;
                    case "已完成":
                        imgStatus.setImageResource(R.mipmap.mall_icon_cancled);
                    case "已关闭":
                        imgStatus.setImageResource(R.mipmap.mall_icon_cancled);
                        break;

                }
                // Requested (需求) and supplied (供货) figures are shown side by side: total_amount,
                // kind and buy_count against their final_ counterparts.
                txtOrderPriceXd.setText(detailsBean.getList().getTotal_amount());
                txtOrderPriceSj.setText(detailsBean.getList().getFinal_total_amount());
                txtOrderTypeXd.setText("需求  " + detailsBean.getList().getKind());
                txtOrderTypeSj.setText("供货  " + detailsBean.getList().getFinal_kind());
                txtOrderCountXd.setText("需求  " + detailsBean.getList().getBuy_count());
                txtOrderCountSj.setText("供货  " + detailsBean.getList().getFinal_count());
                txtStatus.setText(detailsBean.getList().getStatusTxt());
                txtOrderNum.setText(detailsBean.getList().getOrder_sn());
                txtOrderXdtime.setText(detailsBean.getList().getCreated_atTime());
                txtOrderSaler.setText(detailsBean.getList().getEmergency_status_txt());
                txtOrderStorehouse.setText(detailsBean.getList().getSupply_org_name());
                txtOrderSendStorehouse.setText(detailsBean.getList().getSend_warehouse_name());
                txtOrderGetStorehouse.setText(detailsBean.getList().getWarehouse_name());
                // Name and mobile share one line, separated by a single space.
                txtOrderUser.setText(detailsBean.getList().getConsignee_name() + " " + detailsBean.getList().getConsignee_mobile());
                txtOrderAddress.setText(detailsBean.getList().getConsignee_address());
                txtOrderAddress.setText(detailsBean.getList().getConsignee_address());
                txtOrderPsremarks.setText(detailsBean.getList().getBuy_remark());
                // The adapter receives the parts list directly, and setNewData replaces the rows
                // shown.
                mMallList = detailsBean.getList().getPartsList();
                mMallGoodsListAdapter.setNewData(mMallList);
                break;
            case "submit":
                showTextDialog("提交成功");
                // After a submit or close succeeds, the details are fetched again so the status
                // and buttons match the new state.
                setMallOrderDetailsData();
                break;
            case "close":
                showTextDialog("关闭成功");
                setMallOrderDetailsData();
                break;
            case "pay":
                PurchaseOrderInfoObject object = (PurchaseOrderInfoObject) data;
                // Only a result code equal to "2012" opens the payment-method screen. An empty or
                // different code is reported as paid from the account balance, and the order is
                // reloaded.
                boolean isStart = !StringUtils.isEmpty(object.getCode()) && object.getCode().equals("2012");
                if (isStart) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", detailsBean.getList().getOrder_sn());
                    // The amount passed on is the requested total_amount, not final_total_amount.
                    bundle.putString("amount", detailsBean.getList().getTotal_amount());
                    readyGo(PurchaseOrderPaymentMethodActivity.class, bundle);
                } else {
                    showTextDialog("账户余额抵扣成功");
                    setMallOrderDetailsData();
                }
                break;
            default:
        }
    }

    @Override
    public void loadFail(String tag, String message) {

    }

    private void showDialog(String title, String content, final String operate, final int position) {
        // The dialog's obj and tag arguments are ignored. The id is read from detailsBean when the
        // user confirms, so it belongs to the latest loaded order.
        new ConfirmDialog(this, title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String tag) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", detailsBean.getList().getId());
                // An operate value other than close or submit sends nothing.
                switch (operate) {
                    case "close":
                        mvpPresenter.purchaseDelteOrder(map, position);
                        break;
                    case "submit":
                        mvpPresenter.purchaseSubmit(map, position);
                        break;
                }
            }

        });
    }

}
