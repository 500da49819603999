/*
 * Presents a paged, searchable list of usable contract types with pull-to-refresh and load-more,
 * and returns the tapped entry to the caller. The page counter is shared state: refresh and search
 * reset it to 1, each non-empty response advances it, and each request sends its current value.
 * Requests go through one observer field that is replaced per request and released in onDestroy.
 * Its onSuccess decides between replacing the list, appending to it, showing an empty view or
 * telling the user there is nothing more.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BusinessChoseContractAdapter;
import com.dralefen.salesman.bean.BusinessContractTyepBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

public class BusinessChoseContractActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    private BusinessChoseContractAdapter choseContractAdapter;
    /**
     * Next page to request, starting at 1. It is read when a request is built but only advanced
     * when a non-empty response arrives.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 10;
    private CrmBaseObserver<BusinessContractTyepBean> contractTyepBeanCrmBaseObserver;


    @Override
    protected void initData() {
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        choseContractAdapter = new BusinessChoseContractAdapter(R.layout.item_contract_type, null);
        recyclerView.setAdapter(choseContractAdapter);
        contractList("");
    }

    private void contractList(String keyword) {
        if (contractTyepBeanCrmBaseObserver != null)
            contractTyepBeanCrmBaseObserver.destroy();
        contractTyepBeanCrmBaseObserver = new CrmBaseObserver<BusinessContractTyepBean>(this, true) {
            @Override
            public void onSuccess(BusinessContractTyepBean data) {
                // mSpringView becomes null once the bindings are unbound, so a late response must
                // not touch it; the spinner is stopped on both success and failure.
                if (mSpringView != null)
                    mSpringView.onFinishFreshAndLoad();
                // Trace with count 10: page 1 returns 10 items, which replace the list, and page
                // becomes 2. Load-more then asks for page 2, gets 3 items, appends them, and page
                // becomes 3. The next load-more gets none, so the message is shown and page stays
                // 3.
                if (data.getList().size() == 0) {
                    // An empty first page clears the list and installs the empty view; an empty
                    // later page only shows a message and leaves the list as it was.
                    if (page == 1) {
                        choseContractAdapter.setNewData(data.getList());
                        setEmptyLayout();
                    } else
                        showTextDialog("没有更多数据");
                } else {
                    if (page == 1) {
                        choseContractAdapter.setNewData(data.getList());
                    } else {
                        choseContractAdapter.addData(data.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                // page is not changed on failure, so the next load-more retries the same page.
                super.onFailure(msg);
                if (mSpringView != null)
                    mSpringView.onFinishFreshAndLoad();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("q", keyword);
        map.put("page", page);
        map.put("count", count);
        map.put("_usable", 1);   //1可用
        CrmRetrofitUtil.getInstance().getApiService().queryContractTypeList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //订阅观察者
                .subscribe(contractTyepBeanCrmBaseObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated on each call; the adapter shows it only while it has no
        // data.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无数据");
        ImageView imageView = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.ask_icon_default);
        choseContractAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 with the raw, untrimmed field text, so the first
                // response replaces the list.
                page = 1;
                contractList(editKey.getText().toString());
            }

            @Override
            public void onLoadmore() {
                // Load-more keeps the current page, which already points past the last page
                // received.
                contractList(editKey.getText().toString());
            }
        });
        choseContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The tapped item is cast to Serializable for the extra, sent with result code
                // 101, so its type must implement Serializable.
                intent.putExtra("ContractTyepBean", (Serializable) choseContractAdapter.getData().get(position));
                setResult(101, intent);
                finish();
            }
        });
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // a new keyword starts from the first page
                page = 1;
                contractList(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_chose_contract);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (contractTyepBeanCrmBaseObserver != null)
            contractTyepBeanCrmBaseObserver.destroy();
    }
}
