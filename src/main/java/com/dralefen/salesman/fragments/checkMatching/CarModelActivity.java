/*
 * Walks a four level choice with one RecyclerView: step records the level, and mBrand, mCarSeries
 * and mCarModel hold what was tapped at the levels above. Each tap stores its choice and calls
 * showStep to set the title and swap in that level's adapter. It then requests the next level,
 * with all earlier choices as query values. Every level has its own adapter and observer, so
 * onBackPressed only reattaches the earlier adapter with the rows it still holds and sends no
 * request. A tap at the last level builds a JSON model and display lines from the group and starts
 * CarModelPartsTypeActivity.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.CarModelPartsTypeActivity;
import com.dralefen.salesman.adapters.CarModelListAdapter;
import com.dralefen.salesman.adapters.CarSeriesListAdapter;
import com.dralefen.salesman.bean.CarBrandBean;
import com.dralefen.salesman.bean.CarModelListBean;
import com.dralefen.salesman.bean.CarSeriesBean;
import com.dralefen.salesman.bean.CarSeriesListBean;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手动查找车型: brand, then series, then car model, then the model's car groups; a tapped group
 * opens CarModelPartsTypeActivity with its group id and model, as the fuzzy model search does.
 * Back (title bar or key) goes up one step.
 */
public class CarModelActivity extends BaseActivity {

    /**
     * The steps are consecutive from 0, which lets onBackPressed move up one level with step - 1;
     * showStep's switch has a case for each.
     */
    private static final int STEP_BRAND = 0, STEP_SERIES = 1, STEP_MODEL = 2, STEP_GROUP = 3;

    private MyTitleBar titleBar;
    private RecyclerView recyclerView;
    /**
     * The level on screen; it starts at STEP_BRAND and is changed only through showStep.
     */
    private int step = STEP_BRAND;
    /**
     * The choices at each level are kept when the user goes back and are overwritten at the next
     * tap. Each one becomes the title of the next level and a value in its request.
     */
    private String mBrand;
    private String mCarSeries;
    private String mCarModel;

    /**
     * One adapter per level, so each level's rows survive while another level is shown.
     */
    private NameAdapter mBrandAdapter;
    private NameAdapter mSeriesAdapter;
    private CarSeriesListAdapter mCarModelAdapter;
    private CarModelListAdapter mCarGroupAdapter;

