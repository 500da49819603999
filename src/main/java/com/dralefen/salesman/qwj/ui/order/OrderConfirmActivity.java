/*
 * Shows an order confirmation screen for one customer's cart. The goods list arrives in the
 * launching Intent and is shown through OrderConfirmAdapter. Each edit (a count change, a swipe
 * removal, the price and count popup, or a new list returned from the goods picker) writes into
 * the adapter's items and then rebuilds the totals. Customer details, the warehouse list and the
 * order submission go through OrderPresenter, and replies are handled in loadData by request tag.
 * Submitting turns the list into a JSON array of id, price and count and sends it with the
 * customer id, remarks and totals, plus a chosen warehouse, which org id "1" requires.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.adapters.OrderConfirmAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.SubmitGoodsBean;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建订单确认页面
 */

public class OrderConfirmActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.img_store_tel)
    ImageView storeTelImg;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;
    @BindView(R.id.list_goods)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.layout_warehouse)
    LinearLayout warehouseLayout;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;

    /**
     * Holds the launching Intent during initData and is later reused for the Intent that opens the
     * goods picker.
     */
    private Intent mIntent;
    /**
     * Goods handed to the adapter at start and after the picker returns, and read again when
     * building the order.
     */
    private List<CustomerShoppingCartBean.ListBean> mGoodsList;
    private OrderConfirmAdapter mOrderConfirmAdapter;

    /**
     * Customer details kept by the "header" case of loadData; until it is set, taps on the phone
     * icon do nothing.
     */
    private CustomDetailsBean bean;//客户信息
    private int clickPostion;
    /**
     * Set only when a warehouse is picked in the bottom popup; null or empty means none picked,
     * which blocks submission when the org id is "1".
     */
    private String warehouseId;//选择的仓库Id

    /**
     * Both totals are rebuilt from zero by loadTotal and sent with the order on submit.
     */
    private double total = 0;   // 商品总价
    private int totalCount = 0; // 商品总数量
    /**
     * Read from the first goods item in initData and used for the header query, the goods picker
     * and the order.
     */
    private String mCustomerId = ""; // 客户ID

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the view tree already exists when the
        // superclass's onCreate runs.
        setContentView(R.layout.activity_order_confrim);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // 状态栏初始化
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();

        // 获取上页传递过来的数据
        mIntent = getIntent();
        // Unchecked cast: the extra must be a serializable List of cart items with at least one
        // entry, since the customer id is read from index 0.
        mGoodsList = (List<CustomerShoppingCartBean.ListBean>) mIntent.getSerializableExtra("goodsList");
        // 初始化商品列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderConfirmAdapter = new OrderConfirmAdapter(R.layout.item_order_confirm_goods, mGoodsList);
        mRecyclerView.setAdapter(mOrderConfirmAdapter);
        // 初始化客户信息
        mCustomerId = mGoodsList.get(0).getBuy_customer_id();
        // The warehouse row is visible only for org id "1", the same condition under which submit
        // insists on a chosen warehouse.
        warehouseLayout.setVisibility(ShareUtils.getOrgId().equals("1") ? View.VISIBLE : View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("buy_customer_id", mCustomerId);
        // loadData's "header" case is where customer details get shown on screen.
        mvpPresenter.queryCustomerHeaderInfo(map);

        // Totals are computed at once from the list passed in, without waiting for the customer
        // query.
        loadTotal();
    }

    /**
     * Recomputes money total and quantity from the adapter's current data and writes both to the
     * footer. Example: items priced "12.50" x 2 and "3" x 1 give total 28.0, shown as "28.00", and
     * totalCount 3.
     */
    private void loadTotal() {
        total = 0;  // 商品总价
        totalCount = 0; // 商品总数量
        // 计算商品总价
        for (int i = 0; i < mOrderConfirmAdapter.getData().size(); i++) {
            // Prices are strings, so a null or non-numeric sales price throws here; quantities are
            // summed as ints.
            total += Double.parseDouble(mOrderConfirmAdapter.getData().get(i).getSales_price()) * mOrderConfirmAdapter.getData().get(i).getSales_count();
            totalCount += mOrderConfirmAdapter.getData().get(i).getSales_count();
        }
        totalTxt.setText(new DecimalFormat("0.00").format(total));
        // The number of kinds comes from the adapter's item count, while the quantity is the sum
        // of sales counts.
        countTxt.setText("共选商品" + mOrderConfirmAdapter.getItemCount() + "种 总数量" + totalCount);
    }

    @Override
    protected void setListener() {
        // 点击返回
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 点击电话
        storeTelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }
                CommonUtils.tel(OrderConfirmActivity.this, bean.getContact_number());
            }
        });
        // 数据变更监听
        mOrderConfirmAdapter.setGoodsCount(new IAdapterGoodsChangeInterface() {
            @Override
            public void setGoodsCountListener(int postion, int count) {

                // A count equal to the stored one causes no refresh or recompute.
                if (mOrderConfirmAdapter.getItem(postion).getSales_count() != count) {
                    // 更新到数据
                    mOrderConfirmAdapter.getItem(postion).setSales_count(count);
                    mOrderConfirmAdapter.notifyDataSetChanged();
                    // 更新价格
                    loadTotal();
                }

            }

            @Override
            public void setGoodsRemoveListener(int position, EasySwipeMenuLayout layoutItem) {
                // Removes the row's item from the adapter data, refreshes, then resets that row's
                // swipe menu layout.
                mOrderConfirmAdapter.getData().remove(position);
                mOrderConfirmAdapter.notifyDataSetChanged();
                layoutItem.resetStatus();
                // 更新价格
                loadTotal();

            }
        });
        // 商品点击
        mOrderConfirmAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the count view of a row opens the edit popup; other child clicks are
                // ignored.
                if (view.getId() == R.id.tv_customer_goods_count) {
                    // The popup is filled from the row item, with standard and sale price both
                    // taken from the current sales price and the quantity starting at 1.
                    PopupAddGoodsBean bean = new PopupAddGoodsBean();
                    bean.setGoodsLogo(mOrderConfirmAdapter.getItem(position).getPicurl());      // 商品Logo
                    bean.setGoodsId(mOrderConfirmAdapter.getItem(position).getParts_id());      // 商品ID
                    bean.setGoodsBrand(mOrderConfirmAdapter.getItem(position).getParts_brand_name());
                    bean.setGoodsName(mOrderConfirmAdapter.getItem(position).getParts_name());      // 商品名称
                    bean.setGoodsModel(mOrderConfirmAdapter.getItem(position).getParts_code());     // 商品型号
                    bean.setGoodsCode(mOrderConfirmAdapter.getItem(position).getParts_factory_code());// 商品编码
                    bean.setGoodsShopStock(mOrderConfirmAdapter.getItem(position).getStore_count() + ""); // 商品店库存
                    bean.setGoodsPriceStandard(mOrderConfirmAdapter.getItem(position).getSales_price());// 商品标准价
                    bean.setGoodsPriceLast(mOrderConfirmAdapter.getItem(position).getLast_sales_price());// 商品上次售价
                    bean.setGoodsPriceSale(mOrderConfirmAdapter.getItem(position).getSales_price()); // 商品售价
                    bean.setGoodsCount(1);                                                          // 商品数量
                    GoodsAddPopup popup = new GoodsAddPopup(OrderConfirmActivity.this, bean);
                    popup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                        @Override
                        public void addGoods(String price, int count) {
                            // 商品数量或价格变动
                            if (mOrderConfirmAdapter.getItem(position).getSales_count() != count
                                    || !String.valueOf(price).equals(mOrderConfirmAdapter.getItem(position).getSales_price())) {
                                // 更新到数据
                                mOrderConfirmAdapter.getItem(position).setSales_price(price);
                                mOrderConfirmAdapter.getItem(position).setSales_count(count);
                                mOrderConfirmAdapter.notifyDataSetChanged();
                                // 更新价格
                                loadTotal();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String requestTag) {
        // The reply's toString is logged for every tag, so object must be non-null.
        Log.e("loadData: ", object.toString());
        // Replies are dispatched by request tag; unmatched tags are ignored.
        switch (requestTag) {
            case "addSalesOrder":   // 生成订单
                // After a successful order the dialog offers home, close or details; details uses
                // the reply's string form as the order id and also closes this screen.
                new PointDialog(OrderConfirmActivity.this, "提交成功", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object dialogObject, String type) {
                        switch (type) {
                            case "main": // 去首页
                                CommonUtils.readyGoMain();
                                break;
                            case "close":
                                // 关闭下单页面
                                OrderConfirmActivity.this.finish();
                                break;
                            case "details": // 查看订单
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", object.toString());
                                readyGo(MineOrderDetailActivity.class, bundle);
                                OrderConfirmActivity.this.finish();
                                break;
                        }

                    }
                });
                break;
            case "header":  // 客户信息
                // Kept so the phone icon can dial the customer's contact number.
                bean = (CustomDetailsBean) object;
                storeNameTxt.setText(bean.getBuy_customer_name());
                storePurchaseTxt.setText(bean.getSales_money());
                storeReceiveTxt.setText(bean.getUsed_limit());    // 应收金额
                storeCreditTxt.setText(bean.getCredit_limit()); // 授信额度
                storeAccountTxt.setText(bean.getAccount_days());  // 账期
                break;
            case "house":   // 仓库列表
                // Titles are added in the same order as the warehouse objects, so a popup position
                // maps back to the same index.
                ArrayList<StorehouseObject> storehouseObjects = (ArrayList<StorehouseObject>) object;
                List<String> houseTitleList = new ArrayList<>();
                for (StorehouseObject storehouseObject : storehouseObjects) {
                    houseTitleList.add(storehouseObject.getTitle());
                }
                showStorehouseDialog(storehouseObjects, houseTitleList);
                break;
        }
    }

    @Override
    public void loadFail(String requestTag, String msg) {

    }

    /**
     * Lists warehouse titles in a bottom popup; picking one stores its id for submit, shows its
     * title and dismisses the popup.
     */
    private void showStorehouseDialog(ArrayList<StorehouseObject> storehouseObjects, List<String> houseTitleList) {
        MyBottomPopup popup = new MyBottomPopup(this, houseTitleList);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StorehouseObject storehouseObject = storehouseObjects.get(position);
                warehouseId = storehouseObject.getId();
                warehouseTxt.setText(storehouseObject.getTitle());
                popup.dismissPop();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code; 100 means the goods picker returned a
        // list, which replaces both mGoodsList and the adapter data before totals are rebuilt.
        switch (resultCode) {
            case 100:   // 选择添加商品返回
                mGoodsList = (List<CustomerShoppingCartBean.ListBean>) data.getSerializableExtra("resultGoodsList");
                mOrderConfirmAdapter.setNewData(mGoodsList);
                loadTotal();
                break;
        }
    }

    @OnClick({R.id.txt_write, R.id.txt_submit, R.id.txt_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_write:    // 点击圈选商品
                // Opens the goods picker with the current list and customer id; its reply is
                // handled in onActivityResult.
                mIntent = new Intent(this, AddGoodsChangeActivity.class);
                mIntent.putExtra("goodsList", (Serializable) mGoodsList);
                mIntent.putExtra("customer_id", mCustomerId);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.txt_submit:   // 点击下单
                // An empty list stops submit with a dialog before any request is built.
                if (mGoodsList.isEmpty()) {
                    showTextDialog("请添加商品");
                    return;
                }
                // 获取订货商品
                List<SubmitGoodsBean.ListBean> goodsDataList = new ArrayList<>();
                // Each cart item becomes a submit entry of id, sales price and count, with the
                // count turned into a string.
                for (CustomerShoppingCartBean.ListBean listBean : mGoodsList) {
                    SubmitGoodsBean.ListBean oderGoods = new SubmitGoodsBean.ListBean();
                    oderGoods.setParts_id(listBean.getParts_id());              // 商品ID
                    oderGoods.setSales_price(listBean.getSales_price());        // 商品售价
                    oderGoods.setSales_count(listBean.getSales_count() + "");   // 商品数量
                    goodsDataList.add(oderGoods);
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("buy_customer_id", mCustomerId); //客户Id
                map.put("address_id", ""); // 客户地址
                map.put("logistics_remark", "");        // 物流要求
                // The goods are sent as one JSON string rather than as nested map values.
                map.put("partsList", new Gson().toJson(goodsDataList)); // 下单商品
                map.put("sales_remark", remarksEdt.getText().toString());   // 下单备注
                map.put("count", totalCount);
                // Uses the same two-decimal format as the footer, so a total of 28.0 is sent as
                // "28.00".
                map.put("total_amount", new DecimalFormat("0.00").format(total));
                // Sent empty unless the org id is "1"; then a picked warehouse is required, and
                // without one a toast is shown and nothing is sent.
                map.put("warehouse_id", "");
                if (ShareUtils.getOrgId().equals("1")) {// 机构为 1 时必须选择发货仓库
                    if (!StringUtils.isEmpty(warehouseId)) {
                        map.put("warehouse_id", warehouseId);
                    } else {
                        ToastUtils.show("请选择发货仓库");
                        return;
                    }
                }
                mvpPresenter.AddSalesOrder(map);
                break;
            case R.id.txt_warehouse:
                // loadData's "house" case turns the returned warehouse list into the picker popup.
                mvpPresenter.warehouse();
                break;
        }
    }
}
