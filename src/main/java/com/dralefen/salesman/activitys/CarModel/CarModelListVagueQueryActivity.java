/*
 * Runs a paged, filterable car-model search screen backed by a remote query and opens a parts-type
 * screen for the tapped row. setData is the single request path: initData fires it once with the
 * current text, the text watcher fires it on every edit, and the SpringView pull-down and pull-up
 * fire it for refresh and load-more. mPageNum is shared by all three, reset to 1 by refresh and
 * text edits and advanced only by a non-empty response. setListener reads the adapter built in
 * initData, so initData must have run before it.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CarModelListVagueAdapter;
import com.dralefen.salesman.bean.CarModelListVagueBean;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarModelListVagueQueryActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.input_content)
    EditText inputContent;
    @BindView(R.id.tv_Count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;

    private LinearLayoutManager linearLayoutManager;
    private CarModelListVagueAdapter modelListVagueAdapter;
    private BaseObserver<CarModelListVagueBean> modelListVagueBeanBaseObserver;
    private Map<String, Object> map;
    private int mPageNum = 1;
    private List<CarModelListVagueBean.ListBean> mListBeans;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_model_list_vague_query);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        modelListVagueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped row's fields into a QuestionAnsweringModelBean, which is sent
                // on as JSON, along with the row id as groupId.
                QuestionAnsweringModelBean modelBean = new QuestionAnsweringModelBean();
                modelBean.setManufactor(modelListVagueAdapter.getItem(position).getManufactor());
                modelBean.setBrand(modelListVagueAdapter.getItem(position).getBrand());
                modelBean.setCar_model(modelListVagueAdapter.getItem(position).getCarModel());
                modelBean.setAnnual_money(modelListVagueAdapter.getItem(position).getModelYear());
                modelBean.setSale_name(modelListVagueAdapter.getItem(position).getSaleName());
                modelBean.setChassis_num(modelListVagueAdapter.getItem(position).getChassisNum());
                modelBean.setTransmission_description(modelListVagueAdapter.getItem(position).getTransmissionDescription());
                modelBean.setGears_num(modelListVagueAdapter.getItem(position).getGearsNum());
                modelBean.setProduction_year(modelListVagueAdapter.getItem(position).getProductionYear());
                modelBean.setDiscontinuation_year(modelListVagueAdapter.getItem(position).getDiscontinuationYear());
                modelBean.setFuel_type(modelListVagueAdapter.getItem(position).getFuelType());
                modelBean.setEngine_model(modelListVagueAdapter.getItem(position).getEngineModel());
                modelBean.setMax_power(modelListVagueAdapter.getItem(position).getMaxPower());

                // Builds four preformatted display lines; e.g. manufactor "X", carModel "Y",
                // production 2010 and discontinuation 2015 give "X Y(2010-2015)" for the first
                // line and "(2010-2015) " followed by fuel, engine and power plus "KW" for the
                // fourth.
                List<String> carModelList = new ArrayList<>();
                carModelList.add(modelListVagueAdapter.getItem(position).getManufactor() + " " +
                        modelListVagueAdapter.getItem(position).getCarModel() + "(" +
                        modelListVagueAdapter.getItem(position).getProductionYear() + "-" +
                        modelListVagueAdapter.getItem(position).getDiscontinuationYear() + ")");
                carModelList.add(modelListVagueAdapter.getItem(position).getModelYear() + "款 "
                        + modelListVagueAdapter.getItem(position).getSaleName());
                carModelList.add(modelListVagueAdapter.getItem(position).getChassisNum() + " "
                        + modelListVagueAdapter.getItem(position).getTransmissionDescription()
                        + " 模拟" + modelListVagueAdapter.getItem(position).getGearsNum() + "档");
                carModelList.add("(" + modelListVagueAdapter.getItem(position).getProductionYear()
                        + "-" + modelListVagueAdapter.getItem(position).getDiscontinuationYear() +
                        ") " + modelListVagueAdapter.getItem(position).getFuelType() + " " +
                        modelListVagueAdapter.getItem(position).getEngineModel() + " " +
                        modelListVagueAdapter.getItem(position).getMaxPower() + "KW");

                Intent intent = new Intent();
                intent.putExtra("carModelContent", new Gson().toJson(modelBean).toString());
                intent.putExtra("groupId", modelListVagueAdapter.getItem(position).getId());
                intent.setClass(CarModelListVagueQueryActivity.this, CarModelPartsTypeActivity.class);
                // The cast succeeds because carModelList was created as an ArrayList just above.
                intent.putStringArrayListExtra("CarModelList", (ArrayList<String>) carModelList);
                startActivity(intent);
            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mListBeans = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(CarModelListVagueQueryActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; the first successful response fills it through
        // setNewData.
        modelListVagueAdapter = new CarModelListVagueAdapter(R.layout.item_car_model_list_vague, null);
        recyclerView.setAdapter(modelListVagueAdapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Loads page 1 before the text watcher is attached, so this first request is not
        // duplicated by a text-change event.
        setData(inputContent.getText().toString());
        AutoEdit();

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so that onSuccess replaces the list instead of
                // appending to it.
                mPageNum = 1;
                mListBeans = new ArrayList<>();
                setData(inputContent.getText().toString());
            }

            @Override
            public void onLoadmore() {
                // Load-more sends the current mPageNum, which onSuccess already advanced past the
                // last non-empty page.
                setData(inputContent.getText().toString());
            }
        });
    }

    /**
     * Sends one page request for the given filter text; e.g. after editing the box to "ab", the
     * map holds pageIndex 1, pageSize 10, condition "ab".
     */
    private void setData(String inputString) {
        // Any earlier observer is handed to destroy before its field is overwritten, so the field
        // always refers to the newest request.
        if (modelListVagueBeanBaseObserver != null) {
            modelListVagueBeanBaseObserver.destroy();
        }
        map = new HashMap<>();
        map.put("pageIndex", mPageNum);
        map.put("pageSize", 10);
        // An empty filter omits the condition key entirely rather than sending an empty value.
        if (!inputString.equals(""))
            map.put("condition", inputString);

        // isFirst is true only for the first setData call and is cleared right after subscribing.
        modelListVagueBeanBaseObserver = new BaseObserver<CarModelListVagueBean>(CarModelListVagueQueryActivity.this, isFirst) {
            @Override
            public void onSuccess(CarModelListVagueBean bean) {
                // The count label shows the server's total, not the number of rows loaded so far.
                tvCount.setText("当前共" + bean.getTotal() + "条");
                mListBeans = bean.getList();

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Example: page 1 returns 10 rows, so the list is replaced and mPageNum becomes 2;
                // if page 2 then returns none, the "no more data" dialog is shown and mPageNum
                // stays 2.
                if (mListBeans.size() > 0) {
                    if (mPageNum > 1) {
                        modelListVagueAdapter.addData(mListBeans);
                    } else {
                        modelListVagueAdapter.setNewData(mListBeans);
                    }
                    mPageNum++;
                } else {
                    if (mPageNum > 1) {
                        showTextDialog("没有更多数据");
                    } else {
                        // An empty first page still calls setNewData, clearing rows left over from
                        // the previous filter.
                        modelListVagueAdapter.setNewData(mListBeans);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Stops the refresh and load indicators on both failure paths as well as on
                // success, so the list is not left stuck mid-refresh.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        // Work runs on the io scheduler and the callbacks on the main thread, which the view
        // updates in onSuccess rely on.
        RetrofitUtil.getInstance().getApiService().queryCarModelListVague(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(modelListVagueBeanBaseObserver);
        isFirst = false;
    }

    private void AutoEdit(){
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts paging at page 1 with the new text.
                mPageNum = 1;
                mListBeans = new ArrayList<>();
                setData(s.toString());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys any in-flight request observer and stops indicators when the screen goes away.
        if (modelListVagueBeanBaseObserver != null) {
            modelListVagueBeanBaseObserver.destroy();
        }
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
    }
}
