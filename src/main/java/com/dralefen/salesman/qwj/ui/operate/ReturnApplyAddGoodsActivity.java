/*
 * Lets the user pick goods for one customer's return application, either from a paged, searchable
 * list or by barcode from the camera scanner or a PDA key action. Requests go through
 * OperatePresenter, and the answers come back in loadData under the type "goods" or "scan". Each
 * chosen item is kept in goodsObjects, which starts as the list the caller passed in. An item
 * counts as already chosen when its id equals a stored item's parts_id. Each choice opens a
 * GoodsAddPopup for price and count, and on back the whole list is returned to the caller with
 * result code 45.
 */
package com.dralefen.salesman.qwj.ui.operate;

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
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyAddGoodsAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe:退货申请添加商品
 */
public class ReturnApplyAddGoodsActivity extends BasePdaActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.title_bar)
    MyTitleBar titleView;
    @BindView(R.id.et_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    /**
     * Customer whose goods are searched and scanned; sent as buy_customer_id in list searches and
     * as customer_id in scan requests.
     */
    private String customerId;
    /**
     * pageNo is the 1-based page last requested. PAGESIZE is a fixed 20, used both in the request
     * and in the end-of-list check in loadData.
     */
    private int pageNo = 1, PAGESIZE = 20;
    private ReturnApplyAddGoodsAdapter adapter = new ReturnApplyAddGoodsAdapter();
    /**
     * Goods returned to the caller. getBundleExtras replaces this list when the caller passes its
     * own, so items already on the application count as duplicates here too.
     */
    private ArrayList<ReturnApplyOrderGoodsObject> goodsObjects = new ArrayList<>();
    /**
     * The most recently opened add popup, kept so that a new scan request can dismiss it first.
     */
    private GoodsAddPopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_return_apply_add_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
        if (extras.containsKey("goods"))
            goodsObjects = (ArrayList<ReturnApplyOrderGoodsObject>) extras.getSerializable("goods");
    }

    @Override
    protected void initData() {
        inputEdt.setHint("商品名称、规格型号、出厂编码、品牌");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));//设置分隔线
        list.setAdapter(adapter);

        // Loads the first page with whatever text is in the search field as soon as the list is
        // set up.
        setAddOrderData(true);
    }

    /**
     * Builds the search request from the current field text and pageNo. The presenter gets pageNo
     * a second time as its own argument, and isClear is passed through unchanged.
     */
    private void setAddOrderData(boolean isClear) {
        Map<String, Object> params = new HashMap<>();
        params.put("buy_customer_id", customerId);
        params.put("user_id", ShareUtils.getUserId());
        params.put("query", inputEdt.getText().toString());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);

        mvpPresenter.returnApplyGoods(pageNo, params, isClear);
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
                Intent intent = new Intent(ReturnApplyAddGoodsActivity.this, CaptureActivity.class);
                // onActivityResult checks for request code 51 to pick up the scanned content.
                startActivityForResult(intent, 51);
            }
        });

        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A typed search restarts at page 1 and asks the presenter to clear.
                // Pull-to-refresh below also restarts at page 1 but passes false.
                pageNo = 1;
                setAddOrderData(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // The PDA action treats the field text as a barcode and empties the field so the
                // next scan starts clean.
                returnApplyScanGoods(inputEdt.getText().toString());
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
                ReturnApplyOrderGoodsObject goodsObject = (ReturnApplyOrderGoodsObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_cart:
                        //判断商品是否存在
                        if (null != goodsObjects && goodsObjects.size() > 0) {
                            for (int i = 0; i < goodsObjects.size(); i++) {
                                if (goodsObject.getId().equals(goodsObjects.get(i).getParts_id())) {
                                    showTextDialog("商品已存在");
                                    return;
                                }
                            }
                        }
                        // The popup starts from the list item's prices, with a count of 1 and no
                        // shop stock.
                        PopupAddGoodsBean bean = new PopupAddGoodsBean();
                        bean.setGoodsLogo(goodsObject.getPicurl());
                        bean.setGoodsBrand(goodsObject.getParts_brand_name());
                        bean.setGoodsName(goodsObject.getParts_name());
                        bean.setGoodsModel(goodsObject.getParts_code());
                        bean.setGoodsCode(goodsObject.getParts_factory_code());
                        bean.setGoodsShopStock(null);
                        bean.setGoodsPriceStandard(goodsObject.getSales_price());
                        bean.setGoodsPriceLast(goodsObject.getLast_sales_price());
                        bean.setGoodsPriceSale(goodsObject.getReturn_price());
                        bean.setGoodsCount(1);
                        GoodsAddPopup goodsAddPopup = popup = new GoodsAddPopup(ReturnApplyAddGoodsActivity.this, bean, customerId);
                        goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int num) {
                                // The item is stored only when the popup is confirmed, with the
                                // entered count and price. Its id is copied into parts_id so that
                                // later duplicate checks find it.
                                goodsObject.setReturn_count("" + num);
                                goodsObject.setReturn_price(price);
                                goodsObject.setParts_id(goodsObject.getId());
                                goodsObjects.add(goodsObject);
                            }
                        });
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, and loadFail lowers it again if the request
                // fails.
                pageNo++;
                setAddOrderData(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String type) {
        // The refresh indicator is stopped for every response type, scans included.
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (type) {
            case "goods":
                ReturnApplyOrderDetailObject listBean = (ReturnApplyOrderDetailObject) data;
                ArrayList<ReturnApplyOrderGoodsObject> beanList = listBean.getList();
                adapter.setNewData(beanList);
                // This test expects the response to hold every page so far. On page 2, a list of
                // 40 items (2 × 20) keeps load-more open, while 35 items marks the end. setNewData
                // replaces the adapter contents rather than appending to them.
                if (pageNo * PAGESIZE == beanList.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                if (beanList.size() == 0 || null == beanList) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "scan":
                ReturnApplyOrderGoodsObject goodsObject = (ReturnApplyOrderGoodsObject) data;
                boolean addSuccess = false;
                // If the scanned item is already in goodsObjects, its stored count goes up by one;
                // for example "3" becomes 4. The same count is written onto the scanned object so
                // the popup shows it. An unknown item is stored with count 1.
                if (goodsObjects != null && goodsObjects.size() > 0) {
                    for (int i = 0; i < goodsObjects.size(); i++) {
                        ReturnApplyOrderGoodsObject object = goodsObjects.get(i);
                        if (goodsObject.getId().equals(object.getParts_id())) {
                            addSuccess = true;
                            int goodsNum = Integer.parseInt(CommonUtils.getNumber(object.getReturn_count()));
                            goodsNum++;
                            object.setReturn_count("" + goodsNum);
                            goodsObject.setReturn_count("" + goodsNum);
                            break;
                        }
                    }
                }
                if (!addSuccess) {
                    goodsObject.setReturn_count("1");
                    goodsObject.setParts_id(goodsObject.getId());
                    goodsObjects.add(goodsObject);
                }
                // The popup opens whether or not the item was new, so each scan lets the user
                // adjust the count and price.
                addGood(goodsObject);
                break;
        }
    }

    /**
     * Opens an add popup filled from the scanned item, with its count parsed from return_count.
     */
    private void addGood(ReturnApplyOrderGoodsObject goodsObject) {
        PopupAddGoodsBean bean = new PopupAddGoodsBean();
        bean.setGoodsLogo(goodsObject.getPicurl());
        bean.setGoodsBrand(goodsObject.getParts_brand_name());
        bean.setGoodsName(goodsObject.getParts_name());
        bean.setGoodsModel(goodsObject.getParts_code());
        bean.setGoodsCode(goodsObject.getParts_factory_code());
        bean.setGoodsShopStock(null);
        bean.setGoodsPriceStandard(goodsObject.getSales_price());
        bean.setGoodsPriceLast(goodsObject.getLast_sales_price());
        bean.setGoodsPriceSale(goodsObject.getReturn_price());
        bean.setGoodsCount(Integer.parseInt(CommonUtils.getNumber(goodsObject.getReturn_count())));
        popup = new GoodsAddPopup(this, bean, customerId);
        popup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
            @Override
            public void addGoods(String price, int num) {
                // By the time this runs, the scanned item is normally already stored. The entered
                // count and price then overwrite the stored entry rather than adding to it. The
                // item is appended only when no entry with that id exists.
                if (null != goodsObjects && goodsObjects.size() > 0) {
                    for (int i = 0; i < goodsObjects.size(); i++) {
                        ReturnApplyOrderGoodsObject orderGoodsObject = goodsObjects.get(i);
                        if (goodsObject.getId().equals(orderGoodsObject.getParts_id())) {
                            orderGoodsObject.setReturn_count(num + "");
                            orderGoodsObject.setReturn_price(price);
                            return;
                        }
                    }
                }
                goodsObject.setReturn_count(num + "");
                goodsObject.setReturn_price(price);
                goodsObject.setParts_id(goodsObject.getId());
                goodsObjects.add(goodsObject);
            }
        });
        popup.setiDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String remarks) {
                // A barcode entered through the popup starts another scan request, and the search
                // field becomes focusable again.
                returnApplyScanGoods(remarks);
                inputEdt.setFocusable(true);
                inputEdt.setFocusableInTouchMode(true);
            }
        });
    }

    @Override
    public void loadFail(String type, String message) {
        // Both the refresh indicator and the load-more footer are stopped on any failure, as in
        // loadData.
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        if ("goods".equals(message) && pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void onBackPressed() {
        // The selected list, including any items the caller passed in, goes back under "goods"
        // with result code 45 before the activity closes.
        if (null != goodsObjects) {
            Intent intent = new Intent();
            intent.putExtra("goods", goodsObjects);
            setResult(45, intent);
        }
        super.onBackPressed();
    }

    //扫描二维码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned text under Constant.CODED_CONTENT is read only for request 51 with
        // RESULT_OK. A cancel from any request shows the cancelled toast, and every other outcome
        // shows the failure toast.
        if (requestCode == 51 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(Constant.CODED_CONTENT);
                returnApplyScanGoods(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void returnApplyScanGoods(String barcode) {
        // Dismissing the open popup first keeps only one popup on screen when scans arrive back to
        // back.
        if (popup != null)
            popup.dismiss();
        Map<String, Object> params = new HashMap<>();
        params.put("bar_code", barcode);
        params.put("customer_id", customerId);
        mvpPresenter.returnApplyScanGoods(params);
    }
}
