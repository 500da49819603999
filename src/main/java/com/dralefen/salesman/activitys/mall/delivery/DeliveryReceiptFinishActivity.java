/*
 * Loads one large page of delivery receipt records through the presenter each time the screen
 * resumes, shows them in a vertical list, and opens DeliveryFinishActivity for the record whose
 * finish button is tapped. initData must run before setListener, because the item-child listener
 * is attached to the adapter that initData creates. The refresh button sends the same request, and
 * an empty result puts the shared empty view in the list.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.DeliveryReceiptFinishAdapter;
import com.dralefen.salesman.bean.DeliveryReceiptFinishBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class DeliveryReceiptFinishActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_refresh)
    FrameLayout tvRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DeliveryReceiptFinishAdapter mDeliveryReceiptFinishAdapter;
    private Map<String, Object> mMap;
    /**
     * Passed to the presenter with every request, and nothing shown here changes it, so each load
     * asks for the loading dialog.
     */
    private boolean isShowDialog = true;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        deliveryReceiptFinish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields exist
        // if the base creation step reaches initData or setListener, which both use them.
        setContentView(R.layout.activity_delivery_receipt_finish);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows (a null list); loadData supplies them.
        mDeliveryReceiptFinishAdapter = new DeliveryReceiptFinishAdapter(R.layout.item_delivery_receipt_finish,null);
        recyclerView.setAdapter(mDeliveryReceiptFinishAdapter);
    }

    private void deliveryReceiptFinish() {
        // A new map is built for each call, and page "1" with count "10000" asks for the whole
        // list in one request, so no paging is handled here.
        mMap = new HashMap<>();
        mMap.put("page","1");
        mMap.put("count","10000");
        mvpPresenter.deliveryReceiptFinish(mMap,isShowDialog);
    }

    @Override
    public void loadData(Object data, String interfaceTag) {
        // setNewData replaces the rows from any earlier load, so a refresh never appends. An empty
        // list then also installs the empty view.
        mDeliveryReceiptFinishAdapter.setNewData(((DeliveryReceiptFinishBean)data).getList());
        if (((DeliveryReceiptFinishBean)data).getList().size() == 0 ) setEmptyLayout();
    }

    @Override
    public void loadFail(String msg, String interfaceTag) {

    }

    @Override
    protected void setListener() {
        super.setListener();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryReceiptFinish();
            }
        });
        // This needs the adapter from initData; the finish button inside a row is told apart by
        // its view id.
        mDeliveryReceiptFinishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_receipt_finish){
                    // The tapped record's id, clearing-method text and sales order number go out
                    // as the "orderId", "payMode" and "order_sn" extras.
                    Intent intent = new Intent(DeliveryReceiptFinishActivity.this,DeliveryFinishActivity.class);
                    intent.putExtra("orderId",mDeliveryReceiptFinishAdapter.getItem(position).getId());
                    intent.putExtra("payMode",mDeliveryReceiptFinishAdapter.getData().get(position).getClearing_methodTxt());
                    intent.putExtra("order_sn",mDeliveryReceiptFinishAdapter.getItem(position).getSales_order_sn());
                    startActivity(intent);
                }
            }
        });
    }
    //设置空页面
    private void setEmptyLayout() {
        mDeliveryReceiptFinishAdapter.setEmptyView(showEmptyView());
    }
}
