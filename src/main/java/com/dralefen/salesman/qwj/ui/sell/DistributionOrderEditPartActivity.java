/*
 * Lets the user edit the goods lines of a distribution order and save them. On start, queryInfo()
 * issues two presenter requests, and their results come back through loadData tagged "list" (goods
 * and customer name) or "header" (store figures and contact data); a "save" result closes the
 * screen. The line list lives in the adapter. Rows can be deleted, repriced through
 * ChangePriceDialog, or replaced wholesale by the goods chosen in AddGoodsChangeActivity, and each
 * of these recomputes the totals with loadTotal(). Saving turns the adapter's rows into
 * OrderChangeObject entries sent as JSON with distributionEditParts.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.mineIntent.OrderChangeObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.adapter.order.DistributionOrderEditPartAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ChangePriceDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.NoDoubleClickUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionOrderEditPartActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.img_store_tel)
    ImageView storeTelImg;
    private DistributionOrderEditPartAdapter adapter = new DistributionOrderEditPartAdapter();
    /**
     * Position of the last row acted on through onItemChanged.
     */
    private int clickPostion;
    /**
     * Order id from the "orderId" extra, used to request the parts list; saving sends the id from
     * the returned orderObject instead.
     */
    private String id;
    /**
     * Empty until the "list" response arrives; its id is what the save request sends.
     */
    private OrderListObject orderObject = new OrderListObject();
    /**
     * Customer header data; until the "header" response arrives it is an empty object, and the
     * phone button reads its contact number from whichever object is current.
     */
    private CustomDetailsBean bean = new CustomDetailsBean();
    private String customerId;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_distribution_order_edit_part);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId")) {
            id = extras.getString("orderId");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
        queryInfo();
    }

    /**
     * One map serves both requests: distributionPartList is called while the map holds only id,
     * then buy_customer_id is added and queryCustomerHeaderInfo is called with both keys.
     */
    public void queryInfo() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("id", id);
        mvpPresenter.distributionPartList(mapParams);
        mapParams.put("buy_customer_id", customerId);
        mvpPresenter.queryCustomerHeaderInfo(mapParams);

    }


    /**
     * Recomputes the money total and piece count from every adapter row: total adds sales_price
     * times the parsed count, and count adds the count. Example: rows 12.5 × 2 and 3 × 4 give
     * ¥37.00 and a count of 6. With no rows both stay 0 and the total shows ¥0.00. A sales_price
     * that is not a number makes parseDouble throw NumberFormatException.
     */
    private void loadTotal() {
        double total = 0;
        int count = 0;
        ArrayList<OrderDetailGoodsObject> lists = (ArrayList<OrderDetailGoodsObject>) adapter.getData();
        if (lists != null && lists.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                OrderDetailGoodsObject bean = lists.get(i);
                String countStr = CommonUtils.getNumber(bean.getSales_count());
                Double price = Double.parseDouble(bean.getSales_price());
                total += price * Integer.parseInt(countStr);
                count += Integer.parseInt(countStr);
            }
        }
        totalTxt.setText("¥" + new DecimalFormat("0.00").format(total));
        // The number of kinds comes from the adapter's item count, while the total quantity is the
        // summed row counts.
        countTxt.setText("共选商品" + adapter.getItemCount() + "种 总数量" + count);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemChanged(int pos, Object obj) {
                // Only the "delete" action is handled; every call, handled or not, ends with a
                // fresh loadTotal().
                OrderDetailGoodsObject bean = (OrderDetailGoodsObject) adapter.getItem(pos);
                String id = bean.getId();
                clickPostion = pos;
                switch (obj.toString()) {
                    case "delete":
                        adapter.remove(clickPostion);
                        // When the last row is removed, the adapter is given an empty-state view.
                        if (adapter.getItemCount() == 0) {
                            adapter.setEmptyView(showEmptyView());
                        }
                        break;
                }
                loadTotal();
            }

            @Override
            public void onItemClick(int layoutPosition) {
                OrderDetailGoodsObject bean = (OrderDetailGoodsObject) adapter.getItem(layoutPosition);
                // The dialog starts from the row's current price; on confirm the returned value
                // becomes the row's sales_price as a string, and the row is redrawn before the
                // totals are recomputed.
                ChangePriceDialog dialog = new ChangePriceDialog(DistributionOrderEditPartActivity.this, bean.getSales_price(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String type) {
                        String result = obj.toString();
                        bean.setSales_price(result);
                        adapter.notifyItemChanged(layoutPosition);
                        loadTotal();
                    }
                });
            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        // The tag names the response: "header", "list" or "save"; any other tag is ignored.
        switch (tag) {
            case "header":
                bean = (CustomDetailsBean) data;
                storeNameTxt.setText(bean.getBuy_customer_name());
                storePurchaseTxt.setText(bean.getSales_money());
                storeReceiveTxt.setText(bean.getUsed_limit());
                storeCreditTxt.setText(bean.getCredit_limit());
                storeAccountTxt.setText(bean.getAccount_days());
                break;
            case "list":
                orderObject = (OrderListObject) data;
                // The server's parts list replaces the adapter data, and the totals are recomputed
                // from it.
                adapter.setNewData(orderObject.getPartsList());
                storeNameTxt.setText(orderObject.getBuy_customer_name());
                loadTotal();
                break;
            case "save":
                finish();
                break;

        }
    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @OnClick({R.id.img_store_tel, R.id.txt_add, R.id.txt_save})
    public void onClick(View view) {
        // Rapid repeated taps are dropped before dispatching on the view id.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_store_tel:
                CommonUtils.tel(context, bean.getContact_number());
                break;
            case R.id.txt_add:
                // The current rows, converted by getData(), go out as goodsList with request code
                // 0; the chosen goods come back in onActivityResult under result code 100.
                Intent intent = new Intent(this, AddGoodsChangeActivity.class);
                intent.putExtra("customer_id", customerId);
                intent.putExtra("goodsList", getData());
                startActivityForResult(intent, 0);
                break;
            case R.id.txt_save:
                // Each row becomes an OrderChangeObject carrying only part id, count and price,
                // with is_gift fixed to "2". The list is sent as a JSON string under partsList,
                // together with the order id taken from orderObject.
                if (orderObject == null) break;
                ArrayList<OrderDetailGoodsObject> lists = (ArrayList<OrderDetailGoodsObject>) adapter.getData();
                ArrayList<OrderChangeObject> saveGoodList = new ArrayList<>();
                for (OrderDetailGoodsObject bean : lists) {
                    OrderChangeObject orderChangeObject = new OrderChangeObject();
                    orderChangeObject.setParts_id(bean.getParts_id());
                    orderChangeObject.setSales_count(bean.getSales_count());
                    orderChangeObject.setSales_price(bean.getSales_price());
                    orderChangeObject.setIs_gift("2");
                    saveGoodList.add(orderChangeObject);
                }
                Map<String, String> params = new HashMap<>();
                params.put("id", orderObject.getId());
                params.put("partsList", new Gson().toJson(saveGoodList));
                mvpPresenter.distributionEditParts(params);
                break;
        }
    }

    /**
     * Converts adapter rows to the cart bean type passed to AddGoodsChangeActivity. sales_count
     * and store_count are strings on the row but ints on the bean, so they go through
     * CommonUtils.getNumber and Integer.parseInt, which throws if the result is not an integer.
     * Both id and parts_id take the row's parts_id.
     */
    private ArrayList<CustomerShoppingCartBean.ListBean> getData() {
        ArrayList<CustomerShoppingCartBean.ListBean> goodsList = new ArrayList<>();
        List<OrderDetailGoodsObject> listMap = adapter.getData();
        for (OrderDetailGoodsObject orderDetailGoods : listMap) {
            CustomerShoppingCartBean.ListBean bean = new CustomerShoppingCartBean.ListBean();
            bean.setId(orderDetailGoods.getParts_id());
            bean.setSales_price(orderDetailGoods.getSales_price());
            bean.setSales_count(Integer.parseInt(CommonUtils.getNumber(orderDetailGoods.getSales_count())));
            bean.setLast_sales_price(orderDetailGoods.getLast_sales_price());
            bean.setParts_bottom(orderDetailGoods.getParts_bottom());
            bean.setParts_brand_name(orderDetailGoods.getParts_brand_name());
            bean.setParts_category_id(orderDetailGoods.getParts_category_id());
            bean.setParts_category_name(orderDetailGoods.getParts_category_name());
            bean.setParts_factory_code(orderDetailGoods.getParts_factory_code());
            bean.setParts_code(orderDetailGoods.getParts_code());
            bean.setParts_e_code(orderDetailGoods.getParts_e_code());
            bean.setParts_name(orderDetailGoods.getParts_name());
            bean.setParts_id(orderDetailGoods.getParts_id());
            bean.setParts_top(orderDetailGoods.getParts_top());
            bean.setParts_unit_name(orderDetailGoods.getParts_unit_name());
            bean.setPicurl(orderDetailGoods.getPicurl());
            bean.setStore_count(Integer.parseInt(CommonUtils.getNumber(orderDetailGoods.getStore_count())));
            goodsList.add(bean);
        }
        return goodsList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 carries the chosen goods under resultGoodsList. That list replaces all
        // current rows rather than merging with them. Each new row gets the bean id as both id and
        // parts_id, and the integer counts are turned back into strings; only the fields set below
        // are filled on the new rows.
        if (resultCode == 100) {

            List<CustomerShoppingCartBean.ListBean> shoppingCartGoods = (List<CustomerShoppingCartBean.ListBean>) data.getSerializableExtra("resultGoodsList");
            List<OrderDetailGoodsObject> list = new ArrayList<>();
            for (CustomerShoppingCartBean.ListBean bean : shoppingCartGoods) {
                OrderDetailGoodsObject orderDetailGoodsObject = new OrderDetailGoodsObject();
                orderDetailGoodsObject.setId(bean.getId());
                orderDetailGoodsObject.setParts_id(bean.getId());
                orderDetailGoodsObject.setPicurl(bean.getPicurl());
                orderDetailGoodsObject.setParts_top(bean.getParts_top());
                orderDetailGoodsObject.setParts_bottom(bean.getParts_bottom());
                orderDetailGoodsObject.setStore_count(bean.getStore_count() + "");
                orderDetailGoodsObject.setLast_sales_price(bean.getLast_sales_price());
                orderDetailGoodsObject.setSales_price(bean.getSales_price());
                orderDetailGoodsObject.setSales_count(bean.getSales_count() + "");
                list.add(orderDetailGoodsObject);
            }
            // Totals are recomputed from the replaced list so the summary matches the new rows.
            adapter.setNewData(list);
            loadTotal();
        }
    }
}
