/*
 * Shows one sales order, whose ID comes from the launching intent's "salesOrderId" extra. initData
 * sets up the parts list and requests the order details. Requests go through the Retrofit API
 * service, with the subscription on the IO scheduler and results delivered on the main thread, and
 * each has a CrmBaseObserver whose onSuccess fills the views. The delete and close buttons share
 * one observer field: delete finishes the screen on success, while close reloads the details. The
 * customer row reuses the launching intent to open the customer details screen with the customer
 * ID saved from the last successful load.
 */
package com.dralefen.salesman.activitys.salesOrder;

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

import com.blankj.utilcode.util.ToastUtils;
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
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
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
    @BindView(R.id.tv_sales_order_details_address_name_phone)
    TextView tvSalesOrderDetailsAddressNamePhone;
    @BindView(R.id.tv_sales_order_details_address)
    TextView tvSalesOrderDetailsAddress;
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
    @BindView(R.id.layout_details_order)
    AutoLinearLayout layoutDetailsOrder;
    @BindView(R.id.tv_details_del_order)
    TextView tvDetailsDelOrder;
    @BindView(R.id.tv_details_close_order)
    TextView tvDetailsCloseOrder;
    @BindView(R.id.tv_details_update_order)
    TextView tvDetailsUpdateOrder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Still null when the adapter is built in initData; it is replaced by the parts list on each
     * successful details load.
     */
    private List<SalesOrderDetailsBean.PartsListBean> mDetailsList;
    private String mSalesOrderId = "";
    private SalesOrderDetailsAdapter mSalesOrderDetailsAdapter;
    /**
     * Kept in a field so onDestroy can destroy the observer of the running details request.
     */
    private CrmBaseObserver<SalesOrderDetailsBean> mSalesOrderDetailsObserver;
    /**
     * The launching intent is kept and later retargeted for the customer row, so every extra it
     * arrived with, including salesOrderId, is passed along to the customer screen.
     */
    private Intent intent;
    @BindView(R.id.tv_sales_order_warehouse)
    TextView tvSalesOrderWarehouse;
    @BindView(R.id.layout_sales_order_warehouse)
    LinearLayout layoutSalesOrderWarehouse;
    @BindView(R.id.tv_sales_order_details_out_stock_count)
    TextView tvSalesOrderDetailsOutStockCount;
    @BindView(R.id.tv_sales_order_details_out_stock_amount)
    TextView tvSalesOrderDetailsOutStockAmount;
    @BindView(R.id.layout_order_customer)
    LinearLayout layoutOrderCustomer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_order_details);
        // Binding happens right after setContentView, because the bound views only exist once the
        // layout has been inflated, and before super.onCreate.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        mSalesOrderId = intent.getStringExtra("salesOrderId");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // mDetailsList is still null here, so the list starts empty until setNewData runs in the
        // details callback.
        mSalesOrderDetailsAdapter = new SalesOrderDetailsAdapter(R.layout.item_sales_order_details, mDetailsList);
        recyclerView.setAdapter(mSalesOrderDetailsAdapter);

        setSalesOrderDetailsData();
    }

    private void setSalesOrderDetailsData() {
        // Builds a fresh request map on every call, holding the order ID and an editMark of 1; the
        // close callback also calls this method, so it rebuilds the map for that reload.
        map = new HashMap<>();
        map.put("id", mSalesOrderId);
        map.put("editMark", 1);
        mSalesOrderDetailsObserver = new CrmBaseObserver<SalesOrderDetailsBean>(this, true) {
            @Override
            public void onSuccess(SalesOrderDetailsBean salesOrderDetailsBean) {
                // Saved for the customer row's click handler; until a load succeeds it stays "",
                // and that is the ID passed on.
                mCustomerId = salesOrderDetailsBean.getBuy_customer_id();
                customName.setText("[" + salesOrderDetailsBean.getCustomer_area_idTxt() + "]" + salesOrderDetailsBean.getBuy_short_name());
                // Drops the last nine characters of the creation time before the order number: a
                // 19-character value keeps characters 0 to 9 and is followed by a space and the
                // order number; with no time, only a space and the order number are shown.
                if (!StringUtils.isEmpty(salesOrderDetailsBean.getCreated_atTime()))
                    orderNumber.setText(salesOrderDetailsBean.getCreated_atTime().substring(0, salesOrderDetailsBean.getCreated_atTime().length() - 9) + " " + salesOrderDetailsBean.getOrder_sn());
                else
                    orderNumber.setText(" " + salesOrderDetailsBean.getOrder_sn());
                orderPay.setText(salesOrderDetailsBean.getPay_statusTxt() + "|" + salesOrderDetailsBean.getDistribution_methodTxt());
                tvSalesOrderDetailsOutStockCount.setText(salesOrderDetailsBean.getFinal_count());
                tvSalesOrderDetailsOutStockAmount.setText("¥" + salesOrderDetailsBean.getFinal_total_amount());
                tvSalesOrderDetailsType.setText(salesOrderDetailsBean.getKind());
                // Appending "" makes the argument a String, so the CharSequence overload of
                // setText is the one called.
                tvSalesOrderDetailsCount.setText(salesOrderDetailsBean.getCount() + "");
                tvSalesOrderDetailsTotalAmount.setText("¥" + salesOrderDetailsBean.getTotal_amount());
                tvSalesOrderDetailsSalesman.setText(salesOrderDetailsBean.getSales_name() + " " + salesOrderDetailsBean.getSales_mobile());
                tvSalesOrderDetailsSalesmanRemark.setText("销售备注：" + salesOrderDetailsBean.getSales_remark());
                // The ternary covers the whole concatenation: an empty consignee name shows the
                // placeholder alone, otherwise the name, a space and the mobile number are shown.
                tvSalesOrderDetailsAddressNamePhone.setText(StringUtils.isEmpty(salesOrderDetailsBean.getConsignee_name()) ? "暂无" : salesOrderDetailsBean.getConsignee_name() + " " + salesOrderDetailsBean.getConsignee_mobile());
                tvSalesOrderDetailsAddress.setText(salesOrderDetailsBean.getConsignee_address());
                tvSalesOrderDetailsSendMode.setText(StringUtils.isEmpty(salesOrderDetailsBean.getDistribution_methodTxt()) ? "-" : salesOrderDetailsBean.getDistribution_methodTxt());
                tvSalesOrderDetailsSendPeople.setText(StringUtils.isEmpty(salesOrderDetailsBean.getLogistics_name()) ? "-" : salesOrderDetailsBean.getLogistics_name());
                tvSalesOrderDetailsSendNumber.setText("托运单号：" + (StringUtils.isEmpty(salesOrderDetailsBean.getLogistics_order_sn()) ? "-" : salesOrderDetailsBean.getLogistics_order_sn()));
                tvSalesOrderDetailsSendTime.setText("配送时效：" + (StringUtils.isEmpty(salesOrderDetailsBean.getDistribution_timelinessTxt()) ? "-" : salesOrderDetailsBean.getDistribution_timelinessTxt()));
                // Builds the label, then the pay type text or nothing, then " -" or a space and
                // the freight; with an empty pay type and a freight of "20", the text is the label
                // followed by " 20".
                tvSalesOrderDetailsSendAmount.setText("物流运费：" + (StringUtils.isEmpty(salesOrderDetailsBean.getLogistics_pay_typeTxt()) ? "" : salesOrderDetailsBean.getLogistics_pay_typeTxt()) + (StringUtils.isEmpty(salesOrderDetailsBean.getFreight()) ? " -" : " " + salesOrderDetailsBean.getFreight()));
                tvSalesOrderDetailsSendRemark.setText(StringUtils.isEmpty(salesOrderDetailsBean.getLogistics_remark()) ? "-" : salesOrderDetailsBean.getLogistics_remark());
                tvOrderState.setText(salesOrderDetailsBean.getStatusTxt());
                Drawable drawable;
                // The icon is chosen by exact comparison of the status text with the completed and
                // closed labels; any other status, including an empty one, gets the pending icon.
                if (StringUtils.isEquals(salesOrderDetailsBean.getStatusTxt(), "已完成")) {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_ok);
                } else if (StringUtils.isEquals(salesOrderDetailsBean.getStatusTxt(), "已关闭")) {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_close);
                } else {
                    drawable = getResources().getDrawable(R.mipmap.order_icon_stay);
                }
                // The icon goes on the left at its intrinsic size, 8 pixels from the text, and it
                // is set again on each load, so a reload after closing swaps it.
                tvOrderState.setCompoundDrawablePadding(8);
                tvOrderState.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mDetailsList = salesOrderDetailsBean.getPartsList();
                mSalesOrderDetailsAdapter.setNewData(mDetailsList);
                // When the order has no parts, the adapter gets the empty view so the list shows a
                // "no records" message instead of blank space.
                if (mDetailsList.size() == 0) {
                    setEmptyLayout();
                }
                tvSalesOrderWarehouse.setText(salesOrderDetailsBean.getWarehouse_name());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrderDetailsObserver);
    }


    private Map<String, Object> map;
    private String mCustomerId = "";
    private CrmBaseObserver<Object> mSalesOrderDelObserver;

    private void setSalesOrderDelData() {
        // Delete and close share this field, so starting either request destroys whichever of the
        // two observers was created last before the new one replaces it.
        if (mSalesOrderDelObserver != null) mSalesOrderDelObserver.destroy();
        mSalesOrderDelObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("删除成功");
                // A deleted order no longer exists, so the screen closes instead of reloading.
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderDel(mSalesOrderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrderDelObserver);
    }

    private void setSalesOrderCloseData() {
        if (mSalesOrderDelObserver != null) mSalesOrderDelObserver.destroy();
        mSalesOrderDelObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("关闭成功");
                // Reloads the details after closing, so the status text, icon and other fields
                // show the order's new state from the server.
                setSalesOrderDetailsData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderColse(mSalesOrderId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrderDelObserver);
    }

    /**
     * 加载空布局
     */
    private void setEmptyLayout() {
        // Inflated with no parent; the adapter attaches the view itself through setEmptyView.
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无记录");
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        // The image resource is applied as the background, not the image source, of the empty
        // view's ImageView.
        imgDataEmpty.setBackgroundResource(R.mipmap.vin_icon_default);
        mSalesOrderDetailsAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvDetailsDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSalesOrderDelData();
            }
        });
        tvDetailsCloseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSalesOrderCloseData();
            }
        });
        layoutOrderCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setClass retargets the same intent object, so every extra from the launch stays
                // on it, and each click rewrites "id" with the current customer ID.
                intent.setClass(SalesOrderDetailsActivity.this, MineCustomDetailsActivity.class);
                intent.putExtra("id", mCustomerId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each observer is checked for null, since the delete or close request may never have been
        // started; destroying them ends any result still pending for this screen.
        super.onDestroy();
        if (mSalesOrderDetailsObserver != null) mSalesOrderDetailsObserver.destroy();
        if (mSalesOrderDelObserver != null) mSalesOrderDelObserver.destroy();
    }
}
