/*
 * Shows a paged, searchable list of usable project types and returns the single row the user taps.
 * initData sets up the list and loads the first page with an empty search key. Pull-to-refresh,
 * load-more and each change to the search box call projectList again with the current text.
 * Results replace the list on page 1 or are appended on later pages, and page then moves on.
 * Tapping a row sends it back with result code 102 and closes the screen.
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
import com.dralefen.salesman.adapters.BusinessChoseProjectAdapter;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

/**
 * description: 选择项目类型的Activity
 */

public class BusinessChoseProjectActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;

    private BusinessChoseProjectAdapter choseProjectAdapter;
    /**
     * The next page to fetch. It goes back to 1 on refresh or a text change, and it rises by one
     * after each non-empty response.
     */
    private int page = 1;
    private int count = 10;
    /**
     * Holds only the newest request's observer: projectList destroys the previous one before
     * replacing it, and onDestroy releases the last one.
     */
    private CrmBaseObserver<BusinessProjectTypeBean> projectTyepBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_chose_project);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

        mSpringView.setHeader(new DefaultHeader(BusinessChoseProjectActivity.this));
        mSpringView.setFooter(new DefaultFooter(BusinessChoseProjectActivity.this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessChoseProjectActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        choseProjectAdapter = new BusinessChoseProjectAdapter(R.layout.item_project_type, null);
        recyclerView.setAdapter(choseProjectAdapter);

        projectList("");

    }



    private void projectList(String key) {
        if (projectTyepBeanCrmBaseObserver != null) {
            projectTyepBeanCrmBaseObserver.destroy();
        }
        projectTyepBeanCrmBaseObserver = new CrmBaseObserver<BusinessProjectTypeBean>(BusinessChoseProjectActivity.this, true) {
            @Override
            public void onSuccess(BusinessProjectTypeBean businessProjectTypeBean) {
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // Example: a search returning 4 rows on page 1 shows them and sets page to 2.
                // Load-more then requests page 2, and an empty answer there shows "no more data"
                // instead of clearing the list.
                if (businessProjectTypeBean.getList().size() == 0) {
                    if (page == 1) {
                        choseProjectAdapter.setNewData(businessProjectTypeBean.getList());
                        // An empty first page clears the list and shows the empty-state view.
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    if (page == 1) {
                        choseProjectAdapter.setNewData(businessProjectTypeBean.getList());
                    } else {
                        choseProjectAdapter.addData(businessProjectTypeBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The header or footer animation is ended on failure as well as on success.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        HashMap<String,Object> map = new HashMap<>();
        // "q" is the search key, "page" and "count" select a 10-row page, and "_usable" is always
        // sent as 1.
        map.put("q",key);
        map.put("page",page);
        map.put("count",count);
        map.put("_usable",1);

        CrmRetrofitUtil.getInstance().getApiService().queryProjectTypeList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(projectTyepBeanCrmBaseObserver);



    }

    private void setEmptyLayout(){
        // Inflates a new empty-state view each time and passes it to the adapter, which shows it
        // while the list is empty.
        View empty_layout = LinearLayout.inflate(BusinessChoseProjectActivity.this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = empty_layout.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = empty_layout.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        choseProjectAdapter.setEmptyView(empty_layout);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Refresh and load-more reuse the text in the search box, so the loaded pages keep
                // following the current search.
                projectList(editKey.getText().toString());
            }

            @Override
            public void onLoadmore() {
                // page is not reset here, because it already names the page after the last one
                // loaded.
                projectList(editKey.getText().toString());
            }
        });

        choseProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The tapped project-type bean goes back under "ProjectTyepBean", and the caller
                // tells this screen apart by result code 102.
                intent.putExtra("ProjectTyepBean", (Serializable) choseProjectAdapter.getData().get(position));
                setResult(102,intent);
                finish();
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // a new search starts from the first page
                page = 1;
                // The key is trimmed here, while refresh and load-more send the box text as typed.
                projectList(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is null when the screen closes before initData has made any request.
        if (projectTyepBeanCrmBaseObserver != null){
            projectTyepBeanCrmBaseObserver.destroy();
        }
    }
}
