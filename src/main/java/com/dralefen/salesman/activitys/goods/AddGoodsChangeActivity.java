/*
 * Lets a salesperson search goods page by page for one customer, see that customer's account
 * figures, and put a chosen item into a shopping cart. Every search, pull-to-refresh and load-more
 * goes through setAddOrderData. It builds the query from the search box and the shared page
 * counter mPage, then applies the response to the header views and the adapter. Item taps open
 * goods detail, a vehicle dialog or an add popup. An add either posts straight to the server
 * through setAddShoppingCartData, when the caller passed no goodsList, or appends a line to
 * goodsList, which onBackPressed hands back to the caller as the activity result.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.AddOrderAdapter;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.ApplicableCarModelDialog;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsChangeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.img_store_tel)
    ImageView imgStoreTel;
    @BindView(R.id.txt_store_name)
    TextView txtStoreName;
    @BindView(R.id.txt_store_purchase)
    TextView txtStorePurchase;
    @BindView(R.id.txt_store_receive)
    TextView txtStoreReceive;
    @BindView(R.id.txt_store_credit)
    TextView txtStoreCredit;
    @BindView(R.id.txt_store_account)
    TextView txtStoreAccount;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Next page to request, counted from 1. Refresh and keyboard search reset it to 1. It advances
     * only after a page that returned items, so a failed or empty request asks for the same page
     * next time.
     */
    private int mPage = 1;
    /**
     * Reused for reading the launch extras, for the goods detail intent and for the result intent,
     * so after a detail tap it no longer holds the launch intent.
     */
    private Intent mIntent;
    /**
     * Buyer customer sent with every request. An empty value makes the add popup show text labels
     * in place of the standard and last prices.
     */
    private String mCustomerId = "";
    private AddOrderAdapter mAddOrderAdapter;
    private CrmBaseObserver<MainCustomerAddOrderBean> mMainCustomerAddOrderObserver;
    /**
     * Request parameters, rebuilt from scratch by each request method before it subscribes, so the
     * list query and the cart request never share entries.
     */
    private Map<String, Object> mMap;
    /**
     * Last successful list response. It stays null until the first one arrives, which is why the
     * phone tap checks it.
     */
    private MainCustomerAddOrderBean mCustomerAddOrderBean;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;

    /**
     * Cart lines handed in by the caller. When present, an add only appends to it and the
     * duplicate check runs against it; when null, each add is posted to the server.
     */
    private List<CustomerShoppingCartBean.ListBean> goodsList;
    /**
     * Forwarded unchanged to the goods detail screen; it defaults to true when the extra is
     * absent.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate. getExtras and initData
        // touch bound views such as etInput, recyclerView and springView, so binding must be in
        // place before those hooks run.
        setContentView(R.layout.activity_add_goods_change);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        mCustomerId = mIntent.getStringExtra("customer_id");
        isShow = mIntent.getBooleanExtra("isShow", true);
        // Unchecked cast of the serialized extra. It is null when the caller sent no list, which
        // switches cart adds to the server path.
        goodsList = (List<CustomerShoppingCartBean.ListBean>) mIntent.getSerializableExtra("goodsList");
        etInput.setHint("商品名称、规格型号、出厂编码、品牌");
        // Sets a white status bar with fitsSystemWindows and automatic dark status icons;
        // keyboardEnable(false) keeps keyboard handling out of the immersion setup.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One-dp gap between rows, converted to pixels for the device density.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // The adapter starts with no data; the first successful page fills it through setNewData.
        mAddOrderAdapter = new AddOrderAdapter(R.layout.item_add_order, null);
        recyclerView.setAdapter(mAddOrderAdapter);
        springView.setHeader(new DefaultHeader(this));
        // The SpringView footer is turned off and onLoadmore is left empty. Further pages come
        // from the adapter's own load-more listener, set in setListener.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 without the loading dialog.
                mPage = 1;
                setAddOrderData(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        // Initial load of page 1 with the loading dialog shown.
        setAddOrderData(true);
    }

    /**
     * 商品列表请求数据
     */
    private void setAddOrderData(boolean isDialog) {
        // Requests page mPage of the goods list for the current search text. isDialog is passed to
        // CrmBaseObserver; only the first load and keyboard searches pass true.
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("request_type", 2);
        mMap.put("query", etInput.getText().toString());
        mMap.put("page", mPage);
        // Fixes the page size at 10, the basis of the paging arithmetic in onSuccess.
        mMap.put("count", 10);
        mMainCustomerAddOrderObserver = new CrmBaseObserver<MainCustomerAddOrderBean>(this, isDialog) {
            @Override
            public void onSuccess(MainCustomerAddOrderBean mainCustomerAddOrderBean) {
                // Kept for the phone button. The customer header fields are rewritten from every
                // successful response, load-more pages included.
                mCustomerAddOrderBean = mainCustomerAddOrderBean;
                txtStoreName.setText(mainCustomerAddOrderBean.getBuy_customer_info().getBuy_customer_name());
                txtStorePurchase.setText(mainCustomerAddOrderBean.getBuy_customer_info().getSales_money());
                txtStoreReceive.setText(mainCustomerAddOrderBean.getBuy_customer_info().getUsed_limit());
                txtStoreCredit.setText(mainCustomerAddOrderBean.getBuy_customer_info().getCredit_limit());
                txtStoreAccount.setText(mainCustomerAddOrderBean.getBuy_customer_info().getAccount_days());
                // Ends any pull-to-refresh animation, guarded in case the bound field is null.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                if (!mainCustomerAddOrderBean.getList().isEmpty()) {
                    // Page 1 replaces the adapter data, so a new search or refresh drops earlier
                    // results; later pages append.
                    if (mPage == 1) {
                        mAddOrderAdapter.setNewData(mainCustomerAddOrderBean.getList());
                    } else {
                        mAddOrderAdapter.addData(mainCustomerAddOrderBean.getList());
                        // Example with total 25 and page size 10: page 2 brings the adapter to 20,
                        // not 25, so loadMoreComplete allows another request. Page 3 brings it to
                        // 25, equal to total, so loadMoreEnd stops further requests.
                        if (mainCustomerAddOrderBean.getCount().getTotal() == mAddOrderAdapter.getData().size()) {
                            mAddOrderAdapter.loadMoreEnd();
                        } else {
                            mAddOrderAdapter.loadMoreComplete();
                        }
                    }
                    // Advances only after items arrived, so the next load-more asks for the
                    // following page.
                    mPage++;
                } else {
                    if (mPage == 1) {
                        // An empty first page clears the old results and shows the no-results
                        // view.
                        mAddOrderAdapter.setNewData(mainCustomerAddOrderBean.getList());
                        setEmptyLayout();
                    } else {
                        // An empty later page does not advance mPage; paging ends here, as no
                        // further items are returned.
                        if (mainCustomerAddOrderBean.getCount().getTotal() == mAddOrderAdapter.getData().size()) {
                            mAddOrderAdapter.loadMoreEnd();
                        } else {
                            mAddOrderAdapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Marks the load-more as failed. mPage is untouched, so a retry requests the same
                // page.
                mAddOrderAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Same handling as onError, for a failure reported through onFailure.
                mAddOrderAdapter.loadMoreFail();
            }
        };
        // The call runs on the io scheduler and the callbacks run on the main thread, which the
        // view updates in onSuccess require.
        ErpRetrofitUtil.getInstance().getApiService()
                .queryMainCustomerAddOrder(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerAddOrderObserver);
    }

    /**
     * 添加购物车
     */
    private void setAddShoppingCartData(List<ShoppingCartAddGoodsBean> shoppingCartAddGoodsBeanList) {
        // Posts the given cart lines for the current customer with type 1.
        // ListConvertArrayUtils.toMap turns the list into parameters under the "parts_info" key,
        // and they are merged into the map.
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("type", 1);
        mMap.putAll(ListConvertArrayUtils.toMap("parts_info", shoppingCartAddGoodsBeanList));
        // Shows the loading dialog. Only success gets custom handling, a toast; errors fall to the
        // CrmBaseObserver methods, which are not overridden here.
        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("添加成功");
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryAddShoppingCart(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);
    }

    private void setEmptyLayout() {
        // Builds a fresh empty view on each call, with a no-results message and picture, and
        // installs it as the adapter's empty view.
        View mEmptyLayout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = mEmptyLayout.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("无搜索结果，换个词试试吧~");
        ImageView img_dataEmpty = mEmptyLayout.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.pic_search_empty);
        mAddOrderAdapter.setEmptyView(mEmptyLayout);
    }

    @Override
    protected void setListener() {
        // 返回键
        titleBar.setLeftLayoutClickListener(view -> onBackPressed());
        // 输入框输入事件
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(etInput);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search restarts from page 1 with the dialog, so that page's
                // setNewData replaces the old results.
                mPage = 1;
                setAddOrderData(true);
            }
        });
        // 商品列表加载更多
        mAddOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Keeps mPage as the last successful page left it, so this requests the next page.
                setAddOrderData(false);
            }
        }, recyclerView);
        // 商品列表item点击事件
        mAddOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and every branch reads the row with
                // getItem(position).
                switch (view.getId()) {
                    // 商品详情
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_bottom:
                    case R.id.item_tv_goods_replace:
                        // Three parts of the row open goods detail for the tapped item, with
                        // customerName sent empty.
                        mIntent = new Intent(AddGoodsChangeActivity.this, GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", mCustomerId);
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mAddOrderAdapter.getItem(position).getId());
                        bundle.putBoolean("isShow", isShow);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    // 加入购物车
                    case R.id.item_layout_goods_cart:
                        // Rejects an item whose id equals the parts_id of any line already in
                        // goodsList. With no goodsList there is nothing to compare, and the popup
                        // always opens.
                        if (goodsList != null && goodsList.size() > 0) {
                            for (int i = 0; i < goodsList.size(); i++) {
                                if (mAddOrderAdapter.getItem(position).getId().equals(goodsList.get(i).getParts_id())) {
                                    showTextDialog("商品已存在");
                                    return;
                                }
                            }
                        }
                        // Popup model filled from the tapped row. The count starts at 1 and the
                        // sale price is preset to the row's sales price.
                        PopupAddGoodsBean popupAddGoodsBean = new PopupAddGoodsBean();
                        popupAddGoodsBean.setGoodsId(mAddOrderAdapter.getItem(position).getId());
                        popupAddGoodsBean.setGoodsLogo(mAddOrderAdapter.getItem(position).getPicurl());
                        popupAddGoodsBean.setGoodsBrand(mAddOrderAdapter.getItem(position).getParts_brand_name());
                        popupAddGoodsBean.setGoodsName(mAddOrderAdapter.getItem(position).getParts_name());
                        popupAddGoodsBean.setGoodsModel(mAddOrderAdapter.getItem(position).getParts_code());
                        popupAddGoodsBean.setGoodsCode(mAddOrderAdapter.getItem(position).getParts_factory_code());
                        popupAddGoodsBean.setGoodsShopStock(mAddOrderAdapter.getItem(position).getStock_count() + "");
                        popupAddGoodsBean.setGoodsPriceStandard(mAddOrderAdapter.getItem(position).getSales_price());
                        popupAddGoodsBean.setGoodsPriceLast(mAddOrderAdapter.getItem(position).getLast_sales_price());
                        popupAddGoodsBean.setGoodsPriceSale(mAddOrderAdapter.getItem(position).getSales_price());
                        popupAddGoodsBean.setGoodsCount(1);
                        // Without a customer, the standard and last price fields carry text labels
                        // instead of numbers, while the sale price stays the row's sales price.
                        if (mCustomerId.isEmpty()) {
                            popupAddGoodsBean.setGoodsPriceStandard("标准价");
                            popupAddGoodsBean.setGoodsPriceLast("添加客户可看");
                            popupAddGoodsBean.setGoodsPriceSale(mAddOrderAdapter.getItem(position).getSales_price());
                        }
                        // The popup reports the chosen sale price and count to addGoods.
                        new GoodsAddPopup(AddGoodsChangeActivity.this, popupAddGoodsBean)
                                .setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                                    @Override
                                    public void addGoods(String salePrice, int count) {
                                        if (goodsList == null) {
                                            // No caller list: post a one-line cart request with
                                            // the item id, the chosen price and the count as a
                                            // string.
                                            List<ShoppingCartAddGoodsBean> shoppingCartAddGoodsBeanList = new ArrayList<>();
                                            ShoppingCartAddGoodsBean shoppingCartAddGoodsBean = new ShoppingCartAddGoodsBean();
                                            shoppingCartAddGoodsBean.setParts_id(
                                                    mAddOrderAdapter.getItem(position).getId());
                                            shoppingCartAddGoodsBean.setSales_price(salePrice);
                                            shoppingCartAddGoodsBean.setSales_count(count + "");
                                            shoppingCartAddGoodsBeanList.add(shoppingCartAddGoodsBean);
                                            // 添加购物车
                                            setAddShoppingCartData(shoppingCartAddGoodsBeanList);
                                        } else {
                                            // Caller list present: build a full cart line from the
                                            // row and append it to goodsList. Nothing is sent to
                                            // the server; the change reaches the caller only
                                            // through onBackPressed. Because parts_id is set to
                                            // the item id, a second add of the same item is then
                                            // caught by the duplicate check.
                                            CustomerShoppingCartBean.ListBean listBean =
                                                    new CustomerShoppingCartBean.ListBean();
                                            listBean.setId(
                                                    mAddOrderAdapter.getItem(position).getId());
                                            listBean.setSales_price(salePrice);
                                            listBean.setSales_count(count);
                                            listBean.setLast_sales_price(
                                                    mAddOrderAdapter.getItem(position).getLast_sales_price());
                                            listBean.setMinimum_package_count(
                                                    mAddOrderAdapter.getItem(position).getMinimum_package_count());
                                            listBean.setParts_adaptable_vehicle(
                                                    mAddOrderAdapter.getItem(position).getParts_adaptable_vehicle());
                                            listBean.setParts_bottom(
                                                    mAddOrderAdapter.getItem(position).getParts_bottom());
                                            listBean.setParts_brand_id(
                                                    mAddOrderAdapter.getItem(position).getParts_brand_id());
                                            listBean.setParts_brand_name(
                                                    mAddOrderAdapter.getItem(position).getParts_brand_name());
                                            listBean.setParts_category_id(
                                                    mAddOrderAdapter.getItem(position).getParts_category_id());
                                            listBean.setParts_category_name(
                                                    mAddOrderAdapter.getItem(position).getParts_category_name());
                                            listBean.setParts_factory_code(
                                                    mAddOrderAdapter.getItem(position).getParts_factory_code());
                                            listBean.setParts_code(
                                                    mAddOrderAdapter.getItem(position).getParts_code());
                                            listBean.setParts_e_code(
                                                    mAddOrderAdapter.getItem(position).getParts_e_code());
                                            listBean.setParts_name(
                                                    mAddOrderAdapter.getItem(position).getParts_name());
                                            listBean.setParts_id(
                                                    mAddOrderAdapter.getItem(position).getId());
                                            listBean.setParts_specifications(
                                                    mAddOrderAdapter.getItem(position).getParts_specification());
                                            listBean.setParts_top(
                                                    mAddOrderAdapter.getItem(position).getParts_top());
                                            listBean.setParts_unit_id(
                                                    mAddOrderAdapter.getItem(position).getParts_unit_id());
                                            listBean.setParts_unit_name(
                                                    mAddOrderAdapter.getItem(position).getParts_unit_name());
                                            listBean.setPicurl(
                                                    mAddOrderAdapter.getItem(position).getPicurl());
                                            // The row's stock count goes into the line's store
                                            // count.
                                            listBean.setStore_count(mAddOrderAdapter.getItem(position).getStock_count());
                                            goodsList.add(listBean);
                                        }
                                    }
                                });
                        break;
                    // 适用车型
                    case R.id.item_tv_goods_carModel:
                        // Constructs ApplicableCarModelDialog with the tapped item's applicable
                        // vehicle data.
                        new ApplicableCarModelDialog(AddGoodsChangeActivity.this,
                                mAddOrderAdapter.getItem(position).getParts_adaptable_vehicle());
                        break;
                }
            }
        });
        // 电话
        imgStoreTel.setOnClickListener(view -> {
            // Dials only after a list response has supplied the customer's contact number; before
            // that the tap does nothing.
            if (mCustomerAddOrderBean != null) {
                PhoneUtils.dial(mCustomerAddOrderBean.getBuy_customer_info().getContact_number());
            }
        });
        // 购物车
        titleBar.getRightImage().setOnClickListener(view -> CommonUtils.setBackCart());
    }

    @Override
    public void onBackPressed() {
        // Returns goodsList, including any lines appended here, under "resultGoodsList" with
        // result code 100. When the caller sent no list, no result is set. The cast is needed
        // because putExtra takes a Serializable, not a List.
        if (goodsList != null) {
            mIntent = new Intent();
            mIntent.putExtra("resultGoodsList", (Serializable) goodsList);
            setResult(100, mIntent);
        }
        super.onBackPressed();
    }
}
