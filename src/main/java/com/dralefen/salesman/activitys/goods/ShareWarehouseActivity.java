/*
 * Lists the warehouses that hold a given part, optionally filtered by name, using the part id
 * passed in as the "id" extra. initData prepares the list and runs the first query with whatever
 * the search box holds. The query button runs it again with the current text. Each query builds a
 * new parameter map and a new observer, calling destroy on the previous observer first. The
 * observer then replaces the adapter's rows with the response and shows a "no results" view when
 * nothing came back.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ShareWarehouseAdapter;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShareWarehouseActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_share_warehouse_search)
    EditText etShareWarehouseSearch;
    @BindView(R.id.tv_share_warehouse_query)
    TextView tvShareWarehouseQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the launching intent; only its "id" extra is read.
     */
    private Intent intent;
    private String id;
    private ShareWarehouseAdapter mShareWarehouseAdapter;
    private CrmBaseObserver<List<ShareWarehouseBean>> mShareWarehouseObserver;
    /**
     * Request parameters. They are rebuilt on every query, so no value carries over between
     * searches.
     */
    private HashMap<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_share_warehouse);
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
        // SpacesItemDecoration(1) adds spacing between rows.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mShareWarehouseAdapter = new ShareWarehouseAdapter(R.layout.item_share_warehouse, null);
        recyclerView.setAdapter(mShareWarehouseAdapter);
        // First load. The search box is normally still empty here, so name is sent as an empty
        // string.
        setShareWarehouseData();
    }

    /**
     * Runs on the first load and again on each press of the query button.
     */
    private void setShareWarehouseData() {
        // destroy is called on the earlier observer before the field is overwritten, so each
        // search has one current observer.
        if (mShareWarehouseObserver != null){
            mShareWarehouseObserver.destroy();
        }
        map = new HashMap<>();
        // parts_id comes from the "id" extra and is identical for every search; only name varies.
        map.put("parts_id",id);
        // The search text is sent untrimmed, exactly as typed.
        map.put("name",etShareWarehouseSearch.getText().toString());
        mShareWarehouseObserver = new CrmBaseObserver<List<ShareWarehouseBean>>(this, true) {
            @Override
            public void onSuccess(List<ShareWarehouseBean> shareWarehouseList) {
                // Replaces the rows rather than appending, so each search shows only its own
                // results.
                mShareWarehouseAdapter.setNewData(shareWarehouseList);
                // Checks the adapter's data, which covers an empty or null response.
                if (mShareWarehouseAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // The request runs on an io thread and onSuccess runs on the main thread, where it updates
        // the list.
        CrmRetrofitUtil.getInstance().getApiService().queryShareWarehouse(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShareWarehouseObserver);
    }

    /**
     * Builds the placeholder that the adapter shows while its data is empty.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无结果");
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.search_icon_empty);
        mShareWarehouseAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each press re-queries with the box's current text.
        tvShareWarehouseQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareWarehouseData();
            }
        });
    }
}
