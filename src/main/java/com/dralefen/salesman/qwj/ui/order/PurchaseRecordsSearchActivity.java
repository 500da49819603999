/*
 * Searches one customer's purchase records in pages of 20. The customer id comes from the
 * "customerId" extra. The keyboard search action, pull-to-refresh and load-more each set pageNo
 * and then call requestRecord, which sends the trimmed input as the query. The presenter answers
 * through loadData or loadFail, and both stop the refresh animation. On a failed load-more,
 * loadFail moves pageNo back one page.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.order.PurchcaseRecordSearchAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseRecordsSearchActivity  extends BaseMvpActivity<OrderPresenter> implements ILoadView{

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    /**
     * Created with the activity but attached to the list only in initData, so data handed to it
     * earlier is not shown until then.
     */
    private PurchcaseRecordSearchAdapter adapter = new PurchcaseRecordSearchAdapter();
    /**
     * One-based page index shared by requestRecord and every listener, so each request uses
     * whatever value the caller set just before it.
     */
    private int pageNo = 1;
    /**
     * Stays null when the "customerId" extra is absent, and is then sent as a null
     * buy_customer_id.
     */
    private String customerId;
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_purchase_records_search);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        ImmersionBar.with(PurchaseRecordsSearchActivity.this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    /**
     * Builds the request from current state. For example, pageNo 2 and input " abc " give page 2,
     * count "20" and query "abc". pageNo is also passed on its own so the presenter can tell which
     * page the reply belongs to.
     */
    private void requestRecord(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("buy_customer_id", customerId);
        params.put("page", pageNo);
        params.put("count", "20");
        params.put("query",inputEdt.getText().toString().trim());
        mvpPresenter.purchaseSearchRecord(pageNo,params,showLoading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Only the keyboard search rejects blank input. Refresh and load-more send
                // whatever is typed, including an empty query.
                if (StringUtils.isEmpty(inputEdt.getText().toString().trim())) {
                    showTextDialog("输入内容为空，无法搜索");
                    return;
                }
                // A new search always starts from the first page.
                pageNo = 1;
                requestRecord(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestRecord(false);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request. loadFail undoes this if the request
                // fails.
                pageNo += 1;
                requestRecord(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * For "list" replies the adapter's data is replaced, and a null or empty list shows the empty
     * view. Other request types are ignored apart from ending the refresh animation.
     */
    @Override
    public void loadData(Object data, String requestType) {
        // refreshLayout is set to null when the view bindings are released, so a late reply must
        // not touch it.
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (requestType){
            case "list":
                ArrayList list = (ArrayList) data;
                adapter.setNewData(list);
                if (list == null || list.size() == 0){
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String requestType, String error) {
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        // Rolls back the load-more step. For example, a failure on page 3 returns pageNo to 2, so
        // the next load-more asks for page 3 again. Page 1 is never lowered.
        if (pageNo > 1){
            pageNo -= 1;
        }
    }
}
