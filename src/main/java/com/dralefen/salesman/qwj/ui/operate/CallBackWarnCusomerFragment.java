/*
 * Shows the warning-customer list from a callback summary as a pull-to-refresh list. The hosting
 * activity passes a serialized CallBackObject under "data". getBundleExtras keeps that object's
 * notice list, and onFirstUserVisible displays those cached rows without a request. Pulling down
 * calls callBack, and the presenter replies through loadData with tag "list". loadData replaces
 * the rows with the fresh notice list and posts the counts on the RxBus so the activity header
 * follows.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.CallBackListObject;
import com.dralefen.salesman.bean.purchase.CallBackObject;
import com.dralefen.salesman.qwj.adapter.operate.CallBackWarnCustomerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 预警客户
 */
public class CallBackWarnCusomerFragment extends BaseMvpFragment<OperatePresenter> implements ILoadView {
    /**
     * Only this section of the shared layout is made visible; the overdue fragment uses the same
     * layout resource with its own section.
     */
    @BindView(R.id.layout_warn)
    LinearLayout warnLayout;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private CallBackWarnCustomerAdapter adapter;
    /**
     * Initial rows from the arguments; stays null if no "data" key was passed, which counts as
     * empty below.
     */
    private ArrayList<CallBackListObject> customerList;

    /**
     * The adapter is built with the fragment and kept across refreshes, so it exists before the
     * views are bound.
     */
    public CallBackWarnCusomerFragment() {
        adapter = new CallBackWarnCustomerAdapter();
    }

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, getContext());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // When the key is absent customerList stays null and the empty placeholder is shown later.
        if (extras.containsKey("data")){
            CallBackObject callBackObject = (CallBackObject) extras.getSerializable("data");
            customerList = callBackObject.getNotice_list();
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_callback_customer;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        warnLayout.setVisibility(View.VISIBLE);
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Half-dp row divider, converted to pixels for the current density.
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        // The first rows come from the activity's response, so showing this tab sends no request.
        adapter.setNewData(customerList);
        // A null or empty notice list shows the empty placeholder.
        if (customerList ==null || customerList.size() == 0)
            adapter.setEmptyView(showEmptyView());

    }

    /**
     * 提醒列表
     */
    public void callBack(boolean showDialog){
        // Only the stored user id is sent. The answer contains both lists and the counts, but this
        // fragment reads the notice list.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", ShareUtils.getUserId());
        mvpPresenter.callBack(map,showDialog);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without the dialog, since the spring header already
                // shows progress.
                callBack(false);
            }
            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        // The refresh animation is ended for every response. The null check skips this when the
        // views are not bound.
        if (null != refreshLayout)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag){
            case "list":
                CallBackObject callBackObject = (CallBackObject) data;
                // The counts go to the activity through the RxBus, which keeps the header in step
                // with this refresh.
                post(new Notice(NoticeCode.CALL_BACK_COUNT,callBackObject.getCount()));
                adapter.setNewData(callBackObject.getNotice_list());
                // Checked after the new data is set, so an empty notice list shows the
                // placeholder.
                if (adapter.getItemCount() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        // A failed load only stops the animation and leaves the current rows in place.
        if (null != refreshLayout)
            refreshLayout.onFinishFreshAndLoad();
    }
}
