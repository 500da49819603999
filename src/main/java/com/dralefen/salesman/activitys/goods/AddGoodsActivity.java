/*
 * Lets the user search goods for a customer and warehouse, tick rows, and hand the ticked goods
 * back to the calling screen. getExtras seeds a selection map keyed by goods id with the goods
 * already on the order, and initData sets up the list and fires the first paged query. Typing,
 * pull-to-refresh and load-more all go through setGoodsManagementData, which fills each result
 * with a default count and price and ticks rows whose id is in the selection map. Row taps add
 * goods to that map or remove them from it, and the title bar's right button returns every value
 * in it with result code 200.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.AddGoodsQueryAdapter;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewGoodsManagement;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Next page to request. It is reset to 1 for a fresh search and advanced only after a
     * non-empty page arrives.
     */
    private int mPageNum = 1;
    /**
     * Only the first observer receives true. Every later request passes false.
     */
    private boolean isFirst = true;
    private String customer_id = "";
    private String warehouseId = "";
    private List<GoodsQueryBean.ListBean> mSalesOrderList;

    private Intent intent;
    private AddGoodsQueryAdapter mGoodsQueryAdapter;
    private CrmBaseObserver<GoodsQueryBean> mGoodsQueryObserver;
    /**
     * Ticked state by row position for the adapter's checkboxes. Because it is keyed by position,
     * it is rebuilt from mCheckedAllMap after every load.
     */
    private Map<Integer, Boolean> mCheckedMap;
    /**
     * Selected goods keyed by id. The selection outlives new searches and pages, and it is what
     * gets returned. Goods with the same id collapse into one entry.
     */
    private Map<String, GoodsQueryBean.ListBean> mCheckedAllMap = new HashMap<>();
    private HashMap<String, Object> map;
    private List<GoodsQueryBean.ListBean> mGoodsQueryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the base class binds views
        setContentView(R.layout.activity_add_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();

        customer_id = intent.getStringExtra("customerId");
        warehouseId = intent.getStringExtra("warehouseId");
        // Goods already on the order. They are merged into the picks once, here.
        mSalesOrderList =(List<GoodsQueryBean.ListBean>) intent.getSerializableExtra("salesOrderData");
        // The caller must pass a "salesOrderData" list. An empty list simply starts with nothing
        // selected.
        for (int i = 0; i < mSalesOrderList.size(); i++) {
            mCheckedAllMap.put(mSalesOrderList.get(i).getId(),mSalesOrderList.get(i));
        }

        etContent.setHint("品牌/商品名称/单位/规格型号/出厂编码");
        etContent.setTextSize(10);
    }

    @Override
    protected void initData() {
        mCheckedMap = new HashMap<>();
        mGoodsQueryList = new ArrayList<>();
        recyclerViewGoodsManagement.setLayoutManager(new LinearLayoutManager(this));
        mGoodsQueryAdapter = new AddGoodsQueryAdapter(R.layout.item_add_goods_query,mGoodsQueryList);
        recyclerViewGoodsManagement.setAdapter(mGoodsQueryAdapter);

        // The first query runs with empty search text and page 1.
        setGoodsManagementData();
        setEditAuto();
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the results replace the list. Load-more keeps the
                // page number left by the last successful non-empty load.
                mPageNum = 1;
                setGoodsManagementData();
            }

            @Override
            public void onLoadmore() {
                setGoodsManagementData();
            }
        });
    }


    private void setGoodsManagementData(){
        // Only one observer is kept. The previous one is destroyed before a new request is built.
        if(mGoodsQueryObserver != null){
            mGoodsQueryObserver.destroy();
        }
        map = new HashMap<>();
        map.put("buy_customer_id",customer_id);
        map.put("query", etContent.getText().toString());
        // Pages hold 10 goods each.
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("big_info","");
        map.put("warehouse_id",warehouseId);
        mGoodsQueryObserver = new CrmBaseObserver<GoodsQueryBean>(this,isFirst) {
            @Override
            public void onSuccess(GoodsQueryBean bean) {
                if (springView != null)
                    springView.onFinishFreshAndLoad();
                // Each returned row defaults to a count of "1", uses its code as the parts code,
                // and uses its range price as the submit price.
                mGoodsQueryList = bean.getList();
                for (int i = 0; i < mGoodsQueryList.size(); i++) {
                    GoodsQueryBean.ListBean listBean = mGoodsQueryList.get(i);
                    listBean.setGoods_count("1");
                    listBean.setParts_code(mGoodsQueryList.get(i).getCode());
                    listBean.setSubmit_price(mGoodsQueryList.get(i).getRange_price());
                    mGoodsQueryList.set(i, listBean);
                }
                // Example: page 1 returns 10 rows, which replace the list, and mPageNum becomes 2.
                // If page 2 comes back empty, the list is kept and a message is shown.
                if (mGoodsQueryList.size() > 0) {
                    if (mPageNum == 1)
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                    else
                        mGoodsQueryAdapter.addData(mGoodsQueryList);
                    mPageNum++;
                } else {
                    if (mPageNum == 1) {
                        // An empty first page clears the list and shows the empty view.
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
                // Mark rows whose goods are already selected
                for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                    // Each row is first marked unticked, then ticked if its id matches any
                    // selected goods. For rows with ids A, B, C and a selection of {B}, the map
                    // becomes {0:false, 1:true, 2:false}. The adapter is handed the map only when
                    // a match is found.
                    mCheckedMap.put(i, false);
                    for (String id : mCheckedAllMap.keySet()) {
                        if (mCheckedAllMap.get(id).getId().equals(mGoodsQueryAdapter.getData().get(i).getId())) {
                            mCheckedMap.put(i, true);
                            mGoodsQueryAdapter.setCheckedMap(mCheckedMap);
                            mGoodsQueryAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Both the failure and the error path end the refresh/load animation, as success
                // does, so the header or footer stops.
                if (springView != null)
                    springView.onFinishFreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null)
                    springView.onFinishFreshAndLoad();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryGoodsManagement(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsQueryObserver);

        // The flag is cleared once the first request has been subscribed.
        isFirst = false;
    }

    private void setEmptyLayout() {
        // This view is shown by the adapter when a first-page search has no results.
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        ((TextView) view.findViewById(R.id.tv_dataEmpty)).setText("暂无匹配配件信息，配件数据持续完善中");
        ((ImageView) view.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.search_icon_empty);
        mGoodsQueryAdapter.setEmptyView(view);
    }

    private void setEditAuto (){
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including each keystroke, restarts at page 1 and sends a new
                // query.
                mPageNum = 1;
                setGoodsManagementData();
            }
        });
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The returned list follows HashMap iteration order, not the order in which goods
                // were picked.
                List<GoodsQueryBean.ListBean> beans = new ArrayList<>();
                for (String key : mCheckedAllMap.keySet()) {
                    beans.add(mCheckedAllMap.get(key));
                }
                // The incoming intent is reused, so the result also carries the extras the caller
                // sent.
                intent.putExtra("addGoodsList", (Serializable) beans);
                setResult(200, intent);
                finish();
            }
        });
        mGoodsQueryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row's checkbox. The change is recorded by position in
                // mCheckedMap and by goods id in mCheckedAllMap.
                CheckBox checkBox = (CheckBox) mGoodsQueryAdapter.getViewByPosition(recyclerViewGoodsManagement, position, R.id.cb_item_add_goods_checked);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    mCheckedMap.put(position, false);
                    mCheckedAllMap.remove(mGoodsQueryAdapter.getData().get(position).getId());
                } else {
                    mCheckedAllMap.put(mGoodsQueryAdapter.getData().get(position).getId(), mGoodsQueryAdapter.getData().get(position));
                    checkBox.setChecked(true);
                    mCheckedMap.put(position, true);
                }
                mGoodsQueryAdapter.setCheckedMap(mCheckedMap);
                mGoodsQueryAdapter.notifyDataSetChanged();
            }
        });
    }
}