    /**
     * Each level's observer is kept so it can be destroyed before a repeat request and in
     * onDestroy.
     */
    private BaseObserver<List<CarBrandBean>> mBrandObserver;
    private BaseObserver<List<CarSeriesBean>> mSeriesObserver;
    private BaseObserver<List<CarSeriesListBean>> mCarModelObserver;
    private BaseObserver<List<CarModelListBean>> mCarGroupObserver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_model);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are spaced by 1 dp converted to pixels.
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        mBrandAdapter = new NameAdapter();
        mSeriesAdapter = new NameAdapter();
        mCarModelAdapter = new CarSeriesListAdapter(R.layout.item_car_series_list, null);
        mCarGroupAdapter = new CarModelListAdapter(R.layout.item_car_model_list, null);
        // showStep comes before the request, so the title and brand adapter are in place when the
        // brand rows arrive.
        showStep(STEP_BRAND);
        setBrandData();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the brand name string the NameAdapter holds; it becomes mBrand
                // and the value of the series request.
                mBrand = mBrandAdapter.getItem(position);
                showStep(STEP_SERIES);
                setSeriesData();
            }
        });
        mSeriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCarSeries = mSeriesAdapter.getItem(position);
                showStep(STEP_MODEL);
                setCarModelData();
            }
        });
        mCarModelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the carModel text of the row is kept; the row itself stays in
                // mCarModelAdapter.
                mCarModel = mCarModelAdapter.getItem(position).getCarModel();
                showStep(STEP_GROUP);
                setCarGroupData();
            }
        });
        mCarGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openPartsType(mCarGroupAdapter.getItem(position));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // At the brand level back leaves the activity; anywhere else it only changes the shown
        // list. For example, at STEP_GROUP (3) it shows STEP_MODEL (2), with mCarSeries as the
        // title and the model rows loaded before.
        if (step == STEP_BRAND) {
            super.onBackPressed();
        } else {
            showStep(step - 1);
        }
    }

    /**
     * Shows the list of one step; each step keeps the rows it last loaded.
     */
    private void showStep(int newStep) {
        step = newStep;
        switch (step) {
            case STEP_BRAND:
                titleBar.setTitle("选择品牌");
                recyclerView.setAdapter(mBrandAdapter);
                break;
            case STEP_SERIES:
                // Each level's title is the choice made on the level above.
                titleBar.setTitle(mBrand);
                recyclerView.setAdapter(mSeriesAdapter);
                break;
            case STEP_MODEL:
                titleBar.setTitle(mCarSeries);
                recyclerView.setAdapter(mCarModelAdapter);
                break;
            case STEP_GROUP:
                titleBar.setTitle(mCarModel);
                recyclerView.setAdapter(mCarGroupAdapter);
                break;
        }
    }

    private void setBrandData() {
        // setBrandData is called once, from initData, so no earlier brand observer needs
        // destroying here.
        mBrandObserver = new BaseObserver<List<CarBrandBean>>(this, true) {
            @Override
            public void onSuccess(List<CarBrandBean> carBrandBeans) {
                // Brands come grouped by initial; the list shows them in that order.
                List<String> brands = new ArrayList<>();
                // Example: groups holding two and three brands give a flat list of five names in
                // group order.
                for (CarBrandBean carBrandBean : carBrandBeans) {
                    // A group whose brand list is null adds nothing rather than failing.
                    if (carBrandBean.get品牌列表() != null) {
                        for (CarBrandBean.BrandListBean brand : carBrandBean.get品牌列表()) {
                            brands.add(brand.getBrand());
                        }
                    }
                }
                mBrandAdapter.setNewData(brands);
                // With no brands at all the adapter shows the view from showEmptyView.
                if (brands.size() == 0) {
                    mBrandAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryCarBrand()
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mBrandObserver);
    }

    private void setSeriesData() {
        // Clearing first keeps the series of a previously chosen brand off the screen while the
        // new request is on its way.
        mSeriesAdapter.setNewData(null);
        Map<String, Object> map = new HashMap<>();
        // The request carries only the brand; series names are pulled out of the beans because
        // NameAdapter shows plain strings.
        map.put("brand", mBrand);
        // The observer of an earlier series request is destroyed before it is replaced.
        if (mSeriesObserver != null) mSeriesObserver.destroy();
        mSeriesObserver = new BaseObserver<List<CarSeriesBean>>(this, true) {
            @Override
            public void onSuccess(List<CarSeriesBean> carSeriesBeans) {
                List<String> series = new ArrayList<>();
                for (CarSeriesBean carSeriesBean : carSeriesBeans) {
                    series.add(carSeriesBean.getCarSeries());
                }
                mSeriesAdapter.setNewData(series);
                if (series.size() == 0) {
                    mSeriesAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryCarSeries(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mSeriesObserver);
    }

    private void setCarModelData() {
        mCarModelAdapter.setNewData(null);
        Map<String, Object> map = new HashMap<>();
        // The model request needs both the brand and the series.
        map.put("brand", mBrand);
        map.put("carSeries", mCarSeries);
        if (mCarModelObserver != null) mCarModelObserver.destroy();
        mCarModelObserver = new BaseObserver<List<CarSeriesListBean>>(this, true) {
            @Override
            public void onSuccess(List<CarSeriesListBean> carSeriesListBeans) {
                // The beans go to the adapter unchanged; their getCarModel() is read when a row is
                // tapped.
                mCarModelAdapter.setNewData(carSeriesListBeans);
                if (carSeriesListBeans.size() == 0) {
                    mCarModelAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryCarSeriesList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mCarModelObserver);
    }

    private void setCarGroupData() {
        mCarGroupAdapter.setNewData(null);
        Map<String, Object> map = new HashMap<>();
        // All three choices are sent to get the groups of one model.
        map.put("brand", mBrand);
        map.put("carSeries", mCarSeries);
        map.put("carModel", mCarModel);
        if (mCarGroupObserver != null) mCarGroupObserver.destroy();
        mCarGroupObserver = new BaseObserver<List<CarModelListBean>>(this, true) {
            @Override
            public void onSuccess(List<CarModelListBean> carModelListBeans) {
                // Each CarModelListBean row is the item that openPartsType later reads.
                mCarGroupAdapter.setNewData(carModelListBeans);
                if (carModelListBeans.size() == 0) {
                    mCarGroupAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryCarModelList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mCarGroupObserver);
    }

    /**
     * Sends the group the way CarModelListVagueQueryActivity does: its id, the model as JSON and
     * four display lines.
     */
    private void openPartsType(CarModelListBean item) {
        // The model bean takes the group's fields one by one; the model year goes into
        // setAnnual_money.
        QuestionAnsweringModelBean modelBean = new QuestionAnsweringModelBean();
        modelBean.setManufactor(item.getManufactor());
        modelBean.setBrand(item.getBrand());
        modelBean.setCar_model(item.getCarModel());
        modelBean.setAnnual_money(item.getModelYear());
        modelBean.setSale_name(item.getSaleName());
        modelBean.setChassis_num(item.getChassisNum());
        modelBean.setTransmission_description(item.getTransmissionDescription());
        modelBean.setGears_num(item.getGearsNum());
        modelBean.setProduction_year(item.getProductionYear());
        modelBean.setDiscontinuation_year(item.getDiscontinuationYear());
        modelBean.setFuel_type(item.getFuelType());
        modelBean.setEngine_model(item.getEngineModel());
        modelBean.setMax_power(item.getMaxPower());

        ArrayList<String> carModelList = new ArrayList<>();
        // First line: for manufactor M, model C, production P and discontinuation D it reads "M
        // C(P-D)". A null field prints as the text null through string concatenation.
        carModelList.add(item.getManufactor() + " " + item.getCarModel() + "(" + item.getProductionYear()
                + "-" + item.getDiscontinuationYear() + ")");
        // Second line: the model year, then 款 and the sale name.
        carModelList.add(item.getModelYear() + "款 " + item.getSaleName());
        // Third line: chassis number, transmission, and the gear count between 模拟 and 档.
        carModelList.add(item.getChassisNum() + " " + item.getTransmissionDescription() + " 模拟"
                + item.getGearsNum() + "档");
        // Fourth line: the years in brackets, then fuel type, engine model, and max power with KW
        // appended.
        carModelList.add("(" + item.getProductionYear() + "-" + item.getDiscontinuationYear() + ") "
                + item.getFuelType() + " " + item.getEngineModel() + " " + item.getMaxPower() + "KW");

        Intent intent = new Intent(this, CarModelPartsTypeActivity.class);
        // The model is passed as a Gson JSON string under carModelContent.
        intent.putExtra("carModelContent", new Gson().toJson(modelBean));
        // groupId carries the id of the tapped CarModelListBean.
        intent.putExtra("groupId", item.getId());
        intent.putStringArrayListExtra("CarModelList", carModelList);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest observer of each level is destroyed; the null checks skip levels the user
        // never reached.
        if (mBrandObserver != null) mBrandObserver.destroy();
        if (mSeriesObserver != null) mSeriesObserver.destroy();
        if (mCarModelObserver != null) mCarModelObserver.destroy();
        if (mCarGroupObserver != null) mCarGroupObserver.destroy();
    }

    /**
     * One name a row (brands, series).
     */
    private static class NameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Rows use item_car_model_name and start with null data until setNewData fills them.
         */
        NameAdapter() {
            super(R.layout.item_car_model_name, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The whole string becomes the row text in tv_name.
            helper.setText(R.id.tv_name, item);
        }
    }
}
