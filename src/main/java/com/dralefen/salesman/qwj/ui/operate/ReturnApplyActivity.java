/*
 * Screen for creating or editing a return application for one customer. Without an orderId it
 * fetches only the customer header. With an orderId it fetches the saved order's detail and goods,
 * and the detail reply then requests the header too. Replies from OperatePresenter arrive in
 * loadData, keyed by tag. The adapter's list is the working set of goods lines: the user edits
 * counts and prices, swipes lines away, adds goods through another screen (result 45) and picks
 * photos (result 47). Save and submit both call saveOrder. subMark tells the "add" reply which of
 * the two started it.
 */
package com.dralefen.salesman.qwj.ui.operate;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerItemObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.dialog.ReturnApplyLookDialog;
import com.dralefen.salesman.qwj.dialog.ReturnReasonDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReturnApplyActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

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
    RecyclerView list;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_count)
    MyTextView countTxt;

    /**
     * Its data list is what loadTotal sums and what saveOrder serializes, so every edit to the
     * lines goes through this list.
     */
    private ReturnApplyAdapter adapter = new ReturnApplyAdapter();
    /**
     * A non-empty value means an existing order is being edited; it selects the branch in initData
     * and whether saveOrder sends an id.
     */
    private String orderId;
    /**
     * Comes from the extras, or is replaced by the customer id in the order detail reply;
     * saveOrder sends it as buy_org_id.
     */
    private String customerId;
    /**
     * Starts as an empty bean, so the phone button never reads from null before the header reply
     * arrives.
     */
    private CustomDetailsBean customDetailsBean = new CustomDetailsBean();

    /**
     * Return reason sent as remark. saveOrder refuses to run while it is empty.
     */
    private String reason;
    /**
     * Photo list held as one string; the count shown is the size of CommonUtils.stringToList of
     * it. saveOrder requires it to be non-empty.
     */
    private String partsImages;

    /**
     * Passed to and returned from ReturnOrderImageActivity together with partsImages.
     */
    private String imgUrls;

    /**
     * "0" for save and "1" for submit. It is set just before saveOrder and read when the "add"
     * reply arrives.
     */
    private String subMark;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the base class's setup finds an
        // inflated layout.
        setContentView(R.layout.activity_return_apply);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both keys are optional. A missing orderId stays null, which selects the new-order path.
        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        countTxt.setText("0");

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Example: opened with only customerId, one header query is sent. Opened with orderId, the
        // detail and goods queries both go out with the same {"id": orderId} map.
        if (StringUtils.isEmpty(orderId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("buy_customer_id", customerId);
            mvpPresenter.queryCustomerHeaderInfo(params);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            mvpPresenter.returnApplyOrderDetail(params, true);
            mvpPresenter.returnApplyOrderGoods(params, true);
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
        storeTelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials from whichever bean is current: the empty default until the "header" reply
                // replaces it.
                CommonUtils.tel(ReturnApplyActivity.this, customDetailsBean.getContact_number());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ReturnApplyOrderGoodsObject object = (ReturnApplyOrderGoodsObject) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.layout_count:
                        // Only a dialog is built here; the line's data is not changed.
                        new ReturnApplyLookDialog(context, object.getId());
                        break;
                    case R.id.layout_price:
                        // The dialog opens with the line's current return price. The callback
                        // writes the new price into the row and refreshes only that row. loadTotal
                        // is not called because the total sums counts only.
                        new AmountDialog(ReturnApplyActivity.this, object.getReturn_price(), 1).setAmount(new AmountDialog.AmountInterface() {
                            @Override
                            public void setAmount(String amount) {
                                object.setReturn_price(amount);
                                adapter.notifyItemChanged(position);
                            }
                        });
                        break;
                }
            }
        });
        adapter.setGoodsCount(new IAdapterGoodsChangeInterface() {
            @Override
            public void setGoodsCountListener(int position, int count) {
                ReturnApplyOrderGoodsObject object = (ReturnApplyOrderGoodsObject) adapter.getItem(position);
                // The stored string count is compared as a double with the new int. Example: "3"
                // against 3 makes no change. "3" against 4 stores "4", refreshes the list and
                // recomputes the total.
                if (Double.parseDouble(object.getReturn_count()) != count) {
                    object.setReturn_count(count + "");
                    adapter.notifyDataSetChanged();
                    loadTotal();
                }
            }

            @Override
            public void setGoodsRemoveListener(int position, EasySwipeMenuLayout layout) {
                // The row is removed from the adapter's own list. resetStatus closes the swipe
                // menu so the reused row view is not left open.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                layout.resetStatus();
                loadTotal();
            }
        });
    }

    /**
     * Sums return_count over all lines with BigDecimal and shows "lines-sum". Example: counts "2"
     * and "3.5" give "2-5.5". Each count string must parse as a BigDecimal.
     */
    private void loadTotal() {
        List<ReturnApplyOrderGoodsObject> list = adapter.getData();
        BigDecimal total = new BigDecimal(0);
        if (list != null && list.size() > 0) {
            for (ReturnApplyOrderGoodsObject object : list) {
                total = total.add(new BigDecimal(object.getReturn_count()));
            }
        }
        totalTxt.setText(list.size() + "-" + total);
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "header":
                // The header reply also replaces customDetailsBean, which the phone button reads.
                customDetailsBean = (CustomDetailsBean) data;
                storeNameTxt.setText(customDetailsBean.getBuy_customer_name());
                storePurchaseTxt.setText(customDetailsBean.getSales_money());
                storeReceiveTxt.setText(customDetailsBean.getUsed_limit());
                storeCreditTxt.setText(customDetailsBean.getCredit_limit());
                storeAccountTxt.setText(customDetailsBean.getAccount_days());
                break;
            case "detail":
                ReturnApplyOrderDetailObject object = (ReturnApplyOrderDetailObject) data;
                // Customer info is nested in the detail. Its values are shown at once, and a fresh
                // header query is sent; its reply later overwrites the same text views.
                ReturnApplyOrderDetailObject store = object.getBuy_customer_info();
                customerId = store.getBuy_customer_id();
                Map<String, Object> params = new HashMap<>();
                params.put("buy_customer_id", customerId);
                mvpPresenter.queryCustomerHeaderInfo(params);
                storeNameTxt.setText(store.getBuy_customer_name());
                storePurchaseTxt.setText(store.getSales_money());
                storeReceiveTxt.setText(store.getUsed_limit());
                storeCreditTxt.setText(store.getCredit_limit());
                storeAccountTxt.setText(store.getAccount_days());

                // Reason and photos are restored from the saved order, so saveOrder's checks pass
                // without the user entering them again.
                reason = object.getRemark();
                imgUrls = CommonUtils.listToString(object.getImage_info());
                partsImages = object.getParts_image();
                if (!StringUtils.isEmpty(partsImages)) {
                    countTxt.setText(CommonUtils.stringToList(partsImages).size() + "");
                }
                break;
            case "goods":
                final ReturnApplyOrderDetailObject orderDetail = (ReturnApplyOrderDetailObject) data;
                ArrayList<ReturnApplyOrderGoodsObject> list = orderDetail.getPartsList();
                // Replaces the whole list with the server's lines before the total is recomputed.
                adapter.setNewData(list);
                loadTotal();
                break;
            case "history":
                ArrayList<ReturnApplyOrderGoodsObject> historyGoods = ((ReturnApplyOrderDetailObject) data).getInfo();
                if (historyGoods == null || historyGoods.size() == 0) {
                    ToastUtils.show("暂无数据，无法查看");
                    break;
                }

                break;
            // Save ("0") shows a toast and closes the screen; submit shows the result dialog with
            // the reply. Both then close SelectCustomerActivity by name.
            case "add":
                if (subMark.equals("0")) {
                    ToastUtils.show("暂存成功");
                    finish();
                } else {
                    showSubmitDialog(data);
                }
                CommonUtils.finishActivity("SelectCustomerActivity");
                break;
        }
    }

    /**
     * Routes on the dialog's whereFrom. "details" treats the reply as a
     * ReturnApplyManagerItemObject, opens its detail screen and closes this one. "main" goes to
     * the main screen. "close" just finishes.
     */
    private void showSubmitDialog(Object object) {
        new PointDialog(ReturnApplyActivity.this, "提交成功", new IDialogInterface() {
            @Override
            public void onConfirm(Object value, String whereFrom) {
                switch (whereFrom) {
                    case "details":
                        ReturnApplyManagerItemObject orderItem = (ReturnApplyManagerItemObject) object;
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderItem.getId());
                        readyGo(ReturnApplyOrderDetailActivity.class, bundle);
                        finish();
                        break;
                    case "main":
                        CommonUtils.readyGoMain();
                        break;
                    case "close":
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode because both screens are started with request code 0. Code 45
        // returns a goods list that replaces the adapter's data. Code 47 returns the photo
        // strings; an empty value resets the count to "0".
        switch (resultCode) {
            case 45:
                ArrayList<ReturnApplyOrderGoodsObject> objects = (ArrayList<ReturnApplyOrderGoodsObject>) data.getSerializableExtra("goods");
                adapter.setNewData(objects);
                loadTotal();
                break;
            case 47:
                partsImages = data.getStringExtra("pic");
                imgUrls = data.getStringExtra("url");
                if (!StringUtils.isEmpty(partsImages)) {
                    countTxt.setText(CommonUtils.stringToList(partsImages).size() + "");
                } else {
                    countTxt.setText("0");
                }
                break;
        }
    }

    @OnClick({R.id.txt_add, R.id.layout_reason, R.id.layout_img, R.id.txt_save, R.id.txt_submit})
    public void onClick(View view) {
        // A new bundle is made on every click; only the add and image branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.txt_add:
                bundle.putString("customerId", customerId);
                // The current lines go to the add screen, whose result 45 replaces them. The cast
                // assumes the adapter's list is an ArrayList.
                bundle.putSerializable("goods", (ArrayList) adapter.getData());
                readyGoForResult(ReturnApplyAddGoodsActivity.class, bundle, 0);
                break;
            case R.id.layout_reason:
                showReasonDialog();
                break;
            case R.id.layout_img:
                bundle.putString("pic", partsImages);
                bundle.putString("url", imgUrls);
                readyGoForResult(ReturnOrderImageActivity.class, bundle, 0);
                break;
            case R.id.txt_save:
                // subMark must be set before saveOrder, because the request's reply reads it.
                subMark = "0";
                saveOrder();
                break;
            case R.id.txt_submit:
                subMark = "1";
                saveOrder();

                break;
        }
    }

    private void showReasonDialog() {
        new ReturnReasonDialog(this, reason, new IDialogInterface() {
            @Override
            public void onConfirm(Object value, String whereFrom) {
                // The reason changes only when the dialog confirms.
                reason = (String) value;
            }
        });
    }

    /**
     * Checks run in order: goods, then reason, then photos. The first failure shows a message and
     * returns without sending a request.
     */
    private void saveOrder() {
        if (adapter.getData().size() == 0) {
            showTextDialog("请添加商品");
            return;
        }
        if (StringUtils.isEmpty(reason)) {
            ToastUtils.show("请输入退货原因");
            return;
        }
        if (StringUtils.isEmpty(partsImages)) {
            ToastUtils.show("请上传照片");
            return;
        }

        // These are the adapter's own row objects, so the id blanking below also changes the rows
        // on screen.
        List<ReturnApplyOrderGoodsObject> objects = adapter.getData();
        Map<String, Object> map = new HashMap<>();
        map.put("buy_org_id", customerId);
        map.put("supply_org_id", ShareUtils.getOrgId());
        map.put("parts_image", partsImages);
        map.put("remark", reason);
        map.put("subMark", subMark);
        if (!StringUtils.isEmpty(orderId)) {
            map.put("id", orderId);
        } else {
            // New orders must not carry over existing line ids
            for (ReturnApplyOrderGoodsObject object : objects) {
                object.setId("");
            }
        }
        // The whole lines are sent as one JSON string under partsList, including any prices edited
        // through AmountDialog.
        map.put("partsList", new Gson().toJson(objects));
        mvpPresenter.returnApplyAdd(map);
    }
}
