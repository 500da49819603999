/*
 * Shows one packing order's header and either its boxes or its goods, and lets a handheld-terminal
 * user search or scan goods, add boxes and finish the order. The order number comes from the
 * launch extras; onResume, refresh, the mode toggle and keyword search all go through
 * pdaPackDetail, which asks the presenter for the header plus the list that matches isBox.
 * Presenter replies come back through loadData under a type string, which fills the header,
 * replaces list data, or opens PackingActivity or SKUPackingActivity. Scans from the input field
 * or from a scanner result go through scanSuccess to detail, and a "scan" reply opens SKU packing
 * for the first match.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsObject;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaDetailBoxAdapter;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 装箱
 */

public class PackDetailActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_outwarehouse)
    TextView outwarehouseTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.list_boxs)
    RecyclerView boxsList;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Replies to every presenter request made here arrive through loadData or loadFail, which this
     * class implements from ILoadView.
     */
    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    private PdaDetailGoodsAdapter goodsAdapter = new PdaDetailGoodsAdapter();
    private PdaDetailBoxAdapter boxAdapter = new PdaDetailBoxAdapter();
    /**
     * Stays null if the launch extras lack "orderSn", and is then sent as a null order_sn.
     */
    private String orderNo;
    /**
     * Set back to 1 before each full reload and sent as the page parameter with PAGESIZE (20
     * rows).
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Holds the goods id from the last "good" or "group" reply; an empty value or "0" means no
     * goods were matched.
     */
    private String scanGoodId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views already exist while the base class
        // runs its setup.
        setContentView(R.layout.activity_pack_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderSn"))
            orderNo = extras.getString("orderSn");
    }

    /**
     * Hides all four areas first, then shows only those for the current mode, so a toggle never
     * leaves both lists visible. Box mode shows the box grid and the bottom bar with finish and
     * add-box; goods mode shows the goods list and the search input.
     */
    private void loadView() {
        boxsList.setVisibility(View.GONE);
        goodsList.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        inputEdt.setVisibility(View.GONE);

        if (isBox) {
            titleView.setTitle("货箱列表");
            titleView.setRightTextResource("按商品");
            boxsList.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            titleView.setTitle("商品列表");
            titleView.setRightTextResource("按箱");
            goodsList.setVisibility(View.VISIBLE);
            inputEdt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(goodsAdapter);
        boxsList.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 15 dp gaps between box cells.
        boxsList.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(this, 15), false));
        boxsList.setAdapter(boxAdapter);
        loadView();
    }

    /**
     * The header is always requested. Box mode sends only order_sn for the box list, while goods
     * mode adds kw from the input, page and count to the same map. showLoading is passed on to
     * every request.
     */
    private void pdaPackDetail(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaPackDetail(map, showLoading);
        if (isBox) {
            mvpPresenter.pdaPackBoxList(map, showLoading);
        } else {
            map.put("kw", inputEdt.getText().toString().trim());
            map.put("page", pageNo);
            map.put("count", PAGESIZE);
            mvpPresenter.pdaPackGoodsList(pageNo, map, showLoading);
        }
    }

    /**
     * The same goods query as the goods-mode branch of pdaPackDetail, but without the header
     * request and without a loading indicator.
     */
    private void pdaGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaPackGoodsList(pageNo, map, false);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Flips the mode, swaps the visible views, then reloads from page 1 with loading shown.
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBox = !isBox;
                loadView();
                pageNo = 1;
                pdaPackDetail(true);
            }
        });

        // A plain editor action runs a keyword search from page 1. A terminal action treats the
        // text as a scanned code and clears the field afterwards; scanSuccess has already read the
        // text by then.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {

            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaPackDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String scanCode = inputEdt.getText().toString();
                scanSuccess(scanCode);
                inputEdt.setText("");
            }
        });

        // Reloads page 1 without the loading dialog; the pull header is stopped in loadData or
        // loadFail.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaPackDetail(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        boxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PackBoxObject object = (PackBoxObject) boxAdapter.getItem(position);
                // A box with status "2" is first reported with status "1"; boxes with any other
                // status are opened directly. Both paths open PackingActivity with the order, the
                // box id and the serial number.
                if (object.getStatus().equals("2")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("order_sn", orderNo);
                    map.put("packing_id", object.getId());
                    map.put("status", "1");
                    mvpPresenter.pdaPackStatus(map);
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("boxId", object.getId());
                bundle.putString("boxNumber", object.getSerial_number());
                readyGo(PackingActivity.class, bundle);
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens SKU packing for the tapped part without the isSave flag that the scan path
                // sets.
                PackGoodsListObject object = (PackGoodsListObject) goodsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("partId", object.getParts_id());
                readyGo(SKUPackingActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        // Stops the pull header for every reply type; refreshLayout is null once the bindings are
        // cleared.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "detail":
                PackListObject packListObject = (PackListObject) object;
                customerTxt.setText(packListObject.getPurchase_org_name());
                statusTxt.setText(packListObject.getPda_packing_statusTxt());
                ordersnTxt.setText(packListObject.getOrder_sn());
                typeTxt.setText(packListObject.getTask_typeTxt());
                dateTxt.setText(packListObject.getCreated_at());
                storeTxt.setText(packListObject.getWarehouse_name());
                outwarehouseTxt.setText(packListObject.getConsignee_warehouse_name());
                // Packed-over-total pairs; for example, 3 packed SKUs out of 5 kinds shows "3/5".
                countTxt.setText(packListObject.getPda_packing_sku_count() + "/" + packListObject.getKind());
                numTxt.setText(packListObject.getPda_packing_good_count() + "/" + packListObject.getCount());
                break;
            case "goods":
                PackGoodsObject goodsObject = (PackGoodsObject) object;
                ArrayList<PackGoodsListObject> list = goodsObject.getList();
                // setNewData replaces the whole list; the empty view is added when the reply list
                // is null or empty.
                goodsAdapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    goodsAdapter.setEmptyView(showEmptyView());
                }
                break;
            case "box":
                // The box reply is a bare list, not a wrapper object.
                ArrayList<PackBoxObject> boxList = (ArrayList<PackBoxObject>) object;
                boxAdapter.setNewData(boxList);
                if (boxList == null || boxList.size() == 0) {
                    boxAdapter.setEmptyView(showEmptyView());
                }
                break;
            // Reply to detail(). With no match it shows a toast and calls CommonUtils.error(1000,
            // this); otherwise it calls CommonUtils.success() and opens SKU packing for the first
            // matched part with isSave set to true.
            case "scan":
                PackGoodsObject obj = (PackGoodsObject) object;
                ArrayList<PackGoodsListObject> goodsListObjects = obj.getList();
                if (goodsListObjects == null || goodsListObjects.size() == 0) {
                    ToastUtils.show("未查询到该商品");
                    CommonUtils.error(1000, this);
                } else {
                    CommonUtils.success();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("partId", goodsListObjects.get(0).getParts_id());
                    bundle.putBoolean("isSave", true);
                    readyGo(SKUPackingActivity.class, bundle);
                }
                break;
            // Opens PackingActivity straight away with the packing_id and code of the box just
            // added.
            case "add":
                PackBoxObject boxObject = (PackBoxObject) object;
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("boxId", boxObject.getPacking_id());
                bundle.putString("boxNumber", boxObject.getPacking_code());
                readyGo(PackingActivity.class, bundle);
                break;
            case "good":
                // rate is cleared for a plain goods hit. An empty id or "0" falls back to a group
                // lookup on the last stored scanCode instead of a goods search.
                scanGoodId = (String) object;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                detail(scanGoodId);
                break;
            case "group":
                // A group hit supplies both the id and the rate; an empty id or "0" means the
                // goods do not belong to this order, so an error is shown and no search follows.
                OutStockCheckItemObject checkItemObject = (OutStockCheckItemObject) object;
                scanGoodId = checkItemObject.getId();
                rate = checkItemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                }
                detail(scanGoodId);
                break;
            case "finish":
                finish();
                break;
        }
    }

    /**
     * Searches this order's goods by kw with loading shown and sends no page or count; it passes 0
     * where list loads pass pageNo.
     */
    public void detail(String kw) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("kw", kw);
        mvpPresenter.pdaPackGoodsList(0, map, true);
    }

    /**
     * Both buttons send only order_sn; their replies are handled in loadData.
     */
    @OnClick({R.id.txt_finish, R.id.txt_addbox})
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        switch (v.getId()) {
            case R.id.txt_finish:
                mvpPresenter.pdaPackFinish(map);
                break;
            case R.id.txt_addbox:
                mvpPresenter.pdaPackAddBox(map);
                break;
        }
    }

    /**
     * Starts as true, so the screen opens in box mode.
     */
    private boolean isBox = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 20 with RESULT_OK reads "codedContent". A cancel shows a toast; any
        // other result, including RESULT_OK for a different request code such as 5, shows the
        // failure toast and calls CommonUtils.error(1500, this).
        if (requestCode == 20 && resultCode == RESULT_OK) {
            if (data != null) {
                String scanCode = data.getStringExtra("codedContent");
                scanSuccess(scanCode);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String scanCode) {
        // Empty codes are ignored. The code is stored so a "good" reply with no id can fall back
        // to a group lookup.
        if (StringUtils.isEmpty(scanCode)) return;
        this.scanCode = scanCode;
        detail(scanCode);
    }

    private String scanCode;
    private String rate;

    /**
     * Follows the same steps as the "good" case in loadData.
     */
    private void goodDetail(String id) {
        scanGoodId = id;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
            return;
        }
        detail(scanGoodId);
    }

    @Override
    public void loadFail(String msg, String type) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Only the "data" failure type gets the not-in-order message and error feedback; other
        // failures only stop the pull header.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a packing screen reloads the header counts and
        // the current list from page 1.
        pageNo = 1;
        pdaPackDetail(true);
    }

    @Override
    public void onScanSuccess(String scanCode) {
        super.onScanSuccess(scanCode);
        // The code is looked up here only when the input is hidden, which is box mode. This path
        // bypasses scanSuccess, so scanCode is not updated.
        if (inputEdt.getVisibility() == View.GONE) {
            detail(scanCode);
        }
    }
}
