/*
 * Shows the details of one delivery order whose id arrives as an intent extra. initData prepares
 * an empty goods list and calls getDate, which loads the order through the view API and, on
 * success, fills the time, address, carrier, freight, courier, customer and order-number fields
 * and the goods list from the response's task and order sections. setListener wires the back
 * button, a dial button for the consignee number passed in the extras, and three buttons that copy
 * the displayed order numbers. The status bar is made transparent, and the title bar is pushed
 * down by the status bar's height.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.DiliverymanCommodityAdapter;
import com.dralefen.salesman.bean.DiliverymanOrderBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiliverymanOrderDetailsActivityActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_receive_order_time)
    TextView tvReceiveOrderTime;
    @BindView(R.id.tv_distribution_time)
    TextView tvDistributionTime;
    @BindView(R.id.tv_delivery_time_content)
    TextView tvDeliveryTimeContent;
    @BindView(R.id.layout_delivery_time_content)
    LinearLayout layoutDeliveryTimeContent;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_forwarding_time)
    TextView tvForwardingTime;
    @BindView(R.id.layout_forwarding_time)
    LinearLayout layoutForwardingTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_take_stock_name)
    TextView tvTakeStockName;
    @BindView(R.id.tv_take_stock_address)
    TextView tvTakeStockAddress;
    @BindView(R.id.tv_receiving_name)
    TextView tvReceivingName;
    @BindView(R.id.tv_receiving_address)
    TextView tvReceivingAddress;
    @BindView(R.id.tv_mode_of_distribution)
    TextView tvModeOfDistribution;
    @BindView(R.id.tv_carrier)
    TextView tvCarrier;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_shippingNoteNumber)
    TextView tvShippingNoteNumber;
    @BindView(R.id.tv_Logistics_freight)
    TextView tvLogisticsFreight;
    @BindView(R.id.tv_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_delivery_frequency)
    TextView tvDeliveryFrequency;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_shipping_order)
    TextView tvShippingOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_business_order)
    TextView tvBusinessOrder;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_settlement_amount)
    TextView tvSettlementAmount;
    @BindView(R.id.tv_sales_remark)
    TextView tvSalesRemark;

    /**
     * Order id from the launch intent; it is the only argument of the detail request.
     */
    private String id;
    private CrmBaseObserver<DiliverymanOrderBean> diliverymanOrderBeanCrmBaseObserver;
    private DiliverymanCommodityAdapter diliverymanCommodityAdapter;

    private String aging;
    /**
     * Consignee number taken from the extras rather than from the response; the phone button dials
     * it.
     */
    private String consignee_mobile;
    @BindView(R.id.tv_consignment_order_copy)
    TextView tvConsignmentOrderCopy;
    @BindView(R.id.tv_delivery_order_copy)
    TextView tvDeliveryOrderCopy;
    @BindView(R.id.tv_delivery_business_order_copy)
    TextView tvDeliveryBusinessOrderCopy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the fields are
        // filled before the base class's onCreate runs.
        setContentView(R.layout.activity_diliveryman_order_details_activity);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .fitsSystemWindows(false)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认false
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true) //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .init();

        // With fitsSystemWindows(false) the content starts under the transparent status bar, so
        // the title bar gets a top margin equal to the status bar height to stay visible. The cast
        // requires the title bar's layout parameters to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleBar.setLayoutParams(linearParams);

    }

    @Override
    protected void getExtras() {

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        aging = intent.getStringExtra("Aging");
        consignee_mobile = intent.getStringExtra("consignee_mobile");
    }

    @Override
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The list does not take part in nested scrolling or take focus, and setHasFixedSize tells
        // RecyclerView that content changes do not alter its own size.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // The adapter starts empty; getDate's success callback replaces its data with the
        // response's parts list.
        diliverymanCommodityAdapter = new DiliverymanCommodityAdapter(R.layout.item_diliveryman_commodity, null);
        recyclerView.setAdapter(diliverymanCommodityAdapter);
        getDate();
    }

    private void getDate() {

        // Unlike the customer list, this observer is created with true as its second argument and
        // does not override onFailure, so a failed load leaves the fields as the layout defines
        // them.
        diliverymanOrderBeanCrmBaseObserver = new CrmBaseObserver<DiliverymanOrderBean>(this, true) {
            @Override
            public void onSuccess(DiliverymanOrderBean diliverymanOrderBean) {
                tvReceiveOrderTime.setText(diliverymanOrderBean.getTask_list().getSend_order_time());
                tvDistributionTime.setText(diliverymanOrderBean.getTask_list().getDelivery_time());

                // A sign time both fills the delivery-time text and reveals the forwarding-time
                // row. Without one the row is hidden, and the delivery-time text keeps whatever
                // the layout set.
                if (!StringUtils.isEmpty(diliverymanOrderBean.getTask_list().getSign_time())) {
                    tvDeliveryTime.setText(diliverymanOrderBean.getTask_list().getSign_time());
                    layoutForwardingTime.setVisibility(View.VISIBLE);
                } else {

                    layoutForwardingTime.setVisibility(View.GONE);
                }

                tvOrderTime.setText(diliverymanOrderBean.getOrder_list().getCreated_atTime());
                // This repeats the sign-time check so that the forwarding-time text is filled only
                // when its row is shown.
                if (!StringUtils.isEmpty(diliverymanOrderBean.getTask_list().getSign_time())) {
                    tvForwardingTime.setText(diliverymanOrderBean.getTask_list().getSign_time());
                }
                // The warehouse name appears twice on screen, as the pickup name here and again as
                // the warehouse below.
                tvTakeStockName.setText(diliverymanOrderBean.getOrder_list().getWarehouse_name());
                tvTakeStockAddress.setText(diliverymanOrderBean.getOrder_list().getWarehouse_address());
                // Name and mobile share one line, separated by three spaces.
                tvReceivingName.setText(diliverymanOrderBean.getOrder_list().getConsignee_name() + "   " +
                        diliverymanOrderBean.getOrder_list().getConsignee_mobile());
                tvReceivingAddress.setText(diliverymanOrderBean.getOrder_list().getConsignee_address());
                tvModeOfDistribution.setText(diliverymanOrderBean.getOrder_list().getDistribution_methodTxt());
                tvCarrier.setText(diliverymanOrderBean.getOrder_list().getLogistics_name());
                tvAging.setText(diliverymanOrderBean.getOrder_list().getDistribution_timelinessTxt());
                tvShippingNoteNumber.setText(diliverymanOrderBean.getOrder_list().getLogistics_order_sn());
                // The freight value is shown with a yuan sign prefixed and is not formatted
                // further.
                tvLogisticsFreight.setText("¥"+diliverymanOrderBean.getOrder_list().getFreight());
                tvDeliveryName.setText(diliverymanOrderBean.getTask_list().getLogistics_user_name());
                tvDeliveryFrequency.setText(diliverymanOrderBean.getTask_list().getFlight());
                customerTxt.setText(diliverymanOrderBean.getTask_list().getBuy_customer_short_name());
                tvRemarks.setText(diliverymanOrderBean.getOrder_list().getLogistics_remark());
                tvShippingOrder.setText(diliverymanOrderBean.getOrder_list().getSend_order_sn());

                diliverymanCommodityAdapter.setNewData(diliverymanOrderBean.getParts_list());

                tvBusinessOrder.setText(diliverymanOrderBean.getOrder_list().getOrder_sn());
                tvSalesman.setText(diliverymanOrderBean.getOrder_list().getSales_name());
                tvWarehouse.setText(diliverymanOrderBean.getOrder_list().getWarehouse_name());
                tvSalesRemark.setText(diliverymanOrderBean.getOrder_list().getSales_remark());

            }
        };
        CrmRetrofitUtil.getInstance().getApiService().view(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diliverymanOrderBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself. The number is the consignee_mobile extra, not the one shown from the
                // response.
                Intent phoneIntent = new Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + consignee_mobile));
                //启动
                startActivity(phoneIntent);
            }
        });

        tvConsignmentOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each copy button reads the text currently shown, trims it and passes it to
                // CommonUtils.copyMsg. Before the response arrives, it copies the layout's initial
                // text.
                CommonUtils.copyMsg(DiliverymanOrderDetailsActivityActivity.this,
                        tvShippingNoteNumber.getText().toString().trim());
            }
        });

        tvDeliveryOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the shipping order number shown in tvShippingOrder.
                CommonUtils.copyMsg(DiliverymanOrderDetailsActivityActivity.this,
                        tvShippingOrder.getText().toString().trim());
            }
        });

        tvDeliveryBusinessOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the business order number shown in tvBusinessOrder.
                CommonUtils.copyMsg(DiliverymanOrderDetailsActivityActivity.this,
                        tvBusinessOrder.getText().toString().trim());
            }
        });

    }

}
