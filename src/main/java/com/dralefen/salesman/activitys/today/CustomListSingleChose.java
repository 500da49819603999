/*
 * Shows a searchable, paged customer list and lets the user pick one customer. getData is the only
 * path to the server: it sends the shared page and name fields to queryCustomList and, on success,
 * either replaces or extends the adapter's rows and advances page. A pull-to-refresh or any edit
 * of the search box resets page to 1 before calling getData, while load-more keeps the current
 * page. A tapped row is either returned to the caller with result code 100 or forwarded to
 * NewSalesOrderActivity, depending on the isWork extra.
 */
package com.dralefen.salesman.activitys.today;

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
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.adapters.CustomListSingleChoseAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;

public class CustomListSingleChose extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recycler_custom)
    RecyclerView recyclerCustom;

    @BindView(R.id.springView)
    SpringView mSpringView;
    /**
     * Number of the next page to request; it starts at 1 and is raised only after a non-empty
     * response.
     */
    private int page = 1;
    /**
     * Page size sent with every request, so a full page holds 10 customers.
     */
    private int count = 10;
    /**
     * Search text sent as "q"; it is replaced on every edit of editKey.
     */
    private String name = "";

    private CustomListSingleChoseAdapter customListAdapter;
    /**
     * Only the most recent request's observer is kept here; getData and onDestroy call destroy on
     * it.
     */
    private CrmBaseObserver<CustomListBean> customListBeanBaseObserver;
    private Intent intent;
    /**
     * Read from the launch extra and defaults to false; it decides what a row tap does.
     */
    private boolean isWork=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_custom_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // The launch intent is kept because the item-click handler reuses it as the outgoing or
        // result intent.
        intent = getIntent();
        isWork = intent.getBooleanExtra("isWork",false);

    }

    @Override
    protected void initData() {

        titleBar.setRightLayoutVisibility(View.GONE);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerCustom.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data; rows arrive only through getData's success callback.
        customListAdapter = new CustomListSingleChoseAdapter(R.layout.item_custom_list_single,null);
        recyclerCustom.setAdapter(customListAdapter);

        getData();


    }

    private void getData() {

        // The previous observer is destroyed before a new one replaces it, so a quick refresh,
        // load-more or keystroke leaves just one live observer in the field.
        if (customListBeanBaseObserver != null) {
            customListBeanBaseObserver.destroy();
        }
        customListBeanBaseObserver = new CrmBaseObserver<CustomListBean>(this, false) {
            @Override
            public void onSuccess(CustomListBean customListBean) {

                // The null check covers a response that arrives after the views have been cleared;
                // the spinner is stopped whether or not rows came back.
                if (null != mSpringView) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // An empty page 1 clears the list and shows the empty view, while an empty later
                // page only shows a "no more data" dialog and leaves page unchanged.
                if (customListBean.getList().size() == 0) {

                    if (page == 1) {
                        customListAdapter.setNewData(customListBean.getList());
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }

                } else {

                    // Page 1 replaces the rows and later pages append. For example, after the
                    // first load returns 10 rows, page becomes 2 and the next load-more requests
                    // page 2.
                    if (page == 1) {
                        customListAdapter.setNewData(customListBean.getList());
                    } else {
                        customListAdapter.addData(customListBean.getList());
                    }
                    page++;

                }
            }

            @Override
            public void onFailure(String msg) {

                // page is left unchanged on failure, so the next load-more asks for the same page
                // again.
                super.onFailure(msg);
                if (null != mSpringView) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };

        // Every request sends the current page, the size, the search text, the fixed filters
        // is_ban 0 and status 1, and the stored user id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("q", name);
        map.put("is_ban", 0);
        map.put("status", 1);
        map.put("user_id", ShareUtils.getUserId());
        // The call runs on an IO thread and is observed on the main thread, so the callbacks can
        // touch views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customListBeanBaseObserver);


    }

    /**
     * Each call inflates a fresh empty view with a text and an icon and hands it to the adapter to
     * show while it has no rows.
     */
    private void setEmptyLayout() {

        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = emptyView.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无数据");
        ImageView imgEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        imgEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        customListAdapter.setEmptyView(emptyView);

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
                // A refresh restarts from the first page so that the success callback replaces the
                // list instead of appending to it.
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Load-more reuses the current page value, which the last successful load has
                // already advanced.
                getData();
            }
        });

        customListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In work mode the launch intent, with its existing extras, is retargeted to
                // NewSalesOrderActivity with the customer's id, and this screen stays open.
                // Otherwise the whole item is cast to Serializable, returned with result code 100,
                // and the screen closes.
                if (isWork){
                    intent.setClass(CustomListSingleChose.this, NewSalesOrderActivity.class);
                    intent.putExtra("customerId", customListAdapter.getItem(position).getId());
                    startActivity(intent);
                }else {
                    intent.putExtra("customBean", (Serializable) customListAdapter.getData().get(position));
                    setResult(100,intent);
                    finish();
                }
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search from page 1, so typing several characters sends
                // one request per change, and each new request replaces the previous observer.
                name = s.toString();
                page = 1;
                getData();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the last observer when the screen goes away stops its callbacks from reaching
        // views that are no longer used.
        if (customListBeanBaseObserver != null) {
            customListBeanBaseObserver.destroy();
        }
    }
}
