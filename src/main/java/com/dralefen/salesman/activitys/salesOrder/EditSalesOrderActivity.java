/*
 * Loads an existing sales order by the id passed in the intent and turns its parts into editable
 * rows. It then lets the user change quantities and prices, remove, add or replace parts, and pick
 * a new delivery address, before submitting the edited order. Loading starts in initData: the
 * details response fills the address, delivery, warehouse and remark views and builds
 * mSalesOrderList. Only after that does it fetch customer credit info, since that request needs
 * the customer id from the details. Every list change goes through setSalesOrderData and
 * setBottomMoney, whose totals the submit check and the update request then read back from the
 * bottom TextViews. Screens opened for a result all use request code 0, and onActivityResult tells
 * their answers apart by result code.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.MorePriceActivity;
import com.dralefen.salesman.activitys.goods.AddGoodsActivity;
import com.dralefen.salesman.activitys.goods.BranchShopWarehouseActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryManagementDetailsActivity;
import com.dralefen.salesman.activitys.goods.ShareWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShopWarehouseActivity;
import com.dralefen.salesman.adapters.EditSalesOrderAdapter;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.IntentDeliveryInfoBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.dralefen.salesman.bean.SalesOrderDetailsBean;
import com.dralefen.salesman.bean.SalesOrdersCustomerInfoBean;
import com.dralefen.salesman.bean.SubmitGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 修改销售单
 */
