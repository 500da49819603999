/*
 * Shows the salesperson's cart in three lists: goods bound to a customer, grouped under one header
 * per customer; goods bound to no customer; and the entries of the server's fail_list. A bottom
 * bar shows the total amount and quantity of the selected goods. setShoppingCarData loads the cart
 * and rebuilds both selection maps, which the adapters read through setCheckMap. Every click
 * handler edits those maps and ends with setBottomCount, which recomputes the totals from them.
 * Count and price edits change the row locally before the update request goes out, while
 * single-row deletes change the lists only after the server answers. The tvCartManager label
 * switches between a normal mode, where selections lead to binding goods to a customer or
 * confirming an order, and a manage mode, where the same selections feed a batch delete that
 * reloads the cart.
 */
package com.dralefen.salesman.fragments.main.shopping_cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.adapters.ShoppingCarCustomerEntityAdapter;
import com.dralefen.salesman.adapters.ShoppingCarGoodsAdapter;
import com.dralefen.salesman.adapters.ShoppingCarInvalidAdapter;
import com.dralefen.salesman.bean.CustomerGoodsListBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartCustomerEntityBean;
import com.dralefen.salesman.bean.goods.GoodsLimitObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.dialog.ChangePriceDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GoodsAddPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The views are bound by Butter Knife from fragment_shopping_cart. setListener dereferences the
 * three adapters created in initData, so initData must run before it.
 */
public class ShoppingCarFragment extends BaseFragment {
    /**
     * Sectioned list of customer-bound goods: each header entity is followed by one entity for
     * each of that customer's parts.
     */
    @BindView(R.id.recyclerView_customer)
    RecyclerView recyclerViewCustomer;
    /**
     * Goods whose buy_customer_id is "0" and whose deleted flag is 0.
     */
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    /**
     * Entries of the server's fail_list, shown under a header view that holds the count and a
     * clear-all action.
     */
    @BindView(R.id.recyclerView_invalid)
    RecyclerView recyclerViewInvalid;
    /**
     * Select-all box. In normal mode it covers only the unbound goods; in manage mode it covers
     * both lists through setCustomerAllChecked.
     */
    @BindView(R.id.cb_goods_checked_all)
    CheckBox cbGoodsCheckedAll;
    /**
     * Written by setBottomCount as "¥ " plus the selected amount with two decimals.
     */
    @BindView(R.id.tv_shopping_car_amount)
    TextView tvShoppingCarAmount;
    /**
     * Written by setBottomCount with the summed sales_count of the selected rows.
     */
    @BindView(R.id.tv_shopping_car_count)
    TextView tvShoppingCarCount;
    /**
     * Opens SelectCustomerActivity with the selected unbound goods. Handlers enable it when an
     * entry of mCustomerGoodsMap is true, and disable it on reload, on deselecting all and on
     * leaving manage mode.
     */
    @BindView(R.id.tv_shopping_car_add_customer)
    TextView tvShoppingCarAddCustomer;
    /**
     * Opens OrderConfirmActivity with the selected customer-bound goods. Its enabled state follows
     * the customer selection handlers.
     */
    @BindView(R.id.tv_shopping_car_add_order)
    TextView tvShoppingCarAddOrder;
    /**
     * Its text doubles as the mode flag: 管理 is normal mode and 完成 is manage mode. Several handlers
     * compare against these exact strings, so changing the label text changes behaviour.
     */
    @BindView(R.id.tv_cart_manager)
    TextView tvCartManager;
    /**
     * Hint text that the mode toggle rewrites together with tvCartManager.
     */
    @BindView(R.id.tv_cart_manager_text)
    TextView tvCartManagerText;
    /**
     * Manage-mode button that sends every selected row of both lists to setCartManagerDel.
     */
    @BindView(R.id.tv_shopping_car_del)
    TextView tvShoppingCarDel;
    /**
     * Bottom actions of normal mode; hidden while manage mode is on.
     */
    @BindView(R.id.layout_shopping_car_add)
    LinearLayout layoutShoppingCarAdd;
    /**
     * Bottom actions of manage mode; shown only while tvCartManager reads 完成.
     */
    @BindView(R.id.layout_shopping_car_del)
    LinearLayout layoutShoppingCarDel;
    /**
     * Holds the host activity's intent at first. Each navigation handler later overwrites it with
     * the intent it starts.
     */
    private Intent mIntent;
    /**
     * Request parameters. Every network method replaces the field with a new HashMap rather than
     * clearing it, so a map already handed to an earlier call is not altered by a later one.
     */
    private Map<String, Object> mMap;

    /**
     * Content and header rows share this adapter; header entities carry a customer id and a null
     * t, content entities carry the part in t.
     */
    private ShoppingCarCustomerEntityAdapter mShoppingCarCustomerEntityAdapter;
    private ShoppingCarGoodsAdapter mShoppingCarGoodsAdapter;
    private ShoppingCarInvalidAdapter mShoppingCarInvalidAdapter;
    /**
     * Each request method replaces its observer field with a new anonymous observer before
     * subscribing.
     */
    private CrmBaseObserver<ShoppingCarBean> mShoppingCarObserver;

    private CrmBaseObserver<Object> mCustomerShoppingCartUpdateObserver;
    private CrmBaseObserver<Object> mCustomerShoppingCartDelObserver;
    private CrmBaseObserver<Object> mCustomerShoppingCartClearInvalidObserver;

    //购物车管理
    private CrmBaseObserver<Object> mCartManagerDelObserver;

    /**
     * Selection of bound goods keyed by (buy_customer_id, parts_id), seeded false on every load.
     * Lookups build a fresh key object, so they only find entries if CustomerGoodsListBean
     * compares by value.
     */
    private Map<CustomerGoodsListBean, Boolean> mCustomerMap;//绑客户商品选择
    /**
     * Keyed by parts_id alone, so two unbound rows with the same parts_id share one selection
     * entry.
     */
    private Map<String, Boolean> mCustomerGoodsMap;//单商品选择

    /**
     * Keeps the host activity's intent; the fragment reads no extras from it in the code shown.
     */
    @Override
    protected void getExtras() {
        mIntent = getActivity().getIntent();
    }

    /**
     * Creates the empty selection maps and the three adapters with null data. The lists stay empty
     * until setShoppingCarData answers.
     */
    @Override
    protected void initData() {
        mCustomerMap = new HashMap<>();//绑客户商品选择
        mCustomerGoodsMap = new HashMap<>();//单商品选择
        recyclerViewCustomer.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCustomer.setFocusable(false);
        recyclerViewCustomer.setHasFixedSize(false);
        // The content layout is passed before the header layout; rows are filled later through
        // setNewData.
        mShoppingCarCustomerEntityAdapter = new ShoppingCarCustomerEntityAdapter(R.layout.item_shopping_car_customer_content, R.layout.item_shopping_car_customer_header, null);
        recyclerViewCustomer.setAdapter(mShoppingCarCustomerEntityAdapter);

        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewGoods.setFocusable(false);
        recyclerViewGoods.setHasFixedSize(false);
        mShoppingCarGoodsAdapter = new ShoppingCarGoodsAdapter(R.layout.item_shopping_car_goods, null);
        recyclerViewGoods.setAdapter(mShoppingCarGoodsAdapter);

        recyclerViewInvalid.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewInvalid.setFocusable(false);
        recyclerViewInvalid.setHasFixedSize(false);
        mShoppingCarInvalidAdapter = new ShoppingCarInvalidAdapter(R.layout.item_shopping_car_invalid_goods, null);
        recyclerViewInvalid.setAdapter(mShoppingCarInvalidAdapter);
    }

