/*
 * Lets the user pick a brand from a three-column grid and hands the chosen item back to the
 * calling screen. initData builds the grid and adapter and loads the unfiltered list. setListener
 * then reruns the query on every keystroke and, on a tap, returns the item and closes. Each query
 * replaces the single shared observer field, whose onSuccess swaps the adapter contents, and
 * onDestroy releases whichever observer is current. setListener attaches to the adapter created in
 * initData, so initData must run first.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BrandAdapter;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

public class BusinessChoseBrandActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BrandAdapter brandAdapter;


    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Starts with no data; the list is filled only when a query succeeds and setNewData
        // replaces it.
        brandAdapter = new BrandAdapter(R.layout.item_brand, null);
        recyclerView.setAdapter(brandAdapter);
        // An empty keyword here gives the same request as clearing the search box later.
        getBrand("");
    }

    private CrmBaseObserver<BrandBean> brandBeanCrmBaseObserver;

    /**
     * Only one observer is kept: the previous one is destroyed before a new one is created and
     * subscribed, so the field refers to the latest keyword's request.
     */
    private void getBrand(String keyword) {
        if (brandBeanCrmBaseObserver != null)
            brandBeanCrmBaseObserver.destroy();
        brandBeanCrmBaseObserver = new CrmBaseObserver<BrandBean>(this, false) {
            @Override
            public void onSuccess(BrandBean data) {
                brandAdapter.setNewData(data.getList());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("name_cn", keyword);
        // parent_id is fixed at 0 for every query from this screen; only name_cn varies.
        map.put("parent_id", 0);
        CrmRetrofitUtil.getInstance().getApiService().queryBrandList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brandBeanCrmBaseObserver);
    }
    @Override
    protected void setListener() {
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs a new query on each edit with trimmed text, so typing " ab" sends "ab" and
                // deleting all text reloads the unfiltered list.
                getBrand(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BrandBean.ListBean brandTypeBean = brandAdapter.getData().get(position);
                Intent intent = new Intent();
                // The tapped item is cast to Serializable for the extra, so its type must
                // implement it; the caller receives it with result code 103.
                intent.putExtra("BrandBean", (Serializable) brandAdapter.getData().get(position));
                setResult(103, intent);
                finish();

            }
        });
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is installed before super.onCreate so that whatever the base class does
        // during creation already finds these views.
        setContentView(R.layout.activity_business_chose_brand);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (brandBeanCrmBaseObserver != null)
            brandBeanCrmBaseObserver.destroy();
    }


}
