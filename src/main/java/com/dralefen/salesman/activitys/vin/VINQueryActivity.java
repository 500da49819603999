/*
 * Looks up the vehicles that match a VIN and lets the user act on each one. initData shows the VIN
 * and calls setVinData, and a non-empty result makes addScanRecord post the found vehicles.
 * Tapping a row title runs addQueryRecord, whose success opens the parts list through
 * openGoodsList, while the two other row links start screens directly. Subclasses swap the layout
 * through initLayoutId and reuse the protected views. Each of the three requests has its own
 * observer field, and onDestroy destroys every one that was created.
 */
package com.dralefen.salesman.activitys.vin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.adapters.PartsMallVINQueryAdapter;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.bean.PartsMallVINBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIN解析结果: asks the server for the vehicles of the VIN in "VINResult" and lists them. A found
 * VIN is saved as a scan record. Tapping a vehicle saves it in the query history and opens its
 * parts list; each row also links to the VIN error report and to the vehicle details.
 */
public class VINQueryActivity extends BaseActivity {

    /**
     * Protected so subclasses such as VINImageQueryActivity can reach the same views and VIN.
     */
    protected MyTitleBar titleBar;
    protected TextView tvVin;
    protected RecyclerView recyclerView;
    /**
     * From the "VINResult" extra and possibly null; setVinData wraps it in getNullOrString, but
     * the record requests and intents pass it as is.
     */
    protected String mVin;
    private PartsMallVINQueryAdapter mVinQueryAdapter;
    private BaseObserver<List<PartsMallVINBean>> mVinObserver;
    private BaseObserver<Object> mAddScanRecordObserver;
    private BaseObserver<Object> mAddRecordObserver;
    /**
     * Reused for every screen this one opens; each click assigns a fresh Intent.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout comes from initLayoutId so a subclass can supply its own, and it is set
        // before super.onCreate.
        setContentView(initLayoutId());
        super.onCreate(savedInstanceState);
    }

    /**
     * An overriding layout must contain the titleBar, tv_vin and recyclerView ids, because
     * initData looks them up.
     */
    protected int initLayoutId() {
        return R.layout.activity_vin_query;
    }