    //购物车列表(获取后台购物车传过来的客户信息，根据ListBean的buy_customer_id分类)
    public void setShoppingCarData() {
        // Requests the whole cart for the stored user and organisation ids. On success it rebuilds
        // every list and both selection maps from scratch, so any earlier selection is dropped.
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("org_id", ShareUtils.getOrgId());
        mShoppingCarObserver = new CrmBaseObserver<ShoppingCarBean>(getActivity(), true) {
            @Override
            public void onSuccess(ShoppingCarBean shoppingCarBean) {
                // Reset before rebuilding. Nothing is selected and both action buttons are
                // disabled, so the bar reads zero until setBottomCount runs at the end.
                mCustomerMap.clear();
                mCustomerGoodsMap.clear();
                tvShoppingCarAmount.setText("¥ " + "0.00");
                tvShoppingCarCount.setText("总数量 " + 0);
                tvShoppingCarAddCustomer.setEnabled(false);
                tvShoppingCarAddOrder.setEnabled(false);
                cbGoodsCheckedAll.setChecked(false);

                //根据ListBean的buy_customer_id分类
                List<ShoppingCarBean.ListBean> shoppingCartCustomerList = new ArrayList<>();//顾客列表
                List<ShoppingCarBean.ListBean> shoppingCartGoodsList = new ArrayList<>();//零件列表
                List<ShoppingCarBean.ListBean> shoppingCartInvalidList = new ArrayList<>();//失效列表
                // Rows with a buy_customer_id other than "0" go to the customer list whatever
                // their deleted flag. "0" rows join the plain list only when deleted is 0, so
                // deleted unbound rows are not shown at all.
                for (int i = 0; i < shoppingCarBean.getList().size(); i++) {
                    if (!shoppingCarBean.getList().get(i).getBuy_customer_id().equals("0")) {
                        shoppingCartCustomerList.add(shoppingCarBean.getList().get(i));
                    } else {
                        if (shoppingCarBean.getList().get(i).getDeleted() == 0)
                            shoppingCartGoodsList.add(shoppingCarBean.getList().get(i));
                    }
                }
                // fail_list entries are taken as they are, with no filtering.
                for (int i = 0; i < shoppingCarBean.getFail_list().size(); i++) {
                    shoppingCartInvalidList.add(shoppingCarBean.getFail_list().get(i));
                }
                //顾客(绑客户携带客户绑定商品)
                List<ShoppingCartCustomerEntityBean> customerInfo = new ArrayList<>();
                // Flattens each customer into a header entity followed by one entity per part. For
                // example, customer A with parts p1 and p2 and customer B with p3 give [A header,
                // p1, p2, B header, p3], plus three false entries in mCustomerMap.
                for (int i = 0; i < shoppingCartCustomerList.size(); i++) {
                    customerInfo.add(new ShoppingCartCustomerEntityBean(true, shoppingCartCustomerList.get(i).getBuy_customer_name(), shoppingCartCustomerList.get(i).getBuy_customer_id(), false));
                    for (int j = 0; j < shoppingCartCustomerList.get(i).getPartslist().size(); j++) {
                        customerInfo.add(new ShoppingCartCustomerEntityBean(shoppingCartCustomerList.get(i).getPartslist().get(j)));
                        //绑客户商品选择
                        mCustomerMap.put(new CustomerGoodsListBean(shoppingCartCustomerList.get(i).getPartslist().get(j).getBuy_customer_id(), shoppingCartCustomerList.get(i).getPartslist().get(j).getParts_id()), false);
                    }
                }
                // The map is handed over before setNewData, so the rows drawn by that refresh can
                // read their selection from it.
                mShoppingCarCustomerEntityAdapter.setCheckMap(mCustomerMap);//绑客户商品选择
                mShoppingCarCustomerEntityAdapter.setNewData(customerInfo);
                //零件
                for (int i = 0; i < shoppingCartGoodsList.size(); i++) {
                    mCustomerGoodsMap.put(shoppingCartGoodsList.get(i).getParts_id(), false);//单商品选择
                }
                mShoppingCarGoodsAdapter.setCheckMap(mCustomerGoodsMap);//单商品选择
                mShoppingCarGoodsAdapter.setNewData(shoppingCartGoodsList);
                // With no plain goods, select-all and the bind-customer button are hidden and the
                // order button is shown. With plain goods both are shown, and the order button
                // appears only if some customer-bound row exists.
                if (shoppingCartGoodsList.size() == 0) {
                    cbGoodsCheckedAll.setVisibility(View.GONE);
                    tvShoppingCarAddCustomer.setVisibility(View.GONE);
                    tvShoppingCarAddOrder.setVisibility(View.VISIBLE);
                } else {
                    cbGoodsCheckedAll.setVisibility(View.VISIBLE);
                    tvShoppingCarAddCustomer.setVisibility(View.VISIBLE);
                    if (shoppingCartCustomerList.size() > 0)
                        tvShoppingCarAddOrder.setVisibility(View.VISIBLE);
                    else
                        tvShoppingCarAddOrder.setVisibility(View.GONE);
                }
                //失效
                if (shoppingCartInvalidList.size() > 0) {
                    // The header is inflated on the first load with invalid goods and reused on
                    // later loads.
                    View view = mShoppingCarInvalidAdapter.getHeaderLayout() != null ? mShoppingCarInvalidAdapter.getHeaderLayout() : getLayoutInflater().inflate(R.layout.layout_shopping_cart_goods_invalid_header, null);
                    // The header's count label is rewritten on every load with the size of the
                    // current invalid list.
                    TextView textView = ((TextView) view.findViewById(R.id.tv_goods_invalid_header_count));
                    TextView textViewDel = ((TextView) view.findViewById(R.id.tv_goods_invalid_header_del));
                    textView.setText("失效商品 " + shoppingCartInvalidList.size() + " 件");
                    // The header is attached only once, so repeated loads do not stack several
                    // headers.
                    if (mShoppingCarInvalidAdapter.getHeaderLayout() == null)
                        mShoppingCarInvalidAdapter.addHeaderView(view);
                    mShoppingCarInvalidAdapter.setNewData(shoppingCartInvalidList);
                    // setOnClickListener replaces the listener set on an earlier load, so a tap
                    // sends one clear request.
                    textViewDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setShoppingCartClearInvalidData();
                        }
                    });
                } else {
                    // The header view stays attached; setBottomCount hides the whole recycler
                    // while its data is empty.
                    mShoppingCarInvalidAdapter.setNewData(null);
                }
                // Runs with every entry false, so it shows a zero total and settles which
                // recyclers are visible.
                setBottomCount();
            }
        };
        // The request runs on the io scheduler and the observer runs on the main thread, so
        // onSuccess may touch views; every request in this class follows the same pattern.
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCarList(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShoppingCarObserver);
    }

    /**
     * Gives the customer list an empty view. setBottomCount calls it whenever that list has no
     * rows, and a fresh view is inflated on each call.
     */
    private void setEmptyLayout() {
        View emptyInfo = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        ((TextView) emptyInfo.findViewById(R.id.tv_dataEmpty)).setText("暂无数据");
        ((ImageView) emptyInfo.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.pic_empty);
        mShoppingCarCustomerEntityAdapter.setEmptyView(emptyInfo);
    }

    //购物车数据更新
    private void setShoppingCartUpdateData(String buy_customer_id, CustomerShoppingCartBean.ListBean listBean) {
        // Sends one row's id, count and price plus buy_customer_id, which plain rows pass as "".
        // Callers have already changed the row locally, so success only recomputes the bottom
        // totals from those changed rows.
        mMap = new HashMap<>();
        mMap.put("id", listBean.getId());
        mMap.put("buy_customer_id", buy_customer_id);
        mMap.put("sales_price", listBean.getSales_price());
        mMap.put("sales_count", listBean.getSales_count());
        mCustomerShoppingCartUpdateObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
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

    //购物车数据删除(type:顾客，零件，失效)
    private void setShoppingCarDelData(final int type, final int position, final String customerId, final String id) {
        // Deletes one cart row on the server and, after success, removes it from the list chosen
        // by type: 0 for the customer list, 1 for plain goods, any other value for the invalid
        // list.
        mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("buy_customer_id", customerId);
        mCustomerShoppingCartDelObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
                // The row is looked up by id, since rows may have moved since the request.
                int index = -1;
                // Header entities are skipped because their t is null. If several rows share the
                // id, the last match wins.
                if (type == 0) {
                    for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                        if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && id.equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getId())) {
                            index = i;
                        }
                    }
                } else if (type == 1) {
                    for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {
                        if (id.equals(mShoppingCarGoodsAdapter.getData().get(i).getId())) {
                            index = i;
                        }
                    }
                } else {
                    for (int i = 0; i < mShoppingCarInvalidAdapter.getData().size(); i++) {
                        if (id.equals(mShoppingCarInvalidAdapter.getData().get(i).getId())) {
                            index = i;
                        }
                    }
                }
                // The row may already be gone, for example after a reload rebuilt the lists. In
                // that case only the totals are refreshed.
                if (index < 0) {
                    setBottomCount();
                    return;
                }
                // The selection key is built from the row before that row is removed, because the
                // row is the only source of the key here.
                if (type == 0) {
                    //先清除选择map中的客户信息
                    mCustomerMap.remove(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getData().get(index).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getData().get(index).t.getParts_id()));
                    //后移除当前商品信息
                    mShoppingCarCustomerEntityAdapter.getData().remove(index);
                    //绑客户再清除标题信息
                    int goodsCount = 0;
                    // Counts the parts still listed for the same customer. Deleting B's only part
                    // leaves 0, so B's header is removed as well; a customer with parts left keeps
                    // its header.
                    for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                        if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && customerId.equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id())) {
                            goodsCount++;
                        }
                    }
                    if (goodsCount == 0) {
                        for (int j = 0; j < mShoppingCarCustomerEntityAdapter.getData().size(); j++) {
                            if (mShoppingCarCustomerEntityAdapter.getData().get(j).isHeader && customerId.equals(mShoppingCarCustomerEntityAdapter.getData().get(j).getCustomerId())) {
                                mShoppingCarCustomerEntityAdapter.getData().remove(j);
                            }
                        }
                    }
                    // The backing list was edited directly, so a full redraw is needed for the
                    // change to show.
                    mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    //先清除选择map中的商品信息
                    mCustomerGoodsMap.remove(mShoppingCarGoodsAdapter.getItem(index).getParts_id());
                    //后移除当前商品信息
                    mShoppingCarGoodsAdapter.getData().remove(index);
                    mShoppingCarGoodsAdapter.notifyDataSetChanged();
                } else {
                    // Invalid rows have no selection entry, so only the row is removed.
                    mShoppingCarInvalidAdapter.getData().remove(index);
                    mShoppingCarInvalidAdapter.notifyDataSetChanged();
                }
                setBottomCount();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCartDel(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartDelObserver);
    }

    //购物车失效数据删除
    private void setShoppingCartClearInvalidData() {
        // Asks the server to clear all invalid entries for the user. On success the invalid list
        // is emptied locally and setBottomCount hides its recycler.
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mCustomerShoppingCartClearInvalidObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
                mShoppingCarInvalidAdapter.setNewData(null);
                mShoppingCarInvalidAdapter.notifyDataSetChanged();
                setBottomCount();
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryShoppingCartClearInvalid(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerShoppingCartClearInvalidObserver);
    }

    //购物车管理删除
    private void setCartManagerDel(List<?> objectList) {
        // Sends the chosen rows as one JSON string under partsList. On success it shows a toast
        // and reloads the whole cart, which also resets every selection.
        mMap = new HashMap<>();
        mMap.put("partsList", new Gson().toJson(objectList));
        mCartManagerDelObserver = new CrmBaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.show("删除成功");
                setShoppingCarData();//重新获取购物车商品信息
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryCrmCartManagerDel(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCartManagerDelObserver);
    }

    //结算商品数量与总金额
    private void setBottomCount() {
        // Recomputes the bottom total from the selection maps, then sets which of the three
        // recyclers are visible. Handlers that change rows or selections end by calling it.
        double amount_customer = 0;
        int quantity_customer = 0;
        for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
            // Only customer content rows with deleted 0 count. For each such row, every true key
            // matching its customer and part adds count × price; for example, a selected row with
            // count 3 and price "12.5" adds 3 to the quantity and 37.5 to the amount.
            if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0 ) {
                for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                    if (mCustomerMap.get(key) && key.getCustomer_id().equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id()) && key.getParts_id().equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id())) {
                        // sales_price is a string and is parsed here, so it must hold a decimal
                        // number.
                        amount_customer += (mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_count() * Double.parseDouble(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_price()));
                        quantity_customer += mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_count();
                    }
                }
            }
        }

        double amount_goods = 0;
        int quantity_goods = 0;
        // Plain rows are matched by parts_id alone. A selected row with count 2 and price "4.00"
        // adds 2 and 8.
        for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {
            for (String key : mCustomerGoodsMap.keySet()) {
                if (mCustomerGoodsMap.get(key) && key.equals(mShoppingCarGoodsAdapter.getData().get(i).getParts_id())) {
                    quantity_goods += mShoppingCarGoodsAdapter.getData().get(i).getSales_count();
                    amount_goods += (mShoppingCarGoodsAdapter.getData().get(i).getSales_count() * Double.parseDouble(mShoppingCarGoodsAdapter.getData().get(i).getSales_price()));
                }
            }
        }

        // Two decimals are always shown: 37.5 plus 8 gives "¥ 45.50", and the quantity gives "总数量
        // 5".
        tvShoppingCarAmount.setText("¥ " + new DecimalFormat("0.00").format(amount_customer + amount_goods));
        tvShoppingCarCount.setText("总数量 " + (quantity_customer + quantity_goods));

        // All three lists are made visible first and then hidden case by case below.
        recyclerViewCustomer.setVisibility(View.VISIBLE);
        recyclerViewGoods.setVisibility(View.VISIBLE);
        recyclerViewInvalid.setVisibility(View.VISIBLE);

        // The empty view belongs to the customer list, so it only shows while that recycler stays
        // visible.
        if (mShoppingCarCustomerEntityAdapter.getData().isEmpty()) {
            setEmptyLayout();//添加空布局
        }

        // The customer list is hidden when it is empty and either other list has rows. With all
        // three empty it stays visible and shows its empty view.
        if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
            recyclerViewGoods.setVisibility(View.GONE);
        } else {
            if (mShoppingCarCustomerEntityAdapter.getData().isEmpty()) {
                recyclerViewCustomer.setVisibility(View.GONE);
            }
        }

        if (mShoppingCarInvalidAdapter.getData().isEmpty()) {
            recyclerViewInvalid.setVisibility(View.GONE);
        } else {
            if (mShoppingCarCustomerEntityAdapter.getData().isEmpty()) {
                recyclerViewCustomer.setVisibility(View.GONE);
            }
        }

        // In normal mode select-all covers only plain goods, so an empty plain list unchecks it.
        if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
            if (tvCartManager.getText().toString().equals("管理")) {
                cbGoodsCheckedAll.setChecked(false);
            }
        }
    }

    /**
     * Wires every adapter callback and bottom-bar button. Each one reads or writes the two
     * selection maps, and the ones that can change totals end with setBottomCount.
     */
    @Override
    protected void setListener() {
        //绑客户商品
        mShoppingCarCustomerEntityAdapter.setShoppingCartGoodsCount(new ShoppingCarCustomerEntityAdapter.ShoppingCartGoodsInterface() {
            @Override
            public void setShoppingCartGoodsListener(int position, int count) {
                // Only a real change of count is applied. The row is updated in place and redrawn,
                // then a ListBean carrying id, count and price goes through
                // setShoppingCartUpdateData.
                if (mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_count() != count) {
                    mShoppingCarCustomerEntityAdapter.getItem(position).t.setSales_count(count);
                    mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                    CustomerShoppingCartBean.ListBean listBean = new CustomerShoppingCartBean.ListBean();
                    listBean.setId(mShoppingCarCustomerEntityAdapter.getItem(position).t.getId());
                    listBean.setSales_count(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_count());
                    listBean.setSales_price(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_price());
                    setShoppingCartUpdateData(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id(), listBean);
                }
            }

            @Override
            public void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout layout) {
                // Nothing happens for header rows, not even closing the swipe menu. For content
                // rows the menu is closed before the delete is sent.
                if (!mShoppingCarCustomerEntityAdapter.getItem(position).isHeader) {
                    layout.resetStatus();
                    // The id and customer id are read now; the row is found again by id when the
                    // delete returns.
                    setShoppingCarDelData(0, position, mShoppingCarCustomerEntityAdapter.getData().get(position).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getData().get(position).t.getId());
                }
            }
        });
        mShoppingCarCustomerEntityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Three tap targets on a content row open the detail page with the row's
                    // customer id, customer name and part id.
                    case R.id.item_layout_customer_goods_logo://跳转详情页
                    case R.id.item_layout_customer_goods_bottom_top:
                    case R.id.item_layout_customer_goods_top:
                        mIntent = new Intent(getContext(), GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id());
                        bundle.putString("customerName", mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_name());
                        bundle.putString("partsId", mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_id());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    // The price is not edited directly; partsLimit first fetches the part's limits
                    // and then decides whether to open the price dialog.
                    case R.id.layout_customer_goods_purchase_price: //点击价格，查询限价信息
                        partsLimit(mShoppingCarCustomerEntityAdapter.getItem(position).t);
                        break;
                    case R.id.layout_check_goods://商品选择
                    {
                        String partsIds = "";
                        // Toggles this part's entry for its customer. The order button follows the
                        // new value for now and is recomputed from the whole map further down.
                        if (mCustomerMap.get(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_id()))) {
                            mCustomerMap.put(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_id()), false);
                            tvShoppingCarAddOrder.setEnabled(false);
                        } else {
                            mCustomerMap.put(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_id()), true);
                            tvShoppingCarAddOrder.setEnabled(true);
                        }
                        //当前商品所属客户
                        String customerId = "";
                        // customerId stays "" unless some row's getCustomerId equals the tapped
                        // row's customer, as that customer's header does.
                        for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                            if (StringUtils.getNullOrString(mShoppingCarCustomerEntityAdapter.getData().get(i).getCustomerId()).equals(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id())) {
                                customerId = mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id();
                            }
                        }
                        //该客户下的有效商品
                        for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                            // Builds a comma list of this customer's parts whose deleted flag is
                            // 0, such as "p1,p2,".
                            if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id().equals(customerId) && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0) {
                                partsIds = partsIds + mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id() + ",";
                            }
                        }
                        // split drops the trailing empty piece, so "p1,p2," gives two parts. With
                        // no valid parts, "" splits into one empty string, so the length is 1.
                        String[] partsIdArray = partsIds.split(",");
                        int checkedCount = 0;
                        // Counts this customer's parts whose entry is true. With 2 of 2 selected,
                        // checkedCount is 2 and the header is checked below.
                        for (int i = 0; i < partsIdArray.length; i++) {
                            for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                                if (key.getCustomer_id().equals(customerId) && key.getParts_id().equals(partsIdArray[i])) {
                                    Log.e("onItemChildClick: ", "" + partsIdArray[i]);
                                    if (mCustomerMap.get(new CustomerGoodsListBean(customerId, partsIdArray[i])) != null && mCustomerMap.get(new CustomerGoodsListBean(customerId, partsIdArray[i]))) {
                                        checkedCount++;
                                    }
                                }
                            }
                        }
                        //该客户商品全选时选中标题，其他客户全部取消
                        for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                            // Rows of this customer take the header state worked out above. Every
                            // other row is unchecked and every entry of another customer is set
                            // false, so this tap drops selections made under a different customer.
                            if (StringUtils.getNullOrString(mShoppingCarCustomerEntityAdapter.getData().get(i).getCustomerId()).equals(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id())) {
                                if (checkedCount == partsIdArray.length) {
                                    mShoppingCarCustomerEntityAdapter.getData().get(i).setCheckedMap(true);
                                } else {
                                    mShoppingCarCustomerEntityAdapter.getData().get(i).setCheckedMap(false);
                                }
                            } else {
                                mShoppingCarCustomerEntityAdapter.getData().get(i).setCheckedMap(false);
                                for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                                    if (!key.getCustomer_id().equals(customerId)) {
                                        mCustomerMap.put(new CustomerGoodsListBean(key.getCustomer_id(), key.getParts_id()), false);
                                    }
                                }
                            }
                        }
                        // After the other customers are cleared, the order button is enabled if
                        // any bound entry is still true.
                        tvShoppingCarAddOrder.setEnabled(mCustomerMap.containsValue(true));
                        mShoppingCarCustomerEntityAdapter.setCheckMap(mCustomerMap);
                        mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                        // setItemAllChecked only acts in manage mode, where select-all also
                        // depends on the customer list.
                        setItemAllChecked();
                        setBottomCount();
                        break;
                    }
                    case R.id.tv_customer_goods_count://商品信息修改
                        // The popup shows the row's stock, code and brand. Both the standard and
                        // the sale price slots receive the row's current sales_price, and the last
                        // price comes from last_sales_price.
                        PopupAddGoodsBean goodsBean = new PopupAddGoodsBean();
                        goodsBean.setGoodsId(mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_id());
                        goodsBean.setGoodsLogo(mShoppingCarCustomerEntityAdapter.getItem(position).t.getPicurl());
                        goodsBean.setGoodsBrand(mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_brand_name());
                        goodsBean.setGoodsName(mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_name());
                        goodsBean.setGoodsModel(mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_code());
                        goodsBean.setGoodsCode(mShoppingCarCustomerEntityAdapter.getItem(position).t.getParts_factory_code());
                        goodsBean.setGoodsShopStock("" + mShoppingCarCustomerEntityAdapter.getItem(position).t.getStore_count());
                        goodsBean.setGoodsPriceStandard(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_price());
                        goodsBean.setGoodsPriceLast(mShoppingCarCustomerEntityAdapter.getItem(position).t.getLast_sales_price());
                        goodsBean.setGoodsPriceSale(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_price());
                        goodsBean.setGoodsCount(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_count());
                        GoodsAddPopup goodsAddPopup = new GoodsAddPopup(getActivity(), goodsBean);
                        goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int count) {

                                // A different count or a different price string changes the row
                                // and sends an update; the same pair does nothing.
                                if (mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_count() != count || !mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_price().equals(price)) {
                                    mShoppingCarCustomerEntityAdapter.getItem(position).t.setSales_price(price);
                                    mShoppingCarCustomerEntityAdapter.getItem(position).t.setSales_count(count);
                                    mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                                    CustomerShoppingCartBean.ListBean listBean = new CustomerShoppingCartBean.ListBean();
                                    listBean.setId(mShoppingCarCustomerEntityAdapter.getItem(position).t.getId());
                                    listBean.setSales_count(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_count());
                                    listBean.setSales_price(mShoppingCarCustomerEntityAdapter.getItem(position).t.getSales_price());
                                    setShoppingCartUpdateData(mShoppingCarCustomerEntityAdapter.getItem(position).t.getBuy_customer_id(), listBean);
                                }
                            }
                        });
                        break;
                    case R.id.item_cb_shopping_cart_shop_name://顾客标题
                        // Unchecking: for each key the row loop meets the tapped header, whose t
                        // is null, and sets that key false. The whole map ends false, not only
                        // this customer's part.
                        if (mShoppingCarCustomerEntityAdapter.getItem(position).getCheckedMap()) {
                            mShoppingCarCustomerEntityAdapter.getItem(position).setCheckedMap(false);
                            for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                                for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                                    if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null) {
                                        if (mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id().equals(key.getParts_id()) && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id().equals(key.getCustomer_id()) && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id().equals(mShoppingCarCustomerEntityAdapter.getItem(position).getCustomerId()) && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0) {
                                            mCustomerMap.put(key, false);
                                        }
                                    } else {
                                        mShoppingCarCustomerEntityAdapter.getData().get(i).setCheckedMap(false);
                                        mCustomerMap.put(key, false);
                                    }
                                }
                            }
                            tvShoppingCarAddOrder.setEnabled(false);
                        } else {
                            // Checking: this customer's valid parts become true, every other part
                            // becomes false, and every other row's header flag is cleared, so only
                            // this customer's goods stay selected.
                            mShoppingCarCustomerEntityAdapter.getItem(position).setCheckedMap(true);
                            for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                                if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null) {
                                    if (mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id().equals(mShoppingCarCustomerEntityAdapter.getItem(position).getCustomerId()) && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0) {
                                        mCustomerMap.put(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id()), true);
                                    } else {
                                        mCustomerMap.put(new CustomerGoodsListBean(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id(), mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id()), false);
                                    }
                                }
                                if (i != position) {
                                    mShoppingCarCustomerEntityAdapter.getData().get(i).setCheckedMap(false);
                                }
                            }
                            tvShoppingCarAddOrder.setEnabled(true);
                        }
                        // The maps were edited in place, so setCheckMap only hands the same map
                        // over again before the redraw.
                        mShoppingCarCustomerEntityAdapter.setCheckMap(mCustomerMap);
                        mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                        setItemAllChecked();
                        setBottomCount();
                        break;
                    case R.id.item_tv_shopping_cart_add_goods://添加商品
                        // Opens AddGoodsChangeActivity for the header's customer. The list is not
                        // refreshed here; the next setShoppingCarData reload does that.
                        mIntent = new Intent(getActivity(), AddGoodsChangeActivity.class);
                        mIntent.putExtra("customer_id", mShoppingCarCustomerEntityAdapter.getItem(position).getCustomerId());
                        startActivity(mIntent);
                        break;
                }
            }
        });

        //零件信息
        mShoppingCarGoodsAdapter.setShoppingCartGoodsCount(new ShoppingCarGoodsAdapter.ShoppingCartGoodsInterface() {
            @Override
            public void setShoppingCartGoodsListener(int position, int count) {
                // Same count-only rule as for bound rows, but the update is sent with an empty
                // customer id.
                if (mShoppingCarGoodsAdapter.getItem(position).getSales_count() != count) {
                    mShoppingCarGoodsAdapter.getItem(position).setSales_price(mShoppingCarGoodsAdapter.getItem(position).getSales_price());
                    mShoppingCarGoodsAdapter.getItem(position).setSales_count(count);
                    mShoppingCarGoodsAdapter.notifyDataSetChanged();
                    CustomerShoppingCartBean.ListBean listBean = new CustomerShoppingCartBean.ListBean();
                    listBean.setId(mShoppingCarGoodsAdapter.getItem(position).getId());
                    listBean.setSales_count(mShoppingCarGoodsAdapter.getItem(position).getSales_count());
                    listBean.setSales_price(mShoppingCarGoodsAdapter.getItem(position).getSales_price());
                    setShoppingCartUpdateData("", listBean);
                }
            }

            @Override
            public void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout layout) {
                // The swipe menu is closed before the type 1 delete is sent with the row's id.
                layout.resetStatus();
                setShoppingCarDelData(1, position, "", mShoppingCarGoodsAdapter.getData().get(position).getId());
            }
        });
        mShoppingCarGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_layout_customer_goods_logo://跳转详情页
                    case R.id.item_layout_customer_goods_top:
                    case R.id.item_layout_customer_goods_store:
                        // Plain rows open the detail page with an empty customer id and the row's
                        // own customer name.
                        mIntent = new Intent(getContext(), GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", "");
                        bundle.putString("customerName", mShoppingCarGoodsAdapter.getItem(position).getBuy_customer_name());
                        bundle.putString("partsId", mShoppingCarGoodsAdapter.getItem(position).getParts_id());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.layout_check_goods://商品选择
                        // Flips this part's selection. quantity then counts all true entries, and
                        // the bind-customer button is enabled only if at least one is true.
                        if (mCustomerGoodsMap.get(mShoppingCarGoodsAdapter.getItem(position).getParts_id())) {
                            mCustomerGoodsMap.put(mShoppingCarGoodsAdapter.getItem(position).getParts_id(), false);
                        } else {
                            mCustomerGoodsMap.put(mShoppingCarGoodsAdapter.getItem(position).getParts_id(), true);
                        }
                        int quantity = 0;
                        mShoppingCarGoodsAdapter.setCheckMap(mCustomerGoodsMap);
                        mShoppingCarGoodsAdapter.notifyDataSetChanged();
                        tvShoppingCarAddCustomer.setEnabled(false);
                        for (String key : mCustomerGoodsMap.keySet()) {
                            if (mCustomerGoodsMap.get(key)) {
                                tvShoppingCarAddCustomer.setEnabled(true);
                                quantity++;
                            }
                        }

                        // In normal mode select-all shows whether every plain row is selected; 2
                        // true entries with 2 rows checks it. In manage mode setItemAllChecked
                        // also weighs the customer list.
                        if (tvCartManager.getText().toString().equals("管理")) {
                            if (quantity == mShoppingCarGoodsAdapter.getData().size()) {
                                cbGoodsCheckedAll.setChecked(true);
                            } else {
                                cbGoodsCheckedAll.setChecked(false);
                            }
                        } else {
                            setItemAllChecked();
                        }
                        setBottomCount();
                        break;
                    case R.id.tv_customer_goods_count://商品信息修改
                        // Same popup as for bound rows, filled from the plain row.
                        PopupAddGoodsBean goodsBean = new PopupAddGoodsBean();
                        goodsBean.setGoodsId(mShoppingCarGoodsAdapter.getItem(position).getParts_id());
                        goodsBean.setGoodsLogo(mShoppingCarGoodsAdapter.getItem(position).getPicurl());
                        goodsBean.setGoodsBrand(mShoppingCarGoodsAdapter.getItem(position).getParts_brand_name());
                        goodsBean.setGoodsName(mShoppingCarGoodsAdapter.getItem(position).getParts_name());
                        goodsBean.setGoodsModel(mShoppingCarGoodsAdapter.getItem(position).getParts_code());
                        goodsBean.setGoodsCode(mShoppingCarGoodsAdapter.getItem(position).getParts_factory_code());
                        goodsBean.setGoodsShopStock("" + mShoppingCarGoodsAdapter.getItem(position).getStore_count());
                        goodsBean.setGoodsCount(mShoppingCarGoodsAdapter.getItem(position).getSales_count());
                        // Plain rows put fixed text in the standard and last price slots instead
                        // of values taken from the row.
                        goodsBean.setGoodsPriceStandard("标准价");
                        goodsBean.setGoodsPriceLast("添加客户可看");
                        goodsBean.setGoodsPriceSale(mShoppingCarGoodsAdapter.getItem(position).getSales_price());
                        GoodsAddPopup goodsAddPopup = new GoodsAddPopup(getActivity(), goodsBean);
                        goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int count) {

                                // A changed count or price triggers the update.
                                if (mShoppingCarGoodsAdapter.getItem(position).getSales_count() != count
                                        || !String.valueOf(price).equals(mShoppingCarGoodsAdapter.getItem(position).getSales_price())) {
                                    mShoppingCarGoodsAdapter.getItem(position).setSales_price(price);
                                    mShoppingCarGoodsAdapter.getItem(position).setSales_count(count);
                                    mShoppingCarGoodsAdapter.notifyDataSetChanged();
                                    CustomerShoppingCartBean.ListBean listBean = new CustomerShoppingCartBean.ListBean();
                                    listBean.setId(mShoppingCarGoodsAdapter.getItem(position).getId());
                                    listBean.setSales_count(mShoppingCarGoodsAdapter.getItem(position).getSales_count());
                                    listBean.setSales_price(mShoppingCarGoodsAdapter.getItem(position).getSales_price());
                                    setShoppingCartUpdateData("", listBean);
                                }
                            }
                        });
                        break;
                }
            }
        });

        //失效
        mShoppingCarInvalidAdapter.setShoppingCartGoodsInvalidRemove(new ShoppingCarInvalidAdapter.ShoppingCartGoodsInvalidInterface() {
            // Invalid rows are deleted one by one with type 2 and their own buy_customer_id; there
            // is no selection state to update.
            @Override
            public void setShoppingCartGoodsInvalidRemoveListener(int position, EasySwipeMenuLayout layout) {
                layout.resetStatus();
                setShoppingCarDelData(2, position, mShoppingCarInvalidAdapter.getData().get(position).getBuy_customer_id(), mShoppingCarInvalidAdapter.getData().get(position).getId());
            }
        });

        //绑定商品给新客户
        tvShoppingCarAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds one ShoppingCartAddGoodsBean per selected plain row, with the count
                // turned into a string, and passes the list to SelectCustomerActivity. Nothing is
                // sent to the server here.
                List<ShoppingCartAddGoodsBean> goodsList = new ArrayList<>();
                for (String key : mCustomerGoodsMap.keySet()) {
                    for (int i = 0; i < mShoppingCarGoodsAdapter.getData().size(); i++) {
                        if (mCustomerGoodsMap.get(key) && key.equals(mShoppingCarGoodsAdapter.getData().get(i).getParts_id())) {
                            ShoppingCartAddGoodsBean goodsBean = new ShoppingCartAddGoodsBean();
                            goodsBean.setParts_id(mShoppingCarGoodsAdapter.getItem(i).getParts_id());
                            goodsBean.setSales_price(mShoppingCarGoodsAdapter.getItem(i).getSales_price());
                            goodsBean.setSales_count("" + mShoppingCarGoodsAdapter.getItem(i).getSales_count());
                            goodsList.add(goodsBean);
                        }
                    }
                }
                mIntent = new Intent(new Intent(getActivity(), SelectCustomerActivity.class));
                mIntent.putExtra("goodsList", (Serializable) goodsList);
                startActivity(mIntent);
            }
        });

        //订单确认
        tvShoppingCarAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects each selected bound row as a ListBean copy and hands the list to
                // OrderConfirmActivity. isHeader is tested before t is read, so header rows, whose
                // t is null, are skipped.
                List<CustomerShoppingCartBean.ListBean> goodsList = new ArrayList<>();
                for (ShoppingCartCustomerEntityBean entityBean : mShoppingCarCustomerEntityAdapter.getData()) {
                    for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                        if (mCustomerMap.get(key) && !entityBean.isHeader && key.getParts_id().equals(entityBean.t.getParts_id()) && key.getCustomer_id().equals(entityBean.t.getBuy_customer_id())) {
                            CustomerShoppingCartBean.ListBean listBean = new CustomerShoppingCartBean.ListBean();
                            listBean.setId(entityBean.t.getId());
                            listBean.setSales_price(entityBean.t.getSales_price());
                            listBean.setSales_count(entityBean.t.getSales_count());
                            listBean.setLast_sales_price(entityBean.t.getLast_sales_price());
                            listBean.setParts_bottom(entityBean.t.getParts_bottom());
                            listBean.setParts_brand_name(entityBean.t.getParts_brand_name());
                            listBean.setParts_factory_code(entityBean.t.getParts_factory_code());
                            listBean.setParts_code(entityBean.t.getParts_code());
                            listBean.setParts_name(entityBean.t.getParts_name());
                            listBean.setParts_id(entityBean.t.getParts_id());
                            listBean.setParts_top(entityBean.t.getParts_top());
                            listBean.setParts_unit_id(entityBean.t.getParts_unit_id());
                            listBean.setParts_unit_name(entityBean.t.getParts_unit_name());
                            listBean.setPicurl(entityBean.t.getPicurl());
                            listBean.setSales_price_sum(entityBean.t.getSales_price_sum());
                            listBean.setStore_count(entityBean.t.getStore_count());
                            listBean.setBuy_customer_id(entityBean.t.getBuy_customer_id());
                            listBean.setBuy_customer_name(entityBean.t.getBuy_customer_name());
                            listBean.setIntell_store_count(entityBean.t.getIntell_store_count());
                            goodsList.add(listBean);
                        }
                    }
                }
                mIntent = new Intent(getActivity(), OrderConfirmActivity.class);
                mIntent.putExtra("goodsList", (Serializable) goodsList);
                startActivity(mIntent);
            }
        });

        //全选标识
        cbGoodsCheckedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In manage mode the box covers both lists. With both empty it clears
                // mCustomerMap, unchecks itself and shows a dialog instead of selecting.
                if (tvCartManager.getText().toString().equals("完成")) {
                    if (mShoppingCarCustomerEntityAdapter.getData().isEmpty() && mShoppingCarGoodsAdapter.getData().isEmpty()) {
                        mCustomerMap.clear();
                        cbGoodsCheckedAll.setChecked(false);
                        showTextDialog("没有商品可供选择");
                        return;
                    } else {
                        Log.e("onClick: ", "" + cbGoodsCheckedAll.isChecked());
                        // A CheckBox toggles itself before its click listener runs, so isChecked
                        // already holds the new state that is applied to every row.
                        if (cbGoodsCheckedAll.isChecked()) {
                            setCustomerAllChecked(true);
                        } else {
                            setCustomerAllChecked(false);
                        }
                    }
                } else {
                    // In normal mode only plain goods are affected; with none, the box unchecks
                    // itself and a dialog explains why.
                    if (mShoppingCarGoodsAdapter.getData().isEmpty()) {
                        mCustomerGoodsMap.clear();
                        cbGoodsCheckedAll.setChecked(false);
                        showTextDialog("没有单商品可供选择");
                        return;
                    } else {
                        if (cbGoodsCheckedAll.isChecked()) {
                            for (String key : mCustomerGoodsMap.keySet()) {
                                mCustomerGoodsMap.put(key, true);
                            }
                            // An empty map means nothing could be selected, so the box is
                            // unchecked again.
                            if (!mCustomerGoodsMap.isEmpty()) {
                                tvShoppingCarAddCustomer.setEnabled(true);
                            } else {
                                cbGoodsCheckedAll.setChecked(false);
                            }
                        } else {
                            for (String key : mCustomerGoodsMap.keySet()) {
                                mCustomerGoodsMap.put(key, false);
                            }
                            tvShoppingCarAddCustomer.setEnabled(false);
                        }
                        mShoppingCarGoodsAdapter.setCheckMap(mCustomerGoodsMap);
                        mShoppingCarGoodsAdapter.notifyDataSetChanged();
                    }
                }
                // Runs after both branches except the two early returns for empty lists.
                setBottomCount();
            }
        });


        /**
         * 购物车管理功能
         */
        //管理事件
        tvCartManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering manage mode keeps the current selections and only refreshes select-all
                // and the totals. Leaving it unchecks everything in both lists and disables both
                // action buttons.
                if (tvCartManager.getText().toString().equals("管理")) {
                    tvCartManager.setText("完成");
                    tvCartManagerText.setText("点击完成返回");
                    layoutShoppingCarAdd.setVisibility(View.GONE);
                    layoutShoppingCarDel.setVisibility(View.VISIBLE);
                    setItemAllChecked();
                    setBottomCount();
                } else {
                    tvCartManager.setText("管理");
                    tvCartManagerText.setText("点击管理批量删除购物车商品");
                    layoutShoppingCarDel.setVisibility(View.GONE);
                    layoutShoppingCarAdd.setVisibility(View.VISIBLE);
                    tvShoppingCarAddCustomer.setEnabled(false);
                    tvShoppingCarAddOrder.setEnabled(false);
                    cbGoodsCheckedAll.setChecked(false);
                    setCustomerAllChecked(false);
                    setBottomCount();
                }
            }
        });
        //删除事件
        tvShoppingCarDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected bound rows with deleted 0 are copied field by field into
                // ShoppingCarBean.ListBean, with stand_price set to "". Selected plain rows are
                // added as they are, so partsList holds a single type for both kinds of row.
                List<ShoppingCarBean.ListBean> objectList = new ArrayList<>();
                for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                    if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0) {
                        for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                            if (mCustomerMap.get(key) && key.getCustomer_id().equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id()) && key.getParts_id().equals(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id())) {
                                ShoppingCarBean.ListBean listBean = new ShoppingCarBean.ListBean();
                                listBean.setId(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getId());
                                listBean.setBuy_customer_id(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_id());
                                listBean.setBuy_customer_name(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getBuy_customer_name());
                                listBean.setParts_id(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_id());
                                listBean.setPicurl(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getPicurl());
                                listBean.setAddress(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getAddress());
                                listBean.setAddress_contacts(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getAddress_contacts());
                                listBean.setAddress_mobile(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getAddress_mobile());
                                listBean.setCreated_at(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getCreated_at());
                                listBean.setDeleted(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted());
                                listBean.setDeleted_name(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted_name());
                                listBean.setParts_bottom(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_bottom());
                                listBean.setParts_top(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_top());
                                listBean.setParts_brand_name(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_brand_name());
                                listBean.setParts_code(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_code());
                                listBean.setParts_factory_code(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_factory_code());
                                listBean.setParts_name(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_name());
                                listBean.setParts_unit_id(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_unit_id());
                                listBean.setParts_unit_name(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getParts_unit_name());
                                listBean.setSales_count(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_count());
                                listBean.setSales_price(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_price());
                                listBean.setSales_price_sum(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSales_price_sum());
                                listBean.setStand_price("");
                                listBean.setCar_id(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getCar_id());
                                listBean.setStore_count(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getStore_count());
                                listBean.setSupply_org_id(mShoppingCarCustomerEntityAdapter.getData().get(i).t.getSupply_org_id());
                                objectList.add(listBean);
                            }
                        }
                    }
                }

                // A plain row is added once for each true key equal to its parts_id.
                for (int j = 0; j < mShoppingCarGoodsAdapter.getData().size(); j++) {
                    for (String key : mCustomerGoodsMap.keySet()) {
                        if (mCustomerGoodsMap.get(key) && key.equals(mShoppingCarGoodsAdapter.getData().get(j).getParts_id())) {
                            objectList.add(mShoppingCarGoodsAdapter.getData().get(j));
                        }
                    }
                }
                // An empty selection shows a dialog and sends no request.
                if (objectList.isEmpty()) {
                    showTextDialog("无可删除商品");
                } else {
                    setCartManagerDel(objectList);
                }
            }
        });
    }

    //点击价格,查询限价信息
    private void partsLimit(ShoppingCarBean.ListBean.PartslistBean listBean) {
        // Fetches the price limits of one part. The price dialog opens unless the returned type is
        // "3", in which case a text dialog is shown instead.
        mMap = new HashMap<>();
        mMap.put("parts_id", listBean.getParts_id());
        CrmBaseObserver<GoodsLimitObject> priceObserver = new CrmBaseObserver<GoodsLimitObject>(getActivity(), false) {
            @Override
            public void onSuccess(GoodsLimitObject goodsLimitObject) {
                if (goodsLimitObject.getType().equals("3")) {
                    showTextDialog("该商品无法修改价格");
                } else {
                    showPriceDialog(listBean, goodsLimitObject);
                }
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .partsLimit(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceObserver);
    }

    //显示修改价格Dialog
    public void showPriceDialog(ShoppingCarBean.ListBean.PartslistBean listBean, GoodsLimitObject goodsLimitObject) {
        // Opens ChangePriceDialog with the current price and the limits. A confirmed value that
        // differs from the row's price is written into the row, redrawn and sent as an update
        // along with the row's count.
        new ChangePriceDialog(getActivity(), listBean.getSales_price(), goodsLimitObject, new IDialogInterface() {
            @Override
            public void onConfirm(Object content, String flag) {
                // The dialog returns an Object, so its toString is compared with the stored price
                // string.
                if (!content.toString().equals(listBean.getSales_price())) {
                    listBean.setSales_price(content.toString());
                    mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
                    CustomerShoppingCartBean.ListBean itemBean = new CustomerShoppingCartBean.ListBean();
                    itemBean.setId(listBean.getId());
                    itemBean.setSales_count(listBean.getSales_count());
                    itemBean.setSales_price(listBean.getSales_price());
                    setShoppingCartUpdateData(listBean.getBuy_customer_id(), itemBean);
                }
            }
        });

    }
    //全选购物车商品或全取消购物车
    private void setCustomerAllChecked(boolean bool) {
        // Selects (true) or clears (false) every row's header flag, every matching bound entry and
        // every plain entry, then hands both maps to their adapters for a redraw.
        if (bool) {
            for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                mShoppingCarCustomerEntityAdapter.getItem(i).setCheckedMap(true);
                for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                    for (int j = 0; j < mShoppingCarCustomerEntityAdapter.getData().size(); j++) {
                        // Only keys matching a listed content row with deleted 0 become true. Keys
                        // for deleted rows keep their old value.
                        if (mShoppingCarCustomerEntityAdapter.getData().get(j).t != null && mShoppingCarCustomerEntityAdapter.getData().get(j).t.getParts_id().equals(key.getParts_id()) && mShoppingCarCustomerEntityAdapter.getData().get(j).t.getBuy_customer_id().equals(key.getCustomer_id()) && mShoppingCarCustomerEntityAdapter.getData().get(j).t.getDeleted() == 0) {
                            mCustomerMap.put(key, true);
                        }
                    }
                }
            }

            for (String key : mCustomerGoodsMap.keySet()) {
                mCustomerGoodsMap.put(key, true);
            }
        } else {
            // When clearing, any header row in the list sets every key false, so with at least one
            // customer the whole map is cleared.
            for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                mShoppingCarCustomerEntityAdapter.getItem(i).setCheckedMap(false);
                for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                    for (int j = 0; j < mShoppingCarCustomerEntityAdapter.getData().size(); j++) {
                        if (mShoppingCarCustomerEntityAdapter.getData().get(j).t != null) {
                            if (mShoppingCarCustomerEntityAdapter.getData().get(j).t.getParts_id().equals(key.getParts_id()) && mShoppingCarCustomerEntityAdapter.getData().get(j).t.getBuy_customer_id().equals(key.getCustomer_id()) && mShoppingCarCustomerEntityAdapter.getData().get(j).t.getDeleted() == 0)
                                mCustomerMap.put(key, false);
                        } else {
                            mCustomerMap.put(key, false);
                        }
                    }
                }
            }

            for (String key : mCustomerGoodsMap.keySet()) {
                mCustomerGoodsMap.put(key, false);
            }
        }
        // Both adapters are redrawn here because both maps may have changed.
        mShoppingCarCustomerEntityAdapter.setCheckMap(mCustomerMap);
        mShoppingCarCustomerEntityAdapter.notifyDataSetChanged();
        mShoppingCarGoodsAdapter.setCheckMap(mCustomerGoodsMap);
        mShoppingCarGoodsAdapter.notifyDataSetChanged();
    }

    //设置item是否全选
    private void setItemAllChecked() {
        // Acts only in manage mode. Select-all is checked when every valid bound row and every
        // plain row is selected; for example, 3 valid bound rows with 3 true entries and 2 plain
        // rows both true check it, while 2 of 3 leave it unchecked.
        if (tvCartManager.getText().toString().equals("完成")) {
            int quantity = 0;
            // This pass can enable the bind-customer button but never disables it.
            for (String key : mCustomerGoodsMap.keySet()) {
                if (mCustomerGoodsMap.get(key)) {
                    tvShoppingCarAddCustomer.setEnabled(true);
                    quantity++;
                }
            }

            // Counts true keys and compares them with valid content rows, so the check holds only
            // while each valid row has exactly one key.
            int customerMap_count = 0;
            for (CustomerGoodsListBean key : mCustomerMap.keySet()) {
                if (mCustomerMap.get(key)) {
                    customerMap_count++;
                }
            }

            int entityAdapter_count = 0;
            for (int i = 0; i < mShoppingCarCustomerEntityAdapter.getData().size(); i++) {
                if (mShoppingCarCustomerEntityAdapter.getData().get(i).t != null && mShoppingCarCustomerEntityAdapter.getData().get(i).t.getDeleted() == 0) {
                    entityAdapter_count++;
                }
            }
            if ((customerMap_count == entityAdapter_count) && (quantity == mShoppingCarGoodsAdapter.getData().size())) {
                cbGoodsCheckedAll.setChecked(true);
            } else {
                cbGoodsCheckedAll.setChecked(false);
            }
        }
    }

    /**
     * Reloads the cart each time the fragment loads while MainActivity.indexShow equals 3;
     * otherwise the lists keep their previous data.
     */
    @Override
    protected void onFragmentLoad() {
        super.onFragmentLoad();
        if (MainActivity.indexShow == 3) {
            setShoppingCarData();
        }
    }

    /**
     * Adds nothing to the base behaviour; no request is cancelled here.
     */
    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_shopping_cart;
    }
}
