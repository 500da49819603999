/*
 * Lets the user review a set of goods for one customer, adjust the amounts, and save them as an
 * order. The goods, the type and the customer id come from the launch bundle. The list is shown
 * through ConfirmOrderGoodsAdapter, and loadTotal recomputes the price total and the quantity
 * after every count change or removal. For type "znc" the customer's addresses are fetched first
 * and the default one is shown; another can be picked from ShippingAddressActivity. Extra goods
 * arrive through dealRxbus and are merged by id, and a successful save closes the goods screens
 * together with this one.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.ShippingAddressActivity;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteChangeObject;
import com.dralefen.salesman.qwj.adapter.order.ConfirmOrderGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：确认订单
 */

public class ConfirmOrderActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_address_name)
    TextView addressNameTxt;
    @BindView(R.id.txt_address_tel)
    TextView addressTelTxt;
    @BindView(R.id.txt_address_detail)
    TextView addressDetailTxt;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_detail)
    TextView detailTxt;
    @BindView(R.id.layout_address)
    LinearLayout addressLayout;
    @BindView(R.id.layout_address_empty)
    LinearLayout addressEmptyLayout;
    @BindView(R.id.layout_remarks)
    LinearLayout remarksLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * loadTotal reads goods back from adapter.getData(), so after any edit goods holds the
     * adapter's current list rather than the list from the launch bundle.
     */
    private ConfirmOrderGoodsAdapter adapter = new ConfirmOrderGoodsAdapter();
    //列表
    private ArrayList<RelenishAdviseObject.RelenishAdviseListObject> goods = new ArrayList<>();
    //客户id
    private String customerId;
    //类型
    private String intentType;
    /**
     * These are caches of the last loadTotal run. loadTotal rebuilds both from zero, and
     * txt_submit checks totalNumber.
     */
    private double total = 0;
    private int totalNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setIntentType(intentType);
        goodsList.setAdapter(adapter);

        //znc类型需要拿地址
        if ("znc".equals(intentType)) {
            addressLayout.setVisibility(View.VISIBLE);
            Map requestMap = new HashMap<>();
            requestMap.put("customer_id", customerId);
            mvpPresenter.reqAddress(requestMap);
        } else {
            addressLayout.setVisibility(View.GONE);
            addressEmptyLayout.setVisibility(View.GONE);
            // With no goods, the empty view is shown and the remarks and bottom bar are hidden, so
            // there is nothing to save.
            if (goods.size() == 0) {
                setEmptyLayout("还未添加任何商品");
            } else {
                loadList();
            }
        }
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("goods")) {
            // The unchecked cast takes the bundle's list as is. Without a "goods" extra, the
            // initial empty list stays.
            goods = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) bundle.getSerializable("goods");
        }
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
        if (bundle.containsKey("customerId")) {
            customerId = bundle.getString("customerId");
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edt_goods_number:
                        RelenishAdviseObject.RelenishAdviseListObject num = ConfirmOrderActivity.this.adapter.getItem(position);
                        // Tapping the count field opens an AmountDialog filled in with the item's
                        // current stock_up.
                        AmountDialog goodsDialog = new AmountDialog(ConfirmOrderActivity.this, num.getStock_up() + "");
                        goodsDialog.setAmount(new AmountDialog.AmountInterface() {
                            @Override
                            public void setAmount(String number) {
                                // The item is read again by position when the dialog confirms. It
                                // is changed, and the totals recomputed, only when the entered
                                // number differs from the stored count; for example, stored 3 and
                                // entered 3 does nothing.
                                RelenishAdviseObject.RelenishAdviseListObject _num = ConfirmOrderActivity.this.adapter.getItem(position);
                                int currentNumber = Integer.parseInt(CommonUtils.getNumber(_num.getStock_up()));
                                if (currentNumber != Integer.parseInt(number)) {
                                    _num.setStock_up(number);
                                    total = 0;
                                    totalNumber = 0;
                                    loadTotal();
                                }
                            }
                        });
                        break;
                }
            }
        });
        adapter.setGoodsCount(new IAdapterGoodsChangeInterface() {
            @Override
            public void setGoodsCountListener(int num, int count) {
                // The adapter reports the item position and its new count. As with the dialog, the
                // item is updated and the totals refreshed only when the count actually changed.
                RelenishAdviseObject.RelenishAdviseListObject goodsCount = ConfirmOrderActivity.this.adapter.getItem(num);
                int i = Integer.parseInt(CommonUtils.getNumber(goodsCount.getStock_up()));
                if (i != count) {
                    goodsCount.setStock_up(count + "");
                    loadTotal();
                }
            }

            @Override
            public void setGoodsRemoveListener(int num, EasySwipeMenuLayout itemView) {
                // The item is removed from the adapter's own data and the swipe menu is closed.
                // loadTotal then takes goods from that shortened list.
                ConfirmOrderActivity.this.adapter.getData().remove(num);
                itemView.resetStatus();
                loadTotal();
            }
        });
    }

    @OnClick({R.id.layout_address_empty, R.id.txt_add_goods, R.id.layout_address, R.id.txt_submit, R.id.txt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_address:
                readyGoAddressList();
                break;
            case R.id.layout_address_empty:
                readyGoAddressList();
                break;
            case R.id.txt_add_goods:
                Bundle bundle = new Bundle();
                // Opens the goods picker for this customer and type. Goods picked there come back
                // through dealRxbus.
                bundle.putString("type", "confirm");
                bundle.putString("customerId", customerId);
                bundle.putString("intentType", intentType);
                readyGo(OrderGoodsChooseActivity.class, bundle);
                break;

            case R.id.txt_save:
                //有数量为0的商品则不允许保存
                int num = 1;
                for (int i = 0; i < goods.size(); i++) {
                    if (Integer.parseInt(CommonUtils.getNumber(goods.get(i).getStock_up())) == 0)
                        num = 0;
                }
                if (num == 0) {
                    showTextDialog("数量小于0，无法保存");
                } else {
                    submitPurchasingApply();
                }
                break;
            case R.id.txt_submit:
                // Uses the quantity cached by the last loadTotal. With a quantity above 0 it opens
                // the PointDialog; otherwise it shows an error text.
                if (totalNumber > 0) {
                    showPointDialog("提交成功");
                } else {
                    showTextDialog("数量小于0，无法提交");
                }
                break;
        }
    }

    @Override
    public void loadData(Object data, String flag) {
        switch (flag) {
            case "address":
                ShippingAddressBean addressBean = (ShippingAddressBean) data;
                List<ShippingAddressBean.ListBean> addressLists = addressBean.getList();
                // The address view is filled only when the list has an entry with is_default "1",
                // and the first such entry wins. An empty list, or one with no default, shows the
                // empty-address layout.
                if (addressLists == null || addressLists.size() == 0) {
                    addressNull();
                } else {
                    //取第一个默认地址
                    ShippingAddressBean.ListBean addressList = null;
                    for (ShippingAddressBean.ListBean list : addressLists) {
                        if (list.getIs_default().equals("1")) {
                            addressList = list;
                            break;
                        }
                    }
                    if (addressList == null) {
                        addressNull();
                    } else {
                        loadAddressData(addressList);
                    }
                }
                // The goods list is drawn after the address lookup whatever its outcome.
                if (goods.size() == 0) {
                    setEmptyLayout("还未添加任何商品");
                } else {
                    loadList();
                }
                break;
            case "relenish":
                ArrayList<RelenishAdviseObject.RelenishAdviseListObject> goodsLists =
                        (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) data;
                // The returned goods are added after any goods already present. An empty result
                // shows "暂无商品".
                goods.addAll(goodsLists);
                if (goods.size() == 0) {
                    setEmptyLayout("暂无商品");
                } else {
                    loadList();
                }
                break;
            case "submit":
                showTextDialog("保存成功");
                // On a successful save the picker screens are closed first and then this screen.
                finishActivity();
                finish();
                break;
        }
    }

    /**
     * 提交采购申请
     */
    private void submitPurchasingApply() {
        //封装列表参数
        ArrayList<SellDefiniteChangeObject> partLists = new ArrayList<>();
        // Each good becomes one SellDefiniteChangeObject that carries its parts id, its id, and
        // its stock_up as the count.
        for (RelenishAdviseObject.RelenishAdviseListObject list : goods) {
            SellDefiniteChangeObject object = new SellDefiniteChangeObject();
            object.setParts_id(list.getParts_id());
            object.setCount(list.getStock_up());
            object.setId(list.getId());
            partLists.add(object);
        }
        Map<String, Object> map = new HashMap<>();
        if ("znc".equals(intentType)) {
            // The consignee fields are read from the text views, so they hold whatever
            // loadAddressData last displayed.
            map.put("address", addressDetailTxt.getText().toString());
            map.put("consignee_mobile", addressTelTxt.getText().toString());
            map.put("consignee_name", addressNameTxt.getText().toString());
        }
        map.put("customer_id", customerId);
        // The parts list is merged into the request map through ListConvertArrayUtils.toMap under
        // the name "partsList".
        map.putAll(ListConvertArrayUtils.toMap("partsList", partLists));
        map.put("remark", remarksEdt.getText().toString().trim());

        // The intent type travels with the map, so the presenter receives both the goods and the
        // screen's type.
        mvpPresenter.relenishCorfrimOrder(intentType, map);
    }

    public void finishActivity() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            // Screens are matched by a substring of their local class name, so every open activity
            // whose name contains either text is finished.
            if (activity.getLocalClassName().contains("RelenishAdviseActivity") ||
                    activity.getLocalClassName().contains("OrderGoodsChooseActivity")) {
                ActivityUtils.finishActivity(activity);
            }
        }
    }

    private void loadList() {
        txt.setVisibility(View.GONE);
        adapter.setNewData(goods);
        remarksLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        loadTotal();
    }

    private void loadTotal() {
        // Worked example: an item priced "12.50" with count 2 and an item priced "3" with count 4
        // give total 25 + 12 = 37.0 and totalNumber 6. showTotal then shows "¥37.00" and "共选商品2种
        // 总数量 6".
        total = 0;
        totalNumber = 0;
        goods = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) adapter.getData();
        if (goods.size() > 0) {
            for (int i = 0; i < goods.size(); i++) {
                RelenishAdviseObject.RelenishAdviseListObject object = goods.get(i);
                String number = CommonUtils.getNumber(object.getStock_up());
                // agency_price is parsed as a double and the count as an int, so either must hold
                // a number or the parse throws.
                total += Double.parseDouble(object.getAgency_price()) * Integer.parseInt(number);
                totalNumber += Integer.parseInt(number);
            }
        }
        // Any exception from the refresh is printed and skipped, so showTotal still runs and the
        // totals are still displayed.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        showTotal();
    }

    /**
     * 显示总量
     */
    private void showTotal() {
        // The "0.00" pattern always prints two decimals, so 37 is shown as "37.00".
        totalTxt.setText("¥" + new DecimalFormat("0.00").format(total));
        detailTxt.setText("共选商品" + goods.size() + "种  总数量 " + totalNumber);
    }

    private void addressNull() {
        addressLayout.setVisibility(View.GONE);
        addressEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void loadAddressData(ShippingAddressBean.ListBean addressList) {
        addressLayout.setVisibility(View.VISIBLE);
        addressEmptyLayout.setVisibility(View.GONE);
        addressNameTxt.setText(addressList.getContact());
        addressTelTxt.setText(addressList.getContact_number());
        // The region and the street address are joined with no separator between them.
        addressDetailTxt.setText(addressList.getRegion_address() + addressList.getAddress());
    }

    private void setEmptyLayout(String text) {
        txt.setVisibility(View.VISIBLE);
        // The text is handed to showEmptyView, and the view it returns is set as the adapter's
        // empty view.
        adapter.setEmptyView(showEmptyView(text));
        remarksLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * 成功提示框
     *
     * @param content
     */
    private void showPointDialog(String content) {
        PointDialog dialog = new PointDialog(this, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                // The "close" choice finishes this screen; "main" leaves it open.
                switch (type) {
                    case "main":
                        break;
                    case "close":
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * 跳收货地址
     */
    private void readyGoAddressList() {
        Intent intent = new Intent(this, ShippingAddressActivity.class);
        intent.putExtra("customId", customerId);
        // Request code 0 is sent. onActivityResult does not check it and reacts only to result
        // code 150.
        startActivityForResult(intent, 0);
    }

    @Override
    public void loadFail(String message, String flag) {
        switch (flag) {
            // If the address lookup fails, the message is shown and the screen closes. A failed
            // save shows the message and leaves the screen open.
            case "address":
                showTextDialog(message);
                finish();
                break;
            case "submit":
                showTextDialog(message);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 150 is read, and it must carry the picked address under "address".
        // Other results leave the shown address unchanged.
        if (resultCode == 150) {
            ShippingAddressBean.ListBean addressList = (ShippingAddressBean.ListBean) data.getSerializableExtra("address");
            loadAddressData(addressList);
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        if (notice.type == NoticeCode.ORDER_CHOOSE_GOODS) {
            ArrayList<RelenishAdviseObject.RelenishAdviseListObject> objects = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) notice.content;
            //判断之前是否是空的
            if (goods.size() == 0) {
                goods = objects;
                loadList();
            } else {
                //过滤重复商品
                ArrayList<RelenishAdviseObject.RelenishAdviseListObject> repeatList = new ArrayList<>();
                // Collects every incoming item whose id matches a listed good. For example, listed
                // [A, B] with incoming [B, C] marks B, so only C is appended; incoming [A, B]
                // matches both, and the list is left untouched.
                for (int i = 0; i < goods.size(); i++) {
                    for (RelenishAdviseObject.RelenishAdviseListObject object : objects) {
                        if (goods.get(i).getId().equals(object.getId())) {
                            repeatList.add(object);
                        }
                    }
                }
                //如果全都重复了则不刷新列表
                if (repeatList.size() != objects.size()) {
                    //移除重复的
                    objects.removeAll(repeatList);
                    if (objects.size() > 0) {
                        goods.addAll(objects);
                        loadList();
                    }
                }
            }
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
