/*
 * Shows the user's recent vehicle-model lookup records in a list and opens the parts goods list
 * for a tapped record. Loading follows visibility: setUserVisibleHint, onResume and onPause all go
 * through dispatchUserVisibleHint, which calls onFragmentLoad when the fragment becomes visible
 * and onFragmentLoadStop when it becomes hidden, and does nothing if the state has not changed.
 * Each load asks for page 1 of 20 records with queryType 2 and replaces the adapter's data on the
 * main thread, adding an empty view when the list is empty. setUserVisibleHint acts only after
 * initData has built the list and set isViewCreated.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.adapters.PartsMallVINScanHistoricalRecordAdapter;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.bean.VINOrCarModelRecordBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PartsMallCarModelHistoryFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private Intent mIntent;
    /**
     * Created in initData with no data; setHistoricalRecordData fills it and the item click
     * listener reads rows back from it by position.
     */
    private PartsMallVINScanHistoricalRecordAdapter mVinScanHistoricalRecordAdapter;
    /**
     * Observer of the most recent request, replaced on every load; onFragmentLoadStop destroys it,
     * and it is null until the first load.
     */
    private BaseObserver<VINOrCarModelRecordBean> mVinScanRecordBaseObserver;
    /**
     * Request parameters, rebuilt from scratch on every load.
     */
    private Map<String, Object> mMap;

    private boolean isViewCreated = false; // View是否已创建
    /**
     * Last state sent through dispatchUserVisibleHint, which compares against it so that repeated
     * visible or hidden signals lead to one load or one stop.
     */
    private boolean isCurrentVisibleState = false; // 当前是否可见

    /**
     * Calls made before initData are ignored here, so the first load then comes from onResume
     * instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            //此处进行双重判断，保证初次进入不执行操作
            if (isVisibleToUser && !isCurrentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (isCurrentVisibleState && !isVisibleToUser) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 可见状态变化时加载或停止加载
     *
     * @param isVisible
     */
    private void dispatchUserVisibleHint(boolean isVisible) {
        // Example: if setUserVisibleHint(true) has already loaded, the following onResume reaches
        // this guard with true == true and returns, so no second request is sent.
        if (isCurrentVisibleState == isVisible)
            return;
        isCurrentVisibleState = isVisible;
        if (isCurrentVisibleState) {
            onFragmentLoad();
        } else {
            onFragmentLoadStop();
        }
    }

    /**
     * 停止加载
     */
    @Override
    public void onFragmentLoadStop() {
        // The null check covers a stop that arrives before any load has created an observer.
        if (mVinScanRecordBaseObserver != null)
            mVinScanRecordBaseObserver.destroy();
    }

    @Override
    public void onFragmentLoad() {
        // Every hidden-to-visible change starts a new request for page 1, so the list is refreshed
        // each time the fragment is shown.
        setHistoricalRecordData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_data_car_model_history;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // Set once here and never reset, so every later visibility change is dispatched.
        isViewCreated = true;
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Gap between rows of 1 dp, converted to pixels for the current screen density.
        SpacesItemDecoration lineDecoration = new SpacesItemDecoration(ConvertUtils.dp2px(1));
        recyclerView.addItemDecoration(lineDecoration);
        mVinScanHistoricalRecordAdapter = new PartsMallVINScanHistoricalRecordAdapter(getActivity(), R.layout.item_vin_or_car_model_historical, null);
        recyclerView.setAdapter(mVinScanHistoricalRecordAdapter);
    }

    @Override
    protected void setListener() {
        mVinScanHistoricalRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose model JSON is empty show a toast instead of opening the goods list.
                if (!StringUtils.isEmpty(mVinScanHistoricalRecordAdapter.getItem(position).getCardmodelInfo())) {
                    Gson gson = new Gson();
                    // The stored JSON string is parsed into the model bean, and its fields are
                    // copied into the EventCarInfoBean passed to the next screen.
                    PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean carInfo = gson.fromJson(mVinScanHistoricalRecordAdapter.getItem(position).getCardmodelInfo(), PartsMallCarBrandSeriesModelBean.CarGroupListBean.CarModelInfoBean.class);
                    String content = mVinScanHistoricalRecordAdapter.getItem(position).getCarText();

                    EventCarInfoBean carInfoBean = new EventCarInfoBean();
                    carInfoBean.setManufactor(carInfo.getManufactor());//生产厂商
                    carInfoBean.setCarModel(carInfo.getCarModel());//车型
                    carInfoBean.setModelYear(carInfo.getModelYear());//年代型号
                    carInfoBean.setSaleName(carInfo.getSalesName());//销售车型名称
                    carInfoBean.setProductionYear(carInfo.getProductionYear());//上市年份
                    carInfoBean.setDiscontinuationYear(carInfo.getDiscontinuationYear());//停产年份
                    carInfoBean.setBrandLogo(carInfo.getLogo());
                    carInfoBean.setLevelID(carInfo.getNLevelID());//车型id +年款+级别
                    carInfoBean.setGuidePrice(carInfo.getGuidePrice());//售价
                    // The record's groupIds value fills both the group id here and the car model
                    // id below.
                    carInfoBean.setGroupId(mVinScanHistoricalRecordAdapter.getItem(position).getGroupIds());//车款id
                    carInfoBean.setCarSeries(carInfo.getCarSeries());//车系
                    carInfoBean.setCarBrand(carInfo.getBrand());
                    carInfoBean.setCarModelId(mVinScanHistoricalRecordAdapter.getItem(position).getGroupIds());
                    carInfoBean.setContent(content);

                    // The goods list screen gets the car info bean, the VIN, the group ids, the
                    // liyang id and the fixed type string "VINSCAN" as extras.
                    mIntent = new Intent(getActivity(), PartsMallGoodsListActivity.class);
                    mIntent.putExtra("carInfo", carInfoBean);
                    mIntent.putExtra("vin", mVinScanHistoricalRecordAdapter.getItem(position).getVin());
                    mIntent.putExtra("ids", mVinScanHistoricalRecordAdapter.getItem(position).getGroupIds());//已车款ID作为请求条件
                    mIntent.putExtra("nLevelIds", mVinScanHistoricalRecordAdapter.getItem(position).getLiyangId());
                    mIntent.putExtra("type", "VINSCAN");
                    startActivity(mIntent);
                } else {
                    ToastUtils.showShort("数据异常");
                }
            }
        });
    }

    /**
     * Builds a new empty view each time an empty result arrives and sets it on the adapter,
     * replacing any earlier one.
     */
    private void setEmptyLayout() {
        View layout = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv = layout.findViewById(R.id.tv_dataEmpty);
        tv.setText("暂无历史记录");
        ImageView img = layout.findViewById(R.id.img_dataEmpty);
        img.setBackgroundResource(R.mipmap.mall_pic);
        mVinScanHistoricalRecordAdapter.setEmptyView(layout);
    }

    private void setHistoricalRecordData() {
        mMap = new HashMap<>();
        mMap.put("pageIndex", 1);
        mMap.put("pageSize", 20);
        mMap.put("queryType", 2);
        mVinScanRecordBaseObserver = new BaseObserver<VINOrCarModelRecordBean>(getActivity(), true) {
            @Override
            public void onSuccess(VINOrCarModelRecordBean vinOrCarModelRecordBean) {
                // The adapter type is set before the data so the new rows bind with type 2.
                mVinScanHistoricalRecordAdapter.setType(2);
                // Both branches set the new list, so an empty reply also clears rows from an
                // earlier load; only the empty branch adds the empty view.
                if (vinOrCarModelRecordBean.getList().size() > 0) {
                    mVinScanHistoricalRecordAdapter.setNewData(vinOrCarModelRecordBean.getList());
                } else {
                    mVinScanHistoricalRecordAdapter.setNewData(vinOrCarModelRecordBean.getList());
                    setEmptyLayout();
                }
            }
        };
        // The request runs on the io scheduler and onSuccess is delivered on the main thread,
        // where it updates the adapter.
        RetrofitUtil.getInstance()
                .getApiService()
                .queryVINOrCarModelRecordVague(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVinScanRecordBaseObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: returning from the goods list calls onPause and then onResume, which stops and
        // then starts a load, so the list is reloaded with any new record.
        if (getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that counts as visible sends the hidden signal, matching the check in
        // onResume.
        if (getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }
}
