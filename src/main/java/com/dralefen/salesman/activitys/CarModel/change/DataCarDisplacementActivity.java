/*
 * Lists the displacements available for a chosen car brand and series, then moves on to model
 * selection. The logo, brand, manufacturer, series and an intent type arrive as extras, and the
 * header shows the logo and the name. A server query filtered by brand, manufacturer and series
 * fills the list. Tapping a row forwards every received extra plus the chosen displacement to
 * DataCarModelActivity. setListener uses the adapter that initData creates, so initData has to run
 * first.
 */
package com.dralefen.salesman.activitys.CarModel.change;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.PartsMallCarDisplacementAdapter;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class DataCarDisplacementActivity extends BaseActivity {

    @BindView(R.id.img_car_brand_logo)
    ImageView imgCarBrandLogo;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    private Intent mIntent;
    /**
     * These start as empty strings, but getStringExtra overwrites them and returns null for any
     * extra the intent lacks.
     */
    private String mCarBrandLogo = "", mCarBrand = "", mCarFactor = "", mCarSeries = "";
    private BaseObserver<PartsMallCarBrandSeriesModelBean> mPartsMallCarBrandSeriesModelObserver;
    /**
     * Not used on this screen except to be passed on unchanged to the next one.
     */
    private String intentType = "";
    private PartsMallCarDisplacementAdapter mPartsMallCarDisplacementAdapter;
    private Map<String, Object> mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_data_car_displacement);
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
        intentType = mIntent.getStringExtra("intentType");
        // The logo is center-cropped to 35dp. The default car icon shows while loading, after a
        // load error, and when the logo address is null.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(ConvertUtils.dp2px(35))
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default)
                .fallback(R.mipmap.car_icon_default);
        Glide.with(this)
                .load(mCarBrandLogo)
                .apply(options)
                .into(imgCarBrandLogo);
        tvCarBrand.setText(mCarBrand + " " + mCarSeries);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // The adapter starts with no data, so the list stays empty until the query below succeeds.
        mPartsMallCarDisplacementAdapter = new PartsMallCarDisplacementAdapter(R.layout.item_data_car_displacement, null);
        recyclerView.setAdapter(mPartsMallCarDisplacementAdapter);
        setPartsMallCarBrandSeriesModelData();
    }

    private void setPartsMallCarBrandSeriesModelData() {
        mMap = new HashMap<>();
        mMap.put("brand", mCarBrand);
        mMap.put("manufactor", mCarFactor);
        mMap.put("carSeries", mCarSeries);
        mMap.put("displacement", "");
        // A new observer is created on each call. Its onSuccess replaces the whole list with the
        // response's displacement list.
        mPartsMallCarBrandSeriesModelObserver = new BaseObserver<PartsMallCarBrandSeriesModelBean>(this, true) {
            @Override
            public void onSuccess(PartsMallCarBrandSeriesModelBean bean) {
                mPartsMallCarDisplacementAdapter.setNewData(bean.getDisplacementList());
            }
        };
        // The request runs on an IO thread and its result is delivered on the main thread, which
        // is why onSuccess can update the adapter directly.
        RetrofitUtil.getInstance()
                .getApiService()
                .queryPartsMallCarBrandSeriesModel(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallCarBrandSeriesModelObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The close action ends the brand-and-history screen, if it is still open, and then this
        // one, leaving the whole selection flow at once.
        titleBar.setLeftLayoutCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(DataCarBrandAndQueryHistoryActivity.class);
                finish();
            }
        });
        mPartsMallCarDisplacementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mIntent is reused for the outgoing intent. The incoming extras were already
                // copied into fields in getExtras, so overwriting it loses nothing.
                mIntent = new Intent(DataCarDisplacementActivity.this, DataCarModelActivity.class);
                mIntent.putExtra("carBrandLogo", mCarBrandLogo);
                mIntent.putExtra("carBrand", mCarBrand);
                mIntent.putExtra("carFactor", mCarFactor);
                mIntent.putExtra("carSeries", mCarSeries);
                mIntent.putExtra("intentType", intentType);
                // The tapped row's item, taken from the list the last successful query supplied.
                mIntent.putExtra("carDisplacement", mPartsMallCarDisplacementAdapter.getItem(position));
                startActivity(mIntent);
            }
        });
    }
}
