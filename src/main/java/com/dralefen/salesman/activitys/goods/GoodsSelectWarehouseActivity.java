/*
 * Lets the user pick one warehouse from a list fetched from the server and reports a changed
 * choice back to the caller. The current warehouse id arrives as the "id" extra. initData builds
 * the list and starts the request. On success, each row's position is marked selected when its id
 * matches that extra, and the adapter renders from this position-to-boolean map. Tapping a row
 * moves the single selection and records its id and name. The title bar's right button closes
 * straight away when the choice is unchanged; otherwise it asks for confirmation and returns
 * result code 800 with the new warehouse's id and name.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GoodsSelectWarehouseAdapter;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsSelectWarehouseActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the launching intent at first; the confirm handler replaces it with the result intent,
     * so it no longer points at the incoming extras after that.
     */
    private Intent intent;
    private GoodsSelectWarehouseAdapter mGoodsSelectWarehouseAdapter;
    private CrmBaseObserver<List<GoodsSelectWarehouseBean>> mGoodsSelectWarehouseObserver;

    private Map<Integer, Boolean> mCheckMap;//用来保存每个位置的选中状态
    /**
     * The currently chosen id. It starts equal to the incoming id and changes only in the row
     * click handler, which also sets the name below.
     */
    private String mWarehouseId = "";
    /**
     * The incoming id, kept unchanged for two purposes: marking the initial row and deciding
     * whether the choice changed.
     */
    private String mIntentWarehouseId = "";
    private String mWarehouseName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate runs.
        setContentView(R.layout.activity_goods_query_warehouse);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        mIntentWarehouseId = intent.getStringExtra("id");
        // Both ids start from the same extra, so until a row is tapped the right button simply
        // closes the screen. If the extra is absent both are null.
        mWarehouseId = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data; rows come from setNewData once the request succeeds.
        mGoodsSelectWarehouseAdapter = new GoodsSelectWarehouseAdapter(R.layout.item_goods_select_warehouse, null);
        // The adapter must be created here because setListener registers a click listener on it.
        recyclerView.setAdapter(    mGoodsSelectWarehouseAdapter);
        setGoodsSelectWarehouseData();
    }

    private void setGoodsSelectWarehouseData() {
        mGoodsSelectWarehouseObserver = new CrmBaseObserver<List<GoodsSelectWarehouseBean>>(this, true) {
            @Override
            public void onSuccess(List<GoodsSelectWarehouseBean> goodsSelectWarehouseList) {
                // Rebuilt on every response so stale positions from an earlier list cannot
                // survive.
                mCheckMap = new HashMap<>();
                if (goodsSelectWarehouseList != null && goodsSelectWarehouseList.size() > 0) {
                    for (int i = 0; i < goodsSelectWarehouseList.size(); i++) {
                        // Example: with ids A, B, C and incoming id B, the map becomes {0:false,
                        // 1:true, 2:false}. A null incoming id matches no row, so nothing is
                        // preselected.
                        if (goodsSelectWarehouseList.get(i).getId().equals(mIntentWarehouseId)) {
                            mCheckMap.put(i, true);
                        } else {
                            mCheckMap.put(i, false);
                        }
                    }
                }
                // The map is handed over before the data so rows are drawn with their selection
                // state.
                mGoodsSelectWarehouseAdapter.setMap(mCheckMap);
                mGoodsSelectWarehouseAdapter.setNewData(goodsSelectWarehouseList);
                // Checks the adapter's data rather than the response list, so an empty or null
                // result both show the empty view.
                if (mGoodsSelectWarehouseAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // The request runs on an io thread and results arrive on the main thread, where onSuccess
        // can touch the adapter.
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsSelectWarehouse()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsSelectWarehouseObserver);
    }

    /**
     * Builds the "no results" placeholder that the adapter displays while its data is empty.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无结果");
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.search_icon_empty);
        mGoodsSelectWarehouseAdapter.setEmptyView(view);
    }

    /**
     * Confirms a warehouse change, since switching clears the already selected goods (per the
     * dialog message). Answering yes returns the new choice; answering no closes without setting a
     * result.
     */
    private void warehouseShift() {
        MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage("切换仓库后已选商品将被清空，是否进行切换？");
        myMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                intent = new Intent();
                intent.putExtra("warehouseId", mWarehouseId);
                intent.putExtra("warehouseName", mWarehouseName);
                // The caller distinguishes this outcome by result code 800 and reads the
                // "warehouseId" and "warehouseName" extras.
                setResult(800, intent);
                finish();
            }
        });
        myMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
                // No setResult here, so the caller receives whatever result was set by default and
                // gets no warehouse extras.
                finish();
            }
        });
        myMessageDialog.show();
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
                // Unchanged choice means there is nothing to confirm, so the dialog is shown only
                // after a different row has been tapped.
                if (StringUtils.isEquals(mWarehouseId,mIntentWarehouseId)){
                    finish();
                }else {
                    warehouseShift();
                }
            }
        });
        mGoodsSelectWarehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every position, then marks the tapped one. Example: with 3 rows and a tap
                // on position 2, the map is {0:false, 1:false, 2:true}, so exactly one row is
                // selected.
                for (int i = 0; i < mGoodsSelectWarehouseAdapter.getData().size(); i++) {
                    mCheckMap.put(i, false);
                }
                mCheckMap.put(position, true);
                mGoodsSelectWarehouseAdapter.setMap(mCheckMap);
                // Passes the same list back in so all rows redraw with the updated map.
                mGoodsSelectWarehouseAdapter.setNewData(mGoodsSelectWarehouseAdapter.getData());
                // Records the id and name together, so the result extras always describe the same
                // row.
                mWarehouseId = mGoodsSelectWarehouseAdapter.getData().get(position).getId();
                mWarehouseName = mGoodsSelectWarehouseAdapter.getData().get(position).getName();
            }
        });
    }
}
