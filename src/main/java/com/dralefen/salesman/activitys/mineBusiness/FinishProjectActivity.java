/*
 * Lists projects for the current user, 10 per page, always sent with stage_id 7, narrowed to one
 * customer when an "id" extra is present and filtered by the search box text. Pull-down refresh,
 * pull-up load-more and every search edit all call setFinishProject, which destroys the previous
 * observer and sends a new request. mPageNumber is the shared cursor: refresh and text edits reset
 * it to 1, and it advances only after a non-empty page arrives. Tapping a row opens
 * FinishProjectDetailsActivity with that row's id.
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
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.FinishProjectAdapter;
import com.dralefen.salesman.bean.FinishProjectBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinishProjectActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FinishProjectAdapter mFinishContractAdapter;
    private List<FinishProjectBean.ListBean> mFinishContractList;
    /**
     * The next page to request. It is not the last page that was loaded.
     */
    private int mPageNumber = 1;
    /**
     * True only until the first request is sent; it is passed to the observer constructor and then
     * set false.
     */
    private boolean isFirst = true;
    private CrmBaseObserver<FinishProjectBean> mFinishProjectObserver;
    private HashMap<String, Object> map;
    private String customId;
    @BindView(R.id.et_content)
    EditText etProjectContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_finish_project);
        // Binding must follow setContentView because it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        customId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        mFinishContractList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with this empty list. onSuccess later points mFinishContractList at
        // each response's list.
        mFinishContractAdapter = new FinishProjectAdapter(R.layout.item_finish_contracts, mFinishContractList);
        recyclerView.setAdapter(mFinishContractAdapter);

        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPageNumber = 1;
                setFinishProject();
            }

            @Override
            public void onLoadmore() {
                // Uses the current mPageNumber, which already points one past the last page
                // loaded.
                setFinishProject();
            }
        });
        setFinishProject();
    }

    private void setFinishProject() {

        // The previous request's observer is destroyed before the field is overwritten, so it is
        // not left running unreferenced.
        if (mFinishProjectObserver != null) {
            mFinishProjectObserver.destroy();
        }
        // A new map is built for each request, so parameters never carry over between calls.
        map = new HashMap<>();
        map.put("stage_id", 7);
        // customer_id is sent only when an id extra was given and it is non-empty.
        if (!StringUtils.isEmpty(customId)) {
            map.put("customer_id", customId);
        }
        map.put("user_id", ShareUtils.getUserId());
        // The search text is sent even when empty.
        map.put("customerName", etProjectContent.getText().toString());
        map.put("page", mPageNumber);
        map.put("count", 10);

        mFinishProjectObserver = new CrmBaseObserver<FinishProjectBean>(this, isFirst) {
            @Override
            public void onSuccess(FinishProjectBean finishProjectBean) {
                // The refresh or load animation stops on success here, and in onError and
                // onFailure below.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }

                mFinishContractList = finishProjectBean.getList();
                // Example: page 1 returns 10 items, so setNewData runs and the cursor moves to 2.
                // Page 2 returns 3 items, so addData runs and the cursor moves to 3. Page 3
                // returns none, so the dialog shows and the cursor stays at 3.
                if (mFinishContractList.size() > 0) {
                    if (mPageNumber == 1) {
                        mFinishContractAdapter.setNewData(mFinishContractList);
                    } else {
                        mFinishContractAdapter.addData(mFinishContractList);
                    }
                    mPageNumber++;
                } else {
                    // An empty first page clears any earlier rows and shows the empty view. An
                    // empty later page only shows a message.
                    if (mPageNumber == 1) {
                        mFinishContractAdapter.setNewData(mFinishContractList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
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
        CrmRetrofitUtil.getInstance().getApiService()
                .queryFinishProject(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mFinishProjectObserver);
        // Runs right after subscribe, so only the very first observer was built with true.
        isFirst = false;
    }

    private void setEmptyLayout() {
        // The empty view is inflated anew each time an empty first page arrives and replaces the
        // previous one.
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv = view.findViewById(R.id.tv_dataEmpty);
        tv.setText("暂无结果");
        ImageView img = view.findViewById(R.id.img_dataEmpty);
        img.setBackgroundResource(R.mipmap.search_icon_empty);

        mFinishContractAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFinishContractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(FinishProjectActivity.this, FinishProjectDetailsActivity.class);
                // getItem reads the adapter's current data, which includes every page appended so
                // far.
                intent.putExtra("id", mFinishContractAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });

        etProjectContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each text change restarts from page 1 with the new search text. setFinishProject
                // destroys the observer of the previous request.
                mPageNumber = 1;
                setFinishProject();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is null only if no request was ever made.
        if (mFinishProjectObserver != null) {
            mFinishProjectObserver.destroy();
        }
    }
}
