/*
 * Lets the user build a sales order for one customer by searching a paged goods list and putting
 * items into that customer's shopping cart, which is kept on the server. Each private set...Data
 * method fills the shared mMap with request parameters, creates a CrmBaseObserver and subscribes
 * it to one ErpRetrofitUtil call, so results are handled on the main thread. Cart add, update,
 * delete and clear calls either re-query the cart or change mCustomerShoppingCartList, and then
 * setBottomCount recomputes the footer totals. The totals, the cart popup and the submit button
 * all read that one list. setListener relies on mAddOrderAdapter, which is created in initData.
 */
package com.dralefen.salesman.activitys.salesOrder;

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
import com.dralefen.salesman.adapters.CustomerShoppingCartGoodsAdapter;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.CustomerShoppingCartGoodsPopupBean;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.ApplicableCarModelDialog;
import com.dralefen.salesman.views.CustomerShoppingCartGoodsPopup;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrderActivity extends BaseActivity {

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
    @BindView(R.id.springView)
    SpringView springView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_bottom_left)
    LinearLayout tvBottomLeft;

    /**
     * Reused for the goods-detail and order-confirm navigation intents after holding the launching
     * intent.
     */
    private Intent mIntent;

    private AddOrderAdapter mAddOrderAdapter;

    /**
     * Request parameters. Each request method assigns a fresh HashMap instead of clearing this
     * one, so a map already handed to an earlier call is not changed by a later one.
     */
    private Map<String, Object> mMap;
    private CrmBaseObserver<MainCustomerAddOrderBean> mMainCustomerAddOrderObserver;
    private CrmBaseObserver<Object> mAddShoppingCartObserver;
    private CrmBaseObserver<CustomerShoppingCartBean> mCustomerShoppingCartObserver;
    private CrmBaseObserver<Object> mCustomerShoppingCartUpdateObserver;
    private CrmBaseObserver<Object> mCustomerShoppingCartDelObserver;

    /**
     * Next page to request from the goods search. It is reset to 1 by pull-to-refresh and by a
     * keyboard search, and goes up by one only when a page comes back non-empty.
     */
    private int mPage = 1;
    private String mCustomerId = "";
    /**
     * Latest search response. It stays null until the first success, and the phone button checks
     * for that.
     */
    private MainCustomerAddOrderBean mCustomerAddOrderBean;
    /**
     * Local copy of the server cart. The footer totals, the cart popup (by position) and the
     * order-confirm screen all read it, so it is replaced wholesale on each cart query.
     */
    private List<CustomerShoppingCartBean.ListBean> mCustomerShoppingCartList;

    /**
     * Reads the customer id the caller passed as "customer_id" and sets the search hint and status
     * bar styling.
     */
    @Override
    protected void getExtras() {
        mIntent = getIntent();
        mCustomerId = mIntent.getExtras().getString("customer_id");

        etInput.setHint("编码、名称、规格、品牌、品类");

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * The layout and ButterKnife bindings are set up before super.onCreate, so bound views such as
     * etInput are already non-null in any overridden hook that runs during it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {

        // Starts empty so setBottomCount and the submit check work before the first cart response
        // arrives.
        mCustomerShoppingCartList = new ArrayList<>();

        //设置刷新头
        springView.setHeader(new DefaultHeader(this));
        // The footer is disabled because paging is driven by the adapter's load-more listener
        // instead.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 without a progress dialog, so a success
                // replaces the adapter data rather than appending to it.
                mPage = 1;
                setAddOrderData(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置分割线
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));

        // The adapter starts with no data. The first search response fills it through setNewData.
        mAddOrderAdapter = new AddOrderAdapter(R.layout.item_add_order, null);
        recyclerView.setAdapter(mAddOrderAdapter);

        //请求设置数据
        setAddOrderData(true);
        // The cart query runs alongside the first search, so the footer shows existing cart totals
        // without waiting for goods.
        setCustomerShoppingCartData();
    }

    /**
     * Loads one page of up to 10 goods matching the current search text for this customer, along
     * with the customer header figures. isShowDialog is passed to the observer so only explicit
     * searches show a loading dialog.
     */
    private void setAddOrderData(boolean isShowDialog) {
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("request_type", 2);
        mMap.put("query", etInput.getText().toString());
        mMap.put("page", mPage);
        mMap.put("count", 10);

        // Paging trace with total 23: page 1 returns 10 items and replaces the data, and mPage
        // becomes 2. Page 2 appends, giving 20, which is not 23, so loadMoreComplete is called.
        // Page 3 appends, giving 23, which equals the total, so loadMoreEnd stops further
        // requests.
        mMainCustomerAddOrderObserver = new CrmBaseObserver<MainCustomerAddOrderBean>(this, isShowDialog) {
            @Override
            public void onSuccess(MainCustomerAddOrderBean bean) {
                // The header is updated on every page response, including load-more pages.
                mCustomerAddOrderBean = bean;
                //设置头
                txtStoreName.setText(bean.getBuy_customer_info().getBuy_customer_name());
                txtStorePurchase.setText(CommonUtils.thousandSeparator(bean.getBuy_customer_info().getSales_money()));
                txtStoreReceive.setText(CommonUtils.thousandSeparator(bean.getBuy_customer_info().getUsed_limit()));
                txtStoreCredit.setText(bean.getBuy_customer_info().getCredit_limit());
                txtStoreAccount.setText(bean.getBuy_customer_info().getAccount_days());

                if (springView != null) springView.onFinishFreshAndLoad();

                //设置数据
                if (!bean.getList().isEmpty()) {
                    // A first page replaces the list, and later pages append to it. Only appended
                    // pages compare against the server total to decide whether more can load.
                    if (mPage == 1) {
                        mAddOrderAdapter.setNewData(bean.getList());
                    } else {
                        mAddOrderAdapter.addData(bean.getList());
                        if (bean.getCount().getTotal() == mAddOrderAdapter.getData().size()) {
                            mAddOrderAdapter.loadMoreEnd();
                        } else {
                            mAddOrderAdapter.loadMoreComplete();
                        }
                    }
                    mPage++;
                } else {
                    // An empty first page clears old results and shows the no-results view. An
                    // empty later page leaves mPage unchanged, so a retry asks for the same page.
                    if (mPage == 1) {
                        mAddOrderAdapter.setNewData(bean.getList());
                        setEmptyLayout();
                    } else {
                        if (bean.getCount().getTotal() == mAddOrderAdapter.getData().size()) {
                            mAddOrderAdapter.loadMoreEnd();
                        } else {
                            mAddOrderAdapter.loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both failure paths keep the base observer's handling, stop the refresh animation
                // and mark load-more failed so the user can retry it.
                super.onError(e);
                if (springView != null) springView.onFinishFreshAndLoad();
                mAddOrderAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (springView != null) springView.onFinishFreshAndLoad();
                mAddOrderAdapter.loadMoreFail();
            }
        };
        // Network work runs on the io scheduler, and results are observed on the Android main
        // thread, so the callbacks can touch views directly.
        ErpRetrofitUtil.getInstance().getApiService()
                .queryMainCustomerAddOrder(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerAddOrderObserver);
    }

    /**
     * Adds the given goods to this customer's cart. ListConvertArrayUtils turns the list into
     * entries under the "parts_info" key, which are merged into the same request map. On success
     * the cart is re-queried, so the footer reflects the server's view of the cart.
     */
    private void setAddShoppingCartData(List<ShoppingCartAddGoodsBean> mList) {

        //传参
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("type", 1);
        mMap.putAll(ListConvertArrayUtils.toMap("parts_info", mList));

        mAddShoppingCartObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object t) {
                ToastUtils.show("添加成功");
                setCustomerShoppingCartData();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryAddShoppingCart(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddShoppingCartObserver);
    }

    /**
     * Fetches the cart for the current customer and replaces the local list, then recomputes the
     * footer. Every successful add or delete ends here.
     */
    private void setCustomerShoppingCartData() {
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);

        mCustomerShoppingCartObserver = new CrmBaseObserver<CustomerShoppingCartBean>(this, false) {
            @Override
            public void onSuccess(CustomerShoppingCartBean bean) {
                mCustomerShoppingCartList = bean.getList();
                setBottomCount();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryCustomerShoppingCart(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartObserver);
    }

    /**
     * Sends one cart entry's id, price and count to the server. The caller has already set the new
     * count on the local bean, so setBottomCount after success uses the updated value without
     * re-querying the cart.
     */
    private void setShoppingCartUpdateData(CustomerShoppingCartBean.ListBean bean) {
        mMap = new HashMap<>();
        mMap.put("id", bean.getId());
        mMap.put("buy_customer_id", mCustomerId);
        mMap.put("sales_price", bean.getSales_price());
        mMap.put("sales_count", bean.getSales_count());

        mCustomerShoppingCartUpdateObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object t) {
                setBottomCount();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCartUpdate(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartUpdateObserver);
    }

    /**
     * Empties the server cart. The local list is cleared only after success, so a failed call
     * leaves the footer as it was.
     */
    private void setShoppingCartClearData() {
        mMap = new HashMap<>();
        mMap.put("buy_customer_id", mCustomerId);

        mCustomerShoppingCartUpdateObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object t) {
                ToastUtils.show("清空成功");
                mCustomerShoppingCartList.clear();
                setBottomCount();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCartClear(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartUpdateObserver);
    }

    /**
     * Deletes one cart entry by its id. position indexes the popup adapter's list, and the entry
     * is removed from it only after the server confirms. The cart is then re-queried to refresh
     * the local list and the totals.
     */
    private void setShoppingCarDelData(String customerId, String id, int position, CustomerShoppingCartGoodsAdapter mAdapter) {
        mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("buy_customer_id", customerId);

        mCustomerShoppingCartDelObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object t) {
                ToastUtils.show("删除成功");
                mAdapter.getData().remove(position);
                mAdapter.notifyDataSetChanged();
                setCustomerShoppingCartData();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCartDel(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartDelObserver);
    }

    /**
     * Inflated fresh each time and attached as the adapter's empty view. It is only called when
     * page 1 comes back empty.
     */
    private void setEmptyLayout() {
        View inflate = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = inflate.findViewById(R.id.tv_dataEmpty);
        textView.setText("无搜索结果，换个词试试吧~");
        ImageView imageView = inflate.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.pic_search_empty);
        mAddOrderAdapter.setEmptyView(inflate);
    }

    /**
     * Sums quantity and quantity × price over the local cart. For example, entries (2, "12.50")
     * and (1, "3") give "¥28.00" and "共选商品2,总数量3". The first figure counts cart entries and the
     * second sums quantities. Every sales_price must parse as a double, or Double.parseDouble
     * throws.
     */
    private void setBottomCount() {
        int goodsCount = 0;
        double price = 0.0;
        for (CustomerShoppingCartBean.ListBean bean : mCustomerShoppingCartList) {
            price += bean.getSales_count() * Double.parseDouble(bean.getSales_price());
            goodsCount += bean.getSales_count();
        }
        // The "0.00" pattern always prints two decimals, so 28.0 is shown as 28.00.
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");
        tvAmountTotal.setText("¥" + mDecimalFormat.format(price));

        tvCount.setText("共选商品" + mCustomerShoppingCartList.size() + ",总数量" + goodsCount);
    }

    /**
     * Copies the cart into popup beans in the same order, so a popup position also indexes
     * mCustomerShoppingCartList. Each edit in the popup maps to one server call.
     */
    private void setBottomPopup() {
        List<CustomerShoppingCartGoodsPopupBean> mList = new ArrayList<>();
        for (CustomerShoppingCartBean.ListBean bean : mCustomerShoppingCartList) {
            CustomerShoppingCartGoodsPopupBean mPopupBean = new CustomerShoppingCartGoodsPopupBean();
            mPopupBean.setGoodsId(bean.getId());
            mPopupBean.setGoodsModel(bean.getParts_code());
            mPopupBean.setGoodsCode(bean.getParts_factory_code());
            mPopupBean.setGoodsPrice(bean.getSales_price());
            mPopupBean.setGoodsCount(bean.getSales_count());
            mList.add(mPopupBean);
        }
        new CustomerShoppingCartGoodsPopup(this, tvBottomLeft, mList)
                .setAddGoodsOnClickListener(new CustomerShoppingCartGoodsPopup.AddGoodsOnClickListener() {
                    @Override
                    public void addGoods(int position, int count) {
                        // The server is only called when the quantity actually changed. The local
                        // bean is updated first so the later footer recount sees the new value.
                        if (mCustomerShoppingCartList.get(position).getSales_count() != count) {
                            mCustomerShoppingCartList.get(position).setSales_count(count);
                            setShoppingCartUpdateData(mCustomerShoppingCartList.get(position));
                        }
                    }

                    @Override
                    public void removeItemGoods(int position, CustomerShoppingCartGoodsAdapter mAdapter) {
                        // The id sent for deletion is the cart entry id copied into the popup
                        // bean, not a goods id from the search list.
                        setShoppingCarDelData(mCustomerId, mList.get(position).getGoodsId(), position, mAdapter);
                    }

                    @Override
                    public void removeAllGoods() {
                        setShoppingCartClearData();
                    }
                });
    }

    @Override
    protected void setListener() {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        new KeyboardSearchUtils(etInput)
                .setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
                    @Override
                    public void setOnEditorAction() {
                        // A keyboard search always restarts at page 1 with the loading dialog, and
                        // the query is read from etInput inside setAddOrderData.
                        mPage = 1;
                        setAddOrderData(true);
                    }
                });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty cart may proceed. The whole local list is passed to the confirm
                // screen as a Serializable extra.
                if (!mCustomerShoppingCartList.isEmpty()) {
                    mIntent = new Intent(AddOrderActivity.this, OrderConfirmActivity.class);
                    mIntent.putExtra("goodsList", (Serializable) mCustomerShoppingCartList);
                    startActivity(mIntent);
                } else {
                    showTextDialog("请添加商品");
                }
            }
        });

        mAddOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more reuses the current mPage and the current search text without a dialog,
                // and mPage has already moved past the last loaded page.
                setAddOrderData(false);
            }
        }, recyclerView);

        mAddOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Builds the add-to-cart popup from the tapped row. The proposed sale price
                    // defaults to the row's sales price and the quantity to 1.
                    case R.id.item_layout_goods_cart://加入购物车
                        PopupAddGoodsBean mBean = new PopupAddGoodsBean();
                        mBean.setGoodsId(mAddOrderAdapter.getItem(position).getId());
                        mBean.setGoodsLogo(mAddOrderAdapter.getItem(position).getPicurl());
                        mBean.setGoodsBrand(mAddOrderAdapter.getItem(position).getParts_brand_name());
                        mBean.setGoodsName(mAddOrderAdapter.getItem(position).getParts_name());
                        mBean.setGoodsModel(mAddOrderAdapter.getItem(position).getParts_code());
                        mBean.setGoodsCode(mAddOrderAdapter.getItem(position).getParts_factory_code());
                        mBean.setGoodsShopStock("" + mAddOrderAdapter.getItem(position).getStock_count());
                        mBean.setGoodsPriceStandard(mAddOrderAdapter.getItem(position).getSales_price());
                        mBean.setGoodsPriceLast(mAddOrderAdapter.getItem(position).getLast_sales_price());
                        mBean.setGoodsPriceSale(mAddOrderAdapter.getItem(position).getSales_price());
                        mBean.setGoodsCount(1);
                        // With no customer id there is no customer-specific history, so the
                        // standard and last-price fields hold label text instead of prices.
                        if (mCustomerId.isEmpty()) {//未添加客户
                            mBean.setGoodsPriceStandard("标准价");
                            mBean.setGoodsPriceLast("添加客户可看");
                            mBean.setGoodsPriceSale(mAddOrderAdapter.getItem(position).getSales_price());
                        }
                        new GoodsAddPopup(AddOrderActivity.this, mBean)
                                .setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                                    @Override
                                    public void addGoods(String price, int count) {
                                        List<ShoppingCartAddGoodsBean> mList = new ArrayList<>();
                                        ShoppingCartAddGoodsBean mBean = new ShoppingCartAddGoodsBean();
                                        mBean.setParts_id(mAddOrderAdapter.getItem(position).getId());
                                        mBean.setSales_price(price);
                                        mBean.setSales_count("" + count);
                                        mList.add(mBean);
                                        setAddShoppingCartData(mList);
                                    }
                                });
                        break;
                    case R.id.item_tv_goods_carModel://适用车型
                        new ApplicableCarModelDialog(AddOrderActivity.this, mAddOrderAdapter.getItem(position).getParts_adaptable_vehicle());
                        break;
                    case R.id.item_tv_goods_replace:
                    case R.id.item_layout_goods_top:
                    case R.id.item_layout_goods_bottom://跳商品详情
                        // Goods detail gets the customer id, an empty customer name and the tapped
                        // goods' id. Three different child views lead here.
                        mIntent = new Intent(AddOrderActivity.this, GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", mCustomerId);
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mAddOrderAdapter.getItem(position).getId());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                }
            }
        });

        imgStoreTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialling waits for the first search response, since the contact number comes
                // from its customer info.
                if (mCustomerAddOrderBean == null) return;
                PhoneUtils.dial(mCustomerAddOrderBean.getBuy_customer_info().getContact_number());
            }
        });

        tvBottomLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBottomPopup();
            }
        });

        titleBar.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setBackCart();
            }
        });
    }

}
