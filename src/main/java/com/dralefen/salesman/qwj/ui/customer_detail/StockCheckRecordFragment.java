/*
 * Shows a paged, searchable list of stock records for one customer, choosing between two record
 * endpoints by the "type" bundle argument. Arguments arrive in getBundleExtras, and the list and
 * adapter are set up the first time the fragment becomes visible. Search submit, date pick,
 * pull-to-refresh and load-more all go through request, which builds the query from the shared
 * pageNo, startTime, endTime and the current search text. The presenter answers through loadData
 * or loadFail with the tag "list"; both stop the refresh animation, and a failure undoes a
 * load-more page step. Tapping a row opens the detail activity with the record's id and type.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.StockCheckRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StockCheckRecordFragment extends BaseMvpFragment<CustomerDetailPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the fragment rather than in onFirstUserVisible, so it already exists whenever
     * setListener registers its item click listener.
     */
    private StockCheckRecordAdapter adapter = new StockCheckRecordAdapter();
    private String intentType;
    private String customerId;
    /**
     * Empty strings mean no date filter; both are cleared together on pull-to-refresh and set
     * together from the date dialog.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * 1-based page index shared by every request path: search, date pick and refresh reset it to
     * 1, load-more increments it, and loadFail undoes that step, e.g. page 3 failing drops back to
     * 2 so the next load-more asks for 3 again.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_stock_check_record;
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Keys absent from the bundle leave the matching field unchanged.
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
        if (bundle.containsKey("customerId")) {
            customerId = bundle.getString("customerId");
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Setup waits until the page is first shown, so the first request, with its progress
        // dialog, runs only when the user actually opens this page.
        super.onFirstUserVisible();

        refreshLayout.setHeader(new DefaultHeader(getActivity())); //设置头部
        refreshLayout.setFooter(new DefaultFooter(getActivity()));//设置页脚
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter.setType(intentType);
        list.setAdapter(adapter);

        request(true);
    }

    private void request(boolean isShowDialog) {
        // The search text is read from the field on every call, so paging keeps whatever filter
        // text is typed; pageNo goes both into params and to the presenter directly.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("limit", pageSize);
        params.put("customer_id", customerId);
        params.put("order_sn", inputEdt.getText().toString().trim());
        params.put("stime", startTime);
        params.put("etime", endTime);

        // Type "0" calls stockRecordList; any other value calls stockSyRecordList.
        if (intentType.equals("0")) { //盘点单
            mvpPresenter.stockRecordList(pageNo, params, isShowDialog);
        } else {
            mvpPresenter.stockSyRecordList(pageNo, params, isShowDialog);
        }
    }

    @Override
    protected void setListener() {
        // Submitting from the keyboard restarts at page 1 with the current text and dates, showing
        // the dialog.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                request(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Every filter (label, search text, both dates) is cleared before request reads
                // them, so a pull-to-refresh always loads the unfiltered first page, without a
                // dialog.
                pageNo = 1;
                dateTxt.setText("日期筛选");
                inputEdt.setText("");
                startTime = "";
                endTime = "";
                request(false);
            }

            @Override
            public void onLoadmore() {
                // The page advances before the request; loadFail steps it back if the request
                // fails.
                pageNo++;
                request(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockRecordListObject object = (StockRecordListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Count-sheet lists pass "0" through; for other lists the row's own type is sent,
                // and the detail screen picks its title and endpoint from it.
                if (intentType.equals("0")) {
                    bundle.putString("type", "0");
                } else {
                    bundle.putString("type", object.getType());
                }
                bundle.putString("id", object.getId());
                bundle.putString("customerId", customerId);
                readyGo(StockRecordDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        // The null check covers a callback that arrives after the view bindings have been cleared.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (type) {
            case "list":
                // Only results tagged "list" are handled here. The received page replaces the
                // adapter contents, and a null or empty result also sets the empty view.
                ArrayList<StockRecordListObject> list = (ArrayList<StockRecordListObject>) data;
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String message, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only list failures past the first page step back, so pageNo never drops below 1.
        if ("list".equals(type) && pageNo > 1)
            pageNo--;
    }

    @OnClick(R.id.txt_date)
    public void onClick(View view) {
        TimerDialogUtils.showTimerDialog(getContext(), new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String msg) {
                // The dialog delivers a map with "start" and "end" keys; both become filters, the
                // label shows them joined by a dash, and the list reloads from page 1.
                Map<String, String> map = (Map<String, String>) o;
                startTime = map.get("start");
                endTime = map.get("end");
                dateTxt.setText(startTime + "-" + endTime);
                pageNo = 1;
                request(true);
            }
        });
    }
}
