/*
 * Lets the user pick goods from the customer's own warehouse and returns the picked list to the
 * calling screen. Paged search results reach loadData under the tag goods, and barcode lookups
 * from the scanner screen, the PDA key or a popup are handled under the tag scan. Both paths end
 * in a GoodsAddPopup whose confirm callback writes count and price into goodsObjects. That list is
 * the selection shared by every path; it starts from the goods extra and goes back with result
 * code 52 on back. Duplicates are kept out by matching parts_id or id against the selection.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsListeObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnWarehouseAddGoodsAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自有仓库添加商品
 */
public class OwnWarehouseAddGoodsActivity extends BasePdaActivity<CustomerDetailPresenter> implements ILoadView {
    @BindView(R.id.title_bar)
    MyTitleBar titleView;

    @BindView(R.id.et_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    /**
     * One-based page number sent as page. It is reset to 1 on a new search or pull refresh and
     * raised by the adapter's load-more.
     */
    private int pageNo = 1;
    /**
     * Page size sent as count, and also used to decide whether a full page came back.
     */
    private int PAGESIZE = 20;
    private OwnWarehouseAddGoodsAdapter adapter = new OwnWarehouseAddGoodsAdapter();
    /**
     * Selected goods, each carrying buy_count and buy_price. Seeded from the goods extra and sent
     * back in onBackPressed.
     */
    private ArrayList<OwnWarehouseGoodsObject> goodsObjects = new ArrayList<>();
    /**
     * Only the popup opened by addGood is kept here, so the next barcode lookup can dismiss it
     * first.
     */
    private GoodsAddPopup popup;
    private String intentType;
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place for whatever the base
        // class does in its own onCreate.
        setContentView(R.layout.activity_return_apply_add_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present. Without goods, the selection stays the empty list
        // created with the field.
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("intentType")) {
            intentType = extras.getString("intentType");
        }
        if (extras.containsKey("goods")) {
            goodsObjects = (ArrayList<OwnWarehouseGoodsObject>) extras.getSerializable("goods");
        }
    }

    @Override
    protected void initData() {
        inputEdt.setHint("商品名称、规格型号、出厂编码、品牌");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // The adapter gets intentType before any data arrives, and the first page is then
        // requested with the loading flag on.
        adapter.setIntentType(intentType);
        list.setAdapter(adapter);
        setAddOrderData(true);
    }