    @Override
    protected void getExtras() {
        mVin = getIntent().getStringExtra("VINResult");
    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        tvVin = findViewById(R.id.tv_vin);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar.setTitle("VIN查询结果");
        tvVin.setText(StringUtils.getNullOrString(mVin));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The 1dp gap is converted to pixels before it reaches SpacesItemDecoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        // setListener registers on this adapter, so initData must run before setListener or the
        // field is still null.
        mVinQueryAdapter = new PartsMallVINQueryAdapter(R.layout.item_vin_query, null);
        recyclerView.setAdapter(mVinQueryAdapter);
        setVinData();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVinQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PartsMallVINBean bean = mVinQueryAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.linear_vin_title:
                        // openGoodsList reads the model info without a null check, so a row that
                        // lacks it gets a toast instead.
                        if (bean.getCarModelInfo() != null) {
                            addQueryRecord(bean);
                        } else {
                            ToastUtils.show("数据异常");
                        }
                        break;
                    case R.id.tv_vin_error:
                        // The error report receives the VIN together with the row's title and
                        // group ids.
                        mIntent = new Intent(VINQueryActivity.this, ErrorRecoveryActivity.class);
                        mIntent.putExtra("errorType", "VIN解析纠错");
                        mIntent.putExtra("vin", mVin);
                        mIntent.putExtra("mCarModelContent", bean.getTitle());
                        mIntent.putExtra("carmodelGroupId", bean.getIds());
                        startActivity(mIntent);
                        break;
                    case R.id.tv_vin_details:
                        mIntent = new Intent(VINQueryActivity.this, VINDetailsActivity.class);
                        // The key "nLevelIds" is the one VINDetailsActivity reads in getExtras.
                        mIntent.putExtra("nLevelIds", bean.getNLevelIDs());
                        startActivity(mIntent);
                        break;
                }
            }
        });
    }

    /**
     * 查询VIN对应车型
     */
    private void setVinData() {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", StringUtils.getNullOrString(mVin));
        mVinObserver = new BaseObserver<List<PartsMallVINBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallVINBean> list) {
                // The list is replaced before the emptiness check, so the old rows are dropped in
                // both branches.
                mVinQueryAdapter.setNewData(list);
                // A null or empty result shows the empty view and posts no scan record; only VINs
                // with matches are recorded.
                if (list == null || list.size() == 0) {
                    mVinQueryAdapter.setEmptyView(showEmptyView("未查询到该VIN码对应的车型"));
                } else {
                    addScanRecord(list);
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsMallVIN(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mVinObserver);
    }

    /**
     * 添加VIN扫描记录: carGroup holds the found vehicles as a JSON array, the form the scan
     * records list reads back.
     */
    private void addScanRecord(List<PartsMallVINBean> list) {
        // Rows without model info are skipped, so carGroup can be shorter than list; for example
        // three rows with one null give two entries.
        List<PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean> carGroup = new ArrayList<>();
        for (PartsMallVINBean bean : list) {
            if (bean.getCarModelInfo() != null) {
                carGroup.add(bean.getCarModelInfo());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("vin", mVin);
        // Gson writes the list as a JSON array string, and an empty carGroup becomes "[]".
        map.put("carGroup", new Gson().toJson(carGroup));
        // The result is ignored, and nothing on screen waits for this request.
        mAddScanRecordObserver = new BaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddVINScanRecord(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mAddScanRecordObserver);
    }

    /**
     * 记录此次VIN查询（车型/VIN查询历史），成功后进入配件列表
     */
    private void addQueryRecord(final PartsMallVINBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("vin", mVin);
        map.put("groupIds", StringUtils.getNullOrString(bean.getIds()));
        // These three fixed numbers go out unchanged on every record request.
        map.put("moduleType", 1);
        map.put("sourceType", 1);
        map.put("queryType", 2);
        map.put("title", StringUtils.getNullOrString(bean.getTitle()));
        // title and carText both carry the row's title.
        map.put("carText", StringUtils.getNullOrString(bean.getTitle()));
        map.put("nLevelIDs", StringUtils.getNullOrString(bean.getNLevelIDs()));
        map.put("cardmodelInfo", new Gson().toJson(bean.getCarModelInfo()));
        // The parts list opens only after the record is saved, so a failed save leaves the user on
        // this screen.
        mAddRecordObserver = new BaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                openGoodsList(bean);
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddVINOrCarModelRecord(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mAddRecordObserver);
    }

    private void openGoodsList(PartsMallVINBean bean) {
        // Not null here, because the only caller path passes through the check in the row click
        // handler.
        PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean carInfo = bean.getCarModelInfo();
        EventCarInfoBean carInfoBean = new EventCarInfoBean();
        carInfoBean.setManufactor(carInfo.getManufactor());//生产厂商
        carInfoBean.setCarModel(carInfo.getCarModel());//车型
        carInfoBean.setModelYear(carInfo.getModelYear());//年代型号
        carInfoBean.setSaleName(carInfo.getSalesName());//销售车型名称
        carInfoBean.setProductionYear(carInfo.getProductionYear());//上市年份
        carInfoBean.setDiscontinuationYear(carInfo.getDiscontinuationYear());//停产年份
        carInfoBean.setBrandLogo(carInfo.getLogo());
        carInfoBean.setLevelID(carInfo.getNLevelID());
        carInfoBean.setGuidePrice(carInfo.getGuidePrice());
        // groupId and carModelId below both receive bean.getIds().
        carInfoBean.setGroupId(bean.getIds());//车款id
        carInfoBean.setCarSeries(carInfo.getCarSeries());//车系
        carInfoBean.setCarBrand(carInfo.getBrand());
        carInfoBean.setDisplacement(carInfo.getDisplacement());
        carInfoBean.setCarModelId(bean.getIds());
        carInfoBean.setContent(bean.getTitle());

        // The parts list gets the car info plus the raw VIN, ids and level IDs, marked with the
        // type "VINSCAN".
        mIntent = new Intent(this, PartsMallGoodsListActivity.class);
        mIntent.putExtra("carInfo", carInfoBean);
        mIntent.putExtra("vin", mVin);
        mIntent.putExtra("isAddLog", true);
        mIntent.putExtra("ids", bean.getIds());
        mIntent.putExtra("nLevelIds", bean.getNLevelIDs());
        mIntent.putExtra("type", "VINSCAN");
        startActivity(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer stays null until its request starts, so each one is checked separately.
        if (mVinObserver != null) {
            mVinObserver.destroy();
        }
        if (mAddScanRecordObserver != null) {
            mAddScanRecordObserver.destroy();
        }
        if (mAddRecordObserver != null) {
            mAddRecordObserver.destroy();
        }
    }
}
