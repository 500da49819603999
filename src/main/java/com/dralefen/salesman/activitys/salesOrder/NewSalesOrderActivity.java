/*
 * Screen where a salesman builds a sales order for one customer. The launching intent supplies a
 * preselected goods list, a customer id and a warehouse id, and the goods are shown in a
 * RecyclerView where the user can add, delete, reprice, requantify or replace lines before
 * submitting. Three server calls go through CrmRetrofitUtil on the io scheduler and deliver their
 * results on the main thread: the warehouse list, the customer's area, credit, address and
 * salesman info, and finally the save request. mSalesOrderList is the shared state: the adapter
 * displays it, onActivityResult edits it when child screens return, and setBottomMoney totals it
 * after each change. Child screens are told apart by resultCode rather than requestCode, which is
 * always 0.
 */
package com.dralefen.salesman.activitys.salesOrder;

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
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.MorePriceActivity;
import com.dralefen.salesman.activitys.goods.AddGoodsActivity;
import com.dralefen.salesman.activitys.goods.BranchShopWarehouseActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryManagementDetailsActivity;
import com.dralefen.salesman.activitys.goods.GoodsSelectWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShareWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShopWarehouseActivity;
import com.dralefen.salesman.adapters.NewSalesOrderAdapter;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;
import com.dralefen.salesman.bean.IntentDeliveryInfoBean;
import com.dralefen.salesman.bean.ReplacePartBean;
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
 *  新建销售单
 */
public class NewSalesOrderActivity extends BaseActivity {
    /**
     * Views injected by ButterKnife.bind in onCreate from the activity_new_sales_order layout.
     */
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shows "[area]short name" of the customer; its text is also forwarded to the shipping-address
     * screen.
     */
    @BindView(R.id.tv_add_sales_order_customer_area_name)
    TextView tvAddSalesOrderCustomerAreaName;
    @BindView(R.id.img_credit)
    ImageView imgCredit;
    @BindView(R.id.layout_credit)
    LinearLayout layoutCredit;
    /**
     * Collapsible credit panel toggled by layoutCredit; imgCredit's rotation mirrors whether it is
     * open.
     */
    @BindView(R.id.layout_credit_show)
    AutoLinearLayout layoutCreditShow;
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

    @BindView(R.id.layout_address_show)
    AutoLinearLayout layoutAddressShow;
    @BindView(R.id.layout_delivery_show)
    AutoLinearLayout layoutDeliveryShow;
    @BindView(R.id.tv_add_goods)
    TextView tvAddGoods;

