/*
 * Lists new-store data for either the current day or the current month. timeType comes from the
 * "timeType" extra and can be switched with a dialog opened from timeTxt, which reloads the list.
 * Every request goes through MainIntentPresenter.newStoreDataList with a time_type and a sort
 * direction. Replies arrive in loadData under the name "list", or in loadFail, and both end the
 * refresh animation.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.mainIntent.NewStoreDataAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewStoreDataActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this,this);
    }

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.txt_time)
    TextView timeTxt;

    @BindView(R.id.txt_date)
    TextView dateTxt;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    private NewStoreDataAdapter adapter = new NewStoreDataAdapter();
    /**
     * Picks the "by" parameter: true sends "desc", false sends "asc".
     */
    private boolean orderDesc = true;
    private String timeType;
    /**
     * The dialog's index follows this order: index 0 maps to timeType "1" (day) and any other
     * index to "2" (month).
     */
    private String[] titles = {"本日", "本月"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_store_data);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("timeType")){
            timeType = extras.getString("timeType");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).
                autoDarkModeEnable(true).statusBarColor(R.color.white).init();

        // Any timeType other than "1", including no extra at all, shows the month label.
        timeTxt.setText("1".equals(timeType) ? "本日" : "本月");
        refreshLayout.setHeader(new DefaultHeader(this));
        // The footer is off, which matches the empty onLoadmore, so only pull-down refresh is
        // possible.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        // The first load runs with isRefresh true.
        newStoreDataList(true);
    }

    public void newStoreDataList(boolean isRefresh){
        Map<String, String> params = new HashMap<>();
        params.put("time_type", timeType);
        // With orderDesc true, the request sends by=desc.
        params.put("by", orderDesc ? "desc" : "asc");//排序 desc，asc
        mvpPresenter.newStoreDataList(params, isRefresh);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(view -> finish());
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, while the first load and the period switch pass
                // true.
                newStoreDataList(false);
            }

            @Override
            public void onLoadmore() { }
        });

        timeTxt.setOnClickListener(v -> {
            new OrderStatusDialog(context, timeTxt, titles, new IDialogInterface() {
                @Override
                public void onConfirm(Object object, String status) {
                    // The dialog returns the chosen index as an Object that is cast to int. For
                    // example, picking "本月" gives 1, which becomes timeType "2". The label is then
                    // updated and the list reloaded.
                    timeType = (int)object == 0 ? "1" : "2";
                    timeTxt.setText("1".equals(timeType) ? "本日" : "本月");
                    newStoreDataList(true);
                }
            });
        });
    }

    @Override
    public void loadData(Object data, String name) {
        // Ending the refresh first means any reply stops the spinner.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (name) {
            case "list":
                List list = (List) data;
                // The data is set before the empty check, so a null or empty reply still replaces
                // the old rows before the empty view is shown.
                adapter.setNewData(list);
                if (list == null || list.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Besides stopping the refresh, the adapter's load-more state is marked as failed.
        adapter.loadMoreFail();
    }
}
