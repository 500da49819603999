/*
 * Creates a new own-warehouse order or edits an existing one, chosen by whether an orderId extra
 * was passed; intentType "in" or any other value decides the title and whether goods can be chosen
 * from a list. For an edit, initData asks the presenter for the detail and loadData fills in the
 * customer, remark and goods, while a new order takes its customer from the extras. Goods are
 * added through two pick screens whose results are appended in onActivityResult. Save and submit
 * both go through saveOrder, and the isSave flag set just before decides how loadData reacts to
 * the update reply.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderDetailObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseUpdateObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnWarehouseOrderUpdateAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OwnWarehouseOrderUpdateActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_choose)
    TextView chooseTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.list_goods)
    RecyclerView list;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;

    private String orderId, intentType;
    private String customerId, customerName;
    /**
     * Set by the button handler before each request and read when the update reply arrives.
     */
    private boolean isSave = false;

    private OwnWarehouseOrderUpdateAdapter adapter = new OwnWarehouseOrderUpdateAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base
        // onCreate runs.
        setContentView(R.layout.activity_ownwarehouse_order_update);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("customerName")) {
            customerName = extras.getString("customerName");
        }
    }

    @Override
    protected void initData() {
        // intentType must not be null here, and any value other than "in" gets the outbound
        // titles.
        if (StringUtils.isEmpty(orderId)) {
            titleView.setTitle(intentType.equals("in") ? "新增自有仓入库" : "新增自有仓出库");
        } else {
            titleView.setTitle(intentType.equals("in") ? "修改自有仓入库" : "修改自有仓出库");
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setIntentType(intentType);
        list.setAdapter(adapter);

        // Choosing existing goods is offered only for "in"; adding goods is open to both types.
        chooseTxt.setVisibility(intentType.equals("in") ? View.VISIBLE : View.GONE);

        if (StringUtils.isEmpty(orderId)) {
            customerTxt.setText(customerName);
        } else {
            // For an edit the customer is not taken from the extras; loadData fills it in from the
            // detail reply.
            Map<String, String> map = new HashMap<>();
            map.put("id", orderId);
            mvpPresenter.ownWarehouseOrderDetail(intentType, map, true);
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void loadData(Object o, String tag) {
        switch (tag) {
            case "detail":
                OwnWarehouseOrderDetailObject orderObject = (OwnWarehouseOrderDetailObject) o;
                customerTxt.setText(orderObject.getBuy_org_name());
                // The order's customer replaces any customerId from the extras, so a later save
                // uses it.
                customerId = orderObject.getBuy_org_id();
                remarksEdt.setText(orderObject.getRemark());
                List<OwnWarehouseGoodsObject> goodsList = orderObject.getDetail();
                // Copying count into buy_count makes the loaded quantity the one saveOrder sends,
                // since it sends buy_count as both buy_count and count; the detail list must not
                // be null.
                for (OwnWarehouseGoodsObject goodsObject : goodsList) {
                    goodsObject.setBuy_count(goodsObject.getCount());
                }
                adapter.setNewData(goodsList);
                break;
            case "update":
                OwnWarehouseOrderDetailObject updateObject = (OwnWarehouseOrderDetailObject) o;
                // Any SelectCustomerActivity still in the stack is finished before this screen
                // leaves.
                ActivityUtils.finishActivity(SelectCustomerActivity.class);
                if (!isSave) {
                    showSubmitDialog(updateObject.getId());
                } else {
                    ToastUtils.show("暂存成功");
                    finish();
                }
                break;
        }
    }

    private void showSubmitDialog(String id) {
        // Offers two choices after a submit: go to the main screen, or open the saved order's
        // detail using the id from the update reply.
        new PointDialog(this, "提交成功", new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                switch (tag) {
                    case "main":
                        CommonUtils.readyGoMain();
                        break;
                    case "details":
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", id);
                        bundle.putString("type", intentType);
                        readyGoThenKill(OwnWarehousseOrderDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pick screens are started with request code 0, so only the result code is checked;
        // on 52 the returned goods are appended to the current rows rather than replacing them,
        // and data must not be null.
        if (resultCode == 52) {
            ArrayList<OwnWarehouseGoodsObject> list = (ArrayList<OwnWarehouseGoodsObject>) data.getSerializableExtra("goods");
            adapter.addData(list);
        }
    }

    @OnClick({R.id.txt_choose, R.id.txt_add, R.id.txt_save, R.id.txt_submit})
    public void onClick(View view) {
        // Every click builds the same bundle and passes the current rows, so the pick screens see
        // what is already on the order; the cast requires the adapter's data to be an ArrayList.
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        bundle.putString("intentType", intentType);
        bundle.putSerializable("goods", (ArrayList<OwnWarehouseGoodsObject>) adapter.getData());
        switch (view.getId()) {
            case R.id.txt_choose:
                readyGoForResult(OwnWarehouseChooseGoodsActivity.class, bundle, 0);
                break;
            case R.id.txt_add:
                readyGoForResult(OwnWarehouseAddGoodsActivity.class, bundle, 0);
                break;
            case R.id.txt_save://暂存
                // isSave is set before the request so the later update reply either shows a toast
                // and closes, or shows the submit dialog.
                isSave = true;
                saveOrder("0");
                break;
            case R.id.txt_submit://提交
                isSave = false;
                saveOrder("1");
                break;
        }
    }

    private void saveOrder(String status) {
        // An order with no goods stops here with a dialog and sends nothing.
        if (adapter.getData().size() == 0) {
            showTextDialog("请添加商品");
        } else {
            ArrayList<OwnWarehouseGoodsObject> goodsList = (ArrayList<OwnWarehouseGoodsObject>) adapter.getData();
            Map<String, Object> map = new HashMap<>();
            map.put("customer_id", customerId);
            map.put("org_id", ShareUtils.getOrgId());
            map.put("remark", StringUtils.getNullOrString(remarksEdt.getText().toString()));
            map.put("status", status);
            // The id is added only for edits; otherwise the request has the same fields as a new
            // order.
            if (!StringUtils.isEmpty(orderId))
                map.put("id", orderId);
            List<OwnWarehouseUpdateObject> updateList = new ArrayList<>();
            for (OwnWarehouseGoodsObject goodsObject : goodsList) {
                OwnWarehouseUpdateObject updateObject = new OwnWarehouseUpdateObject();
                // Each row sends its buy_count as both buy_count and count, buy_price as price,
                // and keeps its parts_id and detail_id.
                updateObject.setBuy_count(goodsObject.getBuy_count());
                updateObject.setCount(goodsObject.getBuy_count());
                updateObject.setPrice(goodsObject.getBuy_price());
                updateObject.setParts_id(goodsObject.getParts_id());
                updateObject.setDetail_id(goodsObject.getDetail_id());
                updateList.add(updateObject);
            }
            // ListConvertArrayUtils turns the row list into map entries under the partsList key,
            // which are merged into the request map.
            map.putAll(ListConvertArrayUtils.toMap("partsList", updateList));

            mvpPresenter.ownWarehouseOrderUpdate(intentType, map);
        }
    }
}
