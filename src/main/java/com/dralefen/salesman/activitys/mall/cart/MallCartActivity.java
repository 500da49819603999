/*
 * Shows the mall shopping cart as two lists, valid goods and invalid goods, and keeps them in step
 * with the server through Retrofit calls that run on the io scheduler and deliver results on the
 * main thread. Each load fills both adapters and rebuilds mCheckMap, a parts-id to checked map
 * shared with the goods adapter. Check toggles, count edits, deletes and clearing invalid goods
 * first change that map and the adapter data, then call setBottomCount to recompute the totals and
 * the empty layout. The title bar's right text serves as the mode flag: "管理" is normal mode with
 * the order bar, and "完成" is manage mode with the delete bar.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsDetailActivity;
import com.dralefen.salesman.adapters.MallCarGoodsAdapter;
import com.dralefen.salesman.adapters.MallCarInvalidAdapter;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MineIntentPresenter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//商城购物车
public class MallCartActivity extends BaseMvpActivity<MineIntentPresenter> implements ILoadView {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;

    /**
     * Bottom bar for normal mode, holding the total amount, the total count and the order button;
     * it is shown while the title bar reads "管理".
     */
    @BindView(R.id.layout_mall_cart_add)
    LinearLayout layoutMallCartAdd;
    @BindView(R.id.tv_mall_cart_amount)
    TextView tvMallCartAmount;
    @BindView(R.id.tv_mall_cart_count)
    TextView tvMallCartCount;
    @BindView(R.id.tv_mall_cart_add_order)
    TextView tvMallCartAddOrder;
    @BindView(R.id.recyclerView_invalid)
    RecyclerView recyclerViewInvalid;
    /**
     * Bottom bar for manage mode, holding the multi-delete button; it is shown only while the
     * title bar reads "完成".
     */
    @BindView(R.id.layout_mall_cart_del)
    LinearLayout layoutMallCartDel;
    @BindView(R.id.tv_mall_cart_del)
    TextView tvMallCartDel;
    /**
     * Select-all box whose checked state is kept matching mCheckMap by the check toggle, the
     * select-all click and setBottomCount.
     */
    @BindView(R.id.cb_goods_checked_all)
    CheckBox cbGoodsCheckedAll;

    /**
     * Reused for each navigation, either to goods detail or to order confirmation.
     */
    private Intent mIntent;
    /**
     * Request parameters. Each request builder assigns a fresh HashMap, so replacing this field
     * never alters a map that an earlier call already received.
     */
    private Map<String, Object> mMap;
    /**
     * Check state keyed by parts_id. Insertion order follows the server list, so iteration runs in
     * display order. Rows that share a parts_id share one entry, and the goods adapter is handed
     * this same map to draw its check boxes.
     */
    private LinkedHashMap<String, Boolean> mCheckMap;

    /**
     * Each observer field holds the most recent subscriber for its request and is replaced on
     * every call.
     */
    private CrmBaseObserver<Object> mCustomerShoppingCartDelObserver;
    private CrmBaseObserver<MallCarBean> mShoppingCarObserver;
    private CrmBaseObserver<Object> mMallCartClearInvalidObserver;
    private CrmBaseObserver<Object> mCustomerShoppingCartUpdateObserver;

    /**
     * Goods adapter for valid cart rows. Its data list is the source that totals, selection and
     * deletion all read.
     */
    private MallCarGoodsAdapter mShoppingCarGoodsAdapter;
    private MallCarInvalidAdapter mShoppingCarInvalidAdapter;

    /**
     * The layout is set and the views bound before super.onCreate runs, so the bound fields
     * already exist for any setup the base class starts from there.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_mall_cart);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * No presenter is created; the screen calls the API service directly.
     */
    @Override
    protected MineIntentPresenter createPresenter() {
        return null;
    }

    /**
     * Sets up both lists and their adapters, hands mCheckMap to the goods adapter, then starts the
     * first cart load.
     */
    @Override
    protected void initData() {

        //购物车商品选中状态
        mCheckMap = new LinkedHashMap<>();

        //购物车商品列表
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        // Focus is turned off, and the lists are marked as not fixed in size because their height
        // changes with the data.
        recyclerViewGoods.setFocusable(false);
        recyclerViewGoods.setHasFixedSize(false);
        mShoppingCarGoodsAdapter = new MallCarGoodsAdapter(R.layout.item_shopping_car_goods, null);
        mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
        recyclerViewGoods.setAdapter(mShoppingCarGoodsAdapter);

        //购物车失效商品
        recyclerViewInvalid.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewInvalid.setFocusable(false);
        recyclerViewInvalid.setHasFixedSize(false);
        mShoppingCarInvalidAdapter = new MallCarInvalidAdapter(R.layout.item_shopping_car_invalid_goods, null);
        recyclerViewInvalid.setAdapter(mShoppingCarInvalidAdapter);

        //设置购物车数据
        setShoppingCarData();
    }

    /**
     * Reloads the cart each time the screen comes back to the foreground. Each reload clears every
     * check and resets the totals, so selections do not survive leaving the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setShoppingCarData();
    }

    /*  购物车数据  */
    private void setShoppingCarData() {

        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("org_id", ShareUtils.getOrgId());

        mShoppingCarObserver = new CrmBaseObserver<MallCarBean>(this, true) {

            @Override
            public void onSuccess(MallCarBean bean) {

                //重置
                mCheckMap.clear();
                // The shown totals, the select-all box and the order button are reset before the
                // new data arrives, because every check state is rebuilt as unchecked below.
                tvMallCartAmount.setText("¥ 0.00");
                tvMallCartCount.setText("总数量 0");
                cbGoodsCheckedAll.setChecked(false);
                tvMallCartAddOrder.setEnabled(false);

                //购物车商品集合
                List<MallCarBean.ListBean> goodsList = new ArrayList<>();
                //购物车无效商品集合
                List<MallCarBean.ListBean> invalidList = new ArrayList<>();

                //购物车商品
                for (int i = 0; i < bean.getList().size(); i++) {
                    // Each valid row gets an unchecked entry under its parts_id. This keeps the
                    // rule that every row displayed in the goods list has a key, and the check
                    // toggle depends on it when it unboxes mCheckMap.get.
                    goodsList.add(bean.getList().get(i));
                    //设置选中状态
                    mCheckMap.put(bean.getList().get(i).getParts_id(), false);
                }

                //失效商品
                for (int i = 0; i < bean.getFail_list().size(); i++) {
                    invalidList.add(bean.getFail_list().get(i));
                }

                //购物车商品
                mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
                // The goods adapter receives the freshly filled map before its new data, so the
                // rows are drawn with the reset state.
                mShoppingCarGoodsAdapter.setNewData(goodsList);

                //购物车失效商品
                if (invalidList.size() > 0) {

                    //设置头部布局
                    View headerView = getLayoutInflater().inflate(R.layout.layout_shopping_cart_goods_invalid_header, null);
                    // The header shows the invalid count, for example "失效商品 3 件" when fail_list
                    // has three items, and holds the clear-all button.
                    TextView invalidCount = headerView.findViewById(R.id.tv_goods_invalid_header_count);
                    TextView delInvalid = headerView.findViewById(R.id.tv_goods_invalid_header_del);

                    invalidCount.setText("失效商品 " + invalidList.size() + " 件");
                    // An existing header is replaced by the new one, so repeated loads never
                    // add a second header.
                    if (mShoppingCarInvalidAdapter.getHeaderLayout() == null) {
                        mShoppingCarInvalidAdapter.addHeaderView(headerView);
                    } else {
                        mShoppingCarInvalidAdapter.removeAllHeaderView();
                        mShoppingCarInvalidAdapter.addHeaderView(headerView);
                    }

                    mShoppingCarInvalidAdapter.setNewData(invalidList);

                    //清空失效商品
                    delInvalid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The clear button belongs to this header instance, and a new one is
                            // wired on each load because the header is rebuilt every time.
                            setMallCartClearInvalidData();
                        }
                    });
                } else {
                    // With no invalid goods the adapter gets an empty list, and setBottomCount
                    // then hides the invalid list.
                    mShoppingCarInvalidAdapter.setNewData(invalidList);
                }

                //底部布局信息
                setBottomCount();

            }
        };

        // The request runs and unsubscribes on the io scheduler. Results are observed on the main
        // thread because onSuccess touches views.
        CrmRetrofitUtil.getInstance().getApiService().queryCrmMallCartList(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShoppingCarObserver);
    }

    /**
     * Asks the server to clear all invalid goods for the user. On success it empties the invalid
     * adapter and recomputes the layout, which hides the invalid list.
     */
    private void setMallCartClearInvalidData() {

        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());

        mMallCartClearInvalidObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object bean) {
                mShoppingCarInvalidAdapter.setNewData(null);
                mShoppingCarInvalidAdapter.notifyDataSetChanged();
                // setBottomCount reads the invalid adapter's data to decide whether the invalid
                // list stays visible.
                setBottomCount();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryMallCartClearInvalid(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMallCartClearInvalidObserver);
    }

    /**
     * 删除购物车数据
     *
     * @param type     1.购物车列表删除 2.购物车无效列表删除 3.多选删除
     * @param list       删除集合
     * @param position 数据位置
     */
    private void setShoppingCarDelData(final int type, final List<?> list, final int position) {

        // The rows to delete are sent as one JSON array under "partsList", so single and
        // multi-delete use the same endpoint.
        mMap = new HashMap<>();
        mMap.put("partsList", new Gson().toJson(list));

        mCustomerShoppingCartDelObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object bean) {

                //单个删除
                if (type == 1) {
                    // The check entry is removed before the row, because getItem(position) read
                    // after the removal would return the row that shifted into that slot.
                    mCheckMap.remove(mShoppingCarGoodsAdapter.getItem(position).getParts_id());
                    mShoppingCarGoodsAdapter.getData().remove(position);
                    mShoppingCarGoodsAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    // Invalid rows have no check entry, so only the adapter data changes.
                    mShoppingCarInvalidAdapter.getData().remove(position);
                    mShoppingCarInvalidAdapter.notifyDataSetChanged();
                } else {
                    //多选删除
                    for (Iterator<MallCarBean.ListBean> iterator = mShoppingCarGoodsAdapter.getData().iterator(); iterator.hasNext(); ) {
                        MallCarBean.ListBean item = iterator.next();
                        for (String key : mCheckMap.keySet()) {
                            if (item.getParts_id().equals(key) && list.contains(item)) {
                                iterator.remove();
                            }
                        }
                    }
                    // Entries of the deleted parts are dropped, and the remaining rows keep their
                    // check state.
                    for (Object deleted : list) {
                        mCheckMap.remove(((MallCarBean.ListBean) deleted).getParts_id());
                    }
                    mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
                    // Passing the adapter's own list back through setNewData refreshes the whole
                    // goods list after the in-place removals.
                    mShoppingCarGoodsAdapter.setNewData(mShoppingCarGoodsAdapter.getData());
                }

                //底部布局信息
                setBottomCount();

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryMallCartDel(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartDelObserver);
    }

    /**
     * Sends the new purchase count for one cart row, identified by its id. Callers have already
     * changed the local row and redrawn it before this request, so onSuccess only has to recompute
     * the totals.
     */
    private void setShoppingCartUpdateData(CustomerShoppingCartBean.ListBean bean) {

        mMap = new HashMap<>();
        mMap.put("id", bean.getId());
        // The request carries the row id and its count under "buy_count".
        mMap.put("buy_count", bean.getSales_count());

        mCustomerShoppingCartUpdateObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object bean) {
                setBottomCount();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryMallCartUpdate(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartUpdateObserver);
    }

    /*  购物车底部金额、数量  */
    private void setBottomCount() {

        int amountCount = 0;
        double amount = 0;

        //选中商品数量、总金额计算
        for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {

            for (String key : mCheckMap.keySet()) {
                // Each row is matched against every key, so the cost is rows times keys. buy_price
                // must be numeric text, because Double.parseDouble throws on anything else.
                if (mCheckMap.get(key) && (key.equals(mShoppingCarGoodsAdapter.getData().get(i).getParts_id()))) {
                    amountCount += mShoppingCarGoodsAdapter.getData().get(i).getBuy_count();
                    amount += mShoppingCarGoodsAdapter.getData().get(i).getBuy_count() * Double.parseDouble(mShoppingCarGoodsAdapter.getData().get(i).getBuy_price());
                }
            }
        }

        // DecimalFormat("0.00") always prints two decimals, so 28 becomes "28.00" and 0 becomes
        // "0.00".
        tvMallCartAmount.setText("¥ " + new DecimalFormat("0.00").format(amount));
        tvMallCartCount.setText("总数量 " + amountCount);

        //购物车数据为空时各个布局隐藏
        recyclerViewGoods.setVisibility(View.VISIBLE);
        // Both lists are made visible first and then hidden again below as needed, so a list that
        // regains data after being hidden comes back.
        recyclerViewInvalid.setVisibility(View.VISIBLE);

        //失效商品
        if (mShoppingCarInvalidAdapter.getData().isEmpty()) {
            recyclerViewInvalid.setVisibility(View.GONE);
        }

        //正常的购物车商品全选按钮
        if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
            cbGoodsCheckedAll.setChecked(false);
        }

        //正常的购物车商品列表为空
        if (mShoppingCarGoodsAdapter.getData().isEmpty() && mShoppingCarInvalidAdapter.getData().isEmpty()) {
            // When both lists are empty, the goods list is stretched to screen height and given
            // the empty view, so the placeholder fills the page.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerViewGoods.getLayoutParams();
            params.height = ScreenUtils.getScreenHeight();
            setEmptyLayout();
        }

        //购物车为空
        if (mShoppingCarGoodsAdapter.getData().isEmpty() && titleBar.getRightTextResource().equals("管理")) {
            cbGoodsCheckedAll.setChecked(false);
        }

    }

    /*  正常购物车列表为空时显示空布局  */
    private void setEmptyLayout() {
        // Builds the placeholder showing "暂无商品" with the cart picture, and installs it as the
        // goods adapter's empty view. A new placeholder replaces the old one on each call.
        View emptyLayout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvEmpty = emptyLayout.findViewById(R.id.tv_dataEmpty);
        ImageView imgEmpty = emptyLayout.findViewById(R.id.img_dataEmpty);
        tvEmpty.setText("暂无商品");
        imgEmpty.setBackgroundResource(R.mipmap.pic_def_cart);
        mShoppingCarGoodsAdapter.setEmptyView(emptyLayout);
    }

    /**
     * Wires the title bar, the row callbacks, the selection controls, deletion and order
     * submission.
     */
    @Override
    protected void setListener() {

        //返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //管理按钮
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty right text means the mode toggle is inactive, so taps are ignored.
                if (titleBar.getRightTextResource().isEmpty()) {
                    return;
                }

                // Switching between "管理" and "完成" swaps which bottom bar is visible. The right
                // text is the only record of the current mode, and other handlers compare against
                // these exact strings.
                if (titleBar.getRightTextResource().equals("管理")) {
                    titleBar.setRightTextResource("完成");
                    layoutMallCartAdd.setVisibility(View.GONE);
                    layoutMallCartDel.setVisibility(View.VISIBLE);
                } else {
                    titleBar.setRightTextResource("管理");
                    layoutMallCartAdd.setVisibility(View.VISIBLE);
                    layoutMallCartDel.setVisibility(View.GONE);
                }
            }
        });

        //购物车列表数量修改、滑动删除
        mShoppingCarGoodsAdapter.setShoppingCartGoodsCount(new MallCarGoodsAdapter.ShoppingCartGoodsInterface() {

            //商品数量
            @Override
            public void setShoppingCartGoodsListener(int position, int count) {

                // A count change from the row's stepper is applied only when it differs from the
                // stored count, so an unchanged value sends no request. The row is updated and
                // redrawn locally, then the new count is sent.
                if (mShoppingCarGoodsAdapter.getItem(position).getBuy_count() != count) {

                    //更新接口
                    mShoppingCarGoodsAdapter.getItem(position).setBuy_price(mShoppingCarGoodsAdapter.getItem(position).getBuy_price());
                    mShoppingCarGoodsAdapter.getItem(position).setBuy_count(count);
                    mShoppingCarGoodsAdapter.notifyDataSetChanged();

                    CustomerShoppingCartBean.ListBean bean = new CustomerShoppingCartBean.ListBean();
                    bean.setId(mShoppingCarGoodsAdapter.getItem(position).getId());
                    bean.setSales_count(mShoppingCarGoodsAdapter.getItem(position).getBuy_count());
                    bean.setSales_price(mShoppingCarGoodsAdapter.getItem(position).getBuy_price());

                    setShoppingCartUpdateData(bean);
                }
            }

            //删除商品
            @Override
            public void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout) {
                // The swipe menu is closed before deleting. The single row goes through type 1,
                // with its position used to remove it once the server succeeds.
                easySwipeMenuLayout.resetStatus();
                List<MallCarBean.ListBean> list = new ArrayList<>();
                list.add(mShoppingCarGoodsAdapter.getData().get(position));
                setShoppingCarDelData(1, list, position);
            }
        });

        //item点击
        mShoppingCarGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    // Opens the add-goods popup prefilled from the row. Standard and last price
                    // fields are fixed text, while the sale price and count come from the row.
                    case R.id.tv_customer_goods_count:

                        //修改购物车价格、数量
                        PopupAddGoodsBean bean = new PopupAddGoodsBean();
                        bean.setGoodsId(mShoppingCarGoodsAdapter.getItem(position).getParts_id());
                        bean.setGoodsLogo(mShoppingCarGoodsAdapter.getItem(position).getPicurl());
                        bean.setGoodsBrand(mShoppingCarGoodsAdapter.getItem(position).getParts_brand_name());
                        bean.setGoodsName(mShoppingCarGoodsAdapter.getItem(position).getParts_name());
                        bean.setGoodsModel(mShoppingCarGoodsAdapter.getItem(position).getParts_code());
                        bean.setGoodsCode(mShoppingCarGoodsAdapter.getItem(position).getParts_factory_code());
                        bean.setGoodsShopStock("" + mShoppingCarGoodsAdapter.getItem(position).getStore_count());
                        bean.setGoodsCount(mShoppingCarGoodsAdapter.getItem(position).getBuy_count());
                        bean.setGoodsPriceStandard("标准价");
                        bean.setGoodsPriceLast("添加客户可看");
                        bean.setGoodsPriceSale(mShoppingCarGoodsAdapter.getItem(position).getBuy_price());

                        GoodsAddPopup oemGoodsAddPopup = new GoodsAddPopup(MallCartActivity.this, bean);
                        oemGoodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int count) {

                                // Only a changed count triggers the update, and the price from the
                                // popup is stored together with it.
                                if (mShoppingCarGoodsAdapter.getItem(position).getBuy_count() != count) {

                                    //更新接口
                                    mShoppingCarGoodsAdapter.getItem(position).setBuy_price(price);
                                    mShoppingCarGoodsAdapter.getItem(position).setBuy_count(count);
                                    mShoppingCarGoodsAdapter.notifyDataSetChanged();

                                    CustomerShoppingCartBean.ListBean bean = new CustomerShoppingCartBean.ListBean();
                                    bean.setId(mShoppingCarGoodsAdapter.getItem(position).getId());
                                    bean.setSales_count(mShoppingCarGoodsAdapter.getItem(position).getBuy_count());
                                    bean.setSales_price(mShoppingCarGoodsAdapter.getItem(position).getBuy_price());

                                    setShoppingCartUpdateData(bean);
                                }
                            }
                        });

                        break;

                    case R.id.layout_check_goods:

                        // Flips the row's check state. This relies on every displayed row having a
                        // key from the last load, because mCheckMap.get is unboxed directly.
                        if (mCheckMap.get(mShoppingCarGoodsAdapter.getItem(position).getParts_id())) {
                            mCheckMap.put(mShoppingCarGoodsAdapter.getItem(position).getParts_id(), false);
                        } else {
                            mCheckMap.put(mShoppingCarGoodsAdapter.getItem(position).getParts_id(), true);
                        }

                        mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
                        mShoppingCarGoodsAdapter.notifyDataSetChanged();

                        // The order button is disabled first and then enabled again if any entry
                        // is checked. Example: two of three checked gives itemChecked 2, so the
                        // button is enabled.
                        tvMallCartAddOrder.setEnabled(false);

                        int itemChecked = 0;

                        //item有一项选中，提交按钮可点击
                        for (String key : mCheckMap.keySet()) {
                            if (mCheckMap.get(key)) {
                                tvMallCartAddOrder.setEnabled(true);
                                itemChecked++;
                            }
                        }

                        // In normal mode the select-all box is checked only when the checked count
                        // equals the row count, for example 3 of 3. Manage mode hands the same
                        // check to setItemAllChecked.
                        if (titleBar.getRightTextResource().equals("管理")) {
                            if (itemChecked == mShoppingCarGoodsAdapter.getData().size()) {
                                cbGoodsCheckedAll.setChecked(true);
                            } else {
                                cbGoodsCheckedAll.setChecked(false);
                            }
                        } else {
                            setItemAllChecked();
                        }

                        //底部布局信息
                        setBottomCount();

                        break;

                    // Tapping the row's top, store or logo area opens goods detail for its
                    // parts_id, with empty customer id and name.
                    case R.id.item_layout_customer_goods_top:
                    case R.id.item_layout_customer_goods_store:
                    case R.id.item_layout_customer_goods_logo:

                        mIntent = new Intent(MallCartActivity.this, MallGoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", "");
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mShoppingCarGoodsAdapter.getItem(position).getParts_id());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                }
            }
        });

        //购物车无效商品删除
        mShoppingCarInvalidAdapter.setShoppingCartGoodsInvalidRemove(new MallCarInvalidAdapter.ShoppingCartGoodsInvalidInterface() {
            @Override
            public void setShoppingCartGoodsInvalidRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout) {
                // Invalid rows are deleted through type 2, which removes the row at this position
                // on success without touching mCheckMap.
                easySwipeMenuLayout.resetStatus();
                List<MallCarBean.ListBean> list = new ArrayList<>();
                list.add(mShoppingCarInvalidAdapter.getData().get(position));
                setShoppingCarDelData(2, list, position);
            }
        });

        //提交订单
        tvMallCartAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //多选删除
        tvMallCartDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no valid goods, a dialog is shown and no request is sent.
                if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
                    showTextDialog("没有可删除的商品");
                    return;
                }

                // Collects rows in check-map order, each checked key adding every row with that
                // parts_id. Position 0 is passed because type 3 deletes by list content, not by
                // position.
                List<MallCarBean.ListBean> selectList = new ArrayList<>();

                for (String key : mCheckMap.keySet()) {
                    if (mCheckMap.get(key)) {
                        for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {
                            if (mShoppingCarGoodsAdapter.getData().get(i).getParts_id().equals(key)) {
                                selectList.add(mShoppingCarGoodsAdapter.getData().get(i));
                            }
                        }
                    }
                }

                setShoppingCarDelData(3, selectList, 0);
            }
        });

        //全选
        cbGoodsCheckedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //管理状态时
                if (titleBar.getRightTextResource().equals("完成")) {

                    // With no goods, the map is cleared and the box is unchecked, so select-all
                    // cannot stay on with nothing to select.
                    if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
                        mCheckMap.clear();
                        cbGoodsCheckedAll.setChecked(false);
                        showTextDialog("没有商品可供选择");
                        return;
                    }

                    if (cbGoodsCheckedAll.isChecked()) {
                        setCustomerAllChecked(true);
                    } else {
                        setCustomerAllChecked(false);
                    }

                } else {

                    if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
                        mCheckMap.clear();
                        cbGoodsCheckedAll.setChecked(false);
                        showTextDialog("没有商品可供选择");
                        return;
                    }

                    //设置item选中状态
                    if (cbGoodsCheckedAll.isChecked()) {
                        // put on keys that already exist does not change the map's structure, so
                        // updating values while iterating keySet does not throw.
                        for (String key : mCheckMap.keySet()) {
                            mCheckMap.put(key, true);
                        }
                        // An empty map leaves nothing checked, so the box is reset instead of
                        // enabling the order button.
                        if (!mCheckMap.isEmpty()) {
                            tvMallCartAddOrder.setEnabled(true);
                        } else {
                            cbGoodsCheckedAll.setChecked(false);
                        }
                    } else {
                        for (String key : mCheckMap.keySet()) {
                            mCheckMap.put(key, false);
                        }
                        tvMallCartAddOrder.setEnabled(false);
                    }

                    mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
                    mShoppingCarGoodsAdapter.notifyDataSetChanged();
                }

                //底部布局信息
                setBottomCount();

            }
        });

        // Gathers the checked rows in check-map order and passes them to order confirmation as a
        // Serializable list under "goodsList".
        tvMallCartAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //提交选中商品
                List<MallCarBean.ListBean> selectList = new ArrayList<>();

                for (String key : mCheckMap.keySet()) {
                    if (mCheckMap.get(key)) {
                        for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {
                            if (mShoppingCarGoodsAdapter.getData().get(i).getParts_id().equals(key)) {
                                selectList.add(mShoppingCarGoodsAdapter.getData().get(i));
                            }
                        }
                    }
                }

                mIntent = new Intent(MallCartActivity.this, MallOrderConfirmActivity.class);
                Bundle bundle = new Bundle();
                // ArrayList is Serializable, so the cast holds for the list built here.
                bundle.putSerializable("goodsList", (Serializable) selectList);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
    }

    /**
     * Sets every check entry to the given state, then redraws the goods list. It changes neither
     * the order button nor the totals, and the caller recomputes the totals afterwards.
     */
    private void setCustomerAllChecked(boolean allChecked) {

        if (allChecked) {
            for (String key : mCheckMap.keySet()) {
                mCheckMap.put(key, true);
            }
        } else {
            for (String key : mCheckMap.keySet()) {
                mCheckMap.put(key, false);
            }
        }

        mShoppingCarGoodsAdapter.setCheckMap(mCheckMap);
        mShoppingCarGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Applies only in manage mode. It enables the order button if any entry is checked, and checks
     * select-all only when the checked count equals the row count, for example 2 of 3 leaves it
     * unchecked.
     */
    private void setItemAllChecked() {

        if (titleBar.getRightTextResource().equals("完成")) {

            int itemChecked = 0;

            //item有一项选中，提交按钮可点击
            for (String key : mCheckMap.keySet()) {
                if (mCheckMap.get(key)) {
                    tvMallCartAddOrder.setEnabled(true);
                    itemChecked++;
                }
            }

            if (itemChecked == mShoppingCarGoodsAdapter.getData().size()) {
                cbGoodsCheckedAll.setChecked(true);
            } else {
                cbGoodsCheckedAll.setChecked(false);
            }
        }
    }

    @Override
    public void loadData(Object bean, String msg) {
    }

    @Override
    public void loadFail(String msg, String url) {
    }
}
