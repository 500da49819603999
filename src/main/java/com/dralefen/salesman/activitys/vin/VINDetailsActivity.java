/*
 * Fetches one vehicle's specification by the level IDs passed in and shows it as labelled rows.
 * getExtras reads the IDs and initData builds the empty list before starting the request. The
 * request's success handler pairs a fixed label list with the bean's getters and hands the rows to
 * the adapter. The observer is kept in a field so onDestroy can destroy it.
 */
package com.dralefen.salesman.activitys.vin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.VinDetailsAdapter;
import com.dralefen.salesman.bean.DetailBean;
import com.dralefen.salesman.bean.VinDetailsBean;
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
 * 车型详情: loads the vehicle of the "nLevelIds" extra and shows its data as name/value rows.
 */
public class VINDetailsActivity extends BaseActivity {

    private MyTitleBar titleBar;
    private RecyclerView recyclerView;
    /**
     * Read from the "nLevelIds" extra but sent to the server under the differently cased key
     * "nLevelIDs".
     */
    private String mNLevelIds;
    private VinDetailsAdapter mVinDetailsAdapter;
    /**
     * Null until setVinDetailsData runs, which is why onDestroy checks it.
     */
    private BaseObserver<VinDetailsBean> mVinDetailsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so findViewById in initData finds the title bar
        // and list.
        setContentView(R.layout.activity_vin_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // getStringExtra yields null when the extra is absent; the request wraps the value in
        // StringUtils.getNullOrString before sending it.
        mNLevelIds = getIntent().getStringExtra("nLevelIds");
    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar.setTitle("车型详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(2));
        // The adapter starts without rows and only the success handler fills it, so the list stays
        // empty when the request fails.
        mVinDetailsAdapter = new VinDetailsAdapter(R.layout.item_vin_details, null);
        recyclerView.setAdapter(mVinDetailsAdapter);
        // Called last because onSuccess writes to mVinDetailsAdapter, which must already exist.
        setVinDetailsData();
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

    private void setVinDetailsData() {
        Map<String, Object> map = new HashMap<>();
        map.put("nLevelIDs", StringUtils.getNullOrString(mNLevelIds));
        mVinDetailsObserver = new BaseObserver<VinDetailsBean>(this, true) {
            @Override
            public void onSuccess(VinDetailsBean bean) {
                // Each label pairs with the value at the same index.
                String[] keys = new String[]{"厂  商", "品  牌", "车  系", "车  型", "销售名称", "年  款",
                        "生产年份", "停产年份", "车型代码", "排  量", "发动机型号", "进气形式", "燃油类型",
                        "最大功率", "变速箱类型", "变速箱描述", "档位数", "驱动形式", "车身形式", "车门数",
                        "汽缸排列", "汽缸数", "排放标准", "底盘号", "国产/合资/进口"};
                // The loop below runs over keys.length, so values needs at least as many entries;
                // both hold 25 now, and a new label needs its getter at the same position.
                String[] values = new String[]{bean.getManufactor(), bean.getBrand(), bean.getCarSeries(),
                        bean.getCarModel(), bean.getSaleName(), bean.getModelYear(), bean.getProductionYear(),
                        bean.getDiscontinuationYear(), bean.getModelCode(), bean.getDisplacement(),
                        bean.getEngineModel(), bean.getIntakeForm(), bean.getFuelType(), bean.getMaxPower(),
                        bean.getTransmissionType(), bean.getTransmissionDescription(), bean.getGearsNum(),
                        bean.getDrivingForm(), bean.getBodyType(), bean.getDoorsNum(),
                        bean.getCylinderArrangement(), bean.getCylinderNum(), bean.getEmissionStandard(),
                        bean.getChassisNum(), bean.getDomesticJointventureImportedType()};
                List<DetailBean.DataBean> list = new ArrayList<>();
                for (int i = 0; i < keys.length; i++) {
                    DetailBean.DataBean dataBean = new DetailBean.DataBean();
                    dataBean.setKey(keys[i]);
                    // Only the values go through StringUtils.getNullOrString; the labels are used
                    // exactly as written.
                    dataBean.setValue(StringUtils.getNullOrString(values[i]));
                    list.add(dataBean);
                }
                mVinDetailsAdapter.setNewData(list);
            }
        };
        // The request runs on the IO scheduler and the result is delivered on the main thread, so
        // onSuccess can touch the adapter.
        RetrofitUtil.getInstance().getApiService().queryPartsMallVinLiYangDetails(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mVinDetailsObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVinDetailsObserver != null) {
            mVinDetailsObserver.destroy();
        }
    }
}