    /**
     * Builds one page request from the customer, the user's org, the search text and the paging
     * fields. loading is passed to the presenter as true for the first load and keyboard searches,
     * and false for pull refresh and load-more.
     */
    private void setAddOrderData(boolean loading) {
        Map<String, Object> params = new HashMap<>();
        params.put("buy_org_id", customerId);
        params.put("org_id", ShareUtils.getOrgId());
        params.put("app_kw", inputEdt.getText().toString());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.ownWarehouseGoods(pageNo, params, loading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner screen with request code 53, which onActivityResult checks
                // for.
                startActivityForResult(new Intent(OwnWarehouseAddGoodsActivity.this, CaptureActivity.class), 53);
            }
        });

        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt, true);
        keyboardSearchUtils.setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A normal search restarts at page 1 with the current text as app_kw.
                pageNo = 1;
                setAddOrderData(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // A PDA key action treats the typed text as a barcode, looks it up and clears the
                // field for the next scan.
                ownWarehouseGoodsInfo(inputEdt.getText().toString());
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                setAddOrderData(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OwnWarehouseGoodsObject goodsObject = (OwnWarehouseGoodsObject) adapter.getItem(position);
                // An item already in the selection, matched by parts_id, is not offered again.
                // loadData copies id into parts_id, so list items are covered by this check.
                if (goodsObjects != null && goodsObjects.size() > 0) {
                    for (int i = 0; i < goodsObjects.size(); i++) {
                        if (goodsObject.getParts_id().equals(goodsObjects.get(i).getParts_id())) {
                            showTextDialog("商品已存在");
                            return;
                        }
                    }
                }
                PopupAddGoodsBean goodsBean = new PopupAddGoodsBean();
                goodsBean.setGoodsLogo(goodsObject.getImgs());
                goodsBean.setGoodsBrand(goodsObject.getParts_brand_name());
                goodsBean.setGoodsName(goodsObject.getParts_name());
                goodsBean.setGoodsModel(goodsObject.getParts_code());
                goodsBean.setGoodsCode(goodsObject.getParts_factory_code());
                goodsBean.setGoodsShopStock(goodsObject.getCount());
                goodsBean.setGoodsPriceStandard(goodsObject.getBuy_price());
                goodsBean.setGoodsPriceLast(null);
                goodsBean.setGoodsPriceSale(goodsObject.getBuy_price());
                goodsBean.setGoodsCount(1);
                goodsBean.setIntentType(intentType);

                // Unlike addGood, this popup is not stored in popup, and it opens with a count of
                // 1.
                GoodsAddPopup goodsAddPopup = new GoodsAddPopup(OwnWarehouseAddGoodsActivity.this, goodsBean, customerId);
                goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                    @Override
                    public void addGoods(String goodsPrice, int goodsCount) {
                        // The same instance shown in the list is added to the selection, with the
                        // popup's count and price set on it first.
                        goodsObject.setBuy_count(goodsCount + "");
                        goodsObject.setBuy_price(goodsPrice);
                        goodsObjects.add(goodsObject);
                    }
                });
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page without the loading indicator.
                pageNo++;
                setAddOrderData(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object bean, String tag) {
        // Stops any pull refresh or load animation, whichever tag arrived.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "goods": {
                OwnWarehouseGoodsListeObject goodsListeObject = (OwnWarehouseGoodsListeObject) bean;
                // This local list is the fetched page and hides the goodsObjects field, which
                // holds the selection.
                List<OwnWarehouseGoodsObject> goodsObjects = goodsListeObject.getList();
                if (goodsObjects != null && goodsObjects.size() > 0) {
                    // Server fields are copied onto the parts_* fields, and agency_price becomes
                    // buy_price. The adapter and the popup can then read every item through one
                    // set of getters.
                    for (OwnWarehouseGoodsObject goodsObject : goodsObjects) {
                        goodsObject.setParts_brand_name(goodsObject.getBrand_name());
                        goodsObject.setParts_name(goodsObject.getName_cn());
                        goodsObject.setParts_code(goodsObject.getCode());
                        goodsObject.setParts_factory_code(goodsObject.getFactory_code());
                        goodsObject.setBuy_price(goodsObject.getAgency_price());
                        goodsObject.setStock_count(goodsObject.getCount());
                        goodsObject.setParts_id(goodsObject.getId());
                    }
                }
                adapter.setNewData(goodsObjects);
                // A full page keeps load-more open and anything shorter ends it. On page 1, 20
                // items gives 1 * 20 == 20 and loadMoreComplete, while 12 items calls loadMoreEnd.
                // A null list also ends paging.
                if (goodsObjects != null && pageNo * PAGESIZE == goodsObjects.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                if (goodsObjects == null || goodsObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            }
            case "scan": {
                // A scanned item is given the same parts_* mapping, its name also from name_cn.
                final OwnWarehouseGoodsObject scanGoodsObject = (OwnWarehouseGoodsObject) bean;
                scanGoodsObject.setParts_factory_code(scanGoodsObject.getFactory_code());
                scanGoodsObject.setParts_code(scanGoodsObject.getCode());
                scanGoodsObject.setParts_brand_name(scanGoodsObject.getBrand_name());
                scanGoodsObject.setParts_name(scanGoodsObject.getName_cn());
                scanGoodsObject.setParts_id(scanGoodsObject.getId());
                scanGoodsObject.setStock_count(scanGoodsObject.getCount());
                // A scanned item that is already selected, matched by id, has its count raised by
                // one on both the stored entry and the scanned copy. A stored buy_count of 2
                // becomes 3 on both.
                boolean isOld = false;
                if (goodsObjects != null && goodsObjects.size() > 0) {
                    for (int i = 0; i < goodsObjects.size(); i++) {
                        OwnWarehouseGoodsObject goodsObject = goodsObjects.get(i);
                        if (scanGoodsObject.getId().equals(goodsObject.getId())) {
                            int count = Integer.parseInt(CommonUtils.getNumber(goodsObject.getBuy_count()));
                            count++;
                            goodsObject.setBuy_count(count + "");
                            scanGoodsObject.setBuy_count(count + "");
                            isOld = true;
                            break;
                        }
                    }
                }
                // A new item joins the selection straight away with count 1, before the popup is
                // confirmed.
                if (!isOld) {
                    scanGoodsObject.setBuy_count("1");
                    goodsObjects.add(scanGoodsObject);
                }
                // The popup opens with the count just worked out, so repeated scans show the
                // running total.
                addGood(scanGoodsObject);
                break;
            }
        }
    }

    /**
     * Builds the popup data from the mapped parts_* fields and opens a popup that is kept in
     * popup. Integer.parseInt throws NumberFormatException if getNumber returns text that is not
     * an integer.
     */
    private void addGood(final OwnWarehouseGoodsObject goodsObject) {
        PopupAddGoodsBean goodsBean = new PopupAddGoodsBean();
        goodsBean.setGoodsLogo(goodsObject.getImgs());
        goodsBean.setGoodsBrand(goodsObject.getParts_brand_name());
        goodsBean.setGoodsName(goodsObject.getParts_name());
        goodsBean.setGoodsModel(goodsObject.getParts_code());
        goodsBean.setGoodsCode(goodsObject.getParts_factory_code());
        goodsBean.setGoodsShopStock(goodsObject.getCount());
        goodsBean.setGoodsPriceStandard(goodsObject.getBuy_price());
        goodsBean.setGoodsPriceLast(null);
        goodsBean.setGoodsPriceSale(goodsObject.getBuy_price());
        goodsBean.setGoodsCount(Integer.parseInt(CommonUtils.getNumber(goodsObject.getBuy_count())));
        goodsBean.setIntentType(intentType);

        popup = new GoodsAddPopup(OwnWarehouseAddGoodsActivity.this, goodsBean, customerId);
        popup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
            @Override
            public void addGoods(String goodsPrice, int goodsCount) {
                // On confirm, the entry with the same id has its count and price replaced by the
                // popup's values, and this object is added only when none matches. Because the
                // scan branch of loadData has already put the item in the selection, the replace
                // branch is the one taken after a scan.
                if (goodsObjects != null && goodsObjects.size() > 0) {
                    for (int i = 0; i < goodsObjects.size(); i++) {
                        OwnWarehouseGoodsObject newGoodsObject = goodsObjects.get(i);
                        if (goodsObject.getId().equals(newGoodsObject.getId())) {
                            newGoodsObject.setBuy_count(goodsCount + "");
                            newGoodsObject.setBuy_price(goodsPrice);
                            return;
                        }
                    }
                }
                goodsObject.setBuy_count(goodsCount + "");
                goodsObject.setBuy_price(goodsPrice);
                goodsObjects.add(goodsObject);
            }
        });
        popup.setiDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object bean, String type) {
                // The string handed back in type is looked up as the next barcode, and the search
                // box is made focusable again.
                ownWarehouseGoodsInfo(type);
                inputEdt.setFocusable(true);
                inputEdt.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    public void loadFail(String type, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        if ("goods".equals(msg) && pageNo > 1) {
            pageNo--;
        }
        // Marks load-more as failed so the adapter can offer a retry.
        adapter.loadMoreFail();
    }

    @Override
    public void onBackPressed() {
        // Whenever the selection is not null it is returned with result code 52, even if nothing
        // was added, before super.onBackPressed finishes the activity.
        if (goodsObjects != null) {
            Intent intent = new Intent();
            intent.putExtra("goods", goodsObjects);
            setResult(52, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 53 triggers a lookup. A cancel from any
        // request shows the cancelled toast, and any other outcome shows a failure toast and calls
        // CommonUtils.error.
        if (requestCode == 53 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(Constant.CODED_CONTENT);
                ownWarehouseGoodsInfo(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500,this);
        }
    }

    private void ownWarehouseGoodsInfo(String barcode) {
        // Any open scan popup is closed before the next lookup starts.
        if (popup != null) {
            popup.dismiss();
        }
        Map<String, Object> params = new HashMap<>();
        // The lookup sends only the barcode and customer_id.
        params.put("bar_code", barcode);
        params.put("customer_id", customerId);
        mvpPresenter.ownWarehouseGoodsInfo(params);
    }
}
