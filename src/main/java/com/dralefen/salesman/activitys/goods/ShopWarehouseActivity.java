/*
 * Shows per-store stock for one part, using the part id passed in as the "id" extra. initData
 * prepares the list and requests the data once. The response is a single object whose store-stock
 * list becomes the adapter's rows, with a "no results" view shown when that list is empty. The
 * only listener closes the screen from the title bar.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ShopWarehouseAdapter;
import com.dralefen.salesman.bean.ShopWarehouseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopWarehouseActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the launching intent; only its "id" extra is read.
     */
    private Intent intent;
    private String id;
    private ShopWarehouseAdapter mShopWarehouseAdapter;
    /**
     * Unlike the share screen, the response is a single bean, not a list; rows come from its
     * store-stock list.
     */
    private CrmBaseObserver<ShopWarehouseBean> mShopWarehouseObserver;
    private HashMap<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_warehouse);
        // The layout is set before super.onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // Reuses the share screen's row layout, so both screens' rows share one layout file.
        mShopWarehouseAdapter = new ShopWarehouseAdapter(R.layout.item_share_warehouse, null);
        recyclerView.setAdapter(mShopWarehouseAdapter);
        // Called once, from here only; the destroy check inside matters only if the method is
        // called again.
        setShareWarehouseData();
    }

    private void setShareWarehouseData() {
        // Any earlier observer has destroy called on it before being replaced.
        if (mShopWarehouseObserver != null) {
            mShopWarehouseObserver.destroy();
        }
        map = new HashMap<>();
        // parts_id is the only parameter; there is no name filter on this screen.
        map.put("parts_id", id);
        mShopWarehouseObserver = new CrmBaseObserver<ShopWarehouseBean>(this, true) {
            @Override
            public void onSuccess(ShopWarehouseBean shopWarehouseBean) {
                // Rows are the bean's store-stock list, replacing any earlier rows.
                mShopWarehouseAdapter.setNewData(shopWarehouseBean.getStores_stock());
                // Checks the adapter's data, which covers an empty store-stock list.
                if (mShopWarehouseAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // The request runs on an io thread and the result is handled on the main thread, where
        // views may be updated.
        CrmRetrofitUtil.getInstance().getApiService().queryShopWarehouse(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShopWarehouseObserver);
    }

    /**
     * Builds the placeholder that the adapter shows while it has no rows.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无结果");
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.search_icon_empty);
        mShopWarehouseAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        // Back in the title bar closes the screen without setting a result.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
