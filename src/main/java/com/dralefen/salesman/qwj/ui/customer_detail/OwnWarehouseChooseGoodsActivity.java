/*
 * Lets the user pick own-warehouse goods for one customer and hands the picked ones back to the
 * caller. initData sets up the list and loads the first page through CustomerDetailPresenter,
 * which answers through loadData or loadFail, keyed by a type string. A keyboard search and a
 * pull-to-refresh both run requestGoods again with the current keyword. Tapping a row toggles its
 * check flag, but a row cannot be checked if its parts id is already in the list passed in as the
 * goods extra. Submit gathers the checked rows into the result.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsListeObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnWarehouseRadioGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：自有仓选择商品
 */

public class OwnWarehouseChooseGoodsActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_submit)
    TextView submitTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Sent as customer_id on every request. It stays null if the caller passed no customerId
     * extra.
     */
    private String customerId;
    private OwnWarehouseRadioGoodsAdapter adapter = new OwnWarehouseRadioGoodsAdapter();
    /**
     * Goods the caller already holds, read from the goods extra. They are used only to stop the
     * same parts id from being picked again. The list is empty when the extra is absent.
     */
    private ArrayList<OwnWarehouseGoodsObject> goodsObjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_choose_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        inputEdt.setHint("请输入商品名称、规格型号、出厂编码、单号");
        submitTxt.setText("确定");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        requestGoods(true);
    }

    /**
     * Sends the customer id and the search box text as app_kw, so an empty box sends an empty
     * string. isRefresh is passed to the presenter unchanged.
     */
    public void requestGoods(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customerId);
        params.put("app_kw", inputEdt.getText().toString());
        mvpPresenter.ownWarehouseRaidoGoods(params, isRefresh);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("goods")) {
            goodsObjects = (ArrayList<OwnWarehouseGoodsObject>) extras.getSerializable("goods");
        }
    }

    /**
     * The refresh header is closed for any result type, but only the goods type fills the list.
     * setNewData replaces the rows, so any checks made before a new search or refresh are lost. A
     * null or empty list also shows the empty view.
     */
    @Override
    public void loadData(Object beanObj, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        if (type.equals("goods")) {
            OwnWarehouseGoodsListeObject ownwarehoseGoodsListeObject = (OwnWarehouseGoodsListeObject) beanObj;
            List list = ownwarehoseGoodsListeObject.getList();
            adapter.setNewData(list);
            if (list == null || list.size() == 0) {
                adapter.setEmptyView(showEmptyView());
            }
        }
    }

    /**
     * Closes the refresh header and tells the adapter that the load failed. The rows already shown
     * stay in place.
     */
    @Override
    public void loadFail(String error, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        KeyboardSearchUtils mKeyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        mKeyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                requestGoods(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestGoods(true);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OwnWarehouseGoodsObject ownwarehoseGoodsObject = (OwnWarehouseGoodsObject) adapter.getItem(position);
                // Only checking is guarded. If the tapped row is unchecked and a held goods item
                // has the same parts id, a dialog says the goods already exists and the row stays
                // unchecked. Unchecking never runs this test.
                if (!ownwarehoseGoodsObject.isCheck()) {
                    for (OwnWarehouseGoodsObject goods : goodsObjects) {
                        if (goods.getParts_id().equals(ownwarehoseGoodsObject.getParts_id())) {
                            showTextDialog("商品已存在");
                            return;
                        }
                    }
                }
                // Flips the flag, then redraws just this row so its check state on screen matches.
                ownwarehoseGoodsObject.setCheck(!ownwarehoseGoodsObject.isCheck());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @OnClick({R.id.txt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_submit:
                ArrayList datas = new ArrayList();
                ArrayList<OwnWarehouseGoodsObject> adapterDatas = (ArrayList<OwnWarehouseGoodsObject>) adapter.getData();
                if (adapterDatas.size() > 0) {
                    // Each checked row is filled in place before it goes back: buy count takes the
                    // stock count, buy price takes the agency price, and detail id takes the row's
                    // id. For example, a checked row with stock 3 returns with buy count 3. These
                    // are the adapter's own objects, so the list's rows change as well.
                    for (OwnWarehouseGoodsObject goodsObject : adapterDatas) {
                        if (goodsObject.isCheck()) {
                            goodsObject.setBuy_count(goodsObject.getStock_count());
                            goodsObject.setBuy_price(goodsObject.getAgency_price());
                            goodsObject.setDetail_id(goodsObject.getId());
                            datas.add(goodsObject);
                        }
                    }
                }
                // With nothing checked the screen just closes and sets no result. Otherwise the
                // checked goods go back under the goods extra with result code 52.
                if (datas.size() == 0) {
                    finish();
                } else {
                    Intent datasIntent = new Intent();
                    datasIntent.putExtra("goods", datas);
                    setResult(52, datasIntent);
                    finish();
                }
                break;
        }
    }
}
