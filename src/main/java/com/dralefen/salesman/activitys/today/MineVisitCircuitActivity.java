/*
 * Shows the current user's visit circuits as a paged, searchable list with pull-to-refresh and
 * load-more. The page counter is shared state. onResume, refresh and every edit of the search box
 * reset it to 1 and reload, while load-more reuses its current value. chanceList sends page,
 * count, user id and the trimmed search text, and its observer either replaces or appends rows,
 * advancing page only when rows arrive. Tapping a row opens its details by id, and the title bar's
 * right button opens the screen for creating a circuit.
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
import com.dralefen.salesman.adapters.VisitCircuitAdapter;
import com.dralefen.salesman.bean.VisitCircuitBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MineVisitCircuitActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    private VisitCircuitAdapter visitCircuitAdapter;
    /**
     * page is the next page to request, starting at 1. count is the page size, 10 rows per
     * request.
     */
    private int page=1,count=10;
    private CrmBaseObserver<VisitCircuitBean>listCrmBaseObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_visit_circuit);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(2);
        recyclerView.addItemDecoration(decoration);
        // The adapter starts with no data; rows arrive with the first response.
        visitCircuitAdapter = new VisitCircuitAdapter(R.layout.item_mine_visit_circuit,null);
        recyclerView.setAdapter(visitCircuitAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means that returning from the detail or create screen reloads the list
        // from its first page.
        page=1;
        chanceList();
    }

    private void chanceList() {
        // destroy is called on the previous observer before a new one is made, so the field always
        // refers to the latest request's observer.
        if (listCrmBaseObserver!=null)listCrmBaseObserver.destroy();
        listCrmBaseObserver = new CrmBaseObserver<VisitCircuitBean>(this,false) {
            @Override
            public void onSuccess(VisitCircuitBean bean) {
                // The spring view's refresh or load animation ends for both success and failure.
                // The null check skips this once the view field has been cleared.
                if (mSpringView!=null)mSpringView.onFinishFreshAndLoad();
                // On an empty result, page 1 clears the list and shows the empty view. Later pages
                // only show a "no more data" message and leave page unchanged, so the next
                // load-more asks for the same page again.
                if (bean.getList().size()==0){
                    if (page==1){
                        visitCircuitAdapter.setNewData(bean.getList());
                        setEmptyLayout();
                    }else {
                        showTextDialog("没有更多数据");
                    }
                }else {
                    if (page==1){
                        visitCircuitAdapter.setNewData(bean.getList());
                    }else {
                        visitCircuitAdapter.addData(bean.getList());
                    }
                    // page advances only after a non-empty result. For example, page 1 returns 10
                    // rows, so page becomes 2; load-more then requests page 2 and appends its
                    // rows.
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failure leaves page unchanged, so a retry requests the same page.
                if (mSpringView!=null)mSpringView.onFinishFreshAndLoad();
            }
        };
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("count",count);
        map.put("user_id",ShareUtils.getUserId());
        // The search text is trimmed, and an empty box sends an empty q.
        map.put("q",editKey.getText().toString().trim());
        // The request runs on the io scheduler, and results are observed on the main thread so the
        // adapter and views are updated on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().queryCircuitList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    /**
     * Builds the placeholder from empty_layout with its own text and icon, and hands it to the
     * adapter.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        ((TextView) view.findViewById(R.id.tv_dataEmpty)).setText("暂无数据");
        ((ImageView) view.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.ask_icon_default);
        visitCircuitAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        // 返回点击
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 右侧点击
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MineVisitCircuitActivity.this, NewVisitCircuitActivity.class);
                startActivity(intent);
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from the first page, which the observer then
                // replaces rather than appends.
                page=1;
                chanceList();
            }

            @Override
            public void onLoadmore() {
                // page already holds the next page number, so load-more sends it unchanged.
                chanceList();
            }
        });
        // 搜索
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change restarts at page 1 and sends a new request, and the
                // previous observer is destroyed inside chanceList.
                page=1;
                chanceList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        visitCircuitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MineVisitCircuitActivity.this,VisitCircuitDetailsActivity.class);
                // position indexes the adapter's current data, and the circuit's id is passed
                // under the key "id".
                intent.putExtra("id",visitCircuitAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends any outstanding request's observer along with the activity.
        if (listCrmBaseObserver!=null)listCrmBaseObserver.destroy();
    }
}