    @BindView(R.id.tv_address_name_phone)
    TextView tvAddressNamePhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @BindView(R.id.layout_delivery_address)
    AutoLinearLayout layoutDeliveryAddress;

    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_delivery_hint)
    TextView tvDeliveryHint;
    @BindView(R.id.et_delivery_remark)
    EditText etDeliveryRemark;

    /**
     * Collapsible order-info panel; initData rotates imgOrderInfo to 180, the orientation the
     * toggle uses for an open panel.
     */
    @BindView(R.id.layout_order_info_show)
    AutoLinearLayout layoutOrderInfoShow;
    @BindView(R.id.img_order_info)
    ImageView imgOrderInfo;
    @BindView(R.id.layout_order_info)
    AutoLinearLayout layoutOrderInfo;
    @BindView(R.id.tv_salesman_name_phone)
    TextView tvSalesmanNamePhone;
    @BindView(R.id.tv_sales_remark)
    EditText tvSalesRemark;

    @BindView(R.id.layout_sales_order_warehouse)
    LinearLayout layoutSalesOrderWarehouse;
    @BindView(R.id.tv_sales_order_warehouse)
    TextView tvSalesOrderWarehouse;


    /**
     * Footer counters written only by setBottomMoney. tvAddSalesOrderType holds the number of
     * lines with a positive quantity and is checked against "0" before submitting. The total and
     * money texts are sent as count and total_amount.
     */
    @BindView(R.id.tv_add_sales_order_type)
    TextView tvAddSalesOrderType;
    @BindView(R.id.tv_add_sales_order_total)
    TextView tvAddSalesOrderTotal;
    @BindView(R.id.tv_add_sales_order_money)
    TextView tvAddSalesOrderMoney;
    @BindView(R.id.tv_add_sales_order_submit)
    TextView tvAddSalesOrderSubmit;
    @BindView(R.id.layout_delivery_mode)
    AutoLinearLayout layoutDeliveryMode;


    /**
     * Order lines. initData and setSalesOrderData hand this same list to the adapter, and
     * onActivityResult changes it in place before setting it again.
     */
    List<GoodsQueryBean.ListBean> mSalesOrderList;
    private NewSalesOrderAdapter mSalesOrderAdapter;
    private String customerId;
    /**
     * A single Intent reused by every navigation handler and by the save callback; each one
     * overwrites it before use.
     */
    private Intent intent;
    /**
     * Observers are kept as fields so that onDestroy and a repeated save can call destroy on them.
     */
    private CrmBaseObserver<SalesOrdersCustomerInfoBean> mSalesOrdersCustomerInfoObserver;


    private CrmBaseObserver<List<GoodsSelectWarehouseBean>> mGoodsSelectWarehouseObserver;
    /**
     * getExtras overwrites this with the intent extra. setGoodsSelectWarehouseData then either
     * resolves that id's name or, when it is empty, picks the first warehouse returned.
     */
    private String warehouseId="";
    private CrmBaseObserver<Object> mSaveSalesOrderObserver;
    private HashMap<String, Object> map;
    /**
     * Sent as address_id; filled from the customer info response and replaced when the address
     * picker returns resultCode 150.
     */
    private String addressId="";//收货地址
    /**
     * Row whose part is being replaced; recorded when the replacement search opens and read back
     * when resultCode 250 arrives.
     */
    private int replaceIndex=0;
    /**
     * Delivery selection, filled from deliveryInfoBean when resultCode 100 arrives.
     */
    private String deliveryModeId="";//配送方式
    private String deliveryPeopleId="";//配送商
    private String deliveryTimeId="";//送达时效
    private String deliveryOrderNumber="";//第三方订单号
    private String deliveryRemark="";//第三方备注
    private IntentDeliveryInfoBean deliveryInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the @BindView fields are
        // already populated while the superclass's onCreate runs.
        setContentView(R.layout.activity_new_sales_order);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Unchecked cast of the serialized goods list passed by the caller; it is null when the
        // extra is absent, and initData then substitutes an empty list.
        mSalesOrderList= (List<GoodsQueryBean.ListBean>) intent.getSerializableExtra("salesOrderData");
        customerId = intent.getStringExtra("customerId");
        warehouseId = intent.getStringExtra("warehouseId");
    }

    @Override
    protected void initData() {
        imgOrderInfo.setRotation(180);

        // Guarantees that the adapter and every later addAll, set and clear work on a non-null
        // list.
        if (mSalesOrderList == null) {
            mSalesOrderList = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        recyclerView.setNestedScrollingEnabled(false);
        mSalesOrderAdapter = new NewSalesOrderAdapter(R.layout.item_new_sales_order, mSalesOrderList);
        recyclerView.setAdapter(mSalesOrderAdapter);

        // The warehouse and customer requests are asynchronous, while the list and footer are
        // filled synchronously from the intent data, so the footer is correct before either
        // response arrives.
        setGoodsSelectWarehouseData();
        setSalesOrderData();
        setCustomerData();//客户信息
        setBottomMoney();
    }

    private void setCustomerData() {
        mSalesOrdersCustomerInfoObserver = new CrmBaseObserver<SalesOrdersCustomerInfoBean>(this, true) {
            @Override
            public void onSuccess(SalesOrdersCustomerInfoBean salesOrdersCustomerInfoBean) {
                // Fills the header, credit, address and salesman sections from the nested objects
                // of the customer info response.
                tvAddSalesOrderCustomerAreaName.setText("["+salesOrdersCustomerInfoBean.getAreaOne().getCustomer_area_idTxt()+"]"+salesOrdersCustomerInfoBean.getAreaOne().getBuy_short_name());
                tvCreditAmount.setText(salesOrdersCustomerInfoBean.getCreditOne().getCredit_limit());
                tvCreditReceivableAmount.setText(salesOrdersCustomerInfoBean.getCreditOne().getUsed_limit());
                tvCreditUsableAmount.setText(salesOrdersCustomerInfoBean.getCreditOne().getAvailable_amount());
                tvCreditSurplusAmount.setText(salesOrdersCustomerInfoBean.getCreditOne().getBalance());
                // When account_days is empty after StringUtils.getNullOrString, "0天" is shown
                // instead.
                if (!StringUtils.isEmpty(StringUtils.getNullOrString(salesOrdersCustomerInfoBean.getCreditOne().getAccount_days()))) {
                    tvCreditAccountTime.setText(salesOrdersCustomerInfoBean.getCreditOne().getAccount_days());
                } else {
                    tvCreditAccountTime.setText("0天");
                }
                tvCreditSettleTime.setText(salesOrdersCustomerInfoBean.getCreditOne().getCredit_end_time());

                // The default address id is kept even when the address is treated as missing
                // below, so it still goes into the save map.
                addressId=salesOrdersCustomerInfoBean.getAddressOne().getId();
                // The address counts as missing only when both name and region_address are empty;
                // in that case the hint replaces the address block.
                if (StringUtils.isEmpty(salesOrdersCustomerInfoBean.getAddressOne().getName())
                        && StringUtils.isEmpty(salesOrdersCustomerInfoBean.getAddressOne().getRegion_address())){//地址为空
                    tvAddressHint.setVisibility(View.VISIBLE);
                    layoutAddressShow.setVisibility(View.GONE);

                }else {
                    // Contact and number are separated by three spaces; region and street address
                    // by one.
                    tvAddressNamePhone.setText(salesOrdersCustomerInfoBean.getAddressOne().getContact()+"   "+salesOrdersCustomerInfoBean.getAddressOne().getContact_number());
                    tvAddressContent.setText(salesOrdersCustomerInfoBean.getAddressOne().getRegion_address()+" "+salesOrdersCustomerInfoBean.getAddressOne().getAddress());
                    tvAddressHint.setVisibility(View.GONE);
                    layoutAddressShow.setVisibility(View.VISIBLE);
                }
                tvSalesmanNamePhone.setText(salesOrdersCustomerInfoBean.getSalesOne().getSales_name()+" "+salesOrdersCustomerInfoBean.getSalesOne().getSales_mobile());

            }
        };
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can touch views.
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrderCustomerInfo(customerId)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersCustomerInfoObserver);
    }

    private void setSaveSalesOrderData() {
        // destroy is called on the observer being replaced, so the field only ever holds the
        // newest save observer.
        if (mSaveSalesOrderObserver != null){
            mSaveSalesOrderObserver.destroy();
        }
        List<SubmitGoodsBean.ListBean> partsList = new ArrayList<>();
        // Reads the adapter's data, that is the lines currently shown, and maps each to a part id,
        // submit price and quantity.
        for (GoodsQueryBean.ListBean bean :mSalesOrderAdapter.getData()){
            SubmitGoodsBean.ListBean listBean = new SubmitGoodsBean.ListBean();
            listBean.setParts_id(bean.getId());
            DecimalFormat df = new DecimalFormat("0.00");
            // The submit price is reformatted to two decimals, so "12.5" becomes "12.50" and "3"
            // becomes "3.00"; a non-numeric price makes parseDouble throw.
            listBean.setSales_price(df.format(Double.parseDouble(bean.getSubmit_price()))+"");
            listBean.setSales_count(bean.getGoods_count());
            partsList.add(listBean);
        }
        map = new HashMap<>();
        map.put("buy_customer_id", customerId);
        map.put("address_id", addressId);//地址id
        map.put("logistics_remark", etDeliveryRemark.getText().toString());//备注
        // partsList travels as one JSON string inside the form map, not as nested fields.
        map.put("partsList", new Gson().toJson(partsList));//提交商品的格式
        map.put("sales_remark", tvSalesRemark.getText().toString());//备注
        // count and total_amount are taken from the footer text rather than recomputed, so
        // setBottomMoney must have run after the last list change.
        map.put("count", tvAddSalesOrderTotal.getText().toString());
        map.put("total_amount", tvAddSalesOrderMoney.getText().toString());
        map.put("warehouse_id", warehouseId);
        mSaveSalesOrderObserver=new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object dData) {
                // The response body is the new order's id.
                Log.e("onSuccess: ",dData.toString() );//返回新建销售单的id
                intent = new Intent(NewSalesOrderActivity.this,SalesOrderDetailsActivity.class);
                // The id is parsed as a double and truncated to int before being passed on, so a
                // numeric value that prints as 57.0 is sent as "57".
                intent.putExtra("salesOrderId",(int)Double.parseDouble(dData.toString())+"");
                startActivity(intent);
                // finish closes this screen, so going back from the details screen does not return
                // to the submitted form.
                finish();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().querySaveSalesOrder(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSaveSalesOrderObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //子项的点击
        mSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on which child view inside the row was tapped.
                switch (view.getId()) {
                    case R.id.layout_item_sales_order_del://删除
                        // remove updates the adapter's data; setNewData then points the adapter at
                        // mSalesOrderList again, and setBottomMoney refreshes the footer.
                        mSalesOrderAdapter.remove(position);
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                        setBottomMoney();
                        break;
                    case R.id.tv_item_sales_order_warehouse://共享仓
                        // Each of the three warehouse buttons opens a stock view for the part in
                        // that row, passing the part id as "id" and expecting no result.
                        intent = new Intent(NewSalesOrderActivity.this, ShareWarehouseActivity.class);
                        intent.putExtra("id",mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_sales_order_shop_warehouse://门店仓
                        intent = new Intent(NewSalesOrderActivity.this, ShopWarehouseActivity.class);
                        intent.putExtra("id", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_sales_order_branch_shop_warehouse://分店仓
                        intent = new Intent(NewSalesOrderActivity.this, BranchShopWarehouseActivity.class);
                        intent.putExtra("id", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_sales_order_morePrice://多价

                        // The multi-price view also receives customerId and is started without
                        // expecting a result.
                        intent = new Intent(NewSalesOrderActivity.this, MorePriceActivity.class);
                        intent.putExtra("id", mSalesOrderAdapter.getItem(position).getId());
                        intent.putExtra("customerId", customerId);
                        startActivity(intent);
                        break;
                    case R.id.tv_item_sales_order_replace://替换件查询

                        // Sent with type 1 and details false; a chosen replacement is expected
                        // back as resultCode 250, which onActivityResult handles.
                        intent = new Intent(NewSalesOrderActivity.this, GoodsQueryManagementDetailsActivity.class);
                        intent.putExtra("id", mSalesOrderAdapter.getItem(position).getId());
                        intent.putExtra("customerId", customerId);
                        intent.putExtra("type", 1);//销售单添加替换件
                        intent.putExtra("details",false);
                        intent.putExtra("goodsName", mSalesOrderAdapter.getItem(position).getName_cn());
                        startActivityForResult(intent, 0);
                        // Stored right after the launch; the result arrives later on the main
                        // thread, so the index is already set when case 250 reads it.
                        replaceIndex=position;
                        break;
                }
            }
        });
        tvAddSalesOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" means no line has a positive quantity (see setBottomMoney), so an order made
                // only of zero-quantity lines is also rejected with the dialog.
                if (tvAddSalesOrderType.getText().toString().equals("0")) {
                    showTextDialog("请添加开单商品");
                } else {
                    setSaveSalesOrderData();
                }

            }
        });
        tvAddGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(NewSalesOrderActivity.this, AddGoodsActivity.class);
                // The current lines are passed along, and the list that comes back under
                // resultCode 200 is merged into the order rather than replacing it.
                intent.putExtra("salesOrderData", (Serializable) mSalesOrderAdapter.getData());
                intent.putExtra("customerId",customerId);
                intent.putExtra("warehouseId", warehouseId);
                startActivityForResult(intent,0);
            }
        });
        layoutDeliveryAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the customer id under the key "customId" plus the header
                // text, and replies with resultCode 150.
                intent = new Intent(NewSalesOrderActivity.this, ShippingAddressActivity.class);
                intent.putExtra("customId", customerId);
                intent.putExtra("customerArea_shortName", tvAddSalesOrderCustomerAreaName.getText().toString());
                startActivityForResult(intent, 0);
            }
        });
        layoutDeliveryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        layoutCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the panel sets the arrow to 0°, and showing it sets the arrow to 180°.
                if (layoutCreditShow.getVisibility() == View.VISIBLE) {
                    layoutCreditShow.setVisibility(View.GONE);
                    imgCredit.setRotation(0);
                } else {
                    layoutCreditShow.setVisibility(View.VISIBLE);
                    imgCredit.setRotation(180);
                }
            }
        });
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


        layoutSalesOrderWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The warehouse picker is given the current id; choosing one returns resultCode
                // 800.
                intent = new Intent(new Intent(NewSalesOrderActivity.this, GoodsSelectWarehouseActivity.class));
                intent.putExtra("id",warehouseId);
                startActivityForResult(intent, 0);
            }
        });


    }

    /**
     * 按返回的 resultCode 处理各页面的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode because every launch above uses requestCode 0. Codes not listed,
        // including a plain cancel, fall through without data being read.
        switch (resultCode) {
            case 100://配送方式
                // The bean supplies both the display names and the ids; nothing changes when the
                // extra is missing.
                deliveryInfoBean = (IntentDeliveryInfoBean) data.getSerializableExtra("deliveryModeData");
                if (deliveryInfoBean != null) {
                    // Builds "mode | carrier | time" at size 14, with the names in color_3C3C3C
                    // and the separators in color_E0E0E0.
                    SpanUtils spanUtils = new SpanUtils()
                            .append(deliveryInfoBean.getDeliveryModeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                            .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))

                            .append(deliveryInfoBean.getDeliveryPeopleName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                            .append(" | ").setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_E0E0E0))

                            .append(deliveryInfoBean.getDeliveryTimeName()).setFontSize(14, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                    tvDeliveryMode.setText(spanUtils.create());

                    deliveryModeId=deliveryInfoBean.getDeliveryModeId();//配送方式
                    deliveryPeopleId=deliveryInfoBean.getDeliveryPeopleId();//配送商
                    deliveryTimeId=deliveryInfoBean.getDeliveryTimeId();//送达时效
                    deliveryOrderNumber=deliveryInfoBean.getDeliveryOrderNumber();//第三方
                    deliveryRemark=deliveryInfoBean.getDeliveryRemark();//第三方备注

                    // Once a choice exists, the hint is hidden and the delivery block is shown.
                    tvDeliveryHint.setVisibility(View.GONE);
                    layoutDeliveryShow.setVisibility(View.VISIBLE);
                }
                break;
            case 200://添加产品成功
                // Goods chosen in AddGoodsActivity. Entries whose id matches an existing line are
                // removed from selectGoods before it is appended.
                List<GoodsQueryBean.ListBean> selectGoods = (List<GoodsQueryBean.ListBean>) data.getSerializableExtra("addGoodsList");
                if (mSalesOrderList!=null && mSalesOrderList.size()>0){
                    //避免重复添加
                    for (int i = 0; i < mSalesOrderList.size(); i++) {
                        for (int j = 0; j < selectGoods.size(); j++) {
                            // Ids are compared with equals, so getId on the existing lines must
                            // not return null.
                            if (mSalesOrderList.get(i).getId().equals(selectGoods.get(j).getId())){
                                selectGoods.remove(selectGoods.get(j));
                            }
                        }

                    }
                }
                // Appends the remaining goods; setSalesOrderData sets the adapter data and
                // listeners again, then the footer is recomputed.
                mSalesOrderList.addAll(selectGoods);
                setSalesOrderData();
                setBottomMoney();
                break;
            case 800://切换仓库
                String id = StringUtils.getNullOrString(data.getStringExtra("warehouseId"));
                // A different warehouse empties the order and refreshes the list, while picking
                // the same one leaves everything as it is.
                if (!id.equals(warehouseId)) {
                    mSalesOrderList.clear();
                    mSalesOrderAdapter.notifyDataSetChanged();

                    // The new id is the one that later add-goods launches and the save request
                    // use.
                    warehouseId = id;
                    tvSalesOrderWarehouse.setText(StringUtils.getNullOrString(data.getStringExtra("warehouseName")));

                    setBottomMoney();
                }
                break;
            case 150://收货地址
                // The picker supplies the id and both display lines; the hint is hidden as in the
                // non-empty branch of setCustomerData.
                addressId=data.getStringExtra("addressId");
                //收货地址名字
                tvAddressNamePhone.setText(data.getStringExtra("addressNamePhone"));
                tvAddressContent.setText(data.getStringExtra("addressInfo"));
                tvAddressHint.setVisibility(View.GONE);
                layoutAddressShow.setVisibility(View.VISIBLE);


                break;
            case 250://商品替换
                // A replacement becomes a fresh line, built field by field from the chosen part.
                ReplacePartBean.ListBean replacePart = (ReplacePartBean.ListBean) data.getSerializableExtra("replacePart");

                GoodsQueryBean.ListBean goodsQueryBean=new GoodsQueryBean.ListBean();
                // The part id fills both id and parts_id, and code fills both code and parts_code;
                // setSaveSalesOrderData reads getId.
                goodsQueryBean.setId(replacePart.getId());
                goodsQueryBean.setParts_id(replacePart.getId());//商品id
                goodsQueryBean.setName_cn(replacePart.getName_cn());
                goodsQueryBean.setSpecification(replacePart.getSpecification());
                goodsQueryBean.setFactory_code(replacePart.getFactory_code());

                goodsQueryBean.setParts_unit_id(replacePart.getParts_unit_id());
                goodsQueryBean.setParts_unit_name(replacePart.getParts_unit_name());
                goodsQueryBean.setBrand_name(replacePart.getBrand_name());
                goodsQueryBean.setBrand_id(replacePart.getBrand_id());
                goodsQueryBean.setCategory_id(replacePart.getCategory_id());
                goodsQueryBean.setCategory_name(replacePart.getCategory_name());
                goodsQueryBean.setCode(replacePart.getCode());
                goodsQueryBean.setParts_code(replacePart.getCode());
                goodsQueryBean.setStock_count(replacePart.getStock_count());
                // The sales price seeds both sales and proposed price, and the range price seeds
                // both range and submit price; the submit price is what the footer totals and the
                // save request sends.
                goodsQueryBean.setSales_price(replacePart.getSales_price());
                goodsQueryBean.setPropose_price(replacePart.getSales_price());
                goodsQueryBean.setRange_price(replacePart.getRange_price());
                goodsQueryBean.setSubmit_price(replacePart.getRange_price());
                goodsQueryBean.setLast_sales_price(replacePart.getLast_sales_price());


                // The quantity is copied from the row being replaced, so replacing a line of 3
                // units yields 3 units of the new part.
                goodsQueryBean.setGoods_count(mSalesOrderList.get(replaceIndex).getGoods_count());//数量

                goodsQueryBean.setBig_remark(replacePart.getBig_remark());
                goodsQueryBean.setRepalce_num(replacePart.getRepalce_num());


                // Overwrites the row at replaceIndex in place, so the line keeps its position.
                mSalesOrderList.set(replaceIndex,goodsQueryBean);
                setSalesOrderData();
                setBottomMoney();
                break;
        }

    }


    /**
     * 计算底部的品种数、总数量和总金额（按提交价格）
     */
    private void setBottomMoney() {
        // Example: lines (qty 2, price 10.5), (qty 0, price 3) and (qty 3, price 4) give type 2,
        // total 5 and money 21 + 12 = 33, shown as "33.00".
        int total = 0;
        double money = 0;
        int type = 0;
        for (int i = 0; i < mSalesOrderAdapter.getData().size(); i++) {
            // Lines with a zero or negative count are skipped entirely; a non-numeric count or
            // price makes the parse throw.
            if (Integer.parseInt(mSalesOrderAdapter.getData().get(i).getGoods_count()) > 0) {
                total = total + Integer.parseInt(mSalesOrderAdapter.getData().get(i).getGoods_count());
                money += Double.parseDouble(mSalesOrderAdapter.getData().get(i).getSubmit_price()) * Integer.parseInt(mSalesOrderAdapter.getData().get(i).getGoods_count());
                type = type + 1;
            }
        }
        // type counts the lines that were included, not distinct part ids.
        tvAddSalesOrderType.setText(type + "");
        tvAddSalesOrderTotal.setText(total + "");
        DecimalFormat df = new DecimalFormat("0.00");
        tvAddSalesOrderMoney.setText(df.format(money));
    }

    /**
     * 刷新商品列表，监听数量和价格的变化
     */
    private void setSalesOrderData() {
        // Called after each list change; the listeners are set again each time, replacing the
        // previous ones.
        mSalesOrderAdapter.setNewData(mSalesOrderList);
        mSalesOrderAdapter.setOnAmountChangeListener(new NewSalesOrderAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, String amount) {
                // Writes the new quantity back into the row, then swaps the minus button's
                // background: goods_icon_subtract_pre when the count is "1", and
                // goods_icon_subtract_def otherwise.
                mSalesOrderAdapter.getData().get(position).setGoods_count(amount + "");
                TextView tv = (TextView) mSalesOrderAdapter.getViewByPosition(recyclerView, position, R.id.tv_item_sales_order_minus);
                // getViewByPosition gives null for a row that is not currently laid out, so the
                // icon is only updated when the view exists.
                if (tv != null) {
                    if (mSalesOrderAdapter.getData().get(position).getGoods_count().equals("1")) {
                        tv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_pre));
                    } else {
                        tv.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_def));
                    }
                }

                setBottomMoney();
            }
        });

        mSalesOrderAdapter.setOnPriceChangeListener(new NewSalesOrderAdapter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int position, String price) {
                // An empty price is stored as "0.00" so that setBottomMoney and the save request
                // can still parse it.
                if (StringUtils.isEmpty(price)) {
                    mSalesOrderAdapter.getData().get(position).setSubmit_price("0.00");

                } else {
                    mSalesOrderAdapter.getData().get(position).setSubmit_price(price + "");
                }

                setBottomMoney();
            }
        });

    }


    private void setGoodsSelectWarehouseData() {
        mGoodsSelectWarehouseObserver = new CrmBaseObserver<List<GoodsSelectWarehouseBean>>(this, true) {
            @Override
            public void onSuccess(List<GoodsSelectWarehouseBean> data) {
                // With a preset id, only its name is looked up; if no warehouse matches, the id
                // stays and the label is left unchanged.
                if (!StringUtils.isEmpty(warehouseId)) {
                    for (GoodsSelectWarehouseBean bean : data) {
                        if (warehouseId.equals(bean.getId())) {
                            warehouseId = bean.getId();
                            tvSalesOrderWarehouse.setText(bean.getName());
                        }
                    }
                } else {
                    // With no preset id, the first warehouse returned becomes the default; an
                    // empty or null response leaves it unset.
                    if (data != null && data.size() > 0) {
                        warehouseId = data.get(0).getId();
                        tvSalesOrderWarehouse.setText(data.get(0).getName());

                    }
                }

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryGoodsSelectWarehouse()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsSelectWarehouseObserver);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy is called on each observer that was created; the save observer exists only after
        // a submit.
        if (mSalesOrdersCustomerInfoObserver != null)
            mSalesOrdersCustomerInfoObserver.destroy();
        if (mSaveSalesOrderObserver != null)
            mSaveSalesOrderObserver.destroy();
        if (mGoodsSelectWarehouseObserver != null)
            mGoodsSelectWarehouseObserver.destroy();
    }


}
