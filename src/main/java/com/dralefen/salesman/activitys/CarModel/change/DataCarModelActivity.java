/*
 * Shows the car models that match a brand, manufacturer, series and displacement received as
 * intent extras, and acts on the one the user taps. getExtras copies the extras into fields and
 * fills the header. initData builds the list and requests the models from the server. setListener
 * wires the title bar and the row clicks, and it needs the adapter that initData creates. A tap
 * first records the query on the server; on success it either opens the parts goods list or, when
 * an intentType extra was given, posts the chosen model as a notice and closes the selection
 * screens.
 */
package com.dralefen.salesman.activitys.CarModel.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.PartsMallGoodsListActivity;
import com.dralefen.salesman.adapters.PartsMallCarModelAdapter;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型列表
 */
public class DataCarModelActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.img_car_brand_logo)
    ImageView imgCarBrandLogo;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initData with no rows and filled by setNewData when the model request succeeds.
     * The click handlers read rows from it by position.
     */
    private PartsMallCarModelAdapter mPartsMallCarModelAdapter;
    private BaseObserver<PartsMallCarBrandSeriesModelBean> mPartsMallCarBrandSeriesModelObserver;
    private BaseObserver<Object> mAddCarModelRecordObserver;
    /**
     * Holds the launching intent until addScanRecordData replaces it with the intent for the goods
     * list.
     */
    private Intent mIntent;

    // 车型list入参
    private Map<String, Object> mMap;

    /**
     * getExtras replaces these defaults with getStringExtra results, which are null for any extra
     * the caller did not supply.
     */
    private String mCarBrandLogo = "";
    private String mCarBrand = "";
    private String mCarFactor = "";
    private String mCarSeries = "";
    private String mCarDisplacement = "";

    /**
     * When empty, a tapped model opens the goods list. Otherwise the model is sent back through a
     * notice and this flow closes.
     */
    private String intentType;

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so anything the base
        // class does during creation already finds the bound fields.
        setContentView(R.layout.activity_data_car_model);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        mCarBrandLogo = mIntent.getStringExtra("carBrandLogo");
        mCarBrand = mIntent.getStringExtra("carBrand");
        mCarFactor = mIntent.getStringExtra("carFactor");
        mCarSeries = mIntent.getStringExtra("carSeries");
        mCarDisplacement = mIntent.getStringExtra("carDisplacement");
        intentType = mIntent.getStringExtra("intentType");

        // 设置数据
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(ConvertUtils.dp2px(35f))
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default)
                .fallback(R.mipmap.car_icon_default);
        // Glide shows the default car icon while the image loads, when the load fails (error) and
        // when the logo URL is null (fallback). The single-size override requests a 35dp square,
        // converted to pixels.
        Glide.with(this).load(mCarBrandLogo).apply(options).into(imgCarBrandLogo);

        // Joins brand, series and displacement with single spaces. For example, brand A, series B
        // and displacement 1.6L give the header text "A B 1.6L".
        tvCarBrand.setText(mCarBrand + " " + mCarSeries + " " + mCarDisplacement);


    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));

        // 车型列表
        mPartsMallCarModelAdapter = new PartsMallCarModelAdapter(R.layout.item_data_car_model, null);
        // The adapter starts empty, so the list shows nothing until the request below returns.
        recyclerView.setAdapter(mPartsMallCarModelAdapter);

        // 加载车型列表数据
        setPartsMallCarBrandSeriesModelData();
    }

    /**
     * 加载车型列表数据
     */
    private void setPartsMallCarBrandSeriesModelData() {
        // The request map is rebuilt from the current fields on each call, and its four keys are
        // the filters sent with the query.
        mMap = new HashMap<>();
        mMap.put("brand", mCarBrand);
        mMap.put("manufactor", mCarFactor);
        mMap.put("carSeries", mCarSeries);
        mMap.put("displacement", mCarDisplacement);

        mPartsMallCarBrandSeriesModelObserver = new BaseObserver<PartsMallCarBrandSeriesModelBean>(this, true) {
            // Replaces the whole list with the returned car groups. This runs on the main thread
            // because of the observeOn below.
            @Override
            public void onSuccess(PartsMallCarBrandSeriesModelBean partsMallCarBrandSeriesModelBean) {
                // 列表数据填充
                mPartsMallCarModelAdapter.setNewData(partsMallCarBrandSeriesModelBean.getCarGroupList());
            }
        };
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where the adapter may be updated.
        RetrofitUtil.getInstance().getApiService().queryPartsMallCarBrandSeriesModel(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mPartsMallCarBrandSeriesModelObserver);
    }

    /**
     * 车型点击后记录此次查询，并跳转列表或返回传值
     */
    private void addScanRecordData(final int position, final String groupIds) {
        // position indexes the adapter row, and groupIds is that row's id as passed by the item
        // click listener.
        Map<String, Object> map = new HashMap<>();
        map.put("groupIds", groupIds);
        // moduleType, sourceType and queryType are fixed codes sent unchanged with every record.
        map.put("moduleType", 1);
        map.put("sourceType", 2);
        map.put("queryType", 2);
        map.put("title", mPartsMallCarModelAdapter.getItem(position).getTitle());
        // title and carText come from the tapped row. The row's car model info is sent twice: as
        // its level id, and serialized to JSON with Gson.
        map.put("carText", mPartsMallCarModelAdapter.getItem(position).getValue());
        // 车型id
        map.put("nLevelIDs", mPartsMallCarModelAdapter.getItem(position).getCarModelInfo().getNLevelID());
        // 车型信息实体
        map.put("cardmodelInfo", new Gson().toJson(mPartsMallCarModelAdapter.getItem(position).getCarModelInfo()));

        // Navigation happens only in onSuccess, so it waits until the record call reports success.
        mAddCarModelRecordObserver = new BaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object object) {
                // The row is read again by the captured position when the response arrives, and
                // content is the row's display value.
                final String content = mPartsMallCarModelAdapter.getItem(position).getValue();
                final EventCarInfoBean eventCarInfoBean = new EventCarInfoBean();
                eventCarInfoBean.setManufactor(mCarFactor);
                eventCarInfoBean.setCarModel(mPartsMallCarModelAdapter.getItem(position).getCarModelInfo().getCarModel());
                // Fields this screen does not know are sent as empty strings rather than left
                // unset.
                eventCarInfoBean.setModelYear("");
                eventCarInfoBean.setSaleName("");
                eventCarInfoBean.setProductionYear("");
                eventCarInfoBean.setDiscontinuationYear("");
                eventCarInfoBean.setBrandLogo(mCarBrandLogo);
                eventCarInfoBean.setLevelID(mPartsMallCarModelAdapter.getItem(position).getCarModelInfo().getNLevelID());
                eventCarInfoBean.setGuidePrice("");
                // 传车型列表id
                eventCarInfoBean.setGroupId(mPartsMallCarModelAdapter.getItem(position).getId());
                eventCarInfoBean.setCarSeries(mCarSeries);
                eventCarInfoBean.setDisplacement(mPartsMallCarModelAdapter.getItem(position).getCarModelInfo().getDisplacement());
                eventCarInfoBean.setCarBrand(mCarBrand);
                // groupId, carModelId and the ids extra all carry the same row id.
                eventCarInfoBean.setCarModelId(mPartsMallCarModelAdapter.getItem(position).getId());
                eventCarInfoBean.setContent(content);

                // StringUtils.isEmpty treats both null and the empty string as empty, so a missing
                // intentType extra takes the goods-list branch.
                if (StringUtils.isEmpty(intentType)) {
                    // After this assignment mIntent no longer refers to the launching intent. The
                    // extras were already copied into fields in getExtras.
                    mIntent = new Intent(DataCarModelActivity.this, PartsMallGoodsListActivity.class);
                    mIntent.putExtra("carInfo", eventCarInfoBean);
                    mIntent.putExtra("vin", "");
                    mIntent.putExtra("isAddLog", true);
                    mIntent.putExtra("ids", mPartsMallCarModelAdapter.getItem(position).getId());
                    mIntent.putExtra("nLevelIds", mPartsMallCarModelAdapter.getItem(position).getCarModelInfo().getNLevelID());
                    mIntent.putExtra("type", "VINSCAN");
                    startActivity(mIntent);
                } else {
                    // Otherwise the model is handed back as a CHOOSE_CAR_MODEL notice and the
                    // displacement and choose-model screens are closed. This screen then finishes
                    // itself, because finishActivity does not match this class.
                    post(new Notice(NoticeCode.CHOOSE_CAR_MODEL, eventCarInfoBean));
                    finishActivity();
                    finish();
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddVINOrCarModelRecord(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mAddCarModelRecordObserver);
    }

    /**
     * 关闭车型/排量页面
     */
    private void finishActivity() {
        // Matching uses a substring of each activity's package-relative class name, so every open
        // activity whose name contains either string is finished, however many instances there
        // are.
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity.getLocalClassName().contains("DataCarDisplacementActivity") ||
                    activity.getLocalClassName().contains("ChooseCarModelActivity")) {
                activity.finish();
            }
        }
    }

    /**
     * Must run after initData, because the item click listener is set on the adapter created
     * there.
     */
    @Override
    protected void setListener() {
        // 返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 关闭
        titleBar.setLeftLayoutCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close finishes the brand/history and displacement screens before this one, while
                // the back arrow finishes only this screen.
                ActivityUtils.finishActivity(DataCarBrandAndQueryHistoryActivity.class);
                ActivityUtils.finishActivity(DataCarDisplacementActivity.class);
                finish();
            }
        });

        // The row id is passed separately and becomes groupIds in the record request.
        mPartsMallCarModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // 记录查询后跳转商品列表或回传车型
                addScanRecordData(position, mPartsMallCarModelAdapter.getItem(position).getId());
            }
        });
    }
}
