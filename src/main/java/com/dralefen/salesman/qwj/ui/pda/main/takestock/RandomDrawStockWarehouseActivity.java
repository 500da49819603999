/*
 * Lists warehouses, optionally filtered by a keyword, and starts a random stock-take in the chosen
 * one. The list loads once in initData and again on each keyboard search. Tapping a child view in
 * a row asks the presenter to create a sheet for that warehouse. The "add" reply then opens
 * RandomDrawStockDetailActivity with the new sheet's warehouse id and its code as the order
 * number.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.RandomDrawStockWarehouseAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RandomDrawStockWarehouseActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;

    private RandomDrawStockWarehouseAdapter adapter = new RandomDrawStockWarehouseAdapter();

    @Override
    protected PdaMainPresenter createPresenter() {

        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.activity_random_draw_warehouse);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        warehouse();
    }

    public void warehouse() {

        Map<String, Object> params = new HashMap<>();
        // Sends the box's text as typed, which is empty on the first load from initData.
        params.put("kw", inputEdt.getText().toString());
        mvpPresenter.pdaWarehouse(params);
    }

    @Override
    protected void setListener() {

        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {

                warehouse();
            }
        });
        // This screen sets no row-click listener, so only child-view clicks trigger sheet
        // creation.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ShareWarehouseBean item = (ShareWarehouseBean) adapter.getItem(position);
                Map<String, Object> params = new HashMap<>();
                params.put("warehouse_id", item.getId());
                mvpPresenter.pdaRandomStockAdd(params);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {

        // Reply types other than "warehouse" and "add" are ignored.
        switch (type) {
            case "warehouse":
                ArrayList<ShareWarehouseBean> list = (ArrayList<ShareWarehouseBean>) object;
                adapter.setNewData(list);
                break;
            case "add":
                TakeStockItemObject itemObject = (TakeStockItemObject) object;
                Bundle bundle = new Bundle();
                bundle.putString("warehouseId", itemObject.getWarehouse_id());
                // The new sheet's code becomes the detail screen's "orderSn", which it sends as
                // order_sn in its requests.
                bundle.putString("orderSn", itemObject.getCode());
                readyGo(RandomDrawStockDetailActivity.class, bundle);
                break;
        }
    }

    @OnClick({R.id.img})
    public void onClick() {

        finish();
    }

    /**
     * Failures are ignored: the list keeps its last content and no message is shown.
     */
    @Override
    public void loadFail(String type, String msg) {
    }
}
