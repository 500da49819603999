/*
 * Shows one quotation's details. The salesOrderId from the launching Intent is sent to
 * querySalesOrderDetails, and the returned bean fills the customer, order, consignee and logistics
 * text views, a status icon, and a RecyclerView of part rows. Views are bound in onCreate,
 * getExtras reads the id, initData sets up the list and starts the request, and setListener wires
 * two clicks: back navigation, and a tap on the customer block that opens
 * MineCustomDetailsActivity with the customer id from the last loaded bean. A single observer
 * field is destroyed before each new request and again in onDestroy.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.bean.SalesOrderDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderDetailsAdapter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuotationDetailsActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.order_pay)
    TextView orderPay;
    @BindView(R.id.tv_sales_order_details_type)
    TextView tvSalesOrderDetailsType;
    @BindView(R.id.tv_sales_order_details_count)
    TextView tvSalesOrderDetailsCount;
    @BindView(R.id.tv_sales_order_details_total_amount)
    TextView tvSalesOrderDetailsTotalAmount;
    @BindView(R.id.tv_sales_order_details_salesman)
    TextView tvSalesOrderDetailsSalesman;
    @BindView(R.id.tv_sales_order_details_salesman_remark)
    TextView tvSalesOrderDetailsSalesmanRemark;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sales_order_details_address_name_phone)
    TextView tvSalesOrderDetailsAddressNamePhone;
    @BindView(R.id.tv_sales_order_details_address)
    TextView tvSalesOrderDetailsAddress;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.layout_order_customer)
    LinearLayout layoutOrderCustomer;


    @BindView(R.id.tv_sales_order_details_sendMode)
    TextView tvSalesOrderDetailsSendMode;
    @BindView(R.id.tv_sales_order_details_sendPeople)
    TextView tvSalesOrderDetailsSendPeople;
    @BindView(R.id.tv_sales_order_details_sendNumber)
    TextView tvSalesOrderDetailsSendNumber;
    @BindView(R.id.tv_sales_order_details_sendTime)
    TextView tvSalesOrderDetailsSendTime;
    @BindView(R.id.tv_sales_order_details_sendAmount)
    TextView tvSalesOrderDetailsSendAmount;
    @BindView(R.id.tv_sales_order_details_sendRemark)
    TextView tvSalesOrderDetailsSendRemark;


    /**
     * Part rows of the loaded order; null until a response arrives, then replaced by the bean's
     * parts list.
     */
    private List<SalesOrderDetailsBean.PartsListBean> mDetailsList;
    /**
     * Launching Intent, kept so the customer click can reuse it.
     */
    private Intent intent;
    /**
     * 订单号
     **/
    private String mSalesOrderId = "";
    /**
     * Request parameters, rebuilt for every request and holding only the order id.
     */
    private Map<String, Object> map;
    /**
     * Observer of the current details request, kept so it can be destroyed on reload or when the
     * screen goes away.
     */
    private CrmBaseObserver<SalesOrderDetailsBean> mSalesOrderDetailsObserver;
    private SalesOrderDetailsAdapter mSalesOrderDetailsAdapter;
    /**
     * Set from the response; it stays empty until a load succeeds, so a customer tap before that
     * passes an empty id.
     */
    private String mCustomerId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so whatever the base class
        // runs there already finds the bound views.
        setContentView(R.layout.activity_quotation_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Null if the launcher gave no salesOrderId extra; the value goes into the request map as
        // it is.
        mSalesOrderId = intent.getStringExtra("salesOrderId");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // The adapter starts with mDetailsList, which is still null here; rows arrive later
        // through setNewData.
        mSalesOrderDetailsAdapter = new SalesOrderDetailsAdapter(R.layout.item_sales_order_details, mDetailsList);
        recyclerView.setAdapter(mSalesOrderDetailsAdapter);
        setSalesOrderDetailsData();
    }

    /**
     * 订单详情
     **/
    private void setSalesOrderDetailsData() {
        // Destroy any previous observer so only one details request reports back into the views.
        if (mSalesOrderDetailsObserver != null) {
            mSalesOrderDetailsObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", mSalesOrderId);
        // onSuccess runs on the main thread because of observeOn below, so it can write the views
        // directly.
        mSalesOrderDetailsObserver = new CrmBaseObserver<SalesOrderDetailsBean>(this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SalesOrderDetailsBean mDetailsBean) {
                mCustomerId = mDetailsBean.getBuy_customer_id();
                // Area text A1 and customer name Foo give [A1]Foo.
                customName.setText("[" + mDetailsBean.getCustomer_area_idTxt() + "]"
                        + mDetailsBean.getBuy_customer_name());
                orderNumber.setText(mDetailsBean.getCreated_atTime() + " " + mDetailsBean.getOrder_sn());
                orderPay.setText(mDetailsBean.getPay_statusTxt() + "|"
                        + mDetailsBean.getDistribution_methodTxt());
                tvSalesOrderDetailsType.setText(mDetailsBean.getKind());
                // Appending an empty string turns the count into a String before it is passed to
                // setText.
                tvSalesOrderDetailsCount.setText(mDetailsBean.getCount() + "");
                tvSalesOrderDetailsTotalAmount.setText(mDetailsBean.getTotal_amount());
                tvSalesOrderDetailsSalesman.setText(mDetailsBean.getSales_name() + " " +
                        mDetailsBean.getSales_mobile());
                tvSalesOrderDetailsSalesmanRemark.setText("销售备注：" + mDetailsBean.getSales_remark());

                tvSalesOrderDetailsAddressNamePhone.setText(mDetailsBean.getConsignee_name() + " " + mDetailsBean.getConsignee_mobile());
                tvSalesOrderDetailsAddress.setText(mDetailsBean.getConsignee_address());

                // Each logistics field falls back to "-" when StringUtils.isEmpty reports it
                // empty, so no row is left blank.
                tvSalesOrderDetailsSendMode.setText(StringUtils.isEmpty(mDetailsBean.getDistribution_methodTxt()) ? "-" : mDetailsBean.getDistribution_methodTxt());
                tvSalesOrderDetailsSendPeople.setText(StringUtils.isEmpty(mDetailsBean.getLogistics_name()) ? "-" : mDetailsBean.getLogistics_name());
                tvSalesOrderDetailsSendNumber.setText("托运单号：" + (StringUtils.isEmpty(mDetailsBean.getLogistics_order_sn()) ? "-" : mDetailsBean.getLogistics_order_sn()));
                tvSalesOrderDetailsSendTime.setText("配送时效：" + (StringUtils.isEmpty(mDetailsBean.getDistribution_timelinessTxt()) ? "-" : mDetailsBean.getDistribution_timelinessTxt()));
                // Pay type text and freight are joined with a space: pay type X and freight 12
                // give 物流运费：X 12, and both empty give 物流运费： -.
                tvSalesOrderDetailsSendAmount.setText("物流运费：" + (StringUtils.isEmpty(mDetailsBean.getLogistics_pay_typeTxt()) ? "" : mDetailsBean.getLogistics_pay_typeTxt()) +
                        (StringUtils.isEmpty(mDetailsBean.getFreight()) ? " -" : (" " + mDetailsBean.getFreight())));
                tvSalesOrderDetailsSendRemark.setText(StringUtils.isEmpty(mDetailsBean.getLogistics_remark()) ? "-" : mDetailsBean.getLogistics_remark());
                tvOrderState.setText(mDetailsBean.getStatusTxt());

                Drawable drawable;
                // The icon is chosen by exact match on the status text: order_icon_ok and
                // order_icon_close for the two listed texts, order_icon_stay for any other status.
                if (StringUtils.isEquals(mDetailsBean.getStatusTxt(), "已完成")) {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_ok);
                } else if (StringUtils.isEquals(mDetailsBean.getStatusTxt(), "已关闭")) {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_close);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_stay);
                }

                // The gap of 8 is in pixels between icon and text; the icon goes on the left at
                // its intrinsic size.
                tvOrderState.setCompoundDrawablePadding(8);
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


                mDetailsList = mDetailsBean.getPartsList();
                mSalesOrderDetailsAdapter.setNewData(mDetailsList);
                // An order with no parts gets the placeholder view instead of a bare empty list.
                if (mDetailsList.size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // The network call runs on an IO thread, and results are delivered to the observer on the
        // main thread.
        CrmRetrofitUtil.getInstance().getApiService()
                .querySalesOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrderDetailsObserver);
    }

    /**
     * Builds the empty-state view with its message and image and hands it to the adapter as its
     * empty view.
     */
    private void setEmptyLayout() {
        View mBaseView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView mTextViewEmpty = (TextView) mBaseView.findViewById(R.id.tv_dataEmpty);
        mTextViewEmpty.setText("暂无记录");
        ImageView mImageView = (ImageView) mBaseView.findViewById(R.id.img_dataEmpty);
        mImageView.setBackgroundResource(R.mipmap.vin_icon_default);
        mSalesOrderDetailsAdapter.setEmptyView(mBaseView);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutOrderCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the incoming Intent, so its salesOrderId extra travels along with the new
                // id extra.
                intent.setClass(QuotationDetailsActivity.this, MineCustomDetailsActivity.class);
                intent.putExtra("id", mCustomerId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cleanup as before a reload: the last observer is destroyed when the screen goes
        // away.
        if (mSalesOrderDetailsObserver != null) {
            mSalesOrderDetailsObserver.destroy();
        }
    }
}
