/*
 * Shows a searchable list of categories and returns the tapped category's name and id to the
 * calling screen. initData sets up a vertical list and loads everything with an empty keyword.
 * setListener wires the back button, reruns the query on each edit and finishes with a result on a
 * tap. Queries share one observer field that is replaced per request and released in onDestroy.
 * The item listener is attached to the adapter created in initData, which therefore must run
 * before setListener.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CategroyAdapter;
import com.dralefen.salesman.bean.CategroyBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BusinessChoseCategoryActivity extends BaseActivity  {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_key)
    EditText editKey;
    private CategroyAdapter categroyAdapter;
    private int screenWidth;

    private CrmBaseObserver<CategroyBean> categroyCrmBaseObserver;


    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Created empty; its data comes only from a successful query.
        categroyAdapter = new CategroyAdapter(R.layout.item_categroy, null);
        recyclerView.setAdapter(categroyAdapter);
        getCategory("", "0");
    }

    /**
     * The parent id is passed as a string, and every call in this class passes "0". The previous
     * observer is destroyed before the new one is subscribed, so only the newest request's
     * observer stays in the field.
     */
    private void getCategory(String keyword, String parentId) {
        if (categroyCrmBaseObserver != null)
            categroyCrmBaseObserver.destroy();
        categroyCrmBaseObserver = new CrmBaseObserver<CategroyBean>(this, false) {
            @Override
            public void onSuccess(CategroyBean data) {
                categroyAdapter.setNewData(data.getList());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("name_cn", keyword);
        map.put("parent_id", parentId);
        CrmRetrofitUtil.getInstance().getApiService().queryCategroyList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅观察者
                .subscribe(categroyCrmBaseObserver);
    }
    @Override
    protected void setListener() {
        // The title bar's left area closes the screen without setting a result.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit queries again with trimmed text, so clearing the box restores the
                // initial, unfiltered list.
                getCategory(charSequence.toString().trim(), "0");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        categroyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the id and name_cn of the tapped item go back, as two string extras with
                // result code 104, rather than the whole item.
                String categoryId = categroyAdapter.getData().get(position).getId();
                String categoryName = categroyAdapter.getData().get(position).getName_cn();
                Intent intent = new Intent();
                intent.putExtra("CategoryName",categoryName);
                intent.putExtra("CategoryId",categoryId);
                setResult(104, intent);
                finish();
            }
        });
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout first, then super.onCreate, so the base class's creation work sees this content
        // view.
        setContentView(R.layout.activity_business_chose_category);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only if no query was ever started.
        if (categroyCrmBaseObserver != null)
            categroyCrmBaseObserver.destroy();
    }

}
