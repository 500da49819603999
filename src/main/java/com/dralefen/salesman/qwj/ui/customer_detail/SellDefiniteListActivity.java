/*
 * Requests pages through CustomerDetailPresenter with pageNo and pageSize. Rows come back in
 * loadData under the tag "list", and failures come back in loadFail, which undoes a load-more
 * step. Check marks live on the row objects themselves. The check-all box is a separate flag that
 * loadData reapplies to each freshly loaded list and that any unchecked row clears. Pull-down
 * resets to page 1 and pull-up advances one page; the bus notice resets both the box and the page
 * before reloading with the loading indicator.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.SellDefiniteListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售明细: the sales detail rows (of the "customerId" customer when one is passed) page by page.
 * Rows are checked one by one or all at once; confirming opens SellDefiniteActivity with the
 * checked ids, the check-all flag and the customer. Its submit posts Notice 7, which reloads
 * this list.
 */
public class SellDefiniteListActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

    private MyTitleBar titleView;
    private SpringView refreshLayout;
    private RecyclerView list;
    private CheckBox allCheck;
    private TextView confirmTxt;

    private SellDefiniteListAdapter adapter = new SellDefiniteListAdapter();
    /**
     * Null unless the caller passed "customerId"; while it is null, request() sends no customer_id
     * filter.
     */
    private String customerId;
    /**
     * One-based page cursor: pull-down sets it to 1, pull-up raises it before requesting, and a
     * failed list load past page 1 lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sell_definite_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        titleView = findViewById(R.id.view_title);
        refreshLayout = findViewById(R.id.layout_refresh);
        list = findViewById(R.id.list);
        allCheck = findViewById(R.id.view_check_all);
        confirmTxt = findViewById(R.id.txt_confirm);

        titleView.setTitle("销售明细");
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        // "1" shows the row checkboxes.
        adapter.setType("1");
        list.setAdapter(adapter);
        // Only this first load and the reload after a submit notice pass true to show the loading
        // indicator; pull actions pass false.
        request(true);
    }

    /**
     * Sends page, count and, when known, customer_id; e.g. after two pull-ups with a customer set,
     * the map is page=3, count=20, customer_id=that id.
     */
    private void request(boolean isLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        if (customerId != null) {
            map.put("customer_id", customerId);
        }
        mvpPresenter.sellDefiniteList(pageNo, map, isLoading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                request(false);
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request; if the request fails, loadFail steps it back so the
                // next pull-up asks for the same page.
                pageNo++;
                request(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SellDefiniteObject.SellDefiniteListObject info = (SellDefiniteObject.SellDefiniteListObject) adapter.getItem(position);
                // The check mark is toggled on the row object itself, and only that row is
                // redrawn.
                info.setCheck(!info.isCheck());
                adapter.notifyItemChanged(position);
                // Unchecking any row clears the check-all box; checking every row by hand does not
                // set it.
                if (!info.isCheck()) {
                    allCheck.setChecked(false);
                }
            }
        });
        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled when its click listener runs, so isChecked() is
                // the new state.
                setAllCheck(allCheck.isChecked());
            }
        });
        confirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Applies to every loaded row, including those scrolled off screen, then redraws the whole
     * list.
     */
    private void setAllCheck(boolean isCheck) {
        for (Object o : adapter.getData()) {
            ((SellDefiniteObject.SellDefiniteListObject) o).setCheck(isCheck);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the confirmation with the checked rows. Without a customer from the caller, the
     * customer is the one of the first checked row.
     */
    private void confirm() {
        ArrayList<String> ids = new ArrayList<>();
        String customer = customerId;
        // E.g. with no customerId and rows A (unchecked, customer 5), B (checked, customer 7) and
        // C (checked, customer 9), ids becomes [B, C] and customer becomes 7.
        for (Object o : adapter.getData()) {
            SellDefiniteObject.SellDefiniteListObject info = (SellDefiniteObject.SellDefiniteListObject) o;
            if (info.isCheck()) {
                ids.add(info.getId());
                if (customer == null) {
                    customer = info.getCustomer_id();
                }
            }
        }
        // Nothing checked: a toast asks for a selection and no screen opens.
        if (ids.size() == 0) {
            ToastUtils.showShort("请先选择商品");
            return;
        }
        Bundle bundle = new Bundle();
        // The check-all flag travels as the string "1" or "0", next to the checked ids.
        bundle.putString("isPallCheck", allCheck.isChecked() ? "1" : "0");
        bundle.putStringArrayList("ids", ids);
        bundle.putString("customerId", customer);
        readyGo(SellDefiniteActivity.class, bundle);
    }

    @Override
    public void loadData(Object o, String method) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (method) {
            case "list":
                // The presenter hands back every row loaded so far.
                List<SellDefiniteObject.SellDefiniteListObject> rows = (List<SellDefiniteObject.SellDefiniteListObject>) o;
                // The whole list is replaced each time; copying into a new list keeps the adapter
                // from sharing the presenter's list.
                adapter.setNewData(new ArrayList<Object>(rows));
                // Rows added by this load get the check-all state too, so while the box is ticked
                // every shown row is checked.
                if (allCheck.isChecked()) {
                    setAllCheck(true);
                }
                if (rows.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String message, String method) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed list load beyond page 1 steps back: a pull-up from page 2 to 3 that fails
        // leaves pageNo at 2.
        if ("list".equals(method) && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // 7: the rows were submitted in SellDefiniteActivity.
        if (notice.type == NoticeCode.SELLDEFINATE) {
            // The box is cleared first; otherwise loadData would mark every reloaded row as
            // checked again.
            allCheck.setChecked(false);
            pageNo = 1;
            request(true);
        }
    }
}
