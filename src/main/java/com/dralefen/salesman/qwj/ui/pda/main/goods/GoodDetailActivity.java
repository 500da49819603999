/*
 * Shows one part's details and stock rows for an id passed in the launching Bundle.
 * getBundleExtras stores the id, and initData uses it to decide whether the batch section is shown
 * before requesting the data. pdaGoodDetail turns the id into either a batch_code or a parts_id
 * request to the presenter. The answer comes back through loadData under the "detail" tag, which
 * fills the text fields and gives the adapter the store's own warehouse rows followed by two
 * summary rows built from the stock info.
 */
package com.dralefen.salesman.qwj.ui.pda.main.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaGoodStockAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The views are bound to the annotated fields below, and the presenter made in createPresenter
 * reports back through the ILoadView methods this class implements.
 */
public class GoodDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_batch)
    LinearLayout batchLayout;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_id)
    TextView idTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_barcode)
    TextView barcodeTxt;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Either a batch code starting with "PC/" or a plain part id; it stays null if the launching
     * Bundle has no "id" key.
     */
    private String id;
    /**
     * Created with the activity so initData can attach it to the list before any data arrives.
     */
    private PdaGoodStockAdapter adapter = new PdaGoodStockAdapter();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate runs, so the layout is already in place
        // for the base class's onCreate.
        setContentView(R.layout.activity_good_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The id is copied only when the key is present, so an earlier value is kept otherwise.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical divider 0.5dp thick, converted to pixels for the current screen density.
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        // The batch section starts hidden and is shown only for ids that start with "PC/" and also
        // contain a dash: "PC/A-1" shows it, while "PC/A" and "123" leave it hidden.
        batchLayout.setVisibility(View.GONE);
        if (id.startsWith("PC/") && id.contains("-")) {
            batchLayout.setVisibility(View.VISIBLE);
        }
        // This is the only request the screen makes; it passes true for isDialog, and its result
        // arrives in loadData.
        pdaGoodDetail(true);
    }

    private void pdaGoodDetail(boolean isDialog) {
        Map map = new HashMap<>();
        // Any id starting with "PC/" is sent as batch_code even without a dash, so "PC/A" is
        // queried by batch while the batch section stays hidden; every other id is sent as
        // parts_id.
        if (id.startsWith("PC/")) {
            map.put("batch_code", id);
        } else {
            map.put("parts_id", id);
        }
        mvpPresenter.pdaGoodDetail(map, isDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object obj, String fromTag) {
        // Only the "detail" tag is handled; any other tag is ignored.
        switch (fromTag) {
            case "detail":
                PdaGoodDetailObject object = (PdaGoodDetailObject) obj;
                dateTxt.setText(object.getBatch_time());
                ordersnTxt.setText(object.getBatch_order_sn());
                nameTxt.setText(object.getName_cn());
                idTxt.setText(object.getId());
                codeTxt.setText(object.getCode());
                // The text views follow the layout ids rather than the getter names: numberTxt
                // gets the factory code and brandTxt gets the parts unit name.
                numberTxt.setText(object.getFactory_code());
                brandTxt.setText(object.getParts_unit_name());
                barcodeTxt.setText(object.getBar_code());

                PdaGoodDetailObject.PdaGoodStockInfo stockInfo = object.getStock_info();
                // A new list is built so that the store's own warehouse rows come first and the
                // two summary rows are appended after them.
                List<PdaGoodDetailObject.PdaGoodWarehouseInfo> list = new ArrayList<>();
                list.addAll(object.getSelf_store_warehouse());

                // The labels mean "branch company" and "headquarters". The three arrays line up by
                // index, so row 0 takes the company stock counts and row 1 takes the org stock
                // counts. For example, with three own-warehouse rows the adapter ends up with five
                // rows, and the last two are branch and headquarters.
                String[] storeNameList = new String[]{"分公司", "总部"};
                String[] storeCountList = new String[]{stockInfo.getCompany_stock(), stockInfo.getOrg_stock()};
                String[] storeCountAllList = new String[]{stockInfo.getCompany_stock_all(), stockInfo.getOrg_stock_all()};
                for (int i = 0; i < storeNameList.length; i++) {
                    PdaGoodDetailObject.PdaGoodWarehouseInfo warehouseInfo = new PdaGoodDetailObject.PdaGoodWarehouseInfo();
                    warehouseInfo.setStore_name(storeNameList[i]);
                    warehouseInfo.setStore_count(storeCountList[i]);
                    warehouseInfo.setStore_count_all(storeCountAllList[i]);
                    list.add(warehouseInfo);
                }

                // Replaces any rows the adapter held before.
                adapter.setNewData(list);
                break;
            default:
                break;
        }
    }

    /**
     * A failed request changes nothing on screen, so the fields keep whatever the layout shows.
     */
    @Override
    public void loadFail(String code, String msg) {
    }

}