public class EditSalesOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_add_sales_order_customer_area_name)
    TextView tvAddSalesOrderCustomerAreaName;
    @BindView(R.id.tv_credit_amount)
    TextView tvCreditAmount;
    @BindView(R.id.tv_credit_receivable_amount)
    TextView tvCreditReceivableAmount;
    @BindView(R.id.tv_credit_usable_amount)
    TextView tvCreditUsableAmount;
    @BindView(R.id.tv_credit_surplus_amount)
    TextView tvCreditSurplusAmount;
    @BindView(R.id.tv_credit_Account_time)
    TextView tvCreditAccountTime;
    @BindView(R.id.tv_credit_settle_time)
    TextView tvCreditSettleTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter for the editable part rows; its getData() is what the totals loop, the submit
     * request and the row click handlers read.
     */
    private EditSalesOrderAdapter mEditSalesOrderAdapter;
    @BindView(R.id.tv_add_sales_order_type)
    TextView tvAddSalesOrderType;
    @BindView(R.id.tv_add_sales_order_total)
    TextView tvAddSalesOrderTotal;
    @BindView(R.id.tv_add_sales_order_money)
    TextView tvAddSalesOrderMoney;
    @BindView(R.id.tv_add_sales_order_submit)
    TextView tvAddSalesOrderSubmit;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;
    @BindView(R.id.tv_salesman_name_phone)
    TextView tvSalesmanNamePhone;
    //无收货地址时显示的提示
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    //有收货地址时展示的布局
    @BindView(R.id.layout_address_show)
    AutoLinearLayout layoutAddressShow;
    //收货地址名称和电话
    @BindView(R.id.tv_address_name_phone)
    TextView tvAddressNamePhone;
    //收货地址详细地址
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    //收货地址布局
    @BindView(R.id.layout_delivery_address)
    AutoLinearLayout layoutDeliveryAddress;
    //配送方式布局
    @BindView(R.id.layout_delivery_mode)
    AutoLinearLayout layoutDeliveryMode;
    //无物流信息时显示的提示
    @BindView(R.id.tv_delivery_hint)
    TextView tvDeliveryHint;
    //有物流信息时显示的布局
    @BindView(R.id.layout_delivery_show)
    AutoLinearLayout layoutDeliveryShow;
    //配送方式
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    //配送备注
    @BindView(R.id.et_delivery_remark)
    EditText etDeliveryRemark;
    //销售单列表展示的数据集合
    List<GoodsQueryBean.ListBean> mSalesOrderList;
    //仓库信息布局
    @BindView(R.id.layout_sales_order_warehouse)
    LinearLayout layoutSalesOrderWarehouse;
    //仓库
    @BindView(R.id.tv_sales_order_warehouse)
    TextView tvSalesOrderWarehouse;
    //销售单备注
    @BindView(R.id.tv_sales_remark)
    EditText tvSalesRemark;
    //信用详情
    @BindView(R.id.layout_credit)
    LinearLayout layoutCredit;
    //信用详情布局
    @BindView(R.id.layout_credit_show)
    AutoLinearLayout layoutCreditShow;
    //信用详情下拉图标
    @BindView(R.id.img_credit)
    ImageView imgCredit;
    //订单信息
    @BindView(R.id.layout_order_info)
    AutoLinearLayout layoutOrderInfo;
    //订单信息详情布局
    @BindView(R.id.layout_order_info_show)
    AutoLinearLayout layoutOrderInfoShow;
    //订单信息下拉图标
    @BindView(R.id.img_order_info)
    ImageView imgOrderInfo;

    /**
     * One Intent field reused by every navigation in this screen; each click handler replaces it
     * before use, and getExtras reads the launching intent from it only once.
     */
    private Intent intent;
    //地址id
    private String addressId = "";
    //替换件需要知道是第几个商品
    private int replaceIndex = 0;
    //配送方式id
    private String deliveryModeId = "";
    //配送人员id
    private String deliveryPeopleId = "";
    //配送时效id
    private String deliveryTimeId = "";
    //物流单号
    private String deliveryOrderNumber = "";
    //物流备注
    private String deliveryRemark = "";
    //仓库id
    private String warehouseId = "";

    //销售单id
    private String mSalesOrderId;
    //客户id
    private String customerId;
    //请求参数map
    private HashMap<String, Object> map;

    /**
     * Observers are kept as fields so an earlier request can be destroyed before a new one starts
     * and all of them can be destroyed in onDestroy.
     */
    private CrmBaseObserver<SalesOrdersCustomerInfoBean> mSalesOrdersCustomerInfoObserver;
    private CrmBaseObserver<Object> mUpDateSalesOrderObserver;

    /**
     * Delivery info shown in the delivery row; filled from the order details and replaced by the
     * bean returned with result code 100.
     */
    private IntentDeliveryInfoBean deliveryInfoBean;
    //销售单详情Observer
    private CrmBaseObserver<SalesOrderDetailsBean> mSalesOrderDetailsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate runs, so the layout already exists by the
        // time the base class's onCreate runs.
        setContentView(R.layout.activity_new_sales_order);
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取上个页面传递过来的参数
     */
    @Override
    protected void getExtras() {
        intent = getIntent();
        // The order id stays a String and is sent unchanged as "id" in both the details request
        // and the update request.
        mSalesOrderId = intent.getStringExtra("salesOrderId");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Starts the order-info arrow at 180 degrees, the rotation the toggle in setListener uses
        // for the expanded state.
        imgOrderInfo.setRotation(180);
        titleBar.setTitle("编辑销售订单");
        deliveryInfoBean = new IntentDeliveryInfoBean();
        mSalesOrderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps the list non-nested-scrolling so it scrolls with the enclosing page instead of on
        // its own.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        recyclerView.setNestedScrollingEnabled(false);
        mEditSalesOrderAdapter = new EditSalesOrderAdapter(R.layout.item_new_sales_order, mSalesOrderList);
        recyclerView.setAdapter(mEditSalesOrderAdapter);

        tvSalesOrderWarehouse.setCompoundDrawablePadding(0);
        // Removes the drawables on the warehouse text so it shows as plain text with no padding
        // gap.
        tvSalesOrderWarehouse.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//清除附加在TextView上的drawable

        // The details request is the only data load started here; customer info and the totals
        // follow from its success callback.
        setSalesOrderDetailsData();//销售单详情数据
    }

    /**
     * 销售单详情 网络请求数据
     */
    private void setSalesOrderDetailsData() {
        map = new HashMap<>();
        // Both the order id and editMark 1 go into the request map, which is rebuilt fresh each
        // time rather than reused.
        map.put("id", mSalesOrderId);
        map.put("editMark", 1);//前端标识
        mSalesOrderDetailsObserver = new CrmBaseObserver<SalesOrderDetailsBean>(this, true) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(SalesOrderDetailsBean bean) {
                //客户id和地址id
                customerId = bean.getBuy_customer_id();
                // customerId must be set here, before setCustomerData runs at the end of this
                // callback, because that request passes it as its only argument.
                addressId = bean.getAddress_id();
                //收货地址，和没有选收货地址时的显示布局切换
                if (!StringUtils.isEmpty(bean.getConsignee_address()) || !StringUtils.isEmpty(bean.getConsignee_name())) {
                    tvAddressNamePhone.setText(bean.getConsignee_name() + "   " + bean.getConsignee_mobile());
                    tvAddressContent.setText(bean.getConsignee_address());
                    tvAddressHint.setVisibility(View.GONE);
                    layoutAddressShow.setVisibility(View.VISIBLE);
                } else {
                    tvAddressHint.setVisibility(View.VISIBLE);
                    layoutAddressShow.setVisibility(View.GONE);
                }

                //物流信息
                deliveryInfoBean.setDeliveryModeId(bean.getDistribution_method());
                deliveryInfoBean.setDeliveryModeName(bean.getDistribution_methodTxt());
                deliveryInfoBean.setDeliveryPeopleId(bean.getLogistics_id());
                deliveryInfoBean.setDeliveryPeopleName(bean.getLogistics_name());
                deliveryInfoBean.setDeliveryTimeId(bean.getDistribution_timeliness());
                deliveryInfoBean.setDeliveryTimeName(bean.getDistribution_timelinessTxt());
                deliveryInfoBean.setDeliveryOrderNumber(bean.getLogistics_order_sn());
                deliveryInfoBean.setDeliveryRemark(bean.getLogistics_remark());
                // Builds "mode | people | time" at 14sp, with the two separators in a lighter
                // colour than the three values.
                SpanUtils spanUtils = new SpanUtils()
                        .append(deliveryInfoBean.getDeliveryModeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                        .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))
                        .append(deliveryInfoBean.getDeliveryPeopleName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                        .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))
                        .append(deliveryInfoBean.getDeliveryTimeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDeliveryMode.setText(spanUtils.create());
                deliveryModeId = deliveryInfoBean.getDeliveryModeId();
                deliveryPeopleId = deliveryInfoBean.getDeliveryPeopleId();
                deliveryTimeId = deliveryInfoBean.getDeliveryTimeId();
                deliveryOrderNumber = deliveryInfoBean.getDeliveryOrderNumber();
                deliveryRemark = deliveryInfoBean.getDeliveryRemark();
                // The delivery remark box is pre-filled from the order, and the update request
                // later reads logistics_remark back from this box.
                etDeliveryRemark.setText(deliveryRemark);

                // Only the hint is hidden here; the delivery layout's own visibility is left as it
                // is.
                tvDeliveryHint.setVisibility(View.GONE);

                //仓库
                warehouseId = bean.getWarehouse_id();
                tvSalesOrderWarehouse.setText(bean.getWarehouse_name());

                //销售单备注
                tvSalesRemark.setText(bean.getSales_remark());
                // Moves the cursor to the end of the pre-filled remark so typing continues after
                // the existing text.
                tvSalesRemark.setSelection(tvSalesRemark.length());

                //零件详情数据，转换成GoodsQueryBean
                for (int i = 0; i < bean.getPartsList().size(); i++) {
                    GoodsQueryBean.ListBean mListBean = new GoodsQueryBean.ListBean();
                    mListBean.setId(bean.getPartsList().get(i).getParts_id());
                    mListBean.setParts_id(bean.getPartsList().get(i).getId());
                    mListBean.setBrand_id(bean.getPartsList().get(i).getParts_brand_id());
                    mListBean.setBrand_name(bean.getPartsList().get(i).getParts_brand_name());
                    mListBean.setParts_unit_id(bean.getPartsList().get(i).getParts_unit_id());
                    mListBean.setParts_unit_name(bean.getPartsList().get(i).getParts_unit_name());
                    mListBean.setName_cn(bean.getPartsList().get(i).getParts_name());
                    mListBean.setCategory_id(bean.getPartsList().get(i).getParts_category_id());
                    mListBean.setCategory_name(bean.getPartsList().get(i).getParts_category_name());
                    mListBean.setSpecification(bean.getPartsList().get(i).getParts_specifications());
                    mListBean.setFactory_code(bean.getPartsList().get(i).getParts_factory_code());
                    mListBean.setRepalce_num(bean.getPartsList().get(i).getRepalce_num());
                    mListBean.setRange_price(bean.getPartsList().get(i).getRange_price());
                    mListBean.setLast_sales_price(bean.getPartsList().get(i).getLast_sales_price());
                    mListBean.setStock_count(bean.getPartsList().get(i).getStock_count());
                    mListBean.setParts_code(bean.getPartsList().get(i).getParts_code());

                    // The saved sales count and price become the row's editable goods_count and
                    // submit_price, which setBottomMoney and the submission read.
                    mListBean.setGoods_count(bean.getPartsList().get(i).getSales_count());
                    mListBean.setSubmit_price(bean.getPartsList().get(i).getSales_price());
                    mListBean.setStore_inventory(bean.getPartsList().get(i).getStore_inventory());
                    mListBean.setFen_inventory(bean.getPartsList().get(i).getFen_inventory());
                    mListBean.setShared_inventory(bean.getPartsList().get(i).getShared_inventory());
                    mListBean.setTotal_inventory(bean.getPartsList().get(i).getTotal_inventory());
                    mListBean.setWarehouse_inventory(bean.getPartsList().get(i).getTotal_inventory());
                    mSalesOrderList.add(mListBean);
                }
                // Shows the converted rows at once; setSalesOrderData then sets the same list
                // again, adds the listeners and computes the totals.
                mEditSalesOrderAdapter.setNewData(mSalesOrderList);
                setSalesOrderData();
                setCustomerData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrderDetailsObserver);
    }

    /**
     * 获取客户区域名称，信用额度等数据接口
     */
    private void setCustomerData() {
        //先销毁之前的请求，之后再获取
        if (mSalesOrdersCustomerInfoObserver != null) {
            // Destroys any earlier customer-info observer before creating a new one, so only one
            // is alive at a time.
            mSalesOrdersCustomerInfoObserver.destroy();
        }
        mSalesOrdersCustomerInfoObserver = new CrmBaseObserver<SalesOrdersCustomerInfoBean>(this, true) {
            @Override
            public void onSuccess(SalesOrdersCustomerInfoBean bean) {
                //区域等级
                tvAddSalesOrderCustomerAreaName.setText("[" + bean.getAreaOne().getCustomer_area_idTxt() + "]" + bean.getAreaOne().getBuy_short_name());
                //信用额度
                tvCreditAmount.setText(bean.getCreditOne().getCredit_limit());
                //已用额度
                tvCreditReceivableAmount.setText(bean.getCreditOne().getUsed_limit());
                //可用额度
                tvCreditUsableAmount.setText(bean.getCreditOne().getAvailable_amount());
                //剩余额度
                tvCreditSurplusAmount.setText(bean.getCreditOne().getBalance());
                //账期
                tvCreditAccountTime.setText((StringUtils.isEmpty(bean.getCreditOne().getAccount_days()) ? "0" : bean.getCreditOne().getAccount_days()) + "天");
                //结算日
                tvCreditSettleTime.setText(bean.getCreditOne().getCredit_end_time());
                //业务员
                tvSalesmanNamePhone.setText(bean.getSalesOne().getSales_name() + " " + bean.getSalesOne().getSales_mobile());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderCustomerInfo(customerId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersCustomerInfoObserver);
    }


    /**
     * 编辑销售单请求数据，提交接口
     */
    private void setUpDateSalesOrderData() {
        //先销毁之前的请求，之后再获取
        if (mUpDateSalesOrderObserver != null) {
            // Destroys any earlier update observer first, so a repeated submit replaces the
            // pending request.
            mUpDateSalesOrderObserver.destroy();
        }
        // Builds the submission from the adapter's current rows. Each row's id goes back into
        // parts_id and its parts_id into id, undoing the swap made when the details were loaded.
        List<SubmitGoodsBean.ListBean> listBeans = new ArrayList<>();
        for (GoodsQueryBean.ListBean checkGoods : mEditSalesOrderAdapter.getData()) {
            SubmitGoodsBean.ListBean submitGoodsBean = new SubmitGoodsBean.ListBean();
            submitGoodsBean.setParts_id(checkGoods.getId());
            submitGoodsBean.setId(checkGoods.getParts_id());//商品id
            // The price is parsed and rounded to two decimals, so "12.5" becomes "12.50". A
            // non-numeric price makes parseDouble throw, while an empty one was already stored as
            // "0.00" by the price listener.
            submitGoodsBean.setSales_price(new DecimalFormat("0.00").format(Double.parseDouble(checkGoods.getSubmit_price())));
            submitGoodsBean.setSales_count(checkGoods.getGoods_count());
            listBeans.add(submitGoodsBean);
        }

        map = new HashMap<>();
        map.put("id", mSalesOrderId);
        map.put("buy_customer_id", customerId);
        map.put("address_id", addressId);
        map.put("logistics_remark", etDeliveryRemark.getText().toString());
        // The parts list is sent as one JSON string inside the form map, not as separate fields.
        map.put("partsList", new Gson().toJson(listBeans));
        map.put("sales_remark", tvSalesRemark.getText().toString());
        // count and total_amount are read from the bottom TextViews, so they carry whatever
        // setBottomMoney last computed.
        map.put("count", tvAddSalesOrderTotal.getText().toString());
        map.put("total_amount", tvAddSalesOrderMoney.getText().toString());
        map.put("warehouse_id", StringUtils.getNullOrString(warehouseId));
        mUpDateSalesOrderObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess: ", o.toString());
                intent = new Intent(EditSalesOrderActivity.this, SalesOrderDetailsActivity.class);
                // The response is taken as a number and truncated to an int id, so a body of 123.0
                // opens the details screen with "123".
                intent.putExtra("salesOrderId", (int) Double.parseDouble(o.toString()) + "");
                startActivity(intent);
                // Finishing after opening the details screen means Back from details does not
                // return to this edit screen.
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryUpDateSalesOrder(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUpDateSalesOrderObserver);
    }


    /**
     * 展示销售订单相关数据的方法，包括adapter点击事件和底部金额，数量和类型的赋值
     */
    private void setSalesOrderData() {
        // Called after every list change (load, delete, add, replace), so it resets the adapter
        // data, reinstalls both listeners and refreshes the totals.
        mEditSalesOrderAdapter.setNewData(mSalesOrderList);
        //设置adapter中的数量变化监听
        mEditSalesOrderAdapter.setOnAmountChangeListener(new EditSalesOrderAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, String amount) {
                // The new quantity is stored as a String, which setBottomMoney parses back with
                // Integer.parseInt.
                mEditSalesOrderAdapter.getData().get(position).setGoods_count(amount + "");
                TextView tvMinus = (TextView) mEditSalesOrderAdapter.getViewByPosition(recyclerView, position, R.id.tv_item_sales_order_minus);
                // getViewByPosition can return null when the row has no view at the moment, so the
                // minus button is updated only if it was found.
                if (tvMinus != null) {
                    // A count of exactly "1" gets the goods_icon_subtract_pre drawable; any other
                    // count gets goods_icon_subtract_def.
                    if (mEditSalesOrderAdapter.getData().get(position).getGoods_count().equals("1")) {
                        tvMinus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_pre));
                    } else {
                        tvMinus.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_def));
                    }
                }
                setBottomMoney();
            }
        });

        mEditSalesOrderAdapter.setOnPriceChangeListener(new EditSalesOrderAdapter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int position, String price) {
                // An empty price is stored as "0.00" so the later parseDouble calls in
                // setBottomMoney and the submission have a number to read.
                if (StringUtils.isEmpty(price)) {
                    mEditSalesOrderAdapter.getData().get(position).setSubmit_price("0.00");
                } else {
                    mEditSalesOrderAdapter.getData().get(position).setSubmit_price(price + "");
                }
                setBottomMoney();
            }
        });

        setBottomMoney();
    }

    /**
     * 设置底部金额和类型
     */
    private void setBottomMoney() {
        //底部数量，金额和类型
        int tvTotal = 0;
        // Only rows with a positive count are counted. For example, rows (count 2, price 10.5) and
        // (count 0, price 99) give type 1, total 2 and money 21.00.
        double tvTotalMoney = 0.00;
        int type = 0;
        for (int i = 0; i < mEditSalesOrderAdapter.getData().size(); i++) {
            if (Integer.parseInt(mEditSalesOrderAdapter.getData().get(i).getGoods_count()) > 0) {
                tvTotal += Integer.parseInt(mEditSalesOrderAdapter.getData().get(i).getGoods_count());
                // A row's amount is its submit price times its count, and the sum is formatted
                // with two decimals once the loop ends.
                tvTotalMoney += Double.parseDouble(mEditSalesOrderAdapter.getData().get(i).getSubmit_price()) * Integer.parseInt(mEditSalesOrderAdapter.getData().get(i).getGoods_count());
                type++;
            }
        }
        // The submit button reads this type text back and refuses to submit when it is "0".
        tvAddSalesOrderType.setText(type + "");
        tvAddSalesOrderTotal.setText(tvTotal + "");
        tvAddSalesOrderMoney.setText(new DecimalFormat("0.00").format(tvTotalMoney));
    }

    /**
     * 监听事件
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEditSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //删除商品
                    case R.id.layout_item_sales_order_del:
                        // After removing the row, setSalesOrderData recomputes the totals so the
                        // bottom bar matches the remaining rows.
                        mEditSalesOrderAdapter.remove(position);
                        setSalesOrderData();
                        break;
                    //商城仓库
                    case R.id.tv_item_sales_order_shop_warehouse:
                        intent = new Intent(EditSalesOrderActivity.this, ShopWarehouseActivity.class);
                        // The three warehouse screens each get the row's id, which after the
                        // load-time swap holds the part id.
                        intent.putExtra("id", mEditSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    //共享仓库
                    case R.id.tv_item_sales_order_warehouse:
                        intent = new Intent(EditSalesOrderActivity.this, ShareWarehouseActivity.class);
                        intent.putExtra("id", mEditSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    //分店仓库
                    case R.id.tv_item_sales_order_branch_shop_warehouse:
                        intent = new Intent(EditSalesOrderActivity.this, BranchShopWarehouseActivity.class);
                        intent.putExtra("id", mEditSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    //替换件
                    case R.id.tv_item_sales_order_replace:
                        intent = new Intent(EditSalesOrderActivity.this, GoodsQueryManagementDetailsActivity.class);
                        intent.putExtra("id", mEditSalesOrderAdapter.getItem(position).getId());
                        // The replacement picker is opened for a result with the row's id, the
                        // customer, type 1, details false and the part's name, and its answer
                        // comes back as result code 250.
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("type", 1);
                        intent.putExtra("details", false);
                        intent.putExtra("goodsName", mEditSalesOrderAdapter.getItem(position).getName_cn());
                        startActivityForResult(intent, 0);
                        // Records which row asked for a replacement; the result arrives later in
                        // onActivityResult, which writes the new part into this index.
                        replaceIndex = position;//需要知道是第几个商品进行的替换件操作
                        break;
                    //多价
                    case R.id.tv_item_sales_order_morePrice:
                        intent = new Intent(EditSalesOrderActivity.this, MorePriceActivity.class);
                        intent.putExtra("id", mEditSalesOrderAdapter.getItem(position).getId());
                        intent.putExtra("customerId", customerId);

                        startActivity(intent);
                        break;
                }
            }
        });

        //提交
        tvAddSalesOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当种类为0时
                if (tvAddSalesOrderType.getText().toString().equals("0")) {
                    showTextDialog("请添加开单商品");
                } else {
                    setUpDateSalesOrderData();//编辑提交接口
                }
            }
        });

        //添加商品
        tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(EditSalesOrderActivity.this, AddGoodsActivity.class);
                // Passes the current rows so the add-goods screen knows what is already selected;
                // the new picks come back as result code 200.
                intent.putExtra("salesOrderData", (Serializable) mSalesOrderList);//已选商品数据
                intent.putExtra("customerId", customerId);//客户id
                intent.putExtra("warehouseId", warehouseId);//仓库id
                startActivityForResult(intent, 0);
            }
        });


        //收货地址布局
        layoutDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(EditSalesOrderActivity.this, ShippingAddressActivity.class);
                intent.putExtra("customId", customerId);
                intent.putExtra("customerArea_shortName", tvAddSalesOrderCustomerAreaName.getText().toString());
                // The address picker answers with result code 150, carrying the address id and two
                // display strings.
                startActivityForResult(intent, 0);
            }
        });

        //物流方式布局，点击不做处理
        layoutDeliveryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //点击信用详情布局，下拉折叠收起功能
        layoutCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed uses rotation 0 and expanded uses 180, the same convention as the
                // order-info toggle below.
                if (layoutCreditShow.getVisibility() == View.VISIBLE) {
                    layoutCreditShow.setVisibility(View.GONE);
                    imgCredit.setRotation(0);
                } else {
                    layoutCreditShow.setVisibility(View.VISIBLE);
                    imgCredit.setRotation(180);
                }
            }
        });

        //点击订单信息布局，下拉折叠收起功能
        layoutOrderInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutOrderInfoShow.getVisibility() == View.VISIBLE) {
                    layoutOrderInfoShow.setVisibility(View.GONE);
                    imgOrderInfo.setRotation(0);
                } else {
                    layoutOrderInfoShow.setVisibility(View.VISIBLE);
                    imgOrderInfo.setRotation(180);
                }
            }
        });
    }

    /**
     * 接收其他页面返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode rather than requestCode, because every screen here was started
        // with request code 0. Codes other than 100, 150, 200 and 250 are ignored.
        switch (resultCode) {
            case 100:
                // Replaces the shared delivery bean, then refreshes the delivery text and the
                // delivery id fields from it, as the details load does.
                deliveryInfoBean = (IntentDeliveryInfoBean) data.getSerializableExtra("deliveryModeData");//获取物流信息数据
                if (deliveryInfoBean != null) {
                    SpanUtils spanUtils = new SpanUtils()
                            .append(deliveryInfoBean.getDeliveryModeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                            .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))
                            .append(deliveryInfoBean.getDeliveryPeopleName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                            .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))
                            .append(deliveryInfoBean.getDeliveryTimeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                    tvDeliveryMode.setText(spanUtils.create());
                    deliveryModeId = deliveryInfoBean.getDeliveryModeId();
                    deliveryPeopleId = deliveryInfoBean.getDeliveryPeopleId();
                    deliveryTimeId = deliveryInfoBean.getDeliveryTimeId();
                    deliveryOrderNumber = deliveryInfoBean.getDeliveryOrderNumber();
                    deliveryRemark = deliveryInfoBean.getDeliveryRemark();

                    tvDeliveryHint.setVisibility(View.GONE);
                    layoutDeliveryShow.setVisibility(View.VISIBLE);
                }
                break;
            case 150:
                // The new address id replaces the one loaded from the order and is the value sent
                // as address_id on submit.
                addressId = data.getStringExtra("addressId");//获取地址id，以便于提交时使用
                tvAddressNamePhone.setText(data.getStringExtra("addressNamePhone"));
                tvAddressContent.setText(data.getStringExtra("addressInfo"));

                tvAddressHint.setVisibility(View.GONE);
                layoutAddressShow.setVisibility(View.VISIBLE);
                break;

            //添加商品页面传递过来的数据
            case 200:
                // Drops from the returned list every part whose id is already in the order. For
                // example, existing [A] and returned [A, B] leave only B to append.
                List<GoodsQueryBean.ListBean> addGoodsList = (List<GoodsQueryBean.ListBean>) data.getSerializableExtra("addGoodsList");//获取待添加的商品列表数据
                if (mSalesOrderList != null && mSalesOrderList.size() > 0) {
                    for (int i = 0; i < mSalesOrderList.size(); i++) {
                        for (int o = 0; o < addGoodsList.size(); o++) {
                            if (mSalesOrderList.get(i).getId().equals(addGoodsList.get(o).getId())) {
                                addGoodsList.remove(addGoodsList.get(o));
                                // Stepping o back after a removal re-checks the element that
                                // shifted into the removed slot, so no entry is skipped.
                                o--;
                            }
                        }
                    }
                }
                // Rows left after the duplicate filter are appended at the end, and
                // setSalesOrderData then shows them and recomputes the totals.
                mSalesOrderList.addAll(addGoodsList);
                setSalesOrderData();
                break;

            //点击替换件，商品界面传递过来的数据
            case 250:
                ReplacePartBean.ListBean replacePartBean = (ReplacePartBean.ListBean) data.getSerializableExtra("replacePart");//获取替换件数据
                // Builds the replacement row from the picked part. Both id and parts_id get the
                // part's id, and the starting submit price is its range price.
                GoodsQueryBean.ListBean mListBean = new GoodsQueryBean.ListBean();
                mListBean.setId(replacePartBean.getId());//商品id
                mListBean.setParts_id(replacePartBean.getId());//零件id
                mListBean.setName_cn(replacePartBean.getName_cn());//商品名称
                mListBean.setSpecification(replacePartBean.getSpecification());//规格
                mListBean.setFactory_code(replacePartBean.getFactory_code());//厂家编码
                mListBean.setParts_unit_id(replacePartBean.getParts_unit_id());//计量
                mListBean.setParts_unit_name(replacePartBean.getParts_unit_name());//计量
                mListBean.setBrand_name(replacePartBean.getBrand_name());//品牌
                mListBean.setBrand_id(replacePartBean.getBrand_id());//品牌
                mListBean.setCategory_id(replacePartBean.getCategory_id());
                mListBean.setCategory_name(replacePartBean.getCategory_name());//类别
                mListBean.setCode(replacePartBean.getCode());
                mListBean.setParts_code(replacePartBean.getCode());
                mListBean.setStock_count(replacePartBean.getStock_count());//库存

                mListBean.setSales_price(replacePartBean.getSales_price());//销售价格
                mListBean.setPropose_price(replacePartBean.getSales_price());//提议价格
                mListBean.setRange_price(replacePartBean.getRange_price());//价格区间范围
                mListBean.setSubmit_price(replacePartBean.getRange_price());//提交的价格
                mListBean.setLast_sales_price(replacePartBean.getLast_sales_price());//上次销售价格
                // The replacement keeps the quantity of the row it replaces, read from
                // replaceIndex before that row is overwritten.
                mListBean.setGoods_count(mSalesOrderList.get(replaceIndex).getGoods_count());//替换件的数量
                mListBean.setBig_remark(replacePartBean.getBig_remark());//备注
                mListBean.setRepalce_num(replacePartBean.getRepalce_num());

                // Replaces the row in place, so the replacement keeps the same position in the
                // list.
                mSalesOrderList.set(replaceIndex, mListBean);
                setSalesOrderData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three observers are destroyed here, so none of their callbacks touch this screen's
        // views after it is gone.
        if (mSalesOrdersCustomerInfoObserver != null) {
            mSalesOrdersCustomerInfoObserver.destroy();
        }
        if (mSalesOrderDetailsObserver != null) {
            mSalesOrderDetailsObserver.destroy();
        }

        if (mUpDateSalesOrderObserver != null) {
            mUpDateSalesOrderObserver.destroy();
        }
    }
}
