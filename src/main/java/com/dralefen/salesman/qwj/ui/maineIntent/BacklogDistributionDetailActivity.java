/*
 * Shows one task's name and its list of goods parts, filtered by a search box. The task id comes
 * from the launch extras, and each request sends it with the trimmed search text to the
 * presenter's taskDetail. The presenter answers through loadData or loadFail. On the "detail"
 * code, loadData fills the name and replaces the adapter's list. Pressing the keyboard search
 * action and pulling to refresh both repeat the same request, and load-more does nothing.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.BacklogDistributionGoodsDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务管理详情
 */

public class BacklogDistributionDetailActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * A single adapter is reused for every request; setNewData swaps its contents each time.
     */
    private BacklogDistributionGoodsDetailAdapter adapter = new BacklogDistributionGoodsDetailAdapter();

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    /**
     * Stays null when the launch extras carry no "id", and is then sent as a null value.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the view tree already exists when the base
        // class's setup runs.
        setContentView(R.layout.activity_backlog_distribution_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) id = extras.getString("id");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(BacklogDistributionDetailActivity.this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Loads the details once at start-up with an empty filter, unless text is already in the
        // box.
        taskDetail();
    }

    private void taskDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // Trimming keeps leading or trailing spaces from changing the search.
        map.put("query", inputEdt.getText().toString().trim());
        mvpPresenter.taskDetail(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button leaves for the main screen through CommonUtils.
                CommonUtils.readyGoMain();
            }
        });
        KeyboardSearchUtils searchUtils = new KeyboardSearchUtils(inputEdt);
        // The keyboard search action reruns the request with whatever text is now in the box.
        searchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                taskDetail();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                taskDetail();
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object response, String requestCode) {
        // The spinner stops for every response. The null check guards against a callback that
        // arrives after the bindings were cleared.
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only the "detail" code is handled; any other code is ignored, apart from stopping the
        // spinner.
        switch (requestCode) {
            case "detail":
                TaskManagerDetailObject object = (TaskManagerDetailObject) response;
                nameTxt.setText("任务名称：" + object.getData().getName());
                ArrayList<TaskManagerDetailObject.BacklogDistributionGoodsObject> parts = object.getParts();
                adapter.setNewData(parts);
                // A null or empty parts list shows the empty view in place of rows.
                if (null == parts || 0 == parts.size()) {
                    View view = showEmptyView();
                    adapter.setEmptyView(view);
                }
                break;
        }
    }

    @Override
    public void loadFail(String requestCode, String msg) {
        // A failure only stops the spinner, so the list keeps whatever it showed before.
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }
}
