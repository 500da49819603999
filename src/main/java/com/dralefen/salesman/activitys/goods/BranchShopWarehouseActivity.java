/*
 * Shows a list of warehouse entries for one part, fetched from the CRM service. getExtras reads
 * the part id from the launching intent, initData sets up the list and sends the request, and
 * setListener makes the title bar's left area close the screen. The response replaces the
 * adapter's data on the main thread. An empty result shows a placeholder view instead.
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
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BranchShopWarehouseAdapter;
import com.dralefen.salesman.bean.ShopWarehouseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BranchShopWarehouseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Intent intent;
    private String id;

    private BranchShopWarehouseAdapter mBranchShopWarehouseAdapter;

    private HashMap<String, Object> map;
    private CrmBaseObserver<ShopWarehouseBean> mShopWarehouseObserver;

    /**
     * The layout is set and the annotated views are bound before super.onCreate, so the views
     * exist before anything later in creation uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_branch_shop_warehouse);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // getStringExtra returns null when the extra is absent, so id may be null and is then sent
        // unchanged as the parts_id value.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // The adapter starts with no data; only the request callback fills its list.
        mBranchShopWarehouseAdapter = new BranchShopWarehouseAdapter(R.layout.item_branch_shop_warehouse, null);
        recyclerView.setAdapter(mBranchShopWarehouseAdapter);

        setShareWarehouseData();
    }

    private void setShareWarehouseData() {
        // Only one observer is kept in the field. The earlier one is destroyed before it is
        // replaced, so calling this method again does not leave it behind.
        if (mShopWarehouseObserver != null) {
            mShopWarehouseObserver.destroy();
        }
        map = new HashMap<>();
        // The request body has a single entry, keyed parts_id, holding the id from the intent.
        map.put("parts_id", id);

        mShopWarehouseObserver = new CrmBaseObserver<ShopWarehouseBean>(this, true) {
            @Override
            public void onSuccess(ShopWarehouseBean shopWarehouseBean) {
                mBranchShopWarehouseAdapter.setNewData((shopWarehouseBean.getCompany_warehouse()));

                // The check runs after setNewData, so it tests the list the server just returned,
                // and the placeholder is attached only in that case.
                if (mBranchShopWarehouseAdapter.getData().size() == 0){
                    setEmptyLayout();
                }
            }
        };
        // The call runs and is unsubscribed on an io thread, while results arrive on the main
        // thread because onSuccess changes the adapter.
        CrmRetrofitUtil.getInstance().getApiService().queryShopWarehouse(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShopWarehouseObserver);
    }



    //若没有数据，则显示
    private void setEmptyLayout() {
        // Builds a new placeholder on each call. It is inflated with no parent, its text is set to
        // a no-results message and its image to the empty-search icon, and it is then handed to
        // the adapter to show while the data is empty.
        View emptyLayout = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyLayout.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无结果");
        ImageView img_dataEmpty = emptyLayout.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.search_icon_empty);
        mBranchShopWarehouseAdapter.setEmptyView(emptyLayout);
    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
